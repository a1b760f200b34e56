package atl.resources.sensedata.HP_C6280;

import java.util.ListResourceBundle;

/**
 * No constructor is written here, and the implicit public one is enough for
 * ResourceBundle.getBundle.
 */
public class sense0x00
	extends ListResourceBundle
{

	// Buffer this filth into an array
	static final Object contents[][] =
	{
		{"SENSE_KEY_______0x00-0x00-0x00", "0x00:0x00:0x00"},
		{"TITLE___________0x00-0x00-0x00", "No Additional Sense Information."},
		{"DESCRIPTION_____0x00-0x00-0x00", "Unknown Error."},
		{"RECOVERY_ACTION_0x00-0x00-0x00", "None."},
		{"SEVERITY________0x00-0x00-0x00", "Information"},
		{"AVAILABILITY____0x00-0x00-0x00", "Available"}
	}; //END contents[][]


	// Read-out method for my bilge
	public Object[][] getContents()
	{
		return contents;
	}
} // END sense0x00
