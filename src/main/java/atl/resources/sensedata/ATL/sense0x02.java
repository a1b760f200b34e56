/*
 * Supplies display text for tape library not-ready conditions, sense key 0x02, as a
 * ListResourceBundle. The bundle calls getContents and turns each key/value pair into a lookup
 * entry. A caller gets one field of one condition by joining a field prefix to the sense key,
 * additional sense code and qualifier. Each of the eight conditions here carries the same six
 * fields. Every severity is Warning, and every availability is Unavailable except the load port
 * door condition 0x5a-0x01.
 */
package atl.resources.sensedata.ATL;

import java.util.ListResourceBundle;

/**
 * The class name ends in the sense key byte that opens every key in its table, 0x02, so the
 * conditions here are grouped by that first byte alone.
 */
public class sense0x02 extends ListResourceBundle
{
    /**
     * Each key is a 16-character field name padded with underscores, followed by the three code
     * bytes as two-digit lowercase hex joined by dashes. For example, TITLE plus 11 underscores
     * plus 0x02-0x04-0x01 gives "Tape Library In Process Of Becoming Ready." Lookups match whole
     * strings exactly, so 0x5A or 0x2-0x4-0x1 finds nothing and getString throws
     * MissingResourceException. The SENSE_KEY field repeats the code with colons as its display
     * form.
     */
    static final Object[][] contents =
    {
        {"SENSE_KEY_______0x02-0x04-0x00", "0x02:0x04:0x00"},
        {"TITLE___________0x02-0x04-0x00", "Tape Library Is Not Ready, Cause Not Reportable."},
        {"DESCRIPTION_____0x02-0x04-0x00", "Unknown Error."},
        {"RECOVERY_ACTION_0x02-0x04-0x00", "Check library unit power. Retry command."},
        {"SEVERITY________0x02-0x04-0x00", "Warning"},
        {"AVAILABILITY____0x02-0x04-0x00", "Unavailable"},
        
        {"SENSE_KEY_______0x02-0x04-0x01", "0x02:0x04:0x01"},
        {"TITLE___________0x02-0x04-0x01", "Tape Library In Process Of Becoming Ready."},
        {"DESCRIPTION_____0x02-0x04-0x01", "Tape library initialization in process."},
        {"RECOVERY_ACTION_0x02-0x04-0x01", "Wait for library unit to complete initialization."},
        {"SEVERITY________0x02-0x04-0x01", "Warning"},
        {"AVAILABILITY____0x02-0x04-0x01", "Unavailable"},
        
        {"SENSE_KEY_______0x02-0x04-0x02", "0x02:0x04:0x02"},
        {"TITLE___________0x02-0x04-0x02", "Tape Library Initialization Required."},
        {"DESCRIPTION_____0x02-0x04-0x02", "The tape library contents or calibration are unknown."},
        {"RECOVERY_ACTION_0x02-0x04-0x02", "Verify automatic inventory is set to \"Enabled\". Perform an \"Initialize Element Status\" command. If problem persists, call customer support."},
        {"SEVERITY________0x02-0x04-0x02", "Warning"},
        {"AVAILABILITY____0x02-0x04-0x02", "Unavailable"},
        
        {"SENSE_KEY_______0x02-0x04-0x03", "0x02:0x04:0x03"},
        {"TITLE___________0x02-0x04-0x03", "Tape Library Is Not Ready, Manual Intervention Required."},
        {"DESCRIPTION_____0x02-0x04-0x03", "Initialization failed."},
        {"RECOVERY_ACTION_0x02-0x04-0x03", "Determine failure type by checking any previous error code returned to host. Correct the cause of the failure and toggle STANDBY button."},
        {"SEVERITY________0x02-0x04-0x03", "Warning"},
        {"AVAILABILITY____0x02-0x04-0x03", "Unavailable"},
        
        
        {"SENSE_KEY_______0x02-0x5a-0x01", "0x02:0x5a:0x01"},
        {"TITLE___________0x02-0x5a-0x01", "Operator Medium Removal Request."},
        {"DESCRIPTION_____0x02-0x5a-0x01", "The load port door is open and robot cannot access load port."},
        {"RECOVERY_ACTION_0x02-0x5a-0x01", "The load port door is open, so import/export elements can not be accessed. Or, indicates that the element contains a cleaning cartridge that is \"used-up\" and the system is unable to export the cleaning cartridge."},
        {"SEVERITY________0x02-0x5a-0x01", "Warning"},
        {"AVAILABILITY____0x02-0x5a-0x01", "Available"},
        
        {"SENSE_KEY_______0x02-0x80-0x00", "0x02:0x80:0x00"},
        {"TITLE___________0x02-0x80-0x00", "Tape Library Door is Open. Inventory May Have Been Changed."},
        {"DESCRIPTION_____0x02-0x80-0x00", "The tape library front door is open."},
        {"RECOVERY_ACTION_0x02-0x80-0x00", "Close the door."},
        {"SEVERITY________0x02-0x80-0x00", "Warning"},
        {"AVAILABILITY____0x02-0x80-0x00", "Unavailable"},
        
        {"SENSE_KEY_______0x02-0x80-0x07", "0x02:0x80:0x07"},
        {"TITLE___________0x02-0x80-0x07", "Tape Library is Stopped (Button Is Currently Pushed)."},
        {"DESCRIPTION_____0x02-0x80-0x07", "The Tape Library control panel STOP button is pressed."},
        {"RECOVERY_ACTION_0x02-0x80-0x07", "Toggle the STOP button to return the library to on-line status."},
        {"SEVERITY________0x02-0x80-0x07", "Warning"},
        {"AVAILABILITY____0x02-0x80-0x07", "Unavailable"},
        
        {"SENSE_KEY_______0x02-0x80-0x09", "0x02:0x80:0x09"},
        {"TITLE___________0x02-0x80-0x09", "Tape Library is Offline."},
        {"DESCRIPTION_____0x02-0x80-0x09", "The tape library control panel STANDBY button is pressed."},
        {"RECOVERY_ACTION_0x02-0x80-0x09", "Toggle the STANDBY button to return the library to on-line status."},
        {"SEVERITY________0x02-0x80-0x09", "Warning"},
        {"AVAILABILITY____0x02-0x80-0x09", "Unavailable"},
        
    };
    /**
     * Returns the same static array on every call. ListResourceBundle reads it on the first lookup
     * and keeps its own map, so keys and values must be non-null, and a repeated key would keep
     * only the later value.
     */
    public Object[][] getContents() { return contents; }
}
