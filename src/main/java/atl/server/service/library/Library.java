package atl.server.service.library;

import atl.db.Database;
import atl.db.me;
import atl.db.StoredObject;
import atl.event.EventManager;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.resources.server.service.library.ServiceLibraryMessageKeys;
import atl.scsi.be;
import atl.scsi.gb;
import atl.scsi.qd;
import atl.scsi.ScsiDevice;
import atl.scsi.w;
import atl.scsi.DriveDevice;
import atl.serial.SerialCommandList;
import atl.serial.SerialInterfaceDecoder;
import atl.server.Server;
import atl.util.Bug;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Entire library information.  Includes persistent data as well as
 * notification information and library components.
 *
 */
public class Library
    extends StoredObject
    implements w, BundleNames, ServiceLibraryMessageKeys,
               ServerMessageKeys
{

    //=======================================================================
    // DATA
    //=======================================================================
    /**
     * The device definitation information for the library components.
     */
    private PersistentLibraryData persistentData ;

    /**
     * The device definitation and live data for the medium changer device.
     */
    private be mediumChanger;

    /**
     * A vector of devices that interact as data transport for the library
     * components.
     */
    private Vector transports;

    /**
     * The app specific storage of library device state info.
     */
    private LibraryData record;

    /**
     * Holds the device definitation and live data which defines the serial device
     * usage for the Library components.
     */
    private SerialCommandList serialDevice;

    /**
     * Holds information describing who, how and when the library is to be
     * notified when an event occurs.
     */
    private EventManager notification;

    /**
     * The owner of the library.
     */
    private String ownerName;

    /**
     * The serial number which uniquely identifies this library.
     */
    private String ownerSerial;

    /**
     * The index number to ensure this library is uniquely indentified when
     * more than one library is configured for this hardware platform.
     */
    private int index  = 0;

    /**
     * Provides a notification vector for any transports that are not ready
     * to acess the library.
     */
    private Vector notReady;
 
     /** which slot number (if any) the library is currently at. */
     private int slot = -1;
 
 
    //*******************************************************************
    //* DATA ACCESS METHODS
    //*******************************************************************


    /**
     * Default constructor
     */
     public Library(){
         init();
     }

    /**
     * Constructor which assigns the mediumchanger and transport device
     * definition names.
     */
    public Library(  String changerName, String[] transportNames ) {
        // init must run first, so that the medium changer and the transport list exist before they
        // are filled in.
        init();
        mediumChanger.setName(  changerName );
        // The key written to the persistent data is also given to the changer, so both carry the
        // same library key.
        mediumChanger.setContainerId( generateKey() );

        // Check if a transport array has been passed then use it
        if ( transportNames != null ){
            for ( int i=0; i < transportNames.length; i++ ){
                    addTransportByName( transportNames[i] );
            }
        }
    }

    /**
     * Constructor which assigns the mediumchanger and transport device
     * definition names.
     */
    public Library(  String changerName, Vector transportNames ) {
        init();
        mediumChanger.setName(  changerName );
        mediumChanger.setContainerId( generateKey() );

        // Check if a transport array has been passed then use it
        if ( transportNames != null ){
            for ( int i=0; i < transportNames.size(); i++ ){
                    addTransportByName( (String) transportNames.elementAt(i) );
            }
        }
    }

    /**
     * Add an associated data transport device definition.
     */
    public void addTransport( DriveDevice aTransport ){
        // The transport passed in is given the current library key before it is stored.
        aTransport.setContainerId( generateKey() );
        transports.addElement( aTransport );
    }

    /**
     * Add an associated data transport device definition.
     */
    public void addTransportByName( String transportName ){
        ScsiDevice aTransport = new DriveDevice();
        aTransport.setName(  transportName );
        aTransport.setContainerId( generateKey() );
        transports.addElement( aTransport );
    }

    /**
     * Tell all componets of the library to update their data
     */
    public void refresh(){
        // Update the medium changer information.
        mediumChanger.buildThresholdActions();

        // Update the transport information.
        int transportCount = transports.size();
        DriveDevice aTransport;
        for ( int i=0; i < transportCount; i++ ){
            aTransport = (DriveDevice) transports.elementAt(i);
            aTransport.buildThresholdActions();
        }
    }

    /**
     *Reset all variables to default or blank values.
     */
    public void init(){
        persistentData = new PersistentLibraryData();
        mediumChanger = new be();
        transports = new Vector();
        record = new LibraryData();
        serialDevice = new SerialCommandList();
        notification = null;
        ownerName = new String();
        ownerSerial = new String();
        index = 0;
        notReady = new Vector();
        // setSlot also stamps the slot on the new record and the new changer, so this must come
        // after both are created.
        setSlot( 0 );
     }

    /**
     * Remove all data transport device definitions from the library configuration.
     */
    public void clearTransports(){
        transports = new Vector();
    }


    /**
     * Checks the ready states of the medium changer and transports.  Used as a
     * check to see if the hardware components are in a state that allows access
     * through the SCSI bus.  States may not allow access due to errors notification
     * by the device, or because it has been determined that this is not the
     * correct hardware.
     */
    public boolean checkReady(){
        boolean isReady = true;
        boolean changerReady;

        // The not-ready list is rebuilt on each call, so it only names components that failed in
        // this check.
        int notReadyCount = 1;
        notReady = new Vector();

        // Check the changer readStatus.
        changerReady = mediumChanger.determineVariant();
        if ( !changerReady ){
            isReady = false;
            notReady.addElement(  mediumChanger );
        }

        // If the changer is ready check its serial if supported.
        if ( changerReady ){
            // The changer's serial is read only when the changer is ready; otherwise the serial
            // device is left as it was.
            String changerSerial = mediumChanger.getConfigValue( "DEVICE_DEF_SERIAL" );
            if ( changerSerial != null ){
                // When the serial is null the serial device is still set back below, but without a
                // fresh value.
                serialDevice.setCommands(  SerialInterfaceDecoder.getInstance().getCommandList(changerSerial) );
            }
            setSerialDevice( serialDevice );
        }

        // Now read the ready status of all of the transports.
        DriveDevice aTransport;
        int numTransports = transports.size();
        for ( int i=0; i < numTransports; i++ ){
            aTransport = (DriveDevice) transports.elementAt( i );
            boolean transportReady = aTransport.determineVariant();
            if ( !transportReady ){
                isReady = false;
                notReady.addElement(  aTransport );
            }
        }

        return isReady;
    }

       /**
     * Reads the last known slot assignment for the library device.
     */
    public int readSlot(){
        slot = record.getAvailability();
        return slot;
    }

    /**
     * Reads the name of the owner of the device on the librarys interface.
     */
    public String getOwnerName(){
        return new String(ownerName);
    }

    /**
     * Reads the alternate contact id for the library
     */
    public String getContactId(){
        return persistentData.getField( "CONTACT_ID" );
    }

    /**
     * Reads the specified transport of the library interface containing it.
     */
    public DriveDevice getTransport( int transportId ){
        // Throws ArrayIndexOutOfBoundsException when transportId is not between 0 and
        // getTransportCount() - 1.
        return (DriveDevice) transports.elementAt( transportId);
    }

    /**
     * Reads the the array of transports of the library interface containing it.
     */
    public Vector getTransports(){
        return transports ;
    }

    public String getEmailNotification(){
        return persistentData.getField( "EMAIL_NOTIFICATION" );
    }

    /**
     * Reads the contact info for the library.  Identifies who, how and when
     * the notificaion of need is to be conducted.
     *
     * @return Notification  The notification information.
     */
    public EventManager getNotification(){
        return notification;
    }

    /** Generates a unique key identifing the library */
    public String generateKey(){
        // The key is written into the persistent data before it is returned, so the stored key
        // always matches the one handed out.
        int intKey = getIndex();
        String key = Integer.toString(intKey);
        persistentData.setField( "KEY", key );
        return Integer.toString(intKey);
    }

    /**
     * Reads the location of the library.
     */
    public String getLocation(){
        return persistentData.getField("LOCATION");
    }

    /**
     * Reads the changer device of the library interface containing it.
     */
    public be getMediumChanger(){
        return mediumChanger;
    }

    /**
     * Reads the product id of the library interface containing it.
     */
    public String getProductId(){
        if ( mediumChanger != null ){
            return mediumChanger.getConfigValue( "DEVICE_DEF_PRODUCT_ID" );
        }else {
            return new String( ATLResources.getString( "atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_UNKOWN" ) );
        }
    }

    /**
     * Reads the name of the library.
     */
    public String getName(){
        return persistentData.getField("NAME");
    }

    /**
     * Reads the number of transports accessible to the interface.
     */
    public int getTransportCount(){
        return transports.size();
    }

    /**
     * Reads the interface identification number.
     * @return  index  The interface's index.
     */
    public int getLibraryIndex(){
        return index;
    }

    /**
     * Reads the persistent data of the library interface.
     * @return PersistentLibraryData  The persistent data of the interface.
     */
    public PersistentLibraryData getPersistentData(){
        // Reading the persistent data also rewrites its KEY entry with the current key.
        int intKey = getIndex();
        String key = Integer.toString(intKey);
        persistentData.setField( "KEY", key );
        return persistentData;
    }

    /**
     * Reads the serial number of the library interface.
     */
    public String getSerialNumber(){
        return persistentData.getField("SERIAL_NUMBER");
    }

    /**
     * Reads the owner serial number of the library interface.
     */
    public String getOwnerSerial(){
        return new String(ownerSerial);
    }

    /**
     * Reads the application specific storage of library interface.
     * @return b The record of the interface.
     */
    public LibraryData getLibraryData(){
        // Reading the record also refreshes the KEY entry in the persistent data.
        int intKey = getIndex();
        String key = Integer.toString(intKey);
        persistentData.setField( "KEY", key );
        return record;
    }

    /**
     * Reads the device definition and live data defining serial device settings.
     */
    public SerialCommandList getSerialDevice(){
        return serialDevice;
    }

    /**
     * Reads the library not ready vector which identified components not ready.
     */
    public Vector getNotReady(){
        return notReady;
    }

    //*******************************************************************
    //*******************************************************************
    // STREAM INPUT METHODS
    //*******************************************************************
    /**
     * Reads the full state from a serialized data stream.
     *
     * @param     aStream  the <code>DataInputStream</code> object to read.
     * @param     version  the version of this <code>Library</code> object.
     */
    public void P( DataInputStream aStream, int version ) throws IOException {

        init();

        // The read order must match O: base data, persistent data, changer, transport count and
        // each transport, then serial device.
        super.P( aStream, version );
        persistentData.P( aStream, version );
        mediumChanger.P( aStream, version );

        int transportNum = aStream.readInt();
        ScsiDevice aTransport;
        for( int i = 0; i < transportNum; i++ ){
            aTransport = new DriveDevice();
            aTransport.P( aStream, version );
            transports.addElement( aTransport );
        }

        serialDevice.P( aStream, version );

        //Change keys to current value
        String key = Integer.toString( getIndex() );
        persistentData.setField( "KEY", key );
        applyKey(  key );
    }

    //*******************************************************************
    //*******************************************************************
    // DATA MODIFICATION METHODS
    //*******************************************************************

    /**
     * Sets the the slot the tape is currently in.
     */
    public void setSlot(  int slotId ){
        // The slot is kept in three places, the record, the changer and this field, and all three
        // are updated together.
        record.setAvailability( slotId );
        mediumChanger.setAlertState(  slotId );
        this.slot = slotId;
    }

    /**
     * Sets the name of the owner attached to the library interface.
     */
    public void setOwnerName(  String name ){
        // Throws NullPointerException when name is null. Transports added later do not get this
        // name.
        ownerName = new String( name );

        // Set the name in all of the componets associated with the library
        mediumChanger.setPageName( name );
        int transportCount = transports.size();
        DriveDevice aTransport;
        for ( int i=0; i < transportCount; i++ ){
            aTransport = (DriveDevice) transports.elementAt( i );
            aTransport.setVendor(  name);
        }
    }

    /**
     * Sets the alternate contact id for the library.
     */
    public void setContactId(  String name ){
        persistentData.setField( "CONTACT_ID", name );
    }

    public void setEmailNotification(  String email ){
        persistentData.setField( "EMAIL_NOTIFICATION", email );
    }

    /**
     * Sets the notification information for the library.  This information is
     * attached to the mediumchanger device attached to the library.  If a request
     * is used to add this information it occur at least after the mediumchanger
     * has been assigned.
     */
    public void setNotification(  EventManager notice ){
        // This calls into the current changer, so a changer put in later does not have the
        // notification until it is set again.
        notification = notice;
        mediumChanger.setEventHandler(  notice );
    }

    /**
     * Sets the location of the library interface.
     */
    public void setLocation(  String name ){
        persistentData.setField("LOCATION", name );
    }


    /**
     * Sets the key which identifies the library.  If the key value passed to the
     * library is not an integer, the key -1 is used instead.
     */
    public void setKey( String keyName ){
        int value;
        try {
            // A non-integer key such as "abc" becomes "-1", and that value is used for the id, the
            // persistent data and every component.
            value = Integer.parseInt( keyName );
        }catch ( NumberFormatException nfx ){
            keyName = Integer.toString( -1);
        }

        setIndex(  Integer.parseInt(  keyName ) );
        persistentData.setField("KEY", keyName );
        applyKey( keyName );
    }

    /**
     * Sets the device definition and live data for the medium changer.
     */
    public void setMediumChanger(  be changer ){
        // Throws NullPointerException when changer is null. The new changer receives the library
        // key when it is set.
        mediumChanger = changer;

        // Assign a key from the library to the mediumchanger.
        mediumChanger.setContainerId( generateKey() );
    }

    /**
     * Replaces the medium changer with a new one of the given name.
     */
    public void setMediumChangerName(  String name ){
       mediumChanger = new be();
       mediumChanger.setName(  name );

       // Assign a key from the library to the mediumchanger.
       mediumChanger.setContainerId( generateKey() );
    }

    /**
     * Sets the index of the library.  The index identifies the library when
     * more than one library is configued on the client.  The index is also
     * assigned to all of the components associated with the library
     */
    public void setLibraryIndex(  int index ){
        // Transports added after this call keep their own index and do not pick up this one.
        this.index = index;
         mediumChanger.setPage( this.index );
        int transportCount = transports.size();
        DriveDevice aTransport;
        for ( int i=0; i < transportCount; i++ ){
            aTransport = (DriveDevice) transports.elementAt( i );
            aTransport.setDeviceType(  this.index );
        }

    }

    /**
     * Sets the name of the library.
     */
    public void setName(  String name) {
        persistentData.setField( "NAME", name );
        mediumChanger.setConfigValue( "DEVICE_DEF_NICKNAME", name );
        setStringKey( name );
    }

    /**
     * Sets the application independent data associated with the device.
     */
    public void setPersistentData(  PersistentLibraryData data ) {
         // The nickname is copied from the new data's NAME, and the key is written over the
         // incoming data.
         persistentData = data;
        mediumChanger.setConfigValue( "DEVICE_DEF_NICKNAME", data.getField( "NAME" ) );
        String key = Integer.toString( getIndex() );
        persistentData.setField( "KEY", key );
        applyKey( key );
    }

    /**
     * Sets the serial number of the library.  The standard number assigned to a
     * library.
     */
    public void setSerialNumber(  String serialId ) {
        persistentData.setField("SERIAL_NUMBER", serialId );
    }


    /**
     * Sets the serial number of the library owner.
     */
    public void setOwnerSerial(  String serialId) {
        // Throws NullPointerException when serialId is null.
        ownerSerial = new String( serialId);
        mediumChanger.setPageCode( serialId );
        int transportCount = transports.size();
        DriveDevice aTransport;
        for ( int i=0; i < transportCount; i++ ){
            aTransport = (DriveDevice) transports.elementAt( i );
            aTransport.setRevision(  ownerSerial);
        }
    }

    /**
     * Sets the application specific data for the library.
     */
     public void setRecord(  LibraryData status){
        int intKey = getIndex();
        String key = Integer.toString(intKey);
        persistentData.setField( "KEY", key );
        record = status;
    }

    /**
     * Sets the the device definition and live data defining serial device settings.
     */
    public void setSerialDevice(  SerialCommandList status ) {
        serialDevice = status;
    }

    //*******************************************************************
    //*******************************************************************
    // PRIVATE HELPER METHODS
    //*******************************************************************

    /**
     * Returns a formatted display of the library information.
     */
    public String toString(){
        String libString = new String();

        libString += "PERSISTENT DATA:\n";
        libString += persistentData.toString();
        libString += "\n";
        libString += "MEDIUM CHANGER:\n";
        libString += mediumChanger.toString();
        libString += "\n";
        for ( int i=0; i < transports.size(); i++ ){
            libString += "DATA TRANSPORT "+i+":\n";
            ScsiDevice aTransport = (DriveDevice) transports.elementAt( i );
            libString += aTransport.toString();
            libString += "\n";
        }
        return libString;
    }

    /**
     * Sets a key to identify the library and all of its componets.
     */
    private void applyKey( String key ){
        mediumChanger.setContainerId( key );
        int transportCount = transports.size();
        DriveDevice aTransport;
        for ( int i=0; i < transportCount; i++ ){
            aTransport = (DriveDevice) transports.elementAt( i );
            aTransport.setContainerId( key );
        }
    }

    /**
     * Update the Library in the database.
     */
    private void updateInDb(  ) {
        // First open the library database file.
        // store library data.
        Database ldb = null;
        try {
            // If the database cannot be opened, the failure is only logged and this returns
            // without saving anything.
            ldb = Server.getDatabase();
        }catch( me ldex ){
            Bug.debugLibrary("Unable to open database");
            Bug.error( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) );
            // Could not uodate the library data in the database so return.
            return;
        }

        try{
            ldb.update(  this );  // API Method
        }catch( me dbex ){
            Bug.debugLibrary(  "Failed to update library in updateLibraryInDb:"+dbex );
            Bug.error( ATLResources.getMessage( "atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_CANT_UPD_ENTRY",
                    new Object[] { getPersistentData().getField("NAME") } ) );
        }
    }


    /**
     * Updates the device specific storage within the library component.  The
     * Library is updated in the database only if the tape has been written.
     */
    public void updateRecord() {
        boolean inserted = false;

        // The record is filled in this order: persistent data, changer slot data, serial device,
        // then one entry per transport.
        record.reset();
        record.setPersistentData( getPersistentData() );

        // Get the slot location info from the mediumChanger
        mediumChanger.getState();
        record.setMediumChangerData(  (qd) mediumChanger.getResults() );

        // inserted set to true upon finding at least one tape that may
        // have been written.
        if ( mediumChanger.isThresholdCrossed() ){
            inserted = true;
        }

        record.setSerialDeviceData( getSerialDevice() );

        // Get the transport info from each connected tape transport
        int transportCount = transports.size();
        ScsiDevice aTransport;
        for ( int i=0; i < transportCount; i++ ){
            aTransport = (DriveDevice) transports.elementAt( i );
            aTransport.getState();
            record.addDataTransport(  (gb) aTransport.getResults() );
            if ( aTransport.isThresholdCrossed() ){
                inserted = true;
            }
        }

        // The slot is always synced from the changer, even when nothing is written to the
        // database.
        setSlot( mediumChanger.getAlertState() );

        // Write the library only if a tape was inserted
        if ( inserted ){
            updateInDb();
        }
    }

    /**
     * Writes the full state to the given data output stream
     *
     * @param     aStream    the stream to write the object state to.
     * @param     version         the version of this <code>Library</code> object.
     */
    public void O( DataOutputStream aStream, int version ) throws IOException{

        super.O( aStream, version );
        // Keys are brought up to date after the base data is written but before the components, so
        // the components are written with the current key.
        int intKey = getIndex();
        String key = Integer.toString( intKey );
        persistentData.setField( "KEY", key );
        applyKey( key );

        persistentData.O( aStream, version );
        mediumChanger.O( aStream, version );
        int transportCount = transports.size();

        // Write the number of transports then the transports
        aStream.writeInt( transportCount );
        DriveDevice aTransport;
        for ( int i=0; i < transportCount; i++ ){
            aTransport = (DriveDevice) transports.elementAt( i );
            aTransport.O( aStream, version );
        }

        serialDevice.O( aStream, version );
    }
}
