/*
 * Maps drive-related sense codes, keyed with Drive in place of a hex sense key, to six strings:
 * display code, title, description, recovery action, severity and availability. It covers nine
 * codes in 54 rows. As a ListResourceBundle it is loaded by class name through
 * ResourceBundle.getBundle, and getContents supplies the rows that the base class turns into its
 * lookup map on first use.
 */
package atl.resources.sensedata.ATL;

import java.util.ListResourceBundle;

/**
 * This is the base bundle, with no locale suffix. Keys must be unique non-null Strings and values
 * non-null, and row order has no effect on lookup.
 */
public class senseDrive extends ListResourceBundle
{
    /**
     * Keys use the same 16-character padded field labels as the sense0x0b table, followed by
     * Drive, ASC and ASCQ joined by hyphens. For example, TITLE___________ plus Drive-0xf3-0x02
     * gives Tape Drive Communication Timeout. Unlike sense0x0b, SEVERITY here is Information,
     * Warning or Failure, so a reader of severity meets all three values, while every AVAILABILITY
     * value is Available. Drive-0x80-0x01 and Drive-0x80-0x02 share description and action and
     * differ only in title and severity, Failure versus Warning.
     */
    static final Object[][] contents =
    {
	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0x30-0x03",	"Drive:0x30:0x03"},
	{/*TITLE*/	"TITLE___________Drive-0x30-0x03",	"Cleaning Cartridge Installed."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0x30-0x03",	"A cleaning cartridge cannot be removed from a drive because it is being used in a cleaning operation. Or,  a cartridge cannot be placed into the drive because the drive is being cleaned. Or, a cartridge cannot be placed into an empty storage element because it is reserved for a cleaning cartridge that is currently in use in a drive cleaning operation."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0x30-0x03",	"Check Library status."},
	{/*SEVERITY*/	"SEVERITY________Drive-0x30-0x03",	"Information"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0x30-0x03",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0x5a-0x01",	"Drive:0x5a:0x01"},
	{/*TITLE*/	"TITLE___________Drive-0x5a-0x01",	"Operator Medium Removal Request."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0x5a-0x01",	"The load port door is open and robot cannot access load port."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0x5a-0x01",	"The load port door is open, so import/export elements can not be accessed. Or, indicates that the element contains a cleaning cartridge that is \"used-up\" and the system is unable to export the cleaning cartridge."},
	{/*SEVERITY*/	"SEVERITY________Drive-0x5a-0x01",	"Warning"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0x5a-0x01",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0x80-0x01",	"Drive:0x80:0x01"},
	{/*TITLE*/	"TITLE___________Drive-0x80-0x01",	"DLT Drive Required Cleaning."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0x80-0x01",	"The DLT tape drive indicates that it needs cleaning."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0x80-0x01",	"Clean the DLT tape drive."},
	{/*SEVERITY*/	"SEVERITY________Drive-0x80-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0x80-0x01",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0x80-0x02",	"Drive:0x80:0x02"},
	{/*TITLE*/	"TITLE___________Drive-0x80-0x02",	"DLT Drive Requests Cleaning."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0x80-0x02",	"The DLT tape drive indicates that it needs cleaning."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0x80-0x02",	"Clean the DLT tape drive."},
	{/*SEVERITY*/	"SEVERITY________Drive-0x80-0x02",	"Warning"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0x80-0x02",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0x80-0x22",	"Drive:0x80:0x22"},
	{/*TITLE*/	"TITLE___________Drive-0x80-0x22",	"Element Contents Unknown."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0x80-0x22",	"The contents of an element address are unknown."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0x80-0x22",	"Reinitialize the inventory. An easy way to do this is to open and close the tape library front door."},
	{/*SEVERITY*/	"SEVERITY________Drive-0x80-0x22",	"Information"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0x80-0x22",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0x8d-0x01",	"Drive:0x8d:0x01"},
	{/*TITLE*/	"TITLE___________Drive-0x8d-0x01",	"Tape Drive Handle Motor TPU Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0x8d-0x01",	"The robot control electronics detected a timeout."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0x8d-0x01",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________Drive-0x8d-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0x8d-0x01",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0x8d-0x02",	"Drive:0x8d:0x02"},
	{/*TITLE*/	"TITLE___________Drive-0x8d-0x02",	"Tape Drive Handle Motor Move Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0x8d-0x02",	"The tape drive handle did not move to the desired position before the time limit."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0x8d-0x02",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________Drive-0x8d-0x02",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0x8d-0x02",	"Available"},


	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0xf3-0x02",	"Drive:0xf3:0x02"},
	{/*TITLE*/	"TITLE___________Drive-0xf3-0x02",	"Tape Drive Communication Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0xf3-0x02",	"The tape library is unable to communicate with a drive."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0xf3-0x02",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________Drive-0xf3-0x02",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0xf3-0x02",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______Drive-0xf3-0x11",	"Drive:0xf3:0x11"},
	{/*TITLE*/	"TITLE___________Drive-0xf3-0x11",	"Tape Drive Handle Not OK."},
	{/*DESCRIPTION*/"DESCRIPTION_____Drive-0xf3-0x11",	"The tape drive is reporting to the robotics that the handle cannot open."},
	{/*ACTION*/	"RECOVERY_ACTION_Drive-0xf3-0x11",	"This may indicate that a TAPE cartridge is present that has not been unloaded. If so, unload the tape drive and place cartridge in an open bin."},
	{/*SEVERITY*/	"SEVERITY________Drive-0xf3-0x11",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____Drive-0xf3-0x11",	"Available"},
    };
    

    /**
     * ListResourceBundle calls this on the first lookup and loads the rows into its map at that
     * point.
     */
    public Object[][] getContents()
    {
	// Returns the shared static array rather than a copy, so all instances see the same rows.
	return contents;
    }
}
