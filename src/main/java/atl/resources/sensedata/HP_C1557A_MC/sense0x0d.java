package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Same layout as sense0x0b. This device has only one code under sense key 0x0d.
 */
public class sense0x0d
	extends ListResourceBundle
{
	// Constructor
	public sense0x0d()
	{
		// Kept public so ResourceBundle.getBundle can instantiate it.
		super();
	}


	// Buffer this filth into an array
	static final Object contents[][] =
	{
		{"SENSE_KEY_______0x0d-0x00-0x02", "0x0d:0x00:0x02"},
		{"TITLE___________0x0d-0x00-0x02", "End of Partition/Medium"},
		{"DESCRIPTION_____0x0d-0x00-0x02", "A write command has encountered the physical EOP/M unexpectedly."},
		{"RECOVERY_ACTION_0x0d-0x00-0x02", "If problem persists, call customer support."},
		{"SEVERITY________0x0d-0x00-0x02", "Warning"},
		{"AVAILABILITY____0x0d-0x00-0x02", "Available"},
		// END OF MATERIAL TO LOCALIZE
	}; //END contents[][]


	// Read-out method for my bilge
	public Object[][] getContents()
	{
		return contents;
	}
} // END sense0x0d
