/*
 * Maps the seven SCSI sense codes with sense key 0x06 to their title, description, recovery
 * action, severity and availability text, read through ListResourceBundle by string keys. Each key
 * is a padded label followed by the hyphen-joined hex code. Every entry here is rated Information
 * and Available, and all but one recovery action is None.
 */
package atl.resources.sensedata.HP_C6280;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond its table; key lookup and enumeration are inherited.
 */
public class sense0x06
	extends ListResourceBundle
{
	/**
	 * Rows follow the same sixteen-character label and lowercase-hex key layout as the other sense
	 * tables, for example SEVERITY________0x06-0x5d-0xff. Under ASC 0x3f the rows for ASCQ 0x03
	 * come before those for 0x01, which is harmless because lookups go through a keyed table, not
	 * position.
	 */
	static final Object[][] contents = 
	{
		{ "SENSE_KEY_______0x06-0x29-0x00", "0x06:0x29:0x00" },
		{ "TITLE___________0x06-0x29-0x00", "Power-on, Reset or Bus Device Reset occurred" },
		{ "DESCRIPTION_____0x06-0x29-0x00", "The power has been turned on, or a SCSI Reset or Bus Device Reset has occurred." },
		{ "RECOVERY_ACTION_0x06-0x29-0x00", "None." },
		{ "SEVERITY________0x06-0x29-0x00", "Information" },
		{ "AVAILABILITY____0x06-0x29-0x00", "Available" },

		{ "SENSE_KEY_______0x06-0x2a-0x01", "0x06:0x2a:0x01" },
		{ "TITLE___________0x06-0x2a-0x01", "Mode parameters changed" },
		{ "DESCRIPTION_____0x06-0x2a-0x01", "Mode parameters have changed." },
		{ "RECOVERY_ACTION_0x06-0x2a-0x01", "None." },
		{ "SEVERITY________0x06-0x2a-0x01", "Information" },
		{ "AVAILABILITY____0x06-0x2a-0x01", "Available" },

		{ "SENSE_KEY_______0x06-0x2a-0x80", "0x06:0x2a:0x80" },
		{ "TITLE___________0x06-0x2a-0x80", "Online Repair Parameters" },
		{ "DESCRIPTION_____0x06-0x2a-0x80", "Online repair parameters." },
		{ "RECOVERY_ACTION_0x06-0x2a-0x80", "None." },
		{ "SEVERITY________0x06-0x2a-0x80", "Information" },
		{ "AVAILABILITY____0x06-0x2a-0x80", "Available" },

		{ "SENSE_KEY_______0x06-0x3f-0x03", "0x06:0x3f:0x03" },
		{ "TITLE___________0x06-0x3f-0x03", "Inquiry Data Has Changed" },
		{ "DESCRIPTION_____0x06-0x3f-0x03", "The inquiry data has changed." },
		{ "RECOVERY_ACTION_0x06-0x3f-0x03", "None." },
		{ "SEVERITY________0x06-0x3f-0x03", "Information" },
		{ "AVAILABILITY____0x06-0x3f-0x03", "Available" },

		{ "SENSE_KEY_______0x06-0x3f-0x01", "0x06:0x3f:0x01" },
		{ "TITLE___________0x06-0x3f-0x01", "Microcode downloaded" },
		{ "DESCRIPTION_____0x06-0x3f-0x01", "The firmware has changed." },
		{ "RECOVERY_ACTION_0x06-0x3f-0x01", "None." },
		{ "SEVERITY________0x06-0x3f-0x01", "Information" },
		{ "AVAILABILITY____0x06-0x3f-0x01", "Available" },

		{ "SENSE_KEY_______0x06-0x53-0x00", "0x06:0x53:0x00" },
		{ "TITLE___________0x06-0x53-0x00", "Media load/eject failed" },
		{ "DESCRIPTION_____0x06-0x53-0x00", "A load or an eject has failed." },
		{ "RECOVERY_ACTION_0x06-0x53-0x00", "Reload the current tape, then toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________0x06-0x53-0x00", "Information" },
		{ "AVAILABILITY____0x06-0x53-0x00", "Available" },

		{ "SENSE_KEY_______0x06-0x5d-0xff", "0x06:0x5d:0xff" },
		{ "TITLE___________0x06-0x5d-0xff", "False informational exception condition generated" },
		{ "DESCRIPTION_____0x06-0x5d-0xff", "A false informational exception condition was generated." },
		{ "RECOVERY_ACTION_0x06-0x5d-0xff", "None." },
		{ "SEVERITY________0x06-0x5d-0xff", "Information" },
		{ "AVAILABILITY____0x06-0x5d-0xff", "Available" }
	};

	/**
	 * Returns the same static 42-row array on every call; the base class builds its lookup from it
	 * once and answers later requests from that.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
