/*
 * Maps string keys to display text for drive conditions, as a ListResourceBundle that a caller
 * finds by this class's fully qualified name through ResourceBundle.getBundle. Each condition has
 * six entries whose keys share one suffix such as Drive-0x30-0x03: the sense key text, a title, a
 * description, a recovery action, a severity and an availability. The framework calls getContents
 * when it first needs a value, builds its lookup table from the returned pairs, and then answers
 * getString or getObject from that table.
 */
package atl.resources.sensedata.ATL_2640;

import java.util.ListResourceBundle;

/**
 * The class name with its package is the bundle base name, so renaming or moving the class changes
 * the name callers must pass to getBundle; a lookup under the old name throws
 * MissingResourceException.
 */
public class senseDrive extends ListResourceBundle {
     /**
      * Each row is {key, value}. A key is a field name padded with underscores to 16 characters,
      * followed by the condition suffix, so SEVERITY________Drive-0x80-0x02 pairs the SEVERITY
      * field with the suffix Drive-0x80-0x02. The SENSE_KEY value repeats the suffix with colons
      * in place of hyphens. Severity is Information, Warning or Failure, and 0x80-0x01 and
      * 0x80-0x02 share their text but differ in severity. A null key or value makes the table
      * build throw NullPointerException.
      */
     static final Object[][] contents = {
// KEY                        DISPLAY-STRING
{"SENSE_KEY_______Drive-0x30-0x03",	"Drive:0x30:0x03"},
{"TITLE___________Drive-0x30-0x03",	"Cleaning Cartridge Installed."},
{"DESCRIPTION_____Drive-0x30-0x03",	"A cleaning cartridge cannot be removed from a drive because it is being used in a cleaning operation. Or,  a cartridge cannot be placed into the drive because the drive is being cleaned. Or, a cartridge cannot be placed into an empty storage element because it is reserved for a cleaning cartridge that is currently in use in a drive cleaning operation."},
{"RECOVERY_ACTION_Drive-0x30-0x03",	"Check Library status."},
{"SEVERITY________Drive-0x30-0x03",	"Information"},
{"AVAILABILITY____Drive-0x30-0x03",	"Available"},
{"SENSE_KEY_______Drive-0x5a-0x01",	"Drive:0x5a:0x01"},
{"TITLE___________Drive-0x5a-0x01",	"Operator Medium Removal Request."},
{"DESCRIPTION_____Drive-0x5a-0x01",	"The load port door is open and robot cannot access load port."},
{"RECOVERY_ACTION_Drive-0x5a-0x01",	"The load port door is open, so import/export elements can not be accessed. Or, indicates that the element contains a cleaning cartridge that is \"used-up\" and the system is unable to export the cleaning cartridge."},
{"SEVERITY________Drive-0x5a-0x01",	"Warning"},
{"AVAILABILITY____Drive-0x5a-0x01",	"Available"},
{"SENSE_KEY_______Drive-0x80-0x01",	"Drive:0x80:0x01"},
{"TITLE___________Drive-0x80-0x01",	"DLT Drive Required Cleaning."},
{"DESCRIPTION_____Drive-0x80-0x01",	"The DLT tape drive indicates that it needs cleaning."},
{"RECOVERY_ACTION_Drive-0x80-0x01",	"Clean the DLT tape drive."},
{"SEVERITY________Drive-0x80-0x01",	"Failure"},
{"AVAILABILITY____Drive-0x80-0x01",	"Available"},
{"SENSE_KEY_______Drive-0x80-0x02",	"Drive:0x80:0x02"},
{"TITLE___________Drive-0x80-0x02",	"DLT Drive Requests Cleaning."},
{"DESCRIPTION_____Drive-0x80-0x02",	"The DLT tape drive indicates that it needs cleaning."},
{"RECOVERY_ACTION_Drive-0x80-0x02",	"Clean the DLT tape drive."},
{"SEVERITY________Drive-0x80-0x02",	"Warning"},
{"AVAILABILITY____Drive-0x80-0x02",	"Available"},
{"SENSE_KEY_______Drive-0x80-0x22",     "Drive:0x80:0x22"},
{"TITLE___________Drive-0x80-0x22",     "Element Contents Unknown."},
{"DESCRIPTION_____Drive-0x80-0x22",     "The contents of an element address are unknown."},
{"RECOVERY_ACTION_Drive-0x80-0x22",     "Reinitialize the inventory. An easy way to do this is to open and close the tape library front door."},
{"SEVERITY________Drive-0x80-0x22",     "Information"},
{"AVAILABILITY____Drive-0x80-0x22",     "Available"},
{"SENSE_KEY_______Drive-0x8d-0x01",     "Drive:0x8d:0x01"},
{"TITLE___________Drive-0x8d-0x01",     "Tape Drive Handle Motor TPU Timeout."},
{"DESCRIPTION_____Drive-0x8d-0x01",     "The robot control electronics detected a timeout."},
{"RECOVERY_ACTION_Drive-0x8d-0x01",     "Toggle tape library power.  If problem persists, call customer support."},
{"SEVERITY________Drive-0x8d-0x01",     "Failure"},
{"AVAILABILITY____Drive-0x8d-0x01",     "Available"},
{"SENSE_KEY_______Drive-0x8d-0x02",     "Drive:0x8d:0x02"},
{"TITLE___________Drive-0x8d-0x02",     "Tape Drive Handle Motor Move Timeout."},
{"DESCRIPTION_____Drive-0x8d-0x02",     "The tape drive handle did not move to the desired position before the time limit."},
{"RECOVERY_ACTION_Drive-0x8d-0x02",     "Toggle tape library power.  If problem persists, call customer support."},
{"SEVERITY________Drive-0x8d-0x02",     "Failure"},
{"AVAILABILITY____Drive-0x8d-0x02",     "Available"},
{"SENSE_KEY_______Drive-0xf3-0x02",     "Drive:0xf3:0x02"},
{"TITLE___________Drive-0xf3-0x02",     "Tape Drive Communication Timeout."},
{"DESCRIPTION_____Drive-0xf3-0x02",     "The tape library is unable to communicate with a drive."},
{"RECOVERY_ACTION_Drive-0xf3-0x02",     "Toggle tape library power.  If problem persists, call customer support."},
{"SEVERITY________Drive-0xf3-0x02",     "Failure"},
{"AVAILABILITY____Drive-0xf3-0x02",     "Available"},
{"SENSE_KEY_______Drive-0xf3-0x11",     "Drive:0xf3:0x11"},
{"TITLE___________Drive-0xf3-0x11",     "Tape Drive Handle Not OK."},
{"DESCRIPTION_____Drive-0xf3-0x11",     "The tape drive is reporting to the robotics that the handle cannot open."},
{"RECOVERY_ACTION_Drive-0xf3-0x11",     "This may indicate that a TAPE cartridge is present that has not been unloaded. If so, unload the tape drive and place cartridge in an open bin."},
{"SEVERITY________Drive-0xf3-0x11",     "Failure"},
{"AVAILABILITY____Drive-0xf3-0x11",     "Available"},
 };

   /**
    * Returns the shared static array itself rather than a copy; ListResourceBundle reads it when
    * it builds its lookup table.
    */
   public Object[][] getContents() {
     return contents;
   }
}
