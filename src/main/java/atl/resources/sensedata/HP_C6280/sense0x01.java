/*
 * Maps the sense key 0x01 codes for the HP_C6280 package to their display text through
 * java.util.ListResourceBundle. It has two codes, 0x01:0x00:0x00 and 0x01:0x80:0x05, and each is
 * spread over six rows. ListResourceBundle builds its lookup map from getContents on first use.
 * Both codes are Warning and Available.
 */
package atl.resources.sensedata.HP_C6280;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so the default public no-argument constructor lets
 * ResourceBundle.getBundle create the class.
 */
public class sense0x01
	extends ListResourceBundle
{

	// Buffer this filth into an array
	static final Object contents[][] =
	{
		{"SENSE_KEY_______0x01-0x00-0x00", "0x01:0x00:0x00"},
		{"TITLE___________0x01-0x00-0x00", "Error Recovery Invoked And Completed"},
		{"DESCRIPTION_____0x01-0x00-0x00", "The last command was completed successfully with some recovery action performed by the autochanger/controller."},
		{"RECOVERY_ACTION_0x01-0x00-0x00", "None."},
		{"SEVERITY________0x01-0x00-0x00", "Warning"},
		{"AVAILABILITY____0x01-0x00-0x00", "Available"},
// +++++++++++++++++++++++++++ MORE 01 CODES +++++++++++++++++++++++++++++
		{"SENSE_KEY_______0x01-0x80-0x05", "0x01:0x80:0x05"},
		{"TITLE___________0x01-0x80-0x05", "Barcode Code Failure"},
		{"DESCRIPTION_____0x01-0x80-0x05", "There was an error reading a barcode."},
		{"RECOVERY_ACTION_0x01-0x80-0x05", "Check to make sure that the barcode labels are valid and are properly attached to the tapes."},
		{"SEVERITY________0x01-0x80-0x05", "Warning"},
		{"AVAILABILITY____0x01-0x80-0x05", "Available"}
	}; //END contents[][]


	// Read-out method for my bilge
	public Object[][] getContents()
	{
		return contents;
	}
} // END sense0x01
