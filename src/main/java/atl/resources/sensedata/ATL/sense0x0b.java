/*
 * Maps each SCSI sense code with sense key 0x0b to six strings: a display form of the code, a
 * title, a description, a recovery action, a severity and an availability. It covers 25 codes in
 * 150 rows. The class is a ListResourceBundle, so callers reach it through
 * ResourceBundle.getBundle with its fully qualified class name and read values with getString. The
 * base class calls getContents on the first lookup, builds a key-to-value map from the rows, and
 * answers every later lookup from that map. Each code needs all six rows, because an absent key
 * makes getString throw MissingResourceException.
 */
package atl.resources.sensedata.ATL;

import java.util.ListResourceBundle;

/**
 * Its name has no locale suffix, so it is the base bundle for this name, and getBundle falls back
 * to it when it finds no locale-specific class with the same base name. Every key must be a
 * non-null String and every value non-null, or ListResourceBundle throws NullPointerException
 * while building its map. Keys must also stay unique, because two rows with one key leave only one
 * of their values reachable. Row order does not affect lookups, so new codes can go anywhere in
 * the array.
 */
public class sense0x0b extends ListResourceBundle
{
    /**
     * Each inner array holds one key and one value. A key is a 16-character field label padded
     * with underscores (SENSE_KEY_______, TITLE___________, DESCRIPTION_____, RECOVERY_ACTION_,
     * SEVERITY________ or AVAILABILITY____), followed by the sense key, ASC and ASCQ as lowercase
     * 0x-prefixed two-digit hex joined by hyphens. For example, ASC 0x45 with ASCQ 0x00 gives the
     * key TITLE___________0x0b-0x45-0x00, which returns Select Or Re-Select Failure.; writing 0x0B
     * or 0x0 instead would miss. The SENSE_KEY entry repeats the code with colons, as
     * 0x0b:0x45:0x00, for display.
     */
    static final Object[][] contents =
    {
	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x00-0x00",	"0x0b:0x00:0x00"},
	{/*TITLE*/	"TITLE___________0x0b-0x00-0x00",	"SCSI Abort."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x00-0x00",	"Command aborted because host sent a 'SCSI Abort' Message."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x00-0x00",	"None."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x00-0x00",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x00-0x00",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x43-0x00",	"0x0b:0x43:0x00"},
	{/*TITLE*/	"TITLE___________0x0b-0x43-0x00",	"SCSI Message Error"},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x43-0x00",	"Tape Library detected message error in message processing on the SCSI bus."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x43-0x00",	"None."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x43-0x00",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x43-0x00",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x45-0x00",	"0x0b:0x45:0x00"},
	{/*TITLE*/	"TITLE___________0x0b-0x45-0x00",	"Select Or Re-Select Failure."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x45-0x00",	"The tape library timed out trying to reselect host."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x45-0x00",	"Verify host is running and check SCSI cabling and termination."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x45-0x00",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x45-0x00",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x47-0x00",	"0x0b:0x47:0x00"},
	{/*TITLE*/	"TITLE___________0x0b-0x47-0x00",	"SCSI Parity Error."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x47-0x00",	"'SCSI Parity Error' detected."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x47-0x00",	"Check SCSI cable connections and cable length."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x47-0x00",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x47-0x00",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x48-0x00",	"0x0b:0x48:0x00"},
	{/*TITLE*/	"TITLE___________0x0b-0x48-0x00",	"Initiator Detected Error."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x48-0x00",	"'Initiator Detected Error' message was received from the host."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x48-0x00",	"None."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x48-0x00",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x48-0x00",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x49-0x00",	"0x0b:0x49:0x00"},
	{/*TITLE*/	"TITLE___________0x0b-0x49-0x00",	"Invalid Message Error."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x49-0x00",	"Host received an invalid message from logical unit."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x49-0x00",	"Check SCSI cable connections and cable length."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x49-0x00",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x49-0x00",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x80-0x01",	"0x0b:0x80:0x01"},
	{/*TITLE*/	"TITLE___________0x0b-0x80-0x01",	"Transfer Full - At End Of Place."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x80-0x01",	"The robot gripper has cartridge in it."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x80-0x01",	"Remove the cartridge from the gripper.  Place the cartridge in a empty bin."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x80-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x80-0x01",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x80-0x06",	"0x0b:0x80:0x06"},
	{/*TITLE*/	"TITLE___________0x0b-0x80-0x06",	"Transfer Empty - Command Aborted."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x80-0x06",	"Gripper does not contain cartridge at end of pick portion of a move."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x80-0x06",	"None."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x80-0x06",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x80-0x06",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x80-0x10",	"0x0b:0x80:0x10"},
	{/*TITLE*/	"TITLE___________0x0b-0x80-0x10",	"Tape Drive Load Retry Failed"},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x80-0x10",	"Tape libray was unable to successfully load the drive, even after retries."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x80-0x10",	"Check drive alignment. If problem continues, drive may need servicing."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x80-0x10",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x80-0x10",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x80-0x0b",	"0x0b:0x80:0x0b"},
	{/*TITLE*/	"TITLE___________0x0b-0x80-0x0b",	"Command Aborted by Host."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x80-0x0b",	"Host aborted command."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x80-0x0b",	"None."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x80-0x0b",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x80-0x0b",	"Available"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x80-0x0d",	"0x0b:0x80:0x0d"},
	{/*TITLE*/	"TITLE___________0x0b-0x80-0x0d",	"Cartridge is Only Partially Gripped (Only Seen In The Front Sensor)."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x80-0x0d",	"The tape cartridge in the robot gripper is not fully seated."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x80-0x0d",	"Manually remove cartridge.  Check tape library calibration."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x80-0x0d",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x80-0x0d",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x81-0x01",	"0x0b:0x81:0x01"},
	{/*TITLE*/	"TITLE___________0x0b-0x81-0x01",	"Gripper Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x81-0x01",	"The robot gripper did not reach desired position."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x81-0x01",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x81-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x81-0x01",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x81-0x04",	"0x0b:0x81:0x04"},
	{/*TITLE*/	"TITLE___________0x0b-0x81-0x04",	"Gripper Open Failure."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x81-0x04",	"The robot gripper did not reach open position."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x81-0x04",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x81-0x04",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x81-0x04",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x81-0x05",	"0x0b:0x81:0x05"},
	{/*TITLE*/	"TITLE___________0x0b-0x81-0x05",	"Gripper Close Failure."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x81-0x05",	"The robot gripper did not reach close position."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x81-0x05",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x81-0x05",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x81-0x05",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x81-0x51",	"0x0b:0x81:0x51"},
	{/*TITLE*/	"TITLE___________0x0b-0x81-0x51",	"Unable To Pick Cartridge"},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x81-0x51",	"A tape cartridge was sensed in front gripper sensor, but was unable to seat cartridge in the rear gripper. sensor."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x81-0x51",	"If a tape cartridge is in the gripper, remove it a place it in an empty bin. Check calibration. Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x81-0x51",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x81-0x51",	"Unavailable"},


	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x83-0x01",	"0x0b:0x83:0x01"},
	{/*TITLE*/	"TITLE___________0x0b-0x83-0x01",	"Extension Timeout"},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x83-0x01",	"The robot extension axis did not reach desired position."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x83-0x01",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x83-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x83-0x01",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x83-0x10",	"0x0b:0x83:0x10"},
	{/*TITLE*/	"TITLE___________0x0b-0x83-0x10",	"Extension Invalid Actuator Start Position."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x83-0x10",	"The robot extension axis position is unknown."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x83-0x10",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x83-0x10",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x83-0x10",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x84-0x01",	"0x0b:0x84:0x01"},
	{/*TITLE*/	"TITLE___________0x0b-0x84-0x01",	"Vertical Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x84-0x01",	"Robot vertical axis did not reach desired position within the time limit."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x84-0x01",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x84-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x84-0x01",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x84-0x10",	"0x0b:0x84:0x10"},
	{/*TITLE*/	"TITLE___________0x0b-0x84-0x10",	"Vertical Invalid Actuator Start Position."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x84-0x10",	"Position of robot vertical axis is unknown."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x84-0x10",	"Check for obstacles in path. Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x84-0x10",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x84-0x10",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x85-0x01",	"0x0b:0x85:0x01"},
	{/*TITLE*/	"TITLE___________0x0b-0x85-0x01",	"Horizontal Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x85-0x01",	"Robot horizontal axis did not reach desired position within the time limits."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x85-0x01",	"Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x85-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x85-0x01",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x85-0x10",	"0x0b:0x85:0x10"},
	{/*TITLE*/	"TITLE___________0x0b-0x85-0x10",	"Horizontal Invalid Actuator Start Position."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x85-0x10",	"Position of horizontal axis is unknown."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x85-0x10",	"Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x85-0x10",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x85-0x10",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x8c-0x01",	"0x0b:0x8c:0x01"},
	{/*TITLE*/	"TITLE___________0x0b-0x8c-0x01",	"Load Port Timeout"},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x8c-0x01",	"The load port door was unlocked but did not leave its current position before time-out (30 seconds)."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x8c-0x01",	"Check the loadport door.  The door being stuck closed.   Or, in the case of a close operation, the operator not have closed the door."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x8c-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x8c-0x01",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x8d-0x01",	"0x0b:0x8d:0x01"},
	{/*TITLE*/	"TITLE___________0x0b-0x8d-0x01",	"Tape Drive Handle Motor TPU Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x8d-0x01",	"The robot control electronics detected a timeout."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x8d-0x01",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x8d-0x01",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x8d-0x01",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x8d-0x02",	"0x0b:0x8d:0x02"},
	{/*TITLE*/	"TITLE___________0x0b-0x8d-0x02",	"Tape Drive Handle Motor Move Timeout."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x8d-0x02",	"The tape drive handle did not move to the desired position before the time limit."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x8d-0x02",	"Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x8d-0x02",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x8d-0x02",	"Unavailable"},

	{/*SENSE KEY*/	"SENSE_KEY_______0x0b-0x8f-0x00",	"0x0b:0x8f:0x00"},
	{/*TITLE*/	"TITLE___________0x0b-0x8f-0x00",	"Tape Library Command Timed Out."},
	{/*DESCRIPTION*/"DESCRIPTION_____0x0b-0x8f-0x00",	"The host lost communication with the tape library."},
	{/*ACTION*/	"RECOVERY_ACTION_0x0b-0x8f-0x00",	"Verify the SCSI cabling. Toggle tape library power.  If problem persists, call customer support."},
	{/*SEVERITY*/	"SEVERITY________0x0b-0x8f-0x00",	"Failure"},
	{/*AVAILABILITY*/"AVAILABILITY____0x0b-0x8f-0x00",	"Unavailable"},
    };
    

    /**
     * ListResourceBundle calls this when it first needs a value and loads the rows into its own
     * map, so lookups reflect the array's contents at that moment. Every SEVERITY value here is
     * Failure, and each AVAILABILITY value is Available or Unavailable. senseDrive repeats codes
     * 0x8d-0x01 and 0x8d-0x02 under a Drive prefix with the same text but Available, so the bundle
     * a caller consults decides the availability it reports.
     */
    public Object[][] getContents()
    {
	// The static array itself is returned rather than a copy, so every instance of this bundle,
	// and anyone holding the result, shares the same rows; final fixes only the reference, not the
	// elements.
	return contents;
    }
}
