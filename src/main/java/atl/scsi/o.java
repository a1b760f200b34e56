/*
 * Models a SCSI drive container as a uc whose reset builds a six-slot SlotTable holding the query
 * objects a drive supports: slot 1 qb, 2 xc and 4 td, each starting at status 1 with the
 * S_INITIALIZED text. Slots 0, 3 and 5 receive no object here. Both constructors finish with
 * reset, and the two-argument one then sets vendor from host and name from agent.
 */
package atl.scsi;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.SlotTable;

/**
 * SCSI Drive Container type
 * Includes:
 *	DeviceActions
 *	TestUnitReady
 *	DriveConfig
 * 
 */

public class o extends uc implements w, BundleNames, ScsiMessageKeys {
	vb deviceDef;
	qb deviceActions;
	xc unitReady;
	td config;
	SlotTable container;

	public o() {
		super();
		reset();
	}
	
    public o(String host, String agent) {
        super();
        reset();
        setVendor(host);
        setName(agent);
    }

	/**
	 * Each call drops the old container and creates new query objects; setListeners receives the
	 * new table before the slots are filled.
	 */
	public void reset() {
		super.reset();
		container = new SlotTable(6);
		setListeners(container);
		deviceActions = new qb();
		container.setData(1, deviceActions);
		container.setStatus(1, 1);
		container.setStatusText(1, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));

		unitReady = new xc();
		container.setData(2, unitReady);
		container.setStatus(2, 1);
		container.setStatusText(2, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
		config = new td();
		container.setData(4, config);
		container.setStatus(4, 1);
		container.setStatusText(4, ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INITIALIZED"));
	}
}
