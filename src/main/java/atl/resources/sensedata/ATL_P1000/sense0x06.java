/*
 * Supplies the text for ten device status codes whose first byte is 0x06 as a
 * java.util.ListResourceBundle, so callers read each field with getString on a composed key. Every
 * code has six key/value rows: the code itself, a title, a description, a recovery action, a
 * severity and an availability. In this table every severity is Information and every availability
 * is Available.
 */
package atl.resources.sensedata.ATL_P1000;

import java.util.ListResourceBundle;

/**
 * Its name has no locale suffix, so ResourceBundle.getBundle resolves it as the base bundle for
 * its fully qualified name. Its only behaviour is handing the table below to the superclass.
 */
public class sense0x06 extends ListResourceBundle {

	/**
	 * Each key is a field label padded with underscores to 16 characters, followed by the code
	 * bytes in lowercase hex joined by dashes. The SENSE_KEY value repeats the bytes joined by
	 * colons. For example, the title of 0x06 0x29 0x00 is stored under
	 * TITLE___________0x06-0x29-0x00. Lookups are case-sensitive, so a caller that formats 0x2A
	 * instead of 0x2a finds nothing, and getString throws MissingResourceException.
	 */
	static final Object[][] contents = {
		{"SENSE_KEY_______0x06-0x28-0x01","0x06:0x28:0x01"},
		{"TITLE___________0x06-0x28-0x01","Import or Export Element Accessed."},
		{"DESCRIPTION_____0x06-0x28-0x01","Load port door has been closed."},
		{"RECOVERY_ACTION_0x06-0x28-0x01","None."},
		{"SEVERITY________0x06-0x28-0x01","Information"},
		{"AVAILABILITY____0x06-0x28-0x01","Available"},
		{"SENSE_KEY_______0x06-0x29-0x00","0x06:0x29:0x00"},
		{"TITLE___________0x06-0x29-0x00","Power-On, Reset Or Bus Device Reset Occurred."},
		{"DESCRIPTION_____0x06-0x29-0x00","The tape library detected a power-On reset or bus device reset occurred."},
		{"RECOVERY_ACTION_0x06-0x29-0x00","None."},
		{"SEVERITY________0x06-0x29-0x00","Information"},
		{"AVAILABILITY____0x06-0x29-0x00","Available"},
		{"SENSE_KEY_______0x06-0x2a-0x01","0x06:0x2a:0x01"},
		{"TITLE___________0x06-0x2a-0x01","Mode Parameters Changed."},
		{"DESCRIPTION_____0x06-0x2a-0x01","Host changed a Mode Parameter."},
		{"RECOVERY_ACTION_0x06-0x2a-0x01","None."},
		{"SEVERITY________0x06-0x2a-0x01","Information"},
		{"AVAILABILITY____0x06-0x2a-0x01","Available"},
		{"SENSE_KEY_______0x06-0x54-0x00","0x06:0x54:0x00"},
		{"TITLE___________0x06-0x54-0x00","SCSI to Host System Interface Failure."},
		{"DESCRIPTION_____0x06-0x54-0x00","Possible SCSI bus time-out or premature disconnect."},
		{"RECOVERY_ACTION_0x06-0x54-0x00","Check cable connections and cable length."},
		{"SEVERITY________0x06-0x54-0x00","Information"},
		{"AVAILABILITY____0x06-0x54-0x00","Available"},
		{"SENSE_KEY_______0x06-0x80-0x00","0x06:0x80:0x00"},
		{"TITLE___________0x06-0x80-0x00","Door Was Opened Inventory May Have Been Corrupted."},
		{"DESCRIPTION_____0x06-0x80-0x00","The tape library door was opened and closed."},
		{"RECOVERY_ACTION_0x06-0x80-0x00","None."},
		{"SEVERITY________0x06-0x80-0x00","Information"},
		{"AVAILABILITY____0x06-0x80-0x00","Available"},
		{"SENSE_KEY_______0x06-0x80-0x07","0x06:0x80:0x07"},
		{"TITLE___________0x06-0x80-0x07","Tape Library Stop Button Was Pressed (May Currently Be Pressed)."},
		{"DESCRIPTION_____0x06-0x80-0x07","The tape library control panel STOP button was pressed."},
		{"RECOVERY_ACTION_0x06-0x80-0x07","None."},
		{"SEVERITY________0x06-0x80-0x07","Information"},
		{"AVAILABILITY____0x06-0x80-0x07","Available"},
		{"SENSE_KEY_______0x06-0x80-0x08","0x06:0x80:0x08"},
		{"TITLE___________0x06-0x80-0x08","Tape Library Turned Online."},
		{"DESCRIPTION_____0x06-0x80-0x08","The tape library is ready to communicate with the host computer."},
		{"RECOVERY_ACTION_0x06-0x80-0x08","None."},
		{"SEVERITY________0x06-0x80-0x08","Information"},
		{"AVAILABILITY____0x06-0x80-0x08","Available"},
		{"SENSE_KEY_______0x06-0x80-0x09","0x06:0x80:0x09"},
		{"TITLE___________0x06-0x80-0x09","Tape Library Standby Button Was Pressed."},
		{"DESCRIPTION_____0x06-0x80-0x09","Tape Library Standby Button Was Pressed."},
		{"RECOVERY_ACTION_0x06-0x80-0x09","None."},
		{"SEVERITY________0x06-0x80-0x09","Information"},
		{"AVAILABILITY____0x06-0x80-0x09","Available"},
		{"SENSE_KEY_______0x06-0x80-0x0e","0x06:0x80:0x0e"},
		{"TITLE___________0x06-0x80-0x0e","Tape Drive Change."},
		{"DESCRIPTION_____0x06-0x80-0x0e","A tape drive has been inserted into the tape library."},
		{"RECOVERY_ACTION_0x06-0x80-0x0e","None."},
		{"SEVERITY________0x06-0x80-0x0e","Information"},
		{"AVAILABILITY____0x06-0x80-0x0e","Available"},
		{"SENSE_KEY_______0x06-0x88-0x00","0x06:0x88:0x00"},
		{"TITLE___________0x06-0x88-0x00","Warning Safe Temperature Exceeded."},
		{"DESCRIPTION_____0x06-0x88-0x00","The temperature in the library exceeds the normal operational temperature (90 degrees F)."},
		{"RECOVERY_ACTION_0x06-0x88-0x00","None."},
		{"SEVERITY________0x06-0x88-0x00","Information"},
		{"AVAILABILITY____0x06-0x88-0x00","Available"}
	};
	
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads it
		// once, on the first lookup, into its own map, so later changes to the array's rows are
		// not seen by an already-loaded bundle.
		return contents;
	}

}
