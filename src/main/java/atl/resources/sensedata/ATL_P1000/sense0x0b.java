/*
 * Supplies the text for 24 device status codes whose first byte is 0x0b as a
 * java.util.ListResourceBundle. It uses the same six rows per code as the 0x06 table: the code, a
 * title, a description, a recovery action, a severity and an availability. Callers compose a key
 * from a field label and the code bytes and read it with getString. Every severity here is
 * Failure. Availability is Available for 0x0b-0x00-0x00, 0x0b-0x47-0x00 and 0x0b-0x80-0x0b and
 * Unavailable for the other 21 codes, so a caller that branches on availability gets both outcomes
 * from this table.
 */
package atl.resources.sensedata.ATL_P1000;

import java.util.ListResourceBundle;

/**
 * Its name has no locale suffix, so ResourceBundle.getBundle resolves it under its fully qualified
 * name as the base bundle. Like the 0x06 table, it adds no behaviour beyond returning its rows.
 */
public class sense0x0b extends ListResourceBundle {

	/**
	 * Keys follow the same rule as the 0x06 table: a field label padded with underscores to 16
	 * characters, then the three code bytes in lowercase hex joined by dashes. Rows need not be
	 * sorted, because the superclass stores them in a hash map; here 0x80-0x10 precedes 0x80-0x0b
	 * and both still resolve. A repeated key would not fail: the later row overwrites the earlier
	 * one, so adding a code means checking that all six of its keys are new. The comma after the
	 * last row is legal in a Java array initializer and adds no element. For example,
	 * RECOVERY_ACTION_0x0b-0x8c-0x01 yields the load port door advice.
	 */
	static final Object[][] contents = {	
		{"SENSE_KEY_______0x0b-0x00-0x00","0x0b:0x00:0x00"},
		{"TITLE___________0x0b-0x00-0x00","SCSI Abort."},
		{"DESCRIPTION_____0x0b-0x00-0x00","Command aborted because host sent a 'SCSI Abort' Message."},
		{"RECOVERY_ACTION_0x0b-0x00-0x00","None."},
		{"SEVERITY________0x0b-0x00-0x00","Failure"},
		{"AVAILABILITY____0x0b-0x00-0x00","Available"},
		{"SENSE_KEY_______0x0b-0x43-0x00","0x0b:0x43:0x00"},
		{"TITLE___________0x0b-0x43-0x00","SCSI Message Error"},
		{"DESCRIPTION_____0x0b-0x43-0x00","Tape Library detected message error in message processing on the SCSI bus."},
		{"RECOVERY_ACTION_0x0b-0x43-0x00","None."},
		{"SEVERITY________0x0b-0x43-0x00","Failure"},
		{"AVAILABILITY____0x0b-0x43-0x00","Unavailable"},
		{"SENSE_KEY_______0x0b-0x45-0x00","0x0b:0x45:0x00"},
		{"TITLE___________0x0b-0x45-0x00","Select Or Re-Select Failure."},
		{"DESCRIPTION_____0x0b-0x45-0x00","The tape library timed out trying to reselect host."},
		{"RECOVERY_ACTION_0x0b-0x45-0x00","Verify host is running and check SCSI cabling and termination."},
		{"SEVERITY________0x0b-0x45-0x00","Failure"},
		{"AVAILABILITY____0x0b-0x45-0x00","Unavailable"},
		{"SENSE_KEY_______0x0b-0x47-0x00","0x0b:0x47:0x00"},
		{"TITLE___________0x0b-0x47-0x00","SCSI Parity Error."},
		{"DESCRIPTION_____0x0b-0x47-0x00","'SCSI Parity Error' detected."},
		{"RECOVERY_ACTION_0x0b-0x47-0x00","Check SCSI cable connections and cable length."},
		{"SEVERITY________0x0b-0x47-0x00","Failure"},
		{"AVAILABILITY____0x0b-0x47-0x00","Available"},
		{"SENSE_KEY_______0x0b-0x48-0x00","0x0b:0x48:0x00"},
		{"TITLE___________0x0b-0x48-0x00","Initiator Detected Error."},
		{"DESCRIPTION_____0x0b-0x48-0x00","'Initiator Detected Error' message was received from the host."},
		{"RECOVERY_ACTION_0x0b-0x48-0x00","None."},
		{"SEVERITY________0x0b-0x48-0x00","Failure"},
		{"AVAILABILITY____0x0b-0x48-0x00","Unavailable"},
		{"SENSE_KEY_______0x0b-0x80-0x01","0x0b:0x80:0x01"},
		{"TITLE___________0x0b-0x80-0x01","Transfer Full - At End Of Place."},
		{"DESCRIPTION_____0x0b-0x80-0x01","The robot gripper has cartridge in it."},
		{"RECOVERY_ACTION_0x0b-0x80-0x01","Remove the cartridge from the gripper.  Place the cartridge in a empty bin."},
		{"SEVERITY________0x0b-0x80-0x01","Failure"},
		{"AVAILABILITY____0x0b-0x80-0x01","Unavailable"},
		{"SENSE_KEY_______0x0b-0x80-0x06","0x0b:0x80:0x06"},
		{"TITLE___________0x0b-0x80-0x06","Transfer Empty - Command Aborted."},
		{"DESCRIPTION_____0x0b-0x80-0x06","Gripper does not contain cartridge at end of pick portion of a move."},
		{"RECOVERY_ACTION_0x0b-0x80-0x06","None."},
		{"SEVERITY________0x0b-0x80-0x06","Failure"},
		{"AVAILABILITY____0x0b-0x80-0x06","Unavailable"},
		{"SENSE_KEY_______0x0b-0x80-0x10","0x0b:0x80:0x10"},
		{"TITLE___________0x0b-0x80-0x10","Tape Drive Load Retry Failed"},
		{"DESCRIPTION_____0x0b-0x80-0x10","Tape libray was unable to successfully load the drive, even after retries."},
		{"RECOVERY_ACTION_0x0b-0x80-0x10","Check drive alignment. If problem continues, drive may need servicing."},
		{"SEVERITY________0x0b-0x80-0x10","Failure"},
		{"AVAILABILITY____0x0b-0x80-0x10","Unavailable"},
		{"SENSE_KEY_______0x0b-0x80-0x0b","0x0b:0x80:0x0b"},
		{"TITLE___________0x0b-0x80-0x0b","Command Aborted by Host."},
		{"DESCRIPTION_____0x0b-0x80-0x0b","Host aborted command."},
		{"RECOVERY_ACTION_0x0b-0x80-0x0b","None."},
		{"SEVERITY________0x0b-0x80-0x0b","Failure"},
		{"AVAILABILITY____0x0b-0x80-0x0b","Available"},
		{"SENSE_KEY_______0x0b-0x80-0x0d","0x0b:0x80:0x0d"},
		{"TITLE___________0x0b-0x80-0x0d","Cartridge is Only Partially Gripped (Only Seen In The Front Sensor)."},
		{"DESCRIPTION_____0x0b-0x80-0x0d","The tape cartridge in the robot gripper is not fully seated."},
		{"RECOVERY_ACTION_0x0b-0x80-0x0d","Manually remove cartridge.  Check tape library calibration."},
		{"SEVERITY________0x0b-0x80-0x0d","Failure"},
		{"AVAILABILITY____0x0b-0x80-0x0d","Unavailable"},
		{"SENSE_KEY_______0x0b-0x81-0x01","0x0b:0x81:0x01"},
		{"TITLE___________0x0b-0x81-0x01","Gripper Timeout."},
		{"DESCRIPTION_____0x0b-0x81-0x01","The robot gripper did not reach desired position."},
		{"RECOVERY_ACTION_0x0b-0x81-0x01","Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x81-0x01","Failure"},
		{"AVAILABILITY____0x0b-0x81-0x01","Unavailable"},
		{"SENSE_KEY_______0x0b-0x81-0x04","0x0b:0x81:0x04"},
		{"TITLE___________0x0b-0x81-0x04","Gripper Open Failure."},
		{"DESCRIPTION_____0x0b-0x81-0x04","The robot gripper did not reach open position."},
		{"RECOVERY_ACTION_0x0b-0x81-0x04","Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x81-0x04","Failure"},
		{"AVAILABILITY____0x0b-0x81-0x04","Unavailable"},
		{"SENSE_KEY_______0x0b-0x81-0x05","0x0b:0x81:0x05"},
		{"TITLE___________0x0b-0x81-0x05","Gripper Close Failure."},
		{"DESCRIPTION_____0x0b-0x81-0x05","The robot gripper did not reach close position."},
		{"RECOVERY_ACTION_0x0b-0x81-0x05","Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x81-0x05","Failure"},
		{"AVAILABILITY____0x0b-0x81-0x05","Unavailable"},
		{"SENSE_KEY_______0x0b-0x81-0x51","0x0b:0x81:0x51"},
		{"TITLE___________0x0b-0x81-0x51","Unable To Pick Cartridge"},
		{"DESCRIPTION_____0x0b-0x81-0x51","A tape cartridge was sensed in front gripper sensor, but was unable to seat cartridge in the rear gripper. sensor."},
		{"RECOVERY_ACTION_0x0b-0x81-0x51","If a tape cartridge is in the gripper, remove it a place it in an empty bin. Check calibration. Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x81-0x51","Failure"},
		{"AVAILABILITY____0x0b-0x81-0x51","Unavailable"},
		{"SENSE_KEY_______0x0b-0x83-0x01","0x0b:0x83:0x01"},
		{"TITLE___________0x0b-0x83-0x01","Extension Timeout"},
		{"DESCRIPTION_____0x0b-0x83-0x01","The robot extension axis did not reach desired position."},
		{"RECOVERY_ACTION_0x0b-0x83-0x01","Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x83-0x01","Failure"},
		{"AVAILABILITY____0x0b-0x83-0x01","Unavailable"},
		{"SENSE_KEY_______0x0b-0x83-0x10","0x0b:0x83:0x10"},
		{"TITLE___________0x0b-0x83-0x10","Extension Invalid Actuator Start Position."},
		{"DESCRIPTION_____0x0b-0x83-0x10","The robot extension axis position is unknown."},
		{"RECOVERY_ACTION_0x0b-0x83-0x10","Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x83-0x10","Failure"},
		{"AVAILABILITY____0x0b-0x83-0x10","Unavailable"},
		{"SENSE_KEY_______0x0b-0x84-0x01","0x0b:0x84:0x01"},
		{"TITLE___________0x0b-0x84-0x01","Vertical Timeout."},
		{"DESCRIPTION_____0x0b-0x84-0x01","Robot vertical axis did not reach desired position within the time limit."},
		{"RECOVERY_ACTION_0x0b-0x84-0x01","Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x84-0x01","Failure"},
		{"AVAILABILITY____0x0b-0x84-0x01","Unavailable"},
		{"SENSE_KEY_______0x0b-0x84-0x10","0x0b:0x84:0x10"},
		{"TITLE___________0x0b-0x84-0x10","Vertical Invalid Actuator Start Position."},
		{"DESCRIPTION_____0x0b-0x84-0x10","Position of robot vertical axis is unknown."},
		{"RECOVERY_ACTION_0x0b-0x84-0x10","Check for obstacles in path. Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x84-0x10","Failure"},
		{"AVAILABILITY____0x0b-0x84-0x10","Unavailable"},
		{"SENSE_KEY_______0x0b-0x85-0x01","0x0b:0x85:0x01"},
		{"TITLE___________0x0b-0x85-0x01","Horizontal Timeout."},
		{"DESCRIPTION_____0x0b-0x85-0x01","Robot horizontal axis did not reach desired position within the time limits."},
		{"RECOVERY_ACTION_0x0b-0x85-0x01","Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x85-0x01","Failure"},
		{"AVAILABILITY____0x0b-0x85-0x01","Unavailable"},
		{"SENSE_KEY_______0x0b-0x85-0x10","0x0b:0x85:0x10"},
		{"TITLE___________0x0b-0x85-0x10","Horizontal Invalid Actuator Start Position."},
		{"DESCRIPTION_____0x0b-0x85-0x10","Position of horizontal axis is unknown."},
		{"RECOVERY_ACTION_0x0b-0x85-0x10","Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x85-0x10","Failure"},
		{"AVAILABILITY____0x0b-0x85-0x10","Unavailable"},
		{"SENSE_KEY_______0x0b-0x8c-0x01","0x0b:0x8c:0x01"},
		{"TITLE___________0x0b-0x8c-0x01","Load Port Timeout"},
		{"DESCRIPTION_____0x0b-0x8c-0x01","The load port door was unlocked but did not leave its current position before time-out (30 seconds)."},
		{"RECOVERY_ACTION_0x0b-0x8c-0x01","Check the loadport door.  The door being stuck closed.   Or, in the case of a close operation, the operator not have closed the door."},
		{"SEVERITY________0x0b-0x8c-0x01","Failure"},
		{"AVAILABILITY____0x0b-0x8c-0x01","Unavailable"},
		{"SENSE_KEY_______0x0b-0x8c-0x09","0x0b:0x8c:0x09"},
		{"TITLE___________0x0b-0x8c-0x09","Load Pack Detent Failure"},
		{"DESCRIPTION_____0x0b-0x8c-0x09","Load pack bin detention spring is unable to hold or release cartridge. "},
		{"RECOVERY_ACTION_0x0b-0x8c-0x09","Check the load pack.  Make sure all the cartridges are properly seated in the load pack."},
		{"SEVERITY________0x0b-0x8c-0x09","Failure"},
		{"AVAILABILITY____0x0b-0x8c-0x09","Unavailable"},
		{"SENSE_KEY_______0x0b-0x8d-0x01","0x0b:0x8d:0x01"},
		{"TITLE___________0x0b-0x8d-0x01","Tape Drive Handle Motor TPU Timeout."},
		{"DESCRIPTION_____0x0b-0x8d-0x01","The robot control electronics detected a timeout."},
		{"RECOVERY_ACTION_0x0b-0x8d-0x01","Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x8d-0x01","Failure"},
		{"AVAILABILITY____0x0b-0x8d-0x01","Unavailable"},
		{"SENSE_KEY_______0x0b-0x8f-0x00","0x0b:0x8f:0x00"},
		{"TITLE___________0x0b-0x8f-0x00","Tape Library Command Timed Out."},
		{"DESCRIPTION_____0x0b-0x8f-0x00","The host lost communication with the tape library."},
		{"RECOVERY_ACTION_0x0b-0x8f-0x00","Verify the SCSI cabling. Toggle tape library power.  If problem persists, call customer support."},
		{"SEVERITY________0x0b-0x8f-0x00","Failure"},
		{"AVAILABILITY____0x0b-0x8f-0x00","Unavailable"},
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Hands back the static array itself, which ListResourceBundle turns into its lookup map
		// on first use. A null key or value in any row would make that first lookup throw
		// NullPointerException. A key absent from the map, such as one built with uppercase hex,
		// makes getString throw MissingResourceException unless a parent bundle supplies it.
		return contents;
	}
}
