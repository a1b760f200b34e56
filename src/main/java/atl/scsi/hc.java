/*
 * Field layout for the mode page with code 0x00, handed to FieldRecord through the FIELDS table of
 * name, type tag and value text.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

/**
 * Mode page with page code 0x00
 *
 */
public class hc extends FieldRecord {

    public static final String COLON_NEWLINE = ":\n";
    public static final String COLON = ":";

    static final String FIELDS[][] = {
        {"PAGE_CODE", "HEX", "0x00"},
        {"PARAMETERS_SAVEABLE", "INT", ""},
        {"PARAMETER_LENGTH", "HEX", ""},
        {"AUTO_INIT", "INT", ""},
        {"UINIT", "INT", ""},
        {"PARITY", "INT", ""},
        {"NO_BARCODE_LABELS", "INT", ""},
        {"NOT_READY_DISPLAY_CONSOLE", "INT", ""},
        {"MESSAGE_DISPLAY_CONSOLE", "INT", ""},
        {"MAXIMUM_PARITY_RETRIES", "INT", ""},
        {"DISPLAY_MESSAGE", "INT", ""}
    };

    static Hashtable fields;

    public hc() {
        super();

        // Each construction passes the current static table to defineFields and keeps the result,
        // so the table is shared by every instance.
        fields = defineFields(FIELDS, fields);
    }
}
