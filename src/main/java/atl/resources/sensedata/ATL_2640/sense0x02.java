/*
 * Supplies text for ten code triples whose first byte is 0x02, as a ListResourceBundle whose
 * getContents hands its key/value table to the standard lookup. Each triple contributes six
 * entries: the triple itself in colon form, a title, a description, a recovery action, a severity
 * and an availability. Every key is a field name padded with underscores to sixteen characters,
 * followed by the three bytes in hex joined by hyphens. All values are plain strings, so getString
 * works for every key here.
 */
package atl.resources.sensedata.ATL_2640;

import java.util.ListResourceBundle;

/**
 * A key that is absent here and in any parent bundle makes getString or getObject throw
 * MissingResourceException, so callers must build keys exactly as they are written here.
 */
public class sense0x02 extends ListResourceBundle {
/**
 * Hex digits in keys are lowercase, so sense key 0x02, ASC 0x4C and ASCQ 0x00 must be written as
 * TITLE___________0x02-0x4c-0x00 to reach the configuration entry. Severity values here are
 * Warning or Failure, and availability is Unavailable for every triple except 0x02:0x5a:0x01.
 */
static final Object[][] contents = {
  
   
   {"SENSE_KEY_______0x02-0x04-0x00" 	,"0x02:0x04:0x00" },
   {"TITLE___________0x02-0x04-0x00" 	,"Tape Library Is Not Ready, Cause Not Reportable." },
   {"DESCRIPTION_____0x02-0x04-0x00" 	,"Unknown Error." },
   {"RECOVERY_ACTION_0x02-0x04-0x00" 	,"Check library unit power. Retry command." },
   {"SEVERITY________0x02-0x04-0x00" 	,"Warning" },
   {"AVAILABILITY____0x02-0x04-0x00" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x04-0x01" 	,"0x02:0x04:0x01" },
   {"TITLE___________0x02-0x04-0x01" 	,"Tape Library In Process Of Becoming Ready." },
   {"DESCRIPTION_____0x02-0x04-0x01" 	,"Tape library initialization in process." },
   {"RECOVERY_ACTION_0x02-0x04-0x01" 	,"Wait for library unit to complete initialization." },
   {"SEVERITY________0x02-0x04-0x01" 	,"Warning" },
   {"AVAILABILITY____0x02-0x04-0x01" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x04-0x02" 	,"0x02:0x04:0x02" },
   {"TITLE___________0x02-0x04-0x02" 	,"Tape Library Inventory Unknown" },
   {"DESCRIPTION_____0x02-0x04-0x02" 	,"The tape library contents are unknown." },
   {"RECOVERY_ACTION_0x02-0x04-0x02" 	,"Go to tape library front panel and set automatic inventory to \"Enabled\". If problem persists, call customer support." },
   {"SEVERITY________0x02-0x04-0x02" 	,"Warning" },
   {"AVAILABILITY____0x02-0x04-0x02" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x04-0x03" 	,"0x02:0x04:0x03" },
   {"TITLE___________0x02-0x04-0x03" 	,"Tape Library Is Not Ready, Manual Intervention Required." },
   {"DESCRIPTION_____0x02-0x04-0x03" 	,"Initialization failed." },
   {"RECOVERY_ACTION_0x02-0x04-0x03" 	,"Determine failure type by checking any previous error code returned to host. Correct the cause of the failure and toggle STANDBY button." },
   {"SEVERITY________0x02-0x04-0x03" 	,"Warning" },
   {"AVAILABILITY____0x02-0x04-0x03" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x44-0x00" 	,"0x02:0x44:0x00" },
   {"TITLE___________0x02-0x44-0x00" 	,"Tape Library Internal Error." },
   {"DESCRIPTION_____0x02-0x44-0x00" 	,"The tape library has an unspecified internal error." },
   {"RECOVERY_ACTION_0x02-0x44-0x00" 	,"Toggle tape library power.  If problem persists, call customer support." },
   {"SEVERITY________0x02-0x44-0x00" 	,"Failure" },
   {"AVAILABILITY____0x02-0x44-0x00" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x4c-0x00" 	,"0x02:0x4c:0x00" },
   {"TITLE___________0x02-0x4c-0x00" 	,"Tape Library Configuration Falied." },
   {"DESCRIPTION_____0x02-0x4c-0x00" 	,"The tape library was unable to configure properly during start-up or after a change in MUSL mode." },
   {"RECOVERY_ACTION_0x02-0x4c-0x00" 	,"Check cabling. Toggle tape library power.  If problem persists, call customer support." },
   {"SEVERITY________0x02-0x4c-0x00" 	,"Failure" },
   {"AVAILABILITY____0x02-0x4c-0x00" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x5a-0x01" 	,"0x02:0x5a:0x01" },
   {"TITLE___________0x02-0x5a-0x01" 	,"Operator Medium Removal Request." },
   {"DESCRIPTION_____0x02-0x5a-0x01" 	,"The load port door is open and robot cannot access load port." },
   {"RECOVERY_ACTION_0x02-0x5a-0x01" 	,"The load port door is open, so import/export elements can not be accessed. Or, indicates that the element contains a cleaning cartridge that is \"used-up\" and the system is unable to export the cleaning cartridge." },
   {"SEVERITY________0x02-0x5a-0x01" 	,"Warning" },
   {"AVAILABILITY____0x02-0x5a-0x01" 	,"Available" },
   {"SENSE_KEY_______0x02-0x80-0x00" 	,"0x02:0x80:0x00" },
   {"TITLE___________0x02-0x80-0x00" 	,"Tape Library Door is Open. Inventory May Have Been Changed." },
   {"DESCRIPTION_____0x02-0x80-0x00" 	,"The tape library front door is open." },
   {"RECOVERY_ACTION_0x02-0x80-0x00" 	,"Close the door." },
   {"SEVERITY________0x02-0x80-0x00" 	,"Warning" },
   {"AVAILABILITY____0x02-0x80-0x00" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x80-0x07" 	,"0x02:0x80:0x07" },
   {"TITLE___________0x02-0x80-0x07" 	,"Tape Library is Stopped (Button Is Currently Pushed)." },
   {"DESCRIPTION_____0x02-0x80-0x07" 	,"The Tape Library control panel STOP button is pressed." },
   {"RECOVERY_ACTION_0x02-0x80-0x07" 	,"Toggle the STOP button to return the library to on-line status." },
   {"SEVERITY________0x02-0x80-0x07" 	,"Warning" },
   {"AVAILABILITY____0x02-0x80-0x07" 	,"Unavailable" },
   {"SENSE_KEY_______0x02-0x80-0x09" 	,"0x02:0x80:0x09" },
   {"TITLE___________0x02-0x80-0x09" 	,"Tape Library is Offline." },
   {"DESCRIPTION_____0x02-0x80-0x09" 	,"The tape library control panel STANDBY button is pressed." },
   {"RECOVERY_ACTION_0x02-0x80-0x09" 	,"Toggle the STANDBY button to return the library to on-line status." },
   {"SEVERITY________0x02-0x80-0x09" 	,"Warning" },
   {"AVAILABILITY____0x02-0x80-0x09" 	,"Unavailable" },
};

/**
 * Returns the static array itself rather than a copy. ListResourceBundle reads it when it first
 * builds its key lookup, and a null key or value in any row would make that build throw
 * NullPointerException.
 */
public Object[][] getContents() { return contents;}
}
