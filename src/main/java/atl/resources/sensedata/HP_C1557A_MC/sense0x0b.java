/*
 * Supplies the display text for sense key 0x0b codes in the HP_C1557A_MC package as a
 * java.util.ListResourceBundle. The table holds twelve sense codes, and each code has six string
 * rows: the code itself, a title, a description, a recovery action, a severity and an
 * availability. ResourceBundle.getBundle creates the class through its public no-argument
 * constructor. ListResourceBundle then calls getContents to build its own key map on first lookup,
 * and getString and getObject answer from that map. No state is kept beyond the static table.
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * The class is named after the sense key it holds, and the code part of every key in the table
 * starts with 0x0b. ResourceBundle.getBundle finds the class by this fully qualified name, so
 * renaming it changes the bundle name that callers must pass.
 */
public class sense0x0b
	extends ListResourceBundle
{
	// Constructor
	public sense0x0b()
	{
		// This constructor must stay public and take no arguments, because
		// ResourceBundle.getBundle creates bundle classes reflectively through such a constructor.
		// It does nothing beyond the superclass setup.
		super();
	}

	/**
	 * Each row is a {key, value} pair. Every key is a field name padded with underscores to 16
	 * characters, followed by the sense key, ASC and ASCQ joined by hyphens. For example, TITLE
	 * has 5 letters plus 11 underscores, which makes 16, so "TITLE___________0x0b-0x26-0x00" maps
	 * to "Invalid field in Parameter List". The SENSE_KEY row gives the same code with colons as
	 * its value. In this table every Warning row pairs with Available and every Failure row pairs
	 * with Unavailable. Keys must stay unique, since the bundle keeps one value per key.
	 */
	static final Object contents[][] =
	{
		{"SENSE_KEY_______0x0b-0x00-0x00", "0x0b:0x00:0x00"},
		{"TITLE___________0x0b-0x00-0x00", "No additional sense info"},
		{"DESCRIPTION_____0x0b-0x00-0x00", "The drive has no additional sense information for the host."},
		{"RECOVERY_ACTION_0x0b-0x00-0x00", "None."},
		{"SEVERITY________0x0b-0x00-0x00", "Warning"},
		{"AVAILABILITY____0x0b-0x00-0x00", "Available"},

		{"SENSE_KEY_______0x0b-0x26-0x00", "0x0b:0x26:0x00"},
		{"TITLE___________0x0b-0x26-0x00", "Invalid field in Parameter List"},
		{"DESCRIPTION_____0x0b-0x26-0x00", "Possible format error in firmware download data, or an error occured during firmware upgrade."},
		{"RECOVERY_ACTION_0x0b-0x26-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x26-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x26-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x3d-0x00", "0x0b:0x3d:0x00"},
		{"TITLE___________0x0b-0x3d-0x00", "Invalid bits in IDENTIFY message"},
		{"DESCRIPTION_____0x0b-0x3d-0x00", "SCSI command aborted - low-level failure on SCSI bus."},
		{"RECOVERY_ACTION_0x0b-0x3d-0x00", "If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x3d-0x00", "Warning"},
		{"AVAILABILITY____0x0b-0x3d-0x00", "Available"},

		{"SENSE_KEY_______0x0b-0x43-0x00", "0x0b:0x43:0x00"},
		{"TITLE___________0x0b-0x43-0x00", "Message error"},
		{"DESCRIPTION_____0x0b-0x43-0x00", "SCSI command aborted - low-level failure on SCSI bus."},
		{"RECOVERY_ACTION_0x0b-0x43-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x43-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x43-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x44-0x00", "0x0b:0x44:0x00"},
		{"TITLE___________0x0b-0x44-0x00", "Internal target failure"},
		{"DESCRIPTION_____0x0b-0x44-0x00", "A hardware and firmware related hard error has occurred."},
		{"RECOVERY_ACTION_0x0b-0x44-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x44-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x44-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x45-0x00", "0x0b:0x45:0x00"},
		{"TITLE___________0x0b-0x45-0x00", "Select/Reselect failure"},
		{"DESCRIPTION_____0x0b-0x45-0x00", "The drive has failed to reselect a host to complete an operation."},
		{"RECOVERY_ACTION_0x0b-0x45-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x45-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x45-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x47-0x00", "0x0b:0x47:0x00"},
		{"TITLE___________0x0b-0x47-0x00", "SCSI parity error"},
		{"DESCRIPTION_____0x0b-0x47-0x00", "The drive has detected a parity error in an unexpected SCSI state, most likely a firmware error."},
		{"RECOVERY_ACTION_0x0b-0x47-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x47-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x47-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x48-0x00", "0x0b:0x48:0x00"},
		{"TITLE___________0x0b-0x48-0x00", "Initiator Detected Error"},
		{"DESCRIPTION_____0x0b-0x48-0x00", "SCSI command aborted - low-level failure on SCSI bus."},
		{"RECOVERY_ACTION_0x0b-0x48-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x48-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x48-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x49-0x00", "0x0b:0x49:0x00"},
		{"TITLE___________0x0b-0x49-0x00", "Invalid message error"},
		{"DESCRIPTION_____0x0b-0x49-0x00", "SCSI command aborted - low-level failure on SCSI bus."},
		{"RECOVERY_ACTION_0x0b-0x49-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x49-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x49-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x4a-0x00", "0x0b:0x4a:0x00"},
		{"TITLE___________0x0b-0x4a-0x00", "Command Phase error"},
		{"DESCRIPTION_____0x0b-0x4a-0x00", "SCSI command aborted - low-level failure on SCSI bus."},
		{"RECOVERY_ACTION_0x0b-0x4a-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x4a-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x4a-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x4b-0x00", "0x0b:0x4b:0x00"},
		{"TITLE___________0x0b-0x4b-0x00", "Data Phase error"},
		{"DESCRIPTION_____0x0b-0x4b-0x00", "SCSI command aborted - low-level failure on SCSI bus."},
		{"RECOVERY_ACTION_0x0b-0x4b-0x00", "Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x4b-0x00", "Failure"},
		{"AVAILABILITY____0x0b-0x4b-0x00", "Unavailable"},

		{"SENSE_KEY_______0x0b-0x4e-0x00", "0x0b:0x4e:0x00"},
		{"TITLE___________0x0b-0x4e-0x00", "Overlapped commands attempted"},
		{"DESCRIPTION_____0x0b-0x4e-0x00", "A host has selected the drive when a command already exists for that host."},
		{"RECOVERY_ACTION_0x0b-0x4e-0x00", "If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x4e-0x00", "Warning"},
		{"AVAILABILITY____0x0b-0x4e-0x00", "Available"},
		// END OF MATERIAL TO LOCALIZE
	}; //END contents[][]


	/**
	 * Returns the static table itself rather than a copy, and ListResourceBundle turns these pairs
	 * into its lookup map. A lookup for a key that is absent here falls back to the parent bundle
	 * or ends in MissingResourceException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
} // END sense0x0b
