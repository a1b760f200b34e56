/*
 * Gives the display text for sense key 0x02 codes in the HP_C6280 package as a
 * java.util.ListResourceBundle. It lists seven codes: five under ASC 0x04 and one each under 0x05
 * and 0x55. Each code has six key/value rows: the code with colons, title, description, recovery
 * action, severity and availability. Each key is a field name padded to 16 characters followed by
 * the hyphenated code. ListResourceBundle reads getContents to build the map that getString
 * answers from.
 */
package atl.resources.sensedata.HP_C6280;

import java.util.ListResourceBundle;

/**
 * Every code here reports Unavailable, whether its severity is Warning or Failure. For example,
 * 0x02:0x04:0x83 is a Warning yet Unavailable, so a caller must read both rows rather than deduce
 * one from the other.
 */
public class sense0x02
	extends ListResourceBundle
{

	// Buffer this filth into an array
	static final Object contents[][] =
	{
		{"SENSE_KEY_______0x02-0x04-0x01", "0x02:0x04:0x01"},
		{"TITLE___________0x02-0x04-0x01", "Autochanger In Process Of Becoming Ready."},
		{"DESCRIPTION_____0x02-0x04-0x01", "Autochanger initialization in process."},
		{"RECOVERY_ACTION_0x02-0x04-0x01", "Wait for autochanger unit to complete initialization."},
		{"SEVERITY________0x02-0x04-0x01", "Warning"},
		{"AVAILABILITY____0x02-0x04-0x01", "Unavailable"},

		{"SENSE_KEY_______0x02-0x04-0x02", "0x02:0x04:0x02"},
		{"TITLE___________0x02-0x04-0x02", "Autochanger Must First Initiate Element Status"},
		{"DESCRIPTION_____0x02-0x04-0x02", "Autochanger must initialize element status."},
		{"RECOVERY_ACTION_0x02-0x04-0x02", "Wait for autochanger unit to complete initialization or issue an INITIALIZE ELEMENT STATUS command."},
		{"SEVERITY________0x02-0x04-0x02", "Warning"},
		{"AVAILABILITY____0x02-0x04-0x02", "Unavailable"},

		{"SENSE_KEY_______0x02-0x04-0x03", "0x02:0x04:0x03"},
		{"TITLE___________0x02-0x04-0x03", "Fatal Error - Autochanger Must Be Corrected Manually"},
		{"DESCRIPTION_____0x02-0x04-0x03", "There has be a fatal error. Autochanger Must Be Corrected Manually."},
		{"RECOVERY_ACTION_0x02-0x04-0x03", "Visually inspect the autochanger and make sure that it is in an operating state. Toggle autochanger power.  If problem persists, call customer support."},
		{"SEVERITY________0x02-0x04-0x03", "Failure"},
		{"AVAILABILITY____0x02-0x04-0x03", "Unavailable"},

		{"SENSE_KEY_______0x02-0x04-0x83", "0x02:0x04:0x83"},
		{"TITLE___________0x02-0x04-0x83", "Autochanger Access Door is Open"},
		{"DESCRIPTION_____0x02-0x04-0x83", "Autochanger access door is open."},
		{"RECOVERY_ACTION_0x02-0x04-0x83", "Close the door."},
		{"SEVERITY________0x02-0x04-0x83", "Warning"},
		{"AVAILABILITY____0x02-0x04-0x83", "Unavailable"},

		{"SENSE_KEY_______0x02-0x04-0x88", "0x02:0x04:0x88"},
		{"TITLE___________0x02-0x04-0x88", "Download Needed"},
		{"DESCRIPTION_____0x02-0x04-0x88", "Autochanger needs a new autchanger or controller firmware."},
		{"RECOVERY_ACTION_0x02-0x04-0x88", "Reference the product manual for firmware downloading instructions."},
		{"SEVERITY________0x02-0x04-0x88", "Failure"},
		{"AVAILABILITY____0x02-0x04-0x88", "Unavailable"},

		{"SENSE_KEY_______0x02-0x05-0x00", "0x02:0x05:0x00"},
		{"TITLE___________0x02-0x05-0x00", "LUN Did Not Respond To Selection"},
		{"DESCRIPTION_____0x02-0x05-0x00", "The LUN did not respond to the selection."},
		{"RECOVERY_ACTION_0x02-0x05-0x00", "Make sure the the LUN selected was correct."},
		{"SEVERITY________0x02-0x05-0x00", "Warning"},
		{"AVAILABILITY____0x02-0x05-0x00", "Unavailable"},

		{"SENSE_KEY_______0x02-0x55-0x00", "0x02:0x55:0x00"},
		{"TITLE___________0x02-0x55-0x00", "Transaction Queue Is Full"},
		{"DESCRIPTION_____0x02-0x55-0x00", "The transaction queue is full."},
		{"RECOVERY_ACTION_0x02-0x55-0x00", "Wait until all transactions have been processed."},
		{"SEVERITY________0x02-0x55-0x00", "Warning"},
		{"AVAILABILITY____0x02-0x55-0x00", "Unavailable"}
	}; //END contents[][]


	// Read-out method for my bilge
	public Object[][] getContents()
	{
		// Returns the static array itself, and ListResourceBundle builds its lookup from it. A key
		// missing here resolves through the parent chain or ends in MissingResourceException.
		return contents;
	}
} // END sense0x02
