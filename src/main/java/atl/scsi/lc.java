/*
 * Models a SCSI media changer as a uc whose reset builds a six-slot SlotTable with one object per
 * supported query: slot 0 vb, 1 qb, 2 xc, 3 kb for element status, 4 td, 5 xd. Every slot starts
 * at status 1 with the S_INITIALIZED text from the SCSI message bundle. Both constructors finish
 * with reset, and the two-argument one then sets vendor and name.
 */
package atl.scsi;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.SlotTable;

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
	SlotTable container;
	
	public lc() {
		super();
		reset();
	}
	
    /**
     * The host argument becomes the vendor and the agent argument becomes the name; both are set
     * after reset so reset does not undo them.
     */
    public lc(String host, String agent) {
        super();
        reset();
        setVendor(host);
        setName(agent);
    }

	/**
	 * Replaces the container and every query object with new ones, dropping earlier data;
	 * super.reset runs first, and setListeners receives the new table before any slot is filled.
	 */
	public void reset() {
		super.reset();
		container = new SlotTable(6);
		setListeners(container);
		deviceDef = new vb();
		container.setData(0, deviceDef);
		container.setStatus(0, 1);
		container.setStatusText(0, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		deviceActions = new qb();
		container.setData(1, deviceActions);
		container.setStatus(1, 1);
		container.setStatusText(1, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		unitReady = new xc();
		container.setData(2, unitReady);
		container.setStatus(2, 1);
		container.setStatusText(2, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		elementStatus = new kb();
		container.setData(3, elementStatus);
		container.setStatus(3, 1);
		container.setStatusText(3, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		config = new td();
		container.setData(4, config);
		container.setStatus(4, 1);
		container.setStatusText(4, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		options = new xd();
		container.setData(5, options);
		container.setStatus(5, 1);
		container.setStatusText(5, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
	}
}
