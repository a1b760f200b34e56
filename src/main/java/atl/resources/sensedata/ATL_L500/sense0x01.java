/*
 * Supplies display text for the conditions whose first code field is 0x01, as a ListResourceBundle
 * looked up under this class's name. Each of the five conditions has six entries, keyed by a
 * 16-character padded field name plus a suffix such as 0x01-0x44-0xc1. When the framework first
 * resolves a key, getContents gives it the whole table.
 */
package atl.resources.sensedata.ATL_L500;

import java.util.ListResourceBundle;

public class sense0x01 extends ListResourceBundle {
    /**
     * Every condition here is marked Failure and Available. The two EEPROM rows differ only in the
     * last code field, 0xc1 against 0xc2, and in the copy number in their text. A key with no row,
     * such as TITLE___________0x01-0x44-0xc3, makes getString throw MissingResourceException.
     */
    static final Object[][] contents = {
	{"SENSE_KEY_______0x01-0x0a-0x00",      "0x01:0x0a:0x00"},
	{"TITLE___________0x01-0x0a-0x00",      "Error Log Overflow."},
	{"DESCRIPTION_____0x01-0x0a-0x00",      "The error log has overflowed."},
	{"RECOVERY_ACTION_0x01-0x0a-0x00",      "Check SCSI cable connections and cable length."},
	{"SEVERITY________0x01-0x0a-0x00",      "Failure"},
	{"AVAILABILITY____0x01-0x0a-0x00",      "Available"},
	{"SENSE_KEY_______0x01-0x44-0xc1",      "0x01:0x44:0xc1"},
	{"TITLE___________0x01-0x44-0xc1",      "EEPROM Copy 1 Bad."},
	{"DESCRIPTION_____0x01-0x44-0xc1",      "The microcode in EEPROM 1 is corrupt."},
	{"RECOVERY_ACTION_0x01-0x44-0xc1",      "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x01-0x44-0xc1",      "Failure"},
	{"AVAILABILITY____0x01-0x44-0xc1",      "Available"},
	{"SENSE_KEY_______0x01-0x44-0xc2",      "0x01:0x44:0xc2"},
	{"TITLE___________0x01-0x44-0xc2",      "EEPROM Copy 2 Bad."},
	{"DESCRIPTION_____0x01-0x44-0xc2",      "The microcode in EEPROM 2 is corrupt."},
	{"RECOVERY_ACTION_0x01-0x44-0xc2",      "Toggle tape library power.  If problem persists, call customer support."},
	{"SEVERITY________0x01-0x44-0xc2",      "Failure"},
	{"AVAILABILITY____0x01-0x44-0xc2",      "Available"},
	{"SENSE_KEY_______0x01-0x47-0x00",      "0x01:0x47:0x00"},
	{"TITLE___________0x01-0x47-0x00",      "SCSI Parity Error."},
	{"DESCRIPTION_____0x01-0x47-0x00",      "'SCSI Parity Error' detected."},
	{"RECOVERY_ACTION_0x01-0x47-0x00",      "Check SCSI cable connections and cable length."},
	{"SEVERITY________0x01-0x47-0x00",      "Failure"},
	{"AVAILABILITY____0x01-0x47-0x00",      "Available"},
	{"SENSE_KEY_______0x01-0x48-0x00",      "0x01:0x48:0x00"},
	{"TITLE___________0x01-0x48-0x00",      "SCSI IDE Message Received."},
	{"DESCRIPTION_____0x01-0x48-0x00",      "'SCSI IDE Message' Received."},
	{"RECOVERY_ACTION_0x01-0x48-0x00",      "Check SCSI cable connections and cable length."},
	{"SEVERITY________0x01-0x48-0x00",      "Failure"},
	{"AVAILABILITY____0x01-0x48-0x00",      "Available"},
    };

    public Object[][] getContents() {
      return contents;
    }
}
