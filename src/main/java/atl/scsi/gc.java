/*
 * Describes the data compression mode page, page code 0x0f, as a FieldRecord whose field layout
 * comes from the PAGE_FIELDS table.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

/**
 * Data compression mode page
 *
 */
public class gc extends FieldRecord {

    public static final String COLON_NEWLINE = ":\n";
    public static final String COLON = ":";

    static final String PAGE_FIELDS[][] = {
        {"PAGE_CODE", "HEX", "0x0f"},
        {"DATA_COMPRESSION_ENABLE", "STRING", ""},
        {"DATA_COMPRESSION_CAPABLE", "STRING", ""},
        {"DATA_DECOMPRESSION_ENABLE", "STRING", ""},
        {"REPORT_EXCEPTTION", "STRING", ""},
        {"COMPRESSION_ALGORITHM", "HEX", ""},
        {"DECOMPRESSION_ALGORITHM", "HEX", ""}
    };

    static Hashtable pageFields;

    public gc() {
        super();

        // Each construction passes the current static table to defineFields and stores what it
        // returns, so all instances share one field table.
        pageFields = defineFields(PAGE_FIELDS, pageFields);
    }
}
