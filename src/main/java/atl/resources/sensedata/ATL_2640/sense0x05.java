/*
 * Supplies fixed English texts for the sense codes in the 0x05 group through the standard
 * ResourceBundle lookup. Each condition is described by six key/value pairs: sense key, title,
 * description, recovery action, severity and availability. All six share a key suffix made of the
 * three code bytes in lowercase hex joined by dashes, and each has a field name padded with
 * underscores to sixteen characters in front of it. A caller gets the bundle by its fully
 * qualified class name through ResourceBundle.getBundle, builds a key from a field name plus the
 * code bytes, and reads the text with getString or getObject.
 */
package atl.resources.sensedata.ATL_2640;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle and adds nothing beyond getContents, so the parent class does all
 * lookup work. The class name carries no locale suffix, so ResourceBundle.getBundle treats it as
 * the base bundle for this name and falls back to it for any locale. Asking for a key that is not
 * in the table makes getString or getObject throw MissingResourceException instead of returning
 * null. A caller reading several fields for one condition should therefore expect a failure on a
 * missing field, not an empty value.
 */
public class sense0x05
    extends ListResourceBundle {
  /**
   * Key layout, traced for one condition: "TITLE" is five characters, so eleven underscores pad it
   * to sixteen, and the suffix "0x05-0x3a-0x00" follows, giving "TITLE___________0x05-0x3a-0x00",
   * which yields "Medium Not Present.". The SENSE_KEY entry for the same suffix yields
   * "0x05:0x3a:0x00", which uses colons instead of dashes. Keys are matched as exact,
   * case-sensitive strings, so a key built as "0x3A" finds nothing. The + joins inside long values
   * are constant expressions, so each value is one string. To add a condition, add all six fields
   * with the same suffix.
   */
  static final Object[][] contents = {{"SENSE_KEY_______0x05-0x1a-0x00",
                                     "0x05:0x1a:0x00"}, {
      "TITLE___________0x05-0x1a-0x00", "Parameter List Length Error."}, {
      "DESCRIPTION_____0x05-0x1a-0x00",
      "Host sent an invalid parameter list length."}, {
      "RECOVERY_ACTION_0x05-0x1a-0x00", "Verify parameter length."}, {
      "SEVERITY________0x05-0x1a-0x00", "Information"}, {
      "AVAILABILITY____0x05-0x1a-0x00", "Available"}, {
      "SENSE_KEY_______0x05-0x20-0x00", "0x05:0x20:0x00"}, {
      "TITLE___________0x05-0x20-0x00", "Invalid Command Operation Code."}, {
      "DESCRIPTION_____0x05-0x20-0x00", "Host sent an invalid command."}, {
      "RECOVERY_ACTION_0x05-0x20-0x00", "Verify host command format."}, {
      "SEVERITY________0x05-0x20-0x00", "Information"}, {
      "AVAILABILITY____0x05-0x20-0x00", "Available"}, {
      "SENSE_KEY_______0x05-0x21-0x01", "0x05:0x21:0x01"}, {
      "TITLE___________0x05-0x21-0x01", "Invalid Element Address."}, {
      "DESCRIPTION_____0x05-0x21-0x01",
      "Host sent an invalid Element Address."}, {
      "RECOVERY_ACTION_0x05-0x21-0x01",
      "Verify the element address.  Check Mode Sense data for correct element addresses."},
      {"SEVERITY________0x05-0x21-0x01", "Information"}, {
      "AVAILABILITY____0x05-0x21-0x01", "Available"}, {
      "SENSE_KEY_______0x05-0x24-0x00", "0x05:0x24:0x00"}, {
      "TITLE___________0x05-0x24-0x00", "Invalid Field in Command Data Block."}, {
      "DESCRIPTION_____0x05-0x24-0x00",
      "Host sent an invalid field in the command data block."}, {
      "RECOVERY_ACTION_0x05-0x24-0x00",
      "Ensure all reserved fields are set to zero."}, {
      "SEVERITY________0x05-0x24-0x00", "Information"}, {
      "AVAILABILITY____0x05-0x24-0x00", "Available"}, {
      "SENSE_KEY_______0x05-0x25-0x00", "0x05:0x25:0x00"}, {
      "TITLE___________0x05-0x25-0x00", "Logical Unit is Not Supported."}, {
      "DESCRIPTION_____0x05-0x25-0x00",
      "Host sent an invalid Logical Unit field in the command data block."}, {
      "RECOVERY_ACTION_0x05-0x25-0x00",
      "Verify the Logical Unit field specified in the command contains a legitimate logical unit number. Check cabling to logical unit."},
      {"SEVERITY________0x05-0x25-0x00", "Information"}, {
      "AVAILABILITY____0x05-0x25-0x00", "Available"}, {
      "SENSE_KEY_______0x05-0x26-0x00", "0x05:0x26:0x00"}, {
      "TITLE___________0x05-0x26-0x00", "Invalid Field In Parameter List."}, {
      "DESCRIPTION_____0x05-0x26-0x00",
      "Host sent an invalid field in the parameter list."}, {
      "RECOVERY_ACTION_0x05-0x26-0x00",
      "Verify that fields comply with the command format described in the "
      + "Software Interface Guide."}, {
      "SEVERITY________0x05-0x26-0x00", "Warining"}, {
      "AVAILABILITY____0x05-0x26-0x00", "Available"}, {
      "SENSE_KEY_______0x05-0x26-0x01", "0x05:0x26:0x01"}, {
      "TITLE___________0x05-0x26-0x01", "Parameter Not Supported."}, {
      "DESCRIPTION_____0x05-0x26-0x01",
      "An unsupported Mode Page was selected. Verify Mode Select page fields."}, {
      "RECOVERY_ACTION_0x05-0x26-0x01",
      "Verify that fields comply with the command format described in the "
      + "Software Interface Guide."}, {
      "SEVERITY________0x05-0x26-0x01", "Information"}, {
      "AVAILABILITY____0x05-0x26-0x01", "Available"}, {
      "SENSE_KEY_______0x05-0x26-0x02", "0x05:0x26:0x02"}, {
      "TITLE___________0x05-0x26-0x02", "Parameter Value Invalid."}, {
      "DESCRIPTION_____0x05-0x26-0x02",
      "Host sent an invalid field in the parameter list."}, {
      "RECOVERY_ACTION_0x05-0x26-0x02",
      "Verify Mode Select page fields. Verify that fields comply with " +
      "the command format described in the Software " +
      " Interface Guide."}, {
      "SEVERITY________0x05-0x26-0x02", "Information"}, {
      "AVAILABILITY____0x05-0x26-0x02", "Available"}, {
      "SENSE_KEY_______0x05-0x30-0x03", "0x05:0x30:0x03"}, {
      "TITLE___________0x05-0x30-0x03", "Cleaning Cartridge Installed."}, {
      "DESCRIPTION_____0x05-0x30-0x03",
      "A cleaning cartridge cannot be removed from a drive because it is " +
      "being used in a cleaning operation. Or, " +
      " a cartridge cannot be placed into the drive because the drive " +
      "is being cleaned. Or, a cartridge cannot be placed into an empty storage " +
      "element because it is reserved for a " +
      "cleaning cartridge that is currently in use in a drive cleaning operation."},
      {"RECOVERY_ACTION_0x05-0x30-0x03", "Check Library status."}, {
      "SEVERITY________0x05-0x30-0x03", "Information"}, {
      "AVAILABILITY____0x05-0x30-0x03", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x39-0x00", "0x05:0x39:0x00"}, {
      "TITLE___________0x05-0x39-0x00", "Saving Parameters Not Supported."}, {
      "DESCRIPTION_____0x05-0x39-0x00",
      "Host attempted to save a non-savable parameter."}, {
      "RECOVERY_ACTION_0x05-0x39-0x00",
      "Verify Save Parameter field in the Mode Sense command complies with " +
      "the command format described in the " +
      " Software Interface Guide."}, {
      "SEVERITY________0x05-0x39-0x00", "Information"}, {
      "AVAILABILITY____0x05-0x39-0x00", "Available"}, {
      "SENSE_KEY_______0x05-0x3a-0x00", "0x05:0x3a:0x00"}, {
      "TITLE___________0x05-0x3a-0x00", "Medium Not Present."}, {
      "DESCRIPTION_____0x05-0x3a-0x00",
      "The inventory indicated that a cartridge was in this bin but no cartridge " +
      "was sensed by the robot when it attempted to pick it."}, {
      "RECOVERY_ACTION_0x05-0x3a-0x00",
      "Check for proper seating of the cartridge. It may also indicate that the " +
      "tape is not ready to be picked from the drive because the tape is not fully " +
      "unloaded. If the problem persists, check the function of the tape " +
      "drive handle assembly."}, {
      "SEVERITY________0x05-0x3a-0x00", "Information"}, {
      "AVAILABILITY____0x05-0x3a-0x00", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x3b-0x0d", "0x05:0x3b:0x0d"}, {
      "TITLE___________0x05-0x3b-0x0d", "Medium Destination Element Full."}, {
      "DESCRIPTION_____0x05-0x3b-0x0d",
      "Destination element address already contains a cartridge."}, {
      "RECOVERY_ACTION_0x05-0x3b-0x0d",
      "Reinitialize the inventory.   An easy way to do this is to open and close " +
      "the tape library front door."}, {
      "SEVERITY________0x05-0x3b-0x0d", "Information"}, {
      "AVAILABILITY____0x05-0x3b-0x0d", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x3b-0x0e", "0x05:0x3b:0x0e"}, {
      "TITLE___________0x05-0x3b-0x0e", "Medium Source Element Empty."}, {
      "DESCRIPTION_____0x05-0x3b-0x0e",
      "Source element address does not contain a cartridge."}, {
      "RECOVERY_ACTION_0x05-0x3b-0x0e",
      "Reinitialize the inventory.   An easy way to do this is to open and close " +
      "the tape library front door."}, {
      "SEVERITY________0x05-0x3b-0x0e", "Information"}, {
      "AVAILABILITY____0x05-0x3b-0x0e", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x4e-0x00", "0x05:0x4e:0x00"}, {
      "TITLE___________0x05-0x4e-0x00", "Overlapped Commands Attempted."}, {
      "DESCRIPTION_____0x05-0x4e-0x00",
      "A second command was sent when previous command had not completed."}, {
      "RECOVERY_ACTION_0x05-0x4e-0x00", "None."}, {
      "SEVERITY________0x05-0x4e-0x00", "Information"}, {
      "AVAILABILITY____0x05-0x4e-0x00", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x53-0x02", "0x05:0x53:0x02"}, {
      "TITLE___________0x05-0x53-0x02", "Medium Removal Prevented."}, {
      "DESCRIPTION_____0x05-0x53-0x02", "Host prevented  Medium Removal."}, {
      "RECOVERY_ACTION_0x05-0x53-0x02", "None."}, {
      "SEVERITY________0x05-0x53-0x02", "Information"}, {
      "AVAILABILITY____0x05-0x53-0x02", "Available"}, {
      "SENSE_KEY_______0x05-0x80-0x01", "0x05:0x80:0x01"}, {
      "TITLE___________0x05-0x80-0x01",
      "Transfer Full - Command Can Not Be Executed."}, {
      "DESCRIPTION_____0x05-0x80-0x01", "The robot gripper has cartridge in it."}, {
      "RECOVERY_ACTION_0x05-0x80-0x01",
      "Remove the cartridge from the gripper.  Place the cartridge in a empty bin."},
      {"SEVERITY________0x05-0x80-0x01", "Warning"}, {
      "AVAILABILITY____0x05-0x80-0x01", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x80-0x02", "0x05:0x80:0x02"}, {
      "TITLE___________0x05-0x80-0x02", "Binpack Missing."}, {
      "DESCRIPTION_____0x05-0x80-0x02", "A Binpack is Missing."}, {
      "RECOVERY_ACTION_0x05-0x80-0x02",
      "If the binpack is missing, install the binpack. If the binpack is present, " +
      "check the binpack present sensor."}, {
      "SEVERITY________0x05-0x80-0x02", "Warning"}, {
      "AVAILABILITY____0x05-0x80-0x02", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x80-0x06", "0x05:0x80:0x06"}, {
      "TITLE___________0x05-0x80-0x06",
      "Transfer Empty - Command Cannot Be Executed."}, {
      "DESCRIPTION_____0x05-0x80-0x06",
      "Gripper does not contain cartridge at beginning of place portion of Move Medium command."},
      {"RECOVERY_ACTION_0x05-0x80-0x06", "Check gripper contents. Retry command."},
      {"SEVERITY________0x05-0x80-0x06", "Warning"}, {
      "AVAILABILITY____0x05-0x80-0x06", "Available"}, {
      "SENSE_KEY_______0x05-0x80-0x0c", "0x05:0x80:0x0c"}, {
      "TITLE___________0x05-0x80-0x0c", "Unit Disabled."}, {
      "DESCRIPTION_____0x05-0x80-0x0c", "The tape library is diabled."}, {
      "RECOVERY_ACTION_0x05-0x80-0x0c",
      "Issue Start Unit command or toggle tape library power.  If problem persists, call customer support."},
      {"SEVERITY________0x05-0x80-0x0c", "Failure"}, {
      "AVAILABILITY____0x05-0x80-0x0c", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x80-0x22", "0x05:0x80:0x22"}, {
      "TITLE___________0x05-0x80-0x22", "Element Contents Unknown."}, {
      "DESCRIPTION_____0x05-0x80-0x22",
      "The contents of an element address are unknown."}, {
      "RECOVERY_ACTION_0x05-0x80-0x22",
      "Reinitialize the inventory.   An easy way to do this is to open and close " +
      "the tape library front door."}, {
      "SEVERITY________0x05-0x80-0x22", "Information"}, {
      "AVAILABILITY____0x05-0x80-0x22", "Unavailable"}, {
      "SENSE_KEY_______0x05-0x8a-0x02", "0x05:0x8a:0x02"}, {
      "TITLE___________0x05-0x8a-0x02", "Uncalibrated Position."}, {
      "DESCRIPTION_____0x05-0x8a-0x02", "System requires calibration."}, {
      "RECOVERY_ACTION_0x05-0x8a-0x02",
      "Toggle tape library power.  If problem persists, call customer support."},
      {"SEVERITY________0x05-0x8a-0x02", "Warning"}, {
      "AVAILABILITY____0x05-0x8a-0x02", "Available"}, {
      "SENSE_KEY_______0x05-0x8a-0x03", "0x05:0x8a:0x03"}, {
      "TITLE___________0x05-0x8a-0x03", "Invalid Calibration Parameter."}, {
      "DESCRIPTION_____0x05-0x8a-0x03",
      "A parameter entered during calibration was incorrect."}, {
      "RECOVERY_ACTION_0x05-0x8a-0x03",
      "Toggle tape library power.  If problem persists, call customer support."},
      {"SEVERITY________0x05-0x8a-0x03", "Warning"}, {
      "AVAILABILITY____0x05-0x8a-0x03", "Available"}, {
      "SENSE_KEY_______0x05-0xf0-0x01", "0x05:0xF0:0x01"}, {
      "TITLE___________0x05-0xf0-0x01", "Reservation Conflict."}, {
      "DESCRIPTION_____0x05-0xf0-0x01",
      "A command has been issued for a unit or element that is reserved by another host."},
      {"RECOVERY_ACTION_0x05-0xf0-0x01",
      "Issue Unreserve Command or toggle tape library power.  " +
      "If problem persists, call customer support."}, {
      "SEVERITY________0x05-0xf0-0x01", "Warning"}, {
      "AVAILABILITY____0x05-0xf0-0x01", "Unavailable"}};

  /**
   * ListResourceBundle calls this method when it first needs a value and copies the rows into its
   * own lookup map. It then serves every later lookup from that map and does not call this method
   * again for that bundle instance. Each row must hold exactly two elements: a String key at index
   * zero and a non-null value at index one.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself, not a copy, so every bundle instance reads the
    // same rows. Rows changed through this reference after the lookup map has been built do not
    // show up in later lookups on that instance. The final modifier fixes only the reference, not
    // the array contents.
    return contents;
  }
}
