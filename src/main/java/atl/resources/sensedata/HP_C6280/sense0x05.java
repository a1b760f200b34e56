/*
 * Maps SCSI sense codes whose sense key is 0x05 to the text shown for them: a title, a
 * description, a recovery action, a severity and an availability, plus the code itself in colon
 * form. The data sits in one static two-column table. The standard ListResourceBundle machinery
 * reads that table through getContents and turns it into a key-to-value lookup, so callers fetch
 * entries by string key rather than by row position. Each of the 16 codes adds six rows, and every
 * severity in this table is Warning with availability Available.
 */
package atl.resources.sensedata.HP_C6280;

import java.util.ListResourceBundle;

/**
 * Has no lookup logic of its own: handleGetObject, getKeys and the fallback to parent bundles all
 * come from ListResourceBundle, so adding or changing a code means editing only the table. A key
 * that is not present here or in any parent bundle surfaces through the usual ResourceBundle
 * behaviour, a MissingResourceException from getObject or getString.
 */
public class sense0x05
	extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text. A key is a field label padded with underscores to
	 * exactly sixteen characters, followed by the sense key, ASC and ASCQ as lowercase two-digit
	 * hex joined by hyphens. For example, ASC 0x3B with ASCQ 0x0D gives
	 * TITLE___________0x05-0x3b-0x0d, whose value is Destination Element Full. Matching is exact,
	 * so 0x05-0x3B-0x0D, or a label with the wrong number of underscores, finds nothing. Keys must
	 * stay unique, because the lookup is built from these rows and a repeated key would leave only
	 * one of its values reachable.
	 */
	static final Object[][] contents = 
	{
		{ "SENSE_KEY_______0x05-0x1a-0x00", "0x05:0x1a:0x00" },
		{ "TITLE___________0x05-0x1a-0x00", "Parameter List Length Error" },
		{ "DESCRIPTION_____0x05-0x1a-0x00", "Illegal SCSI request to the autchanger." },
		{ "RECOVERY_ACTION_0x05-0x1a-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x1a-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x1a-0x00", "Available" },
                
		{ "SENSE_KEY_______0x05-0x20-0x00", "0x05:0x20:0x00" },
		{ "TITLE___________0x05-0x20-0x00", "Unsupported Command" },
		{ "DESCRIPTION_____0x05-0x20-0x00", "Illegal SCSI request to the autochanger." },
		{ "RECOVERY_ACTION_0x05-0x20-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x20-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x20-0x00", "Available" },

		{ "SENSE_KEY_______0x05-0x21-0x01", "0x05:0x21:0x01" },
		{ "TITLE___________0x05-0x21-0x01", "Invalid element address" },
		{ "DESCRIPTION_____0x05-0x21-0x01", "The autoloader received a medium changer command to move a cartridge to or from a non-existent medium storage element (magazine slot or embedded drive)." },
		{ "RECOVERY_ACTION_0x05-0x21-0x01", "Make sure addresses are vaild. If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x21-0x01", "Warning" },
		{ "AVAILABILITY____0x05-0x21-0x01", "Available" },

		{ "SENSE_KEY_______0x05-0x22-0x00", "0x05:0x22:0x00" },
		{ "TITLE___________0x05-0x22-0x00", "Unsupported Command" },
		{ "DESCRIPTION_____0x05-0x22-0x00", "The autoloader received an unsupported command." },
		{ "RECOVERY_ACTION_0x05-0x22-0x00", "Make sure the command is supported. If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x22-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x22-0x00", "Available" },

		{ "SENSE_KEY_______0x05-0x22-0x80", "0x05:0x22:0x80" },
		{ "TITLE___________0x05-0x22-0x80", "Drive Is Not Online" },
		{ "DESCRIPTION_____0x05-0x22-0x80", "The drive is not online." },
		{ "RECOVERY_ACTION_0x05-0x22-0x80", "Make sure the drive is online. If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x22-0x80", "Warning" },
		{ "AVAILABILITY____0x05-0x22-0x80", "Available" },

		{ "SENSE_KEY_______0x05-0x22-0x81", "0x05:0x22:0x81" },
		{ "TITLE___________0x05-0x22-0x81", "Drive To Autochanger Communication Error" },
		{ "DESCRIPTION_____0x05-0x22-0x81", "There has been a drive to autochanger interface communication error." },
		{ "RECOVERY_ACTION_0x05-0x22-0x81", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x22-0x81", "Warning" },
		{ "AVAILABILITY____0x05-0x22-0x81", "Available" },

		{ "SENSE_KEY_______0x05-0x24-0x00", "0x05:0x24:0x00" },
		{ "TITLE___________0x05-0x24-0x00", "Invalid field in CDB" },
		{ "DESCRIPTION_____0x05-0x24-0x00", "The autochanger has detected an invalid field in a command it has received." },
		{ "RECOVERY_ACTION_0x05-0x24-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x24-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x24-0x00", "Available" },

		{ "SENSE_KEY_______0x05-0x25-0x00", "0x05:0x25:0x00" },
		{ "TITLE___________0x05-0x25-0x00", "LUN not supported" },
		{ "DESCRIPTION_____0x05-0x25-0x00", "Illegal SCSI request to the autochanger." },
		{ "RECOVERY_ACTION_0x05-0x25-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x25-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x25-0x00", "Available" },

		{ "SENSE_KEY_______0x05-0x26-0x00", "0x05:0x26:0x00" },
		{ "TITLE___________0x05-0x26-0x00", "Invalid field in Parameter List" },
		{ "DESCRIPTION_____0x05-0x26-0x00", "The autochanger detected an invalid field among the command parameters." },
		{ "RECOVERY_ACTION_0x05-0x26-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x26-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x26-0x00", "Available" },
		 
		{ "SENSE_KEY_______0x05-0x3b-0x0d", "0x05:0x3b:0x0d" },
		{ "TITLE___________0x05-0x3b-0x0d", "Destination Element Full" },
		{ "DESCRIPTION_____0x05-0x3b-0x0d", "The host has requested the changer mechanism to move a cartridge to a full magazine slot or to the embedded drive when it already contains a cartridge." },
		{ "RECOVERY_ACTION_0x05-0x3b-0x0d", "Make sure the destination element is valid. If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x3b-0x0d", "Warning" },
		{ "AVAILABILITY____0x05-0x3b-0x0d", "Available" },

		{ "SENSE_KEY_______0x05-0x3b-0x0e", "0x05:0x3b:0x0e" },
		{ "TITLE___________0x05-0x3b-0x0e", "Source Element Full" },
		{ "DESCRIPTION_____0x05-0x3b-0x0e", "The host has requested the changer mechanism to move a cartridge from an empty magazine slot or from the embedded drive." },
		{ "RECOVERY_ACTION_0x05-0x3b-0x0e", "Make sure the source element is valid. If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x3b-0x0e", "Warning" },
		{ "AVAILABILITY____0x05-0x3b-0x0e", "Available" },

		{ "SENSE_KEY_______0x05-0x3d-0x00", "0x05:0x3d:0x00" },
		{ "TITLE___________0x05-0x3d-0x00", "Invalid Identify Message" },
		{ "DESCRIPTION_____0x05-0x3d-0x00", "An invalid identify message was received." },
		{ "RECOVERY_ACTION_0x05-0x3d-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x3d-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x3d-0x00", "Available" },

		{ "SENSE_KEY_______0x05-0x53-0x00", "0x05:0x53:0x00" },
		{ "TITLE___________0x05-0x53-0x00", "Medium Load or Eject Failed" },
		{ "DESCRIPTION_____0x05-0x53-0x00", "The medium failed to load to or eject from the tape drive." },
		{ "RECOVERY_ACTION_0x05-0x53-0x00", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x53-0x00", "Warning" },
		{ "AVAILABILITY____0x05-0x53-0x00", "Available" },

		{ "SENSE_KEY_______0x05-0x53-0x02", "0x05:0x53:0x02" },
		{ "TITLE___________0x05-0x53-0x02", "Medium Removal Prevented" },
		{ "DESCRIPTION_____0x05-0x53-0x02", "Illegal SCSI request to the autochanger." },
		{ "RECOVERY_ACTION_0x05-0x53-0x02", "If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x53-0x02", "Warning" },
		{ "AVAILABILITY____0x05-0x53-0x02", "Available" },

		{ "SENSE_KEY_______0x05-0x80-0x03", "0x05:0x80:0x03" },
		{ "TITLE___________0x05-0x80-0x03", "Source Magazine Missing" },
		{ "DESCRIPTION_____0x05-0x80-0x03", "The source magazine is missing." },
		{ "RECOVERY_ACTION_0x05-0x80-0x03", "Make sure the magazine is properly installed. If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x80-0x03", "Warning" },
		{ "AVAILABILITY____0x05-0x80-0x03", "Available" },

		{ "SENSE_KEY_______0x05-0x80-0x04", "0x05:0x80:0x04" },
		{ "TITLE___________0x05-0x80-0x04", "Destination Magazine Missing" },
		{ "DESCRIPTION_____0x05-0x80-0x04", "The destination magazine is missing." },
		{ "RECOVERY_ACTION_0x05-0x80-0x04", "Make sure the magazine is properly installed. If problem persists, call customer support." },
		{ "SEVERITY________0x05-0x80-0x04", "Warning" },
		{ "AVAILABILITY____0x05-0x80-0x04", "Available" },
	};

	/**
	 * ListResourceBundle calls this when it first builds its lookup table and keeps that table
	 * afterwards, so lookups do not come back here on each request. Every row must be a
	 * two-element array with a non-null String key and a non-null value, as the base class
	 * requires when it loads the rows.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array rather than a new one, so every instance of this
		// bundle reads the same 96 rows.
		return contents;
	}

}//END sense0x05
