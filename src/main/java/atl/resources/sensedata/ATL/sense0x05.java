/*
 * Holds the text for illegal-request conditions, sense key 0x05, as a ListResourceBundle that the
 * bundle machinery reads through getContents. The table has 21 conditions with six fields each, so
 * the bundle exposes 126 keys. Severity is Information for all of them except 0x80-0x01, which is
 * Warning, and 0xf1-0x02, which is Failure. Availability is Unavailable for the conditions about
 * cartridges, inventory, calibration, overlapped commands, self-test and the internal error. It is
 * Available for the command, parameter, save, removal-prevented and axis-limit conditions.
 */
package atl.resources.sensedata.ATL;

import java.util.ListResourceBundle;

/**
 * Named for the sense key byte, 0x05, that begins every key in its table, so each condition is
 * filed under that first byte of its code.
 */
public class sense0x05 extends ListResourceBundle
{
    /**
     * Keys join a 16-character underscore-padded field name to the code in lowercase dashed hex.
     * For example, DESCRIPTION plus 5 underscores plus 0x05-0x3b-0x0e gives "Source element
     * address does not contain a cartridge." Several conditions share an additional sense code and
     * differ only in the qualifier: 0x26-0x00 and 0x26-0x02, and 0x3b-0x0d and 0x3b-0x0e. A lookup
     * therefore needs all three bytes, because nothing here falls back from a qualifier to its
     * code alone. A new condition needs all six fields, or a request for the missing one throws
     * MissingResourceException unless a parent bundle supplies it.
     */
    static final Object[][] contents =
    {
        {"SENSE_KEY_______0x05-0x1a-0x00", "0x05:0x1a:0x00"},
        {"TITLE___________0x05-0x1a-0x00", "Parameter List Length Error."},
        {"DESCRIPTION_____0x05-0x1a-0x00", "Host sent an invalid parameter list length."},
        {"RECOVERY_ACTION_0x05-0x1a-0x00", "Verify parameter length."},
        {"SEVERITY________0x05-0x1a-0x00", "Information"},
        {"AVAILABILITY____0x05-0x1a-0x00", "Available"},
        
        {"SENSE_KEY_______0x05-0x20-0x00", "0x05:0x20:0x00"},
        {"TITLE___________0x05-0x20-0x00", "Invalid Command Operation Code."},
        {"DESCRIPTION_____0x05-0x20-0x00", "Host sent an invalid command."},
        {"RECOVERY_ACTION_0x05-0x20-0x00", "Verify host command format."},
        {"SEVERITY________0x05-0x20-0x00", "Information"},
        {"AVAILABILITY____0x05-0x20-0x00", "Available"},
        
        {"SENSE_KEY_______0x05-0x21-0x01", "0x05:0x21:0x01"},
        {"TITLE___________0x05-0x21-0x01", "Invalid Element Address."},
        {"DESCRIPTION_____0x05-0x21-0x01", "Host sent an invalid Element Address."},
        {"RECOVERY_ACTION_0x05-0x21-0x01", "Verify the element address.  Check Mode Sense data for correct element addresses."},
        {"SEVERITY________0x05-0x21-0x01", "Information"},
        {"AVAILABILITY____0x05-0x21-0x01", "Available"},
        
        {"SENSE_KEY_______0x05-0x24-0x00", "0x05:0x24:0x00"},
        {"TITLE___________0x05-0x24-0x00", "Invalid Field in Command Data Block."},
        {"DESCRIPTION_____0x05-0x24-0x00", "Host sent an invalid field in the command data block."},
        {"RECOVERY_ACTION_0x05-0x24-0x00", "Ensure all reserved fields are set to zero."},
        {"SEVERITY________0x05-0x24-0x00", "Information"},
        {"AVAILABILITY____0x05-0x24-0x00", "Available"},
        
        {"SENSE_KEY_______0x05-0x25-0x00", "0x05:0x25:0x00"},
        {"TITLE___________0x05-0x25-0x00", "Logical Unit is Not Supported."},
        {"DESCRIPTION_____0x05-0x25-0x00", "Host sent an invalid Logical Unit field in the command data block."},
        {"RECOVERY_ACTION_0x05-0x25-0x00", "Verify the Logical Unit field specified in the command contains a legitimate logical unit number. Check cabling to logical unit."},
        {"SEVERITY________0x05-0x25-0x00", "Information"},
        {"AVAILABILITY____0x05-0x25-0x00", "Available"},
        
        {"SENSE_KEY_______0x05-0x26-0x00", "0x05:0x26:0x00"},
        {"TITLE___________0x05-0x26-0x00", "Invalid Field In Parameter List."},
        {"DESCRIPTION_____0x05-0x26-0x00", "Host sent an invalid field in the parameter list."},
        {"RECOVERY_ACTION_0x05-0x26-0x00", "Verify that fields comply with the command format described in the Software Interface Guide."},
        {"SEVERITY________0x05-0x26-0x00", "Information"},
        {"AVAILABILITY____0x05-0x26-0x00", "Available"},
        
        {"SENSE_KEY_______0x05-0x26-0x02", "0x05:0x26:0x02"},
        {"TITLE___________0x05-0x26-0x02", "Parameter Value Invalid."},
        {"DESCRIPTION_____0x05-0x26-0x02", "Host sent an invalid field in the parameter list."},
        {"RECOVERY_ACTION_0x05-0x26-0x02", "Verify Mode Select page fields. Verify that fields comply with the command format described in the Software  Interface Guide."},
        {"SEVERITY________0x05-0x26-0x02", "Information"},
        {"AVAILABILITY____0x05-0x26-0x02", "Available"},
        
        {"SENSE_KEY_______0x05-0x30-0x03", "0x05:0x30:0x03"},
        {"TITLE___________0x05-0x30-0x03", "Cleaning Cartridge Installed."},
        {"DESCRIPTION_____0x05-0x30-0x03", "A cleaning cartridge cannot be removed from a drive because it is being used in a cleaning operation. Or,  a cartridge cannot be placed into the drive because the drive is being cleaned. Or, a cartridge cannot be placed into an empty storage element because it is reserved for a cleaning cartridge that is currently in use in a drive cleaning operation."},
        {"RECOVERY_ACTION_0x05-0x30-0x03", "Check Library status."},
        {"SEVERITY________0x05-0x30-0x03", "Information"},
        {"AVAILABILITY____0x05-0x30-0x03", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x39-0x00", "0x05:0x39:0x00"},
        {"TITLE___________0x05-0x39-0x00", "Saving Parameters Not Supported."},
        {"DESCRIPTION_____0x05-0x39-0x00", "Host attempted to save a non-savable parameter."},
        {"RECOVERY_ACTION_0x05-0x39-0x00", "Verify Save Parameter field in the Mode Sense command complies with the command format described in the  Software Interface Guide."},
        {"SEVERITY________0x05-0x39-0x00", "Information"},
        {"AVAILABILITY____0x05-0x39-0x00", "Available"},
        
        {"SENSE_KEY_______0x05-0x3a-0x00", "0x05:0x3a:0x00"},
        {"TITLE___________0x05-0x3a-0x00", "Medium Not Present."},
        {"DESCRIPTION_____0x05-0x3a-0x00", "The inventory indicated that a cartridge was in this bin but no cartridge was sensed by the robot when it attempted to pick it."},
        {"RECOVERY_ACTION_0x05-0x3a-0x00", "Check for proper seating of the cartridge. It may also indicate that the tape is not ready to be picked from the drive because the tape is not fully unloaded. If the problem persists, check the function of the tape drive handle assembly."},
        {"SEVERITY________0x05-0x3a-0x00", "Information"},
        {"AVAILABILITY____0x05-0x3a-0x00", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x3b-0x0d", "0x05:0x3b:0x0d"},
        {"TITLE___________0x05-0x3b-0x0d", "Medium Destination Element Full."},
        {"DESCRIPTION_____0x05-0x3b-0x0d", "Destination element address already contains a cartridge."},
        {"RECOVERY_ACTION_0x05-0x3b-0x0d", "Reinitialize the inventory.   An easy way to do this is to open and close the tape library front door."},
        {"SEVERITY________0x05-0x3b-0x0d", "Information"},
        {"AVAILABILITY____0x05-0x3b-0x0d", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x3b-0x0e", "0x05:0x3b:0x0e"},
        {"TITLE___________0x05-0x3b-0x0e", "Medium Source Element Empty."},
        {"DESCRIPTION_____0x05-0x3b-0x0e", "Source element address does not contain a cartridge."},
        {"RECOVERY_ACTION_0x05-0x3b-0x0e", "Reinitialize the inventory.   An easy way to do this is to open and close the tape library front door."},
        {"SEVERITY________0x05-0x3b-0x0e", "Information"},
        {"AVAILABILITY____0x05-0x3b-0x0e", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x4e-0x00", "0x05:0x4e:0x00"},
        {"TITLE___________0x05-0x4e-0x00", "Overlapped Commands Attempted."},
        {"DESCRIPTION_____0x05-0x4e-0x00", "A second command was sent when previous command had not completed."},
        {"RECOVERY_ACTION_0x05-0x4e-0x00", "None."},
        {"SEVERITY________0x05-0x4e-0x00", "Information"},
        {"AVAILABILITY____0x05-0x4e-0x00", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x53-0x02", "0x05:0x53:0x02"},
        {"TITLE___________0x05-0x53-0x02", "Medium Removal Prevented."},
        {"DESCRIPTION_____0x05-0x53-0x02", "Host prevented  Medium Removal."},
        {"RECOVERY_ACTION_0x05-0x53-0x02", "None."},
        {"SEVERITY________0x05-0x53-0x02", "Information"},
        {"AVAILABILITY____0x05-0x53-0x02", "Available"},
        
        {"SENSE_KEY_______0x05-0x80-0x01", "0x05:0x80:0x01"},
        {"TITLE___________0x05-0x80-0x01", "Transfer Full - Command Can Not Be Executed."},
        {"DESCRIPTION_____0x05-0x80-0x01", "The robot gripper has cartridge in it."},
        {"RECOVERY_ACTION_0x05-0x80-0x01", "Remove the cartridge from the gripper.  Place the cartridge in a empty bin."},
        {"SEVERITY________0x05-0x80-0x01", "Warning"},
        {"AVAILABILITY____0x05-0x80-0x01", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x80-0x22", "0x05:0x80:0x22"},
        {"TITLE___________0x05-0x80-0x22", "Element Contents Unknown."},
        {"DESCRIPTION_____0x05-0x80-0x22", "The contents of an element address are unknown."},
        {"RECOVERY_ACTION_0x05-0x80-0x22", "Reinitialize the inventory.   An easy way to do this is to open and close the tape library front door."},
        {"SEVERITY________0x05-0x80-0x22", "Information"},
        {"AVAILABILITY____0x05-0x80-0x22", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x83-0x11", "0x05:0x83:0x11"},
        {"TITLE___________0x05-0x83-0x11", "Extension Actuator Current Feedback Test Failure."},
        {"DESCRIPTION_____0x05-0x83-0x11", "The robot was unable to detect current feedback during self-test."},
        {"RECOVERY_ACTION_0x05-0x83-0x11", "Toggle tape library power.  If problem persists, call customer support."},
        {"SEVERITY________0x05-0x83-0x11", "Information"},
        {"AVAILABILITY____0x05-0x83-0x11", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0x84-0x11", "0x05:0x84:0x11"},
        {"TITLE___________0x05-0x84-0x11", "Vertical Invalid Command."},
        {"DESCRIPTION_____0x05-0x84-0x11", "The host commanded the robot vertical axis commanded to position out of system mechanical limits."},
        {"RECOVERY_ACTION_0x05-0x84-0x11", "None."},
        {"SEVERITY________0x05-0x84-0x11", "Information"},
        {"AVAILABILITY____0x05-0x84-0x11", "Available"},
        
        {"SENSE_KEY_______0x05-0x85-0x11", "0x05:0x85:0x11"},
        {"TITLE___________0x05-0x85-0x11", "Horizontal Invalid Command"},
        {"DESCRIPTION_____0x05-0x85-0x11", "Robot horizontal axis commanded to a position out of system mechanical limits."},
        {"RECOVERY_ACTION_0x05-0x85-0x11", "None."},
        {"SEVERITY________0x05-0x85-0x11", "Information"},
        {"AVAILABILITY____0x05-0x85-0x11", "Available"},
        
        {"SENSE_KEY_______0x05-0x8a-0x02", "0x05:0x8a:0x02"},
        {"TITLE___________0x05-0x8a-0x02", "Uncalibrated Position."},
        {"DESCRIPTION_____0x05-0x8a-0x02", "The robot is in an uncalibrated position."},
        {"RECOVERY_ACTION_0x05-0x8a-0x02", "System requires calibration.  Use the front control panel to recalibrate."},
        {"SEVERITY________0x05-0x8a-0x02", "Information"},
        {"AVAILABILITY____0x05-0x8a-0x02", "Unavailable"},
        
        {"SENSE_KEY_______0x05-0xf1-0x02", "0x05:0xf1:0x02"},
        {"TITLE___________0x05-0xf1-0x02", "Unknown Internal Error."},
        {"DESCRIPTION_____0x05-0xf1-0x02", "An unknown internal firmware error has occurred."},
        {"RECOVERY_ACTION_0x05-0xf1-0x02", "Toggle tape library power. If problem persists, call customer support."},
        {"SEVERITY________0x05-0xf1-0x02", "Failure"},
        {"AVAILABILITY____0x05-0xf1-0x02", "Unavailable"},
        
    };
    /**
     * Hands back the static table itself on every call, not a copy. ListResourceBundle loads it
     * into a map once, on the first lookup, and answers later getObject and getKeys calls from
     * that map. A null key or value in the table would make that first load throw
     * NullPointerException, and a duplicated key would keep only its later value.
     */
    public Object[][] getContents() { return contents; }
}
