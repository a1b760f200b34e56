/*
 * Maps tape-library error codes of the form 0x04:0xNN:0xNN to the text shown for each one: title,
 * description, recovery steps, severity and availability. All of it is served through the standard
 * ListResourceBundle lookup. The class holds no logic beyond one static table of key/value string
 * pairs, which it hands to the framework. The first time a key is requested, ListResourceBundle
 * calls getContents, builds a map from the pairs, and answers later getString or getObject calls
 * from that map. Callers must therefore compose each key exactly as the table spells it.
 */
package atl.resources.sensedata.ATL;

import java.util.ListResourceBundle;

/**
 * Its fully qualified name acts as the bundle base name, so ResourceBundle.getBundle can find this
 * class by that name and create it reflectively. The name carries no locale suffix, which makes it
 * the root bundle: a locale-specific request that finds no closer match falls back to this table.
 * A key missing from this table and from any parent makes getString throw MissingResourceException
 * rather than return null. Callers probing codes that may not be listed need to catch that
 * exception or check containsKey first.
 */
public class sense0x04 extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair, and six consecutive rows describe one code. The rows in a
   * group share a key suffix, which is the code written with hyphens and lowercase hex digits. The
   * prefix names the field and is padded with underscores to 16 characters, so RECOVERY_ACTION
   * gets one underscore and TITLE gets eleven. For code 0x04:0x8c:0x06 the title key is
   * TITLE___________0x04-0x8c-0x06, which yields Load Port Door Partially Open.; writing 0x8C, or
   * using colons, misses the entry. The SENSE_KEY row maps back to the colon form, here
   * 0x04:0x8c:0x06.
   */
  static final Object[][] contents = {
	{"SENSE_KEY_______0x04-0x80-0x0a", "0x04:0x80:0x0a"},
	{"TITLE___________0x04-0x80-0x0a", "NVRAM Checksum Failure"},
{"DESCRIPTION_____0x04-0x80-0x0a", "Nonvolatile RAM contents are corrupted."},
{"RECOVERY_ACTION_0x04-0x80-0x0a", "Ensure nonvolatile RAM ICs are seated correctly. Use the Diagnostic Software to initialize nonvolatile RAM and calibrate system."},
	{"SEVERITY________0x04-0x80-0x0a", "Failure"},
	{"AVAILABILITY____0x04-0x80-0x0a", "Unavailable"},

	{"SENSE_KEY_______0x04-0x80-0x0f", "0x04:0x80:0x0f"},
	{"TITLE___________0x04-0x80-0x0f", "Low Power Error."},
{"DESCRIPTION_____0x04-0x80-0x0f", "The tape library detected a drop in power."},
{"RECOVERY_ACTION_0x04-0x80-0x0f", "Check power connections."},
	{"SEVERITY________0x04-0x80-0x0f", "Failure"},
	{"AVAILABILITY____0x04-0x80-0x0f", "Unavailable"},

	{"SENSE_KEY_______0x04-0x80-0x11", "0x04:0x80:0x11"},
	{"TITLE___________0x04-0x80-0x11", "Motor Power Failure."},
{"DESCRIPTION_____0x04-0x80-0x11", "Indicates motor power turned-off."},
{"RECOVERY_ACTION_0x04-0x80-0x11", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x80-0x11", "Failure"},
	{"AVAILABILITY____0x04-0x80-0x11", "Unavailable"},

	{"SENSE_KEY_______0x04-0x80-0x23", "0x04:0x80:0x23"},
	{"TITLE___________0x04-0x80-0x23", "Bar Code Decoder Communication Failure."},
{"DESCRIPTION_____0x04-0x80-0x23", "The robot was unable to initialize decoder."},
{"RECOVERY_ACTION_0x04-0x80-0x23", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x80-0x23", "Failure"},
	{"AVAILABILITY____0x04-0x80-0x23", "Unavailable"},

	{"SENSE_KEY_______0x04-0x81-0x50", "0x04:0x81:0x50"},
	{"TITLE___________0x04-0x81-0x50", "Rear Cassette In Gripper Sensor Is Blocked, But Front Sensor Is Clear."},
{"DESCRIPTION_____0x04-0x81-0x50", "Rear Cassette In Gripper Sensor Is Blocked, But Front Sensor Is Clear."},
{"RECOVERY_ACTION_0x04-0x81-0x50", "If a tape cartridge is in the gripper, remove it a place it in an empty bin. Check calibration. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x81-0x50", "Failure"},
	{"AVAILABILITY____0x04-0x81-0x50", "Unavailable"},

	{"SENSE_KEY_______0x04-0x81-0x53", "0x04:0x81:0x53"},
	{"TITLE___________0x04-0x81-0x53", "Gripper Current Fail"},
{"DESCRIPTION_____0x04-0x81-0x53", "The robot gripper motor driver failed or is operating out of specifications."},
{"RECOVERY_ACTION_0x04-0x81-0x53", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x81-0x53", "Failure"},
	{"AVAILABILITY____0x04-0x81-0x53", "Unavailable"},

	{"SENSE_KEY_______0x04-0x81-0x54", "0x04:0x81:0x54"},
	{"TITLE___________0x04-0x81-0x54", "Gripper TPU Register Failure."},
{"DESCRIPTION_____0x04-0x81-0x54", "The robot control electronics failed or is operating out of specifications."},
{"RECOVERY_ACTION_0x04-0x81-0x54", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x81-0x54", "Failure"},
	{"AVAILABILITY____0x04-0x81-0x54", "Unavailable"},

	{"SENSE_KEY_______0x04-0x81-0x55", "0x04:0x81:0x55"},
	{"TITLE___________0x04-0x81-0x55", "Gripper TPU RAM Failure"},
{"DESCRIPTION_____0x04-0x81-0x55", "The robot control electronics failed or is operating out of specifications."},
{"RECOVERY_ACTION_0x04-0x81-0x55", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x81-0x55", "Failure"},
	{"AVAILABILITY____0x04-0x81-0x55", "Unavailable"},

	{"SENSE_KEY_______0x04-0x83-0x02", "0x04:0x83:0x02"},
	{"TITLE___________0x04-0x83-0x02", "Extension Current Feedback Failure."},
{"DESCRIPTION_____0x04-0x83-0x02", "This usually indicates the robot extension axis collided with obstruction."},
{"RECOVERY_ACTION_0x04-0x83-0x02", "Determine cause of obstruction. Calibrate the system. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x83-0x02", "Failure"},
	{"AVAILABILITY____0x04-0x83-0x02", "Unavailable"},

	{"SENSE_KEY_______0x04-0x83-0x03", "0x04:0x83:0x03"},
	{"TITLE___________0x04-0x83-0x03", "Extension Mechanical Position Error."},
{"DESCRIPTION_____0x04-0x83-0x03", "The robot extension axis was unable to move to commanded position."},
{"RECOVERY_ACTION_0x04-0x83-0x03", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x83-0x03", "Failure"},
	{"AVAILABILITY____0x04-0x83-0x03", "Unavailable"},

	{"SENSE_KEY_______0x04-0x83-0x21", "0x04:0x83:0x21"},
	{"TITLE___________0x04-0x83-0x21", "Extension Actuator Current Feedback Test Failure."},
{"DESCRIPTION_____0x04-0x83-0x21", "The robot was unable to detect current feedback during self-test."},
{"RECOVERY_ACTION_0x04-0x83-0x21", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x83-0x21", "Failure"},
	{"AVAILABILITY____0x04-0x83-0x21", "Unavailable"},

	{"SENSE_KEY_______0x04-0x83-0x22", "0x04:0x83:0x22"},
	{"TITLE___________0x04-0x83-0x22", "Extension Actuator Encoder (or Motor) Test Failure."},
{"DESCRIPTION_____0x04-0x83-0x22", "The robot  extension encoder did not change during self-test."},
{"RECOVERY_ACTION_0x04-0x83-0x22", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x83-0x22", "Failure"},
	{"AVAILABILITY____0x04-0x83-0x22", "Unavailable"},

	{"SENSE_KEY_______0x04-0x83-0x23", "0x04:0x83:0x23"},
	{"TITLE___________0x04-0x83-0x23", "Extension Flag Missing."},
{"DESCRIPTION_____0x04-0x83-0x23", "The robot extension axis home sensor or electronics failure."},
{"RECOVERY_ACTION_0x04-0x83-0x23", "Check for obstacles in extension path. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x83-0x23", "Failure"},
	{"AVAILABILITY____0x04-0x83-0x23", "Unavailable"},

	{"SENSE_KEY_______0x04-0x83-0x40", "0x04:0x83:0x40"},
	{"TITLE___________0x04-0x83-0x40", "Extension Force Not Reached."},
{"DESCRIPTION_____0x04-0x83-0x40", "During calibration or pushing a cartridge into a drive, the robot extension axis never reached its intended force."},
{"RECOVERY_ACTION_0x04-0x83-0x40", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x83-0x40", "Failure"},
	{"AVAILABILITY____0x04-0x83-0x40", "Unavailable"},

	{"SENSE_KEY_______0x04-0x83-0x41", "0x04:0x83:0x41"},
	{"TITLE___________0x04-0x83-0x41", "Extension Force Object Missing."},
{"DESCRIPTION_____0x04-0x83-0x41", "During calibration or pushing a cartridge into a drive, the robot extension never made contact with any object."},
{"RECOVERY_ACTION_0x04-0x83-0x41", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x83-0x41", "Failure"},
	{"AVAILABILITY____0x04-0x83-0x41", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x03", "0x04:0x84:0x03"},
	{"TITLE___________0x04-0x84-0x03", "Vertical Mechanical Position Error."},
{"DESCRIPTION_____0x04-0x84-0x03", "Robot vertical axis did not reach desired position."},
{"RECOVERY_ACTION_0x04-0x84-0x03", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x03", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x03", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x08", "0x04:0x84:0x08"},
	{"TITLE___________0x04-0x84-0x08", "Vertical Home Not Found."},
{"DESCRIPTION_____0x04-0x84-0x08", "Robot vertical axis did not reach the home position."},
{"RECOVERY_ACTION_0x04-0x84-0x08", "Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x08", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x08", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x20", "0x04:0x84:0x20"},
	{"TITLE___________0x04-0x84-0x20", "Vertical Test Failure."},
{"DESCRIPTION_____0x04-0x84-0x20", "The robot vertical axis did not detect confirmation flags at during self-test."},
{"RECOVERY_ACTION_0x04-0x84-0x20", "Check for obstacles in path. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x20", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x20", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x21", "0x04:0x84:0x21"},
	{"TITLE___________0x04-0x84-0x21", "Vertical Current Test Failure."},
{"DESCRIPTION_____0x04-0x84-0x21", "The robot was unable to detect current feedback during self-test."},
{"RECOVERY_ACTION_0x04-0x84-0x21", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x21", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x21", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x23", "0x04:0x84:0x23"},
	{"TITLE___________0x04-0x84-0x23", "Vertical Position Overflow."},
{"DESCRIPTION_____0x04-0x84-0x23", "The robot vertical position step counter overflowed."},
{"RECOVERY_ACTION_0x04-0x84-0x23", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x23", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x23", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x24", "0x04:0x84:0x24"},
	{"TITLE___________0x04-0x84-0x24", "Vertical Hardware Error."},
{"DESCRIPTION_____0x04-0x84-0x24", "Robot vertical actuator or sensor has failed."},
{"RECOVERY_ACTION_0x04-0x84-0x24", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x24", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x24", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x30", "0x04:0x84:0x30"},
	{"TITLE___________0x04-0x84-0x30", "Vertical Mapping Failure."},
{"DESCRIPTION_____0x04-0x84-0x30", "The robot gripper scanner was unable to detect vertical target during calibration."},
{"RECOVERY_ACTION_0x04-0x84-0x30", "Toggle tape library power.  Repeat the calibration.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x30", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x30", "Unavailable"},

	{"SENSE_KEY_______0x04-0x84-0x31", "0x04:0x84:0x31"},
	{"TITLE___________0x04-0x84-0x31", "Vertical Confirmation Failure."},
{"DESCRIPTION_____0x04-0x84-0x31", "The robot  was unable to locate all vertical confirmation flags."},
{"RECOVERY_ACTION_0x04-0x84-0x31", "Check for obstructions on vertical rails. Toggle tape library power. If problem persists, call customer support."},
	{"SEVERITY________0x04-0x84-0x31", "Failure"},
	{"AVAILABILITY____0x04-0x84-0x31", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x03", "0x04:0x85:0x03"},
	{"TITLE___________0x04-0x85-0x03", "Horizontal Mechanical Position Error."},
{"DESCRIPTION_____0x04-0x85-0x03", "Robot horizontal axis did not reach desired position."},
{"RECOVERY_ACTION_0x04-0x85-0x03", "Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x03", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x03", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x08", "0x04:0x85:0x08"},
	{"TITLE___________0x04-0x85-0x08", "Horizontal Home Not Found."},
{"DESCRIPTION_____0x04-0x85-0x08", "Robot horizontal axis did not reach the home position."},
{"RECOVERY_ACTION_0x04-0x85-0x08", "Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x08", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x08", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x20", "0x04:0x85:0x20"},
	{"TITLE___________0x04-0x85-0x20", "Horizontal Test Failure"},
{"DESCRIPTION_____0x04-0x85-0x20", "The horizontal axis did not cross any confirmation flags at the expected velocities during self-test."},
{"RECOVERY_ACTION_0x04-0x85-0x20", "Check for obstructions. Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x20", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x20", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x21", "0x04:0x85:0x21"},
	{"TITLE___________0x04-0x85-0x21", "Horizontal Current Test Failure."},
{"DESCRIPTION_____0x04-0x85-0x21", "The robot was unable to detect the horizontal axis current feedback during self-test."},
{"RECOVERY_ACTION_0x04-0x85-0x21", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x21", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x21", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x23", "0x04:0x85:0x23"},
	{"TITLE___________0x04-0x85-0x23", "Horizontal Position Overflow."},
{"DESCRIPTION_____0x04-0x85-0x23", "The position step counter overflowed."},
{"RECOVERY_ACTION_0x04-0x85-0x23", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x23", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x23", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x24", "0x04:0x85:0x24"},
	{"TITLE___________0x04-0x85-0x24", "Horizontal Hardware Error."},
{"DESCRIPTION_____0x04-0x85-0x24", "Robot horizontal actuator or sensor has failed."},
{"RECOVERY_ACTION_0x04-0x85-0x24", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x24", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x24", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x30", "0x04:0x85:0x30"},
	{"TITLE___________0x04-0x85-0x30", "Horizontal Mapping Failure."},
{"DESCRIPTION_____0x04-0x85-0x30", "Robot gripper scanner was unable to detect horizontal target during calibration."},
{"RECOVERY_ACTION_0x04-0x85-0x30", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x30", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x30", "Unavailable"},

	{"SENSE_KEY_______0x04-0x85-0x31", "0x04:0x85:0x31"},
	{"TITLE___________0x04-0x85-0x31", "Horizontal Confirmation Failure."},
{"DESCRIPTION_____0x04-0x85-0x31", "The robot was unable to locate all horizontal axis confirmation flags."},
{"RECOVERY_ACTION_0x04-0x85-0x31", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x85-0x31", "Failure"},
	{"AVAILABILITY____0x04-0x85-0x31", "Unavailable"},

	{"SENSE_KEY_______0x04-0x88-0x01", "0x04:0x88:0x01"},
	{"TITLE___________0x04-0x88-0x01", "Maximum Temperature Exceeded."},
{"DESCRIPTION_____0x04-0x88-0x01", "The temperature in the library exceeds the maximum operational temperature."},
{"RECOVERY_ACTION_0x04-0x88-0x01", "Check ambient temperature."},
	{"SEVERITY________0x04-0x88-0x01", "Failure"},
	{"AVAILABILITY____0x04-0x88-0x01", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8c-0x06", "0x04:0x8c:0x06"},
	{"TITLE___________0x04-0x8c-0x06", "Load Port Door Partially Open."},
{"DESCRIPTION_____0x04-0x8c-0x06", "The door is stuck in an intermediate position (not opened and not closed.)"},
{"RECOVERY_ACTION_0x04-0x8c-0x06", "Check for obstructions.  Close the loadport door."},
	{"SEVERITY________0x04-0x8c-0x06", "Failure"},
	{"AVAILABILITY____0x04-0x8c-0x06", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8c-0x08", "0x04:0x8c:0x08"},
	{"TITLE___________0x04-0x8c-0x08", "Load Door Un-Expectedly Open or In Transition."},
{"DESCRIPTION_____0x04-0x8c-0x08", "The door is stuck in an intermediate position (not opened and not closed.)"},
{"RECOVERY_ACTION_0x04-0x8c-0x08", "Check for obstructions.  Close the loadport door."},
	{"SEVERITY________0x04-0x8c-0x08", "Failure"},
	{"AVAILABILITY____0x04-0x8c-0x08", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8d-0x03", "0x04:0x8d:0x03"},
	{"TITLE___________0x04-0x8d-0x03", "Tape Drive Handle Motor CPU RAM Error"},
{"DESCRIPTION_____0x04-0x8d-0x03", "The robot control electronics detected a CPU RAM error."},
{"RECOVERY_ACTION_0x04-0x8d-0x03", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x8d-0x03", "Failure"},
	{"AVAILABILITY____0x04-0x8d-0x03", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8d-0x04", "0x04:0x8d:0x04"},
	{"TITLE___________0x04-0x8d-0x04", "Tape Drive Handle Motor CPU Register Error."},
{"DESCRIPTION_____0x04-0x8d-0x04", "The robot control electronics detected a CPU register error."},
{"RECOVERY_ACTION_0x04-0x8d-0x04", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x8d-0x04", "Failure"},
	{"AVAILABILITY____0x04-0x8d-0x04", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8d-0x05", "0x04:0x8d:0x05"},
	{"TITLE___________0x04-0x8d-0x05", "Tape Drive Handle Motor Hardware Error."},
{"DESCRIPTION_____0x04-0x8d-0x05", "The tape drive handle stepper was unable to reach destination (open or close)."},
{"RECOVERY_ACTION_0x04-0x8d-0x05", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x8d-0x05", "Failure"},
	{"AVAILABILITY____0x04-0x8d-0x05", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8d-0x06", "0x04:0x8d:0x06"},
	{"TITLE___________0x04-0x8d-0x06", "Tape Drive Handle Motor Current Feedback Test Failure."},
{"DESCRIPTION_____0x04-0x8d-0x06", "The robot was unable to sense current feedback from the tape drive stepper motor controller during self-test."},
{"RECOVERY_ACTION_0x04-0x8d-0x06", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x8d-0x06", "Failure"},
	{"AVAILABILITY____0x04-0x8d-0x06", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8e-0x01", "0x04:0x8e:0x01"},
	{"TITLE___________0x04-0x8e-0x01", "Flash Memory Unable To Identify."},
{"DESCRIPTION_____0x04-0x8e-0x01", "The robotics control electronics was unable to identify the flash memory."},
{"RECOVERY_ACTION_0x04-0x8e-0x01", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x8e-0x01", "Failure"},
	{"AVAILABILITY____0x04-0x8e-0x01", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8e-0x02", "0x04:0x8e:0x02"},
	{"TITLE___________0x04-0x8e-0x02", "Flash Memory Unable To Erase."},
{"DESCRIPTION_____0x04-0x8e-0x02", "The robotics control electronics was unable to erase the flash memory."},
{"RECOVERY_ACTION_0x04-0x8e-0x02", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x8e-0x02", "Failure"},
	{"AVAILABILITY____0x04-0x8e-0x02", "Unavailable"},

	{"SENSE_KEY_______0x04-0x8e-0x03", "0x04:0x8e:0x03"},
	{"TITLE___________0x04-0x8e-0x03", "Flash Memory Unable To Program."},
{"DESCRIPTION_____0x04-0x8e-0x03", "The robotics control electronics was unable to program the flash memory."},
{"RECOVERY_ACTION_0x04-0x8e-0x03", "Toggle tape library power.  Verify firmware file is correct for this model library, then retry command.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0x8e-0x03", "Failure"},
	{"AVAILABILITY____0x04-0x8e-0x03", "Unavailable"},

	{"SENSE_KEY_______0x04-0xf3-0x02", "0x04:0xf3:0x02"},
	{"TITLE___________0x04-0xf3-0x02", "Tape Drive Communication Timeout."},
{"DESCRIPTION_____0x04-0xf3-0x02", "The tape library is unable to communicate with a drive."},
{"RECOVERY_ACTION_0x04-0xf3-0x02", "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x04-0xf3-0x02", "Failure"},
	{"AVAILABILITY____0x04-0xf3-0x02", "Unavailable"},

	{"SENSE_KEY_______0x04-0xf3-0x11", "0x04:0xf3:0x11"},
	{"TITLE___________0x04-0xf3-0x11", "Tape Drive Handle Not OK."},
{"DESCRIPTION_____0x04-0xf3-0x11", "The tape drive is reporting to the robotics that the handle cannot open."},
{"RECOVERY_ACTION_0x04-0xf3-0x11", "This may indicate that a TAPE cartridge is present that has not been unloaded. If so, unload the tape drive and place cartridge in an open bin."},
	{"SEVERITY________0x04-0xf3-0x11", "Failure"},
	{"AVAILABILITY____0x04-0xf3-0x11", "Unavailable"}
  };

  /**
   * Must stay public and argument-free, because ResourceBundle.getBundle creates bundle classes
   * reflectively through such a constructor. Adding a constructor with parameters without keeping
   * this one, or narrowing its access, makes the class unloadable as a bundle. Nothing is
   * initialised here, since all data lives in the static table that every instance shares.
   */
  public sense0x04() {
  }

  /**
   * ListResourceBundle calls this to build its lookup map the first time a key is requested, not
   * on every lookup. Each key must be a non-null String and each value non-null, because the
   * framework casts keys to String and rejects nulls with an exception while building the map.
   * Lookup ignores row order; the grouping (SENSE_KEY, TITLE, DESCRIPTION, RECOVERY_ACTION,
   * SEVERITY, AVAILABILITY, groups ascending by the second and then third byte) is only for
   * readers. getKeys does not promise table order. If two rows shared a key, only one value would
   * survive in the map, so each code suffix must appear in one group only.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself. getString casts the stored value to String, which
    // every value here satisfies; a non-String value would make getString throw ClassCastException
    // for that key, while getObject would still return it. Every group in the table currently
    // carries Failure as its severity and Unavailable as its availability.
    return contents;
  }
}
