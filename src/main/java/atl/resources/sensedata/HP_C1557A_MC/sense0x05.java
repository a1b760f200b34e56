/*
 * Maps each sense code whose first byte is 0x05 to six text fields, using the same 16-character
 * padded field prefixes and hyphen-joined lowercase hex suffixes as the sibling bundles. Each of
 * the ten codes here has severity Warning, availability Available, and the recovery text "If
 * problem persists, call customer support.". Four codes (0x1a-0x00, 0x20-0x00, 0x25-0x00,
 * 0x53-0x02) share an identical description, so only their TITLE or SENSE_KEY value tells them
 * apart once the key is gone.
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle under this class's fully qualified name; it declares no
 * parent of its own, so a key absent from its table makes getString throw
 * MissingResourceException.
 */
public class sense0x05
	extends ListResourceBundle
{
	/**
	 * Returns the static table for ListResourceBundle to copy into its lookup map on first use; a
	 * null key or value in any row would throw there.
	 */
	public Object[][] getContents()
	{
		// The array itself is returned each time, so code that writes into it after the first
		// lookup will not affect answers from that bundle instance.
		return contents;
	}

	/**
	 * Sixty rows, six per code. Hex letters stay lowercase in both key and value, for example
	 * 0x1a, 0x2c and 0x3b-0x0d, so a key spelled 0x1A would not be found. The comma after the last
	 * row is legal Java and adds no empty row.
	 */
	static final Object[][] contents = {

{ "SENSE_KEY_______0x05-0x1a-0x00",	"0x05:0x1a:0x00" },
{ "TITLE___________0x05-0x1a-0x00",	"Parameter list length error" },
{ "DESCRIPTION_____0x05-0x1a-0x00",	"Illegal SCSI request to tape drive." },
{ "RECOVERY_ACTION_0x05-0x1a-0x00",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x1a-0x00",	"Warning" },
{ "AVAILABILITY____0x05-0x1a-0x00",	"Available" },

{ "SENSE_KEY_______0x05-0x20-0x00",	"0x05:0x20:0x00" },
{ "TITLE___________0x05-0x20-0x00",	"Invalid command opcode" },
{ "DESCRIPTION_____0x05-0x20-0x00",	"Illegal SCSI request to tape drive." },
{ "RECOVERY_ACTION_0x05-0x20-0x00",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x20-0x00",	"Warning" },
{ "AVAILABILITY____0x05-0x20-0x00",	"Available" },

{ "SENSE_KEY_______0x05-0x21-0x01",	"0x05:0x21:0x01" },
{ "TITLE___________0x05-0x21-0x01",	"Invalid element address" },
{ "DESCRIPTION_____0x05-0x21-0x01",
		"The autoloader received a Medium Changer command to move a cartridge to or from a non-existent medium storage "
		+ "element (magazine slot or embedded drive)." },
{ "RECOVERY_ACTION_0x05-0x21-0x01",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x21-0x01",	"Warning" },
{ "AVAILABILITY____0x05-0x21-0x01",	"Available" },

{ "SENSE_KEY_______0x05-0x24-0x00",	"0x05:0x24:0x00" },
{ "TITLE___________0x05-0x24-0x00",	"Invalid field in CDB" },
{ "DESCRIPTION_____0x05-0x24-0x00",	"The drive has detected an invalid field in a command it has received." },
{ "RECOVERY_ACTION_0x05-0x24-0x00",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x24-0x00",	"Warning" },
{ "AVAILABILITY____0x05-0x24-0x00",	"Available" },

{ "SENSE_KEY_______0x05-0x25-0x00",	"0x05:0x25:0x00" },
{ "TITLE___________0x05-0x25-0x00",	"LUN not supported" },
{ "DESCRIPTION_____0x05-0x25-0x00",	"Illegal SCSI request to tape drive." },
{ "RECOVERY_ACTION_0x05-0x25-0x00",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x25-0x00",	"Warning" },
{ "AVAILABILITY____0x05-0x25-0x00",	"Available" },

{ "SENSE_KEY_______0x05-0x26-0x00",	"0x05:0x26:0x00" },
{ "TITLE___________0x05-0x26-0x00",	"Invalid field in Parameter List" },
{ "DESCRIPTION_____0x05-0x26-0x00",	
		"The drive detected an invalid field among the command parameters." },
{ "RECOVERY_ACTION_0x05-0x26-0x00",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x26-0x00",	"Warning" },
{ "AVAILABILITY____0x05-0x26-0x00",	"Available" },

{ "SENSE_KEY_______0x05-0x2c-0x00",	"0x05:0x2c:0x00" },
{ "TITLE___________0x05-0x2c-0x00",	"Command sequence error" },
{ "DESCRIPTION_____0x05-0x2c-0x00",	"An inappropriate command sequence has been received." },
{ "RECOVERY_ACTION_0x05-0x2c-0x00",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x2c-0x00",	"Warning" },
{ "AVAILABILITY____0x05-0x2c-0x00",	"Available" },

{ "SENSE_KEY_______0x05-0x3b-0x0d",	"0x05:0x3b:0x0d" },
{ "TITLE___________0x05-0x3b-0x0d",	"Medium destination element" },
{ "DESCRIPTION_____0x05-0x3b-0x0d",
		"The host has requested the changer mechanism to move a cartridge to a full magazine slot or to the embedded "
		+ "drive when it already contains a cartridge." },
{ "RECOVERY_ACTION_0x05-0x3b-0x0d",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x3b-0x0d",	"Warning" },
{ "AVAILABILITY____0x05-0x3b-0x0d",	"Available" },

{ "SENSE_KEY_______0x05-0x3b-0x0e",	"0x05:0x3b:0x0e" },
{ "TITLE___________0x05-0x3b-0x0e",	"Medium source element" },
{ "DESCRIPTION_____0x05-0x3b-0x0e",
		"The host has requested the changer mechanism to move a cartridge from an empty magazine slot or from the "
		+ "embedded drive." },
{ "RECOVERY_ACTION_0x05-0x3b-0x0e",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x3b-0x0e",	"Warning" },
{ "AVAILABILITY____0x05-0x3b-0x0e",	"Available" },

{ "SENSE_KEY_______0x05-0x53-0x02",	"0x05:0x53:0x02" },
{ "TITLE___________0x05-0x53-0x02",	"Medium Removal Prevented" },
{ "DESCRIPTION_____0x05-0x53-0x02",	"Illegal SCSI request to tape drive." },
{ "RECOVERY_ACTION_0x05-0x53-0x02",	"If problem persists, call customer support." },
{ "SEVERITY________0x05-0x53-0x02",	"Warning" },
{ "AVAILABILITY____0x05-0x53-0x02",	"Available" },

};

}
