/*
 * Describes a record of five named, typed fields; xc creates one for each output line starting
 * with BD and splits it on ENTRY_DELIMITER.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

public class wb extends FieldRecord {

    /* static fields */
    public static final String ENTRY_DELIMITER = ":\n";
    public static final String FIELD_DELIMITER = ":";

    /* field definitions */
    static final String[][] PAGE_FIELDS = {

        /* page code */
        {"PAGE_CODE", "HEX", "BD"},
        {"WRITE_PROTECTED", "INT", ""},
        {"BUFFERED_MODE", "STRING", ""},
        {"SPEED", "INT", ""},
        {"DENSITY_CODE", "HEX", ""}
    };

    /* field table */
    static Hashtable FIELD_TABLE;

    /**
     * constructor
     */
    public wb() {
        super();
        // FIELD_TABLE is static, so every construction passes the shared table back to
        // defineFields and stores what it returns for all instances.
        FIELD_TABLE = defineFields(PAGE_FIELDS, FIELD_TABLE);
    }
}
