package atl.scsi;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.ke;

/**
 * Scsi Media Changer type
 * Includes :
 *	DeviceDef
 *	DeviceActions
 *	TestUnitReady
 *	ElementStatus
 *	Config
 *	Options
 */

public class lc extends uc implements w, BundleNames, ScsiMessageKeys {
	vb deviceDef;
	qb deviceActions;
	xc unitReady;
	kb elementStatus;
	td config;
	xd options;
	/**
	 * Six slots shared by the media changer pages; slot indexes below are the contract for readers
	 * of this container.
	 */
	ke container;
	
	public lc() {
		super();
		reset();
	}
	
    public lc(String host, String agent) {
        super();
        reset();
        setVendor(host);
        setName(agent);
    }

	/**
	 * Every slot starts with status 1 and the initialized message, so no page reports data before
	 * it is filled.
	 */
	public void reset() {
		super.reset();
		// A fresh container replaces any earlier one, so calling this again discards previously
		// gathered results.
		container = new ke(6);
		setListeners(container);
		deviceDef = new vb();
		container.Ա(0, deviceDef);
		container.Դ(0, 1);
		container.Ե(0, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		deviceActions = new qb();
		container.Ա(1, deviceActions);
		container.Դ(1, 1);
		container.Ե(1, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		unitReady = new xc();
		container.Ա(2, unitReady);
		container.Դ(2, 1);
		container.Ե(2, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		elementStatus = new kb();
		container.Ա(3, elementStatus);
		container.Դ(3, 1);
		container.Ե(3, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		config = new td();
		container.Ա(4, config);
		container.Դ(4, 1);
		container.Ե(4, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		options = new xd();
		container.Ա(5, options);
		container.Դ(5, 1);
		container.Ե(5, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
	}
}
