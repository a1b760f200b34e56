/*
 * Models a drive as a ScsiDevice whose inquiry values live in an o object created by init. The
 * vendor, revision and integer device-type accessors all read and write that object. init also
 * hands fresh wc and gb objects to the inherited device. The capability and isSupported answers
 * are fixed.
 */
package atl.scsi;

//	This class represents a generic SCSI device
//

public class DriveDevice extends ScsiDevice {

    o            info;
    gb                 settings;
    wc        parameters;


    // /////////////////////////////////////////////////////////////////////
    //	Public methods
    // /////////////////////////////////////////////////////////////////////
    public DriveDevice() {
        super();
        init();
    }

        //	Create a ScsiDevice with the given
	//	properties
    public DriveDevice (mb props) {
        super();
        init();
        // Runs after init so the given properties go onto the freshly created objects rather than
        // being replaced by them.
        setConfig(props);
    }

    //
    //	Resets all the fields in the ScsiDevice
    //	to their initial states
    //
    public void init () {
        super.init();
        info = new o();
        parameters = new wc();
        settings = new gb();

        setHost(info);
        setAuxResults( parameters );
        setResults( this.settings );
        // This call passes a String, so it is not the int setDeviceType declared below, which
        // writes to info instead.
        setDeviceType( "0x01" );
        setDeviceScsi( "SA_DEFAULT" );
    }


    //
    //	public abstract methods
    //
    public boolean supportsAvailability() { return false; }
    public boolean supportsAlerts() { return false; }
    public boolean supportsCleaning() { return true; }

    public int getHostDeviceType ()	{  return (info.getDeviceType()); }
    public String getVendor () { return (info.getVendor()); }
    public String getRevision () { return (info.getRevision()); }

    public void setDeviceType (int val ) {
        this.info.setDeviceType( val );
    }
    public void setVendor (String val ) {
        this.info.setVendor( val );
    }
    public void setRevision (String val ) { this.info.setRevision(val); }
	
    public boolean isSupported() { return false; }
}
