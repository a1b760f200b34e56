/*
 * Supplies display text for the three conditions whose first code field is 0x02, as a
 * ListResourceBundle that the framework fills from getContents on its first lookup.
 */
package atl.resources.sensedata.ATL_L500;

import java.util.ListResourceBundle;

public class sense0x02 extends ListResourceBundle {
    /**
     * All three conditions set AVAILABILITY to Unavailable. Severity is Failure for 0x02-0x00-0x00
     * and Warning for the initialization and open-door entries. Each SENSE_KEY value is its key
     * suffix with colons in place of hyphens.
     */
    static final Object[][] contents = {
	{"SENSE_KEY_______0x02-0x00-0x00",      "0x02:0x00:0x00"},
	{"TITLE___________0x02-0x00-0x00",      "SCSI Port Not Initated."},
	{"DESCRIPTION_____0x02-0x00-0x00",      "The SCSI port is not initiated."},
	{"RECOVERY_ACTION_0x02-0x00-0x00",      "Initiate the SCSI port."},
	{"SEVERITY________0x02-0x00-0x00",      "Failure"},
	{"AVAILABILITY____0x02-0x00-0x00",      "Unavailable"},
	{"SENSE_KEY_______0x02-0x04-0x01",      "0x02:0x04:0x01"},
	{"TITLE___________0x02-0x04-0x01",      "Tape Library In Process Of Becoming Ready."},
	{"DESCRIPTION_____0x02-0x04-0x01",      "Tape library initialization in process."},
	{"RECOVERY_ACTION_0x02-0x04-0x01",      "Wait for library unit to complete initialization."},
	{"SEVERITY________0x02-0x04-0x01",      "Warning"},
	{"AVAILABILITY____0x02-0x04-0x01",      "Unavailable"},
	{"SENSE_KEY_______0x02-0x04-0x03",      "0x02:0x04:0x03"},
	{"TITLE___________0x02-0x04-0x03",      "Tape Library Door is Open."},
	{"DESCRIPTION_____0x02-0x04-0x03",      "The tape library front door is open."},
	{"RECOVERY_ACTION_0x02-0x04-0x03",      "Close the door."},
	{"SEVERITY________0x02-0x04-0x03",      "Warning"},
	{"AVAILABILITY____0x02-0x04-0x03",      "Unavailable"},
    };

    public Object[][] getContents() {
      return contents;
    }
}
