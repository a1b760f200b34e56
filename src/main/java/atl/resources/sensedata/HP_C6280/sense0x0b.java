/*
 * Maps the nine SCSI sense codes with sense key 0x0b to their display text, exposed through
 * ListResourceBundle under keys built from a padded field label and the hyphen-joined hex code.
 * Unlike the 0x05 and 0x06 tables, severity varies here. The five codes with ASC 0x43, 0x45, 0x47,
 * 0x48 and 0x4b are Failure and Unavailable, and the other four are Warning and Available.
 */
package atl.resources.sensedata.HP_C6280;

import java.util.ListResourceBundle;

/**
 * All lookup, key enumeration and parent fallback come from ListResourceBundle; this class only
 * supplies the rows.
 */
public class sense0x0b
	extends ListResourceBundle
{
	/**
	 * There are six rows per code, one for each of the fields SENSE_KEY, TITLE, DESCRIPTION,
	 * RECOVERY_ACTION, SEVERITY and AVAILABILITY. Keys must match character for character, so the
	 * code with ASC 0x00 and ASCQ 0x06 is looked up as 0x0b-0x00-0x06, with two lowercase hex
	 * digits in each part. Every value is a String, so getString works for every key listed here.
	 */
	static final Object[][] contents = 
	{
		{ "SENSE_KEY_______0x0b-0x00-0x06", "0x0b:0x00:0x06" },
		{ "TITLE___________0x0b-0x00-0x06", "I/O Process Terminated" },
		{ "DESCRIPTION_____0x0b-0x00-0x06", "The I/O process has termintated." },
		{ "RECOVERY_ACTION_0x0b-0x00-0x06", "None." },
		{ "SEVERITY________0x0b-0x00-0x06", "Warning" },
		{ "AVAILABILITY____0x0b-0x00-0x06", "Available" },

		{ "SENSE_KEY_______0x0b-0x04-0x00", "0x0b:0x04:0x00" },
		{ "TITLE___________0x0b-0x04-0x00", "Aborted Command" },
		{ "DESCRIPTION_____0x0b-0x04-0x00", "The LUN has receieved a second command before the previous command has completed." },
		{ "RECOVERY_ACTION_0x0b-0x04-0x00", "None." },
		{ "SEVERITY________0x0b-0x04-0x00", "Warning" },
		{ "AVAILABILITY____0x0b-0x04-0x00", "Available" },

		{ "SENSE_KEY_______0x0b-0x2f-0x00", "0x0b:0x2f:0x00" },
		{ "TITLE___________0x0b-0x2f-0x00", "Command Cleared" },
		{ "DESCRIPTION_____0x0b-0x2f-0x00", "The command was cleared by the initiator." },
		{ "RECOVERY_ACTION_0x0b-0x2f-0x00", "None." },
		{ "SEVERITY________0x0b-0x2f-0x00", "Warning" },
		{ "AVAILABILITY____0x0b-0x2f-0x00", "Available" },

		{ "SENSE_KEY_______0x0b-0x43-0x00", "0x0b:0x43:0x00" },
		{ "TITLE___________0x0b-0x43-0x00", "Message Parity Error" },
		{ "DESCRIPTION_____0x0b-0x43-0x00", "SCSI command aborted - low-level failure on SCSI bus." },
		{ "RECOVERY_ACTION_0x0b-0x43-0x00", "Toggle autochanger power.  If problem persists, call customer support." },
		{ "SEVERITY________0x0b-0x43-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x43-0x00", "Unavailable" },

		{ "SENSE_KEY_______0x0b-0x45-0x00", "0x0b:0x45:0x00" },
		{ "TITLE___________0x0b-0x45-0x00", "Select/Reselect failure" },
		{ "DESCRIPTION_____0x0b-0x45-0x00", "The autochanger has failed to reselect a host to complete an operation." },
		{ "RECOVERY_ACTION_0x0b-0x45-0x00", "Toggle autochanger power.  If problem persists, call customer support." },
		{ "SEVERITY________0x0b-0x45-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x45-0x00", "Unavailable" },

		{ "SENSE_KEY_______0x0b-0x47-0x00", "0x0b:0x47:0x00" },
		{ "TITLE___________0x0b-0x47-0x00", "SCSI parity error" },
		{ "DESCRIPTION_____0x0b-0x47-0x00", "The autochanger has detected a parity error in an unexpected SCSI state, most likely a firmware error." },
		{ "RECOVERY_ACTION_0x0b-0x47-0x00", "Toggle autochanger power.  If problem persists, call customer support." },
		{ "SEVERITY________0x0b-0x47-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x47-0x00", "Unavailable" },

		{ "SENSE_KEY_______0x0b-0x48-0x00", "0x0b:0x48:0x00" },
		{ "TITLE___________0x0b-0x48-0x00", "Initiator Detected Error" },
		{ "DESCRIPTION_____0x0b-0x48-0x00", "SCSI command aborted - low-level failure on SCSI bus." },
		{ "RECOVERY_ACTION_0x0b-0x48-0x00", "Toggle autochanger power.  If problem persists, call customer support." },
		{ "SEVERITY________0x0b-0x48-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x48-0x00", "Unavailable" },

		{ "SENSE_KEY_______0x0b-0x4b-0x00", "0x0b:0x4b:0x00" },
		{ "TITLE___________0x0b-0x4b-0x00", "Data Phase error" },
		{ "DESCRIPTION_____0x0b-0x4b-0x00", "SCSI command aborted - low-level failure on SCSI bus." },
		{ "RECOVERY_ACTION_0x0b-0x4b-0x00", "Toggle autochanger power.  If problem persists, call customer support." },
		{ "SEVERITY________0x0b-0x4b-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x4b-0x00", "Unavailable" },

		{ "SENSE_KEY_______0x0b-0x4e-0x00", "0x0b:0x4e:0x00" },
		{ "TITLE___________0x0b-0x4e-0x00", "Overlapped commands attempted" },
		{ "DESCRIPTION_____0x0b-0x4e-0x00", "A host has selected the autochanger when a command already exists for that host." },
		{ "RECOVERY_ACTION_0x0b-0x4e-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x0b-0x4e-0x00", "Warning" },
		{ "AVAILABILITY____0x0b-0x4e-0x00", "Available" },
	};

	/**
	 * Returns the shared static 54-row array; ListResourceBundle reads it once when it first
	 * builds its lookup table and answers later requests from that table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
