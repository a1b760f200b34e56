/*
 * Maps each sense code whose first byte is 0x04 to six text fields, read through the standard
 * ResourceBundle lookup. A key is a field name padded with underscores to 16 characters
 * (SENSE_KEY, TITLE, DESCRIPTION, RECOVERY_ACTION, SEVERITY, AVAILABILITY), followed by the code
 * as three lowercase two-digit hex bytes joined by hyphens. For example,
 * TITLE___________0x04-0x09-0x00 resolves to "Track following error". Each of the ten codes here
 * has severity Failure and availability Unavailable, and its SENSE_KEY value repeats the code with
 * colons in place of the hyphens.
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * A base bundle with no locale suffix, so ResourceBundle.getBundle with this class's fully
 * qualified name finds it for any locale; getString throws MissingResourceException for a key not
 * in the table.
 */
public class sense0x04
	extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the shared static table itself, not a copy; the superclass reads it
	 * into its own map on the first lookup and throws NullPointerException there if any row has a
	 * null key or value.
	 */
	public Object[][] getContents()
	{
		// The same array comes back on every call, so editing a row after the first lookup does
		// not change what that bundle instance answers.
		return contents;
	}

	/**
	 * Sixty rows, six per code, grouped by code. Keys must be unique, because rows go into a map
	 * in order and a repeated key keeps only its last value. Matching is exact, so a caller must
	 * build the key with the same padding and the same lowercase hex, such as 0x09 rather than
	 * 0x9.
	 */
	static final Object[][] contents = {

{ "SENSE_KEY_______0x04-0x09-0x00",	"0x04:0x09:0x00" },
{ "TITLE___________0x04-0x09-0x00",	"Track following error" },
{ "DESCRIPTION_____0x04-0x09-0x00",	"A read has failed due to a fatal positioning error, could be tape or drive-related." },
{ "RECOVERY_ACTION_0x04-0x09-0x00",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x09-0x00",	"Failure" },
{ "AVAILABILITY____0x04-0x09-0x00",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x15-0x01",	"0x04:0x15:0x01" },
{ "TITLE___________0x04-0x15-0x01",	"Mechanism positioning error" },
{ "DESCRIPTION_____0x04-0x15-0x01",	"The drive has detected a mechanism retry error." },
{ "RECOVERY_ACTION_0x04-0x15-0x01",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x15-0x01",	"Failure" },
{ "AVAILABILITY____0x04-0x15-0x01",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x40-0x00",	"0x04:0x40:0x00" },
{ "TITLE___________0x04-0x40-0x00",	"Diagnostic failure" },
{ "DESCRIPTION_____0x04-0x40-0x00",	"A self-test command has detected a diagnostice failure." },
{ "RECOVERY_ACTION_0x04-0x40-0x00",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x40-0x00",	"Failure" },
{ "AVAILABILITY____0x04-0x40-0x00",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x40-0x01",	"0x04:0x40:0x01" },
{ "TITLE___________0x04-0x40-0x01",	"Diagnostic failure on drive controller board" },
{ "DESCRIPTION_____0x04-0x40-0x01",	"A self-test command has detected a diagnostice failure on a drive controller board." },
{ "RECOVERY_ACTION_0x04-0x40-0x01",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x40-0x01",	"Failure" },
{ "AVAILABILITY____0x04-0x40-0x01",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x40-0x02",	"0x04:0x40:0x02" },
{ "TITLE___________0x04-0x40-0x02",	"Diagnostic failure on drive mechanism" },
{ "DESCRIPTION_____0x04-0x40-0x02",	"A self-test command has detected a diagnostice failure on a drive mechanism." },
{ "RECOVERY_ACTION_0x04-0x40-0x02",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x40-0x02",	"Failure" },
{ "AVAILABILITY____0x04-0x40-0x02",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x40-0x03",	"0x04:0x40:0x03" },
{ "TITLE___________0x04-0x40-0x03",	"Diagnostic failure on changer mechanism or external power-supply" },
{ "DESCRIPTION_____0x04-0x40-0x03",	"A self-test command has detected a diagnostice failure on a changer mechanism or external power-supply." },
{ "RECOVERY_ACTION_0x04-0x40-0x03",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x40-0x03",	"Failure" },
{ "AVAILABILITY____0x04-0x40-0x03",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x44-0x00",	"0x04:0x44:0x00" },
{ "TITLE___________0x04-0x44-0x00",	"Internal target failure" },
{ "DESCRIPTION_____0x04-0x44-0x00",	
	"A hardware or firmware related hard error occured when the drive encountered an \"impossible\" situation." },
{ "RECOVERY_ACTION_0x04-0x44-0x00",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x44-0x00",	"Failure" },
{ "AVAILABILITY____0x04-0x44-0x00",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x51-0x00",	"0x04:0x51:0x00" },
{ "TITLE___________0x04-0x51-0x00",	"Erase failure" },
{ "DESCRIPTION_____0x04-0x51-0x00",	"An ERASE command has failed to erase the specified area." },
{ "RECOVERY_ACTION_0x04-0x51-0x00",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x51-0x00",	"Failure" },
{ "AVAILABILITY____0x04-0x51-0x00",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x52-0x00",	"0x04:0x52:0x00" },
{ "TITLE___________0x04-0x52-0x00",	"Cartridge fault" },
{ "DESCRIPTION_____0x04-0x52-0x00",
		"The drive detected an invalid combination of identification holes, possibly because non-DDS media is being "
		+ "used or a microswitch is broken." },
{ "RECOVERY_ACTION_0x04-0x52-0x00",
		"Insert a valid DDS formatted tape, then toggle tape library power.  If problem persists, call customer "
		+ "support." },
{ "SEVERITY________0x04-0x52-0x00",	"Failure" },
{ "AVAILABILITY____0x04-0x52-0x00",	"Unavailable" },

{ "SENSE_KEY_______0x04-0x53-0x00",	"0x04:0x53:0x00" },
{ "TITLE___________0x04-0x53-0x00",	"Media load/eject failed" },
{ "DESCRIPTION_____0x04-0x53-0x00",	"A load or an eject has failed." },
{ "RECOVERY_ACTION_0x04-0x53-0x00",	"Toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x04-0x53-0x00",	"Failure" },
{ "AVAILABILITY____0x04-0x53-0x00",	"Unavailable" }

};

}
