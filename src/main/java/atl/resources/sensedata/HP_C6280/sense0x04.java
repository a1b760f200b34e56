/*
 * Provides the text for sense key 0x04 codes in the HP_C6280 package as a
 * java.util.ListResourceBundle. It has five codes, each as six key/value rows, covering firmware
 * download checksum, mover, diagnostic, power-on self-test and internal target failures. All five
 * carry severity Failure and availability Unavailable. ResourceBundle.getBundle creates the class,
 * and ListResourceBundle fills its lookup map from getContents.
 */
package atl.resources.sensedata.HP_C6280;

import java.util.ListResourceBundle;

/**
 * The class relies on the default public no-argument constructor so that ResourceBundle.getBundle
 * can create it reflectively. Adding a constructor with parameters and no no-argument one would
 * stop the bundle from loading.
 */
public class sense0x04
	extends ListResourceBundle
{

	// Buffer this filth into an array
	static final Object contents[][] =
	{
		{"SENSE_KEY_______0x04-0x04-0x89", "0x04:0x04:0x89"},
		{"TITLE___________0x04-0x04-0x89", "Download Checksum Error"},
		{"DESCRIPTION_____0x04-0x04-0x89", "The downloaded firmware has a checksum error"},
		{"RECOVERY_ACTION_0x04-0x04-0x89", "Download the firmware again. If problem persists, call customer support."},
		{"SEVERITY________0x04-0x04-0x89", "Failure"},
		{"AVAILABILITY____0x04-0x04-0x89", "Unavailable"},

		{"SENSE_KEY_______0x04-0x15-0x01", "0x04:0x15:0x01"},
		{"TITLE___________0x04-0x15-0x01", "Mover Error"},
		{"DESCRIPTION_____0x04-0x15-0x01", "The autochanger has detected a mechanism move error."},
		{"RECOVERY_ACTION_0x04-0x15-0x01", "Toggle autochanger power.  If problem persists, call customer support."},
		{"SEVERITY________0x04-0x15-0x01", "Failure"},
		{"AVAILABILITY____0x04-0x15-0x01", "Unavailable"},

		{"SENSE_KEY_______0x04-0x40-0x80", "0x04:0x40:0x80"},
		{"TITLE___________0x04-0x40-0x80", "Diagnostic failure"},
		{"DESCRIPTION_____0x04-0x40-0x80", "A self-test command has detected a diagnostics failure."},
		{"RECOVERY_ACTION_0x04-0x40-0x80", "Toggle autochanger power.  If problem persists, call customer support."},
		{"SEVERITY________0x04-0x40-0x80", "Failure"},
		{"AVAILABILITY____0x04-0x40-0x80", "Unavailable"},

		{"SENSE_KEY_______0x04-0x42-0x00", "0x04:0x42:0x00"},
		{"TITLE___________0x04-0x42-0x00", "Power-On Selftest Failure"},
		{"DESCRIPTION_____0x04-0x42-0x00", "A power on self-test command has detected a diagnostics failure."},
		{"RECOVERY_ACTION_0x04-0x42-0x00", "Toggle autochanger power.  If problem persists, call customer support."},
		{"SEVERITY________0x04-0x42-0x00", "Failure"},
		{"AVAILABILITY____0x04-0x42-0x00", "Unavailable"},

		{"SENSE_KEY_______0x04-0x44-0x00", "0x04:0x44:0x00"},
		{"TITLE___________0x04-0x44-0x00", "Internal target failure"},
		{"DESCRIPTION_____0x04-0x44-0x00", "A hardware or firmware related hard error occured when the autochanger encountered an \"impossible\" situation."},
		{"RECOVERY_ACTION_0x04-0x44-0x00", "Toggle autochanger power.  If problem persists, call customer support."},
		{"SEVERITY________0x04-0x44-0x00", "Failure"},
		{"AVAILABILITY____0x04-0x44-0x00", "Unavailable"}
	}; //END contents[][]


	// Read-out method for my bilge
	public Object[][] getContents()
	{
		// Each row key is a field name padded to 16 characters followed by the code. For example,
		// "SEVERITY________0x04-0x15-0x01" is 8 letters and 8 underscores, then 0x04-0x15-0x01,
		// and it yields "Failure".
		return contents;
	}
} // END sense0x04
