/*
 * Holds SCSI INQUIRY response data as a FieldRecord; gb creates one for its slot 1 and reads it
 * from the stream when that slot's status is 2.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

/**
 * SCSI INQUIRY data
 * 
 */
public class hd extends FieldRecord {

    public static final String COLON_NEWLINE = ":\n";
    public static final String COLON = ":";

    /**
     * Each row gives a name, a type tag and a value text; the numeric rows start at 0 or 0x00,
     * while flag and text rows such as VENDOR start empty.
     */
    static final String FIELDS[][] = {
        {"PERIPHERAL_QUALIFIER", "INT", "0"},
        {"DEVICE_TYPE", "HEX", "0x00"},
        {"REMOVABLE_MEDIUM_BIT", "INT", "0"},
        {"DEVICE_TYPE_QUALIFIER", "INT", "0"},
        {"ISOVERSION_COMPLIANCE", "INT", "0"},
        {"ECMA_VERSION_COMPLIANCE", "INT", "0"},
        {"ANSI_APPROVED_VERSION_COMPLIANCE", "INT", "0"},
        {"ASYNC_EVENT_NOTIFICATION", "STRING", ""},
        {"TERMINATE_IO_PROCESS", "STRING", ""},
        {"RESPONSE_DATA_FORMAT_STANDARD", "INT", "0"},
        {"RELATIVE_ADDRESSING", "STRING", ""},
        {"32BIT_WIDE_BUS_SUPPORT", "STRING", ""},
        {"16BIT_WIDE_BUS_SUPPORT", "STRING", ""},
        {"SYNC_DATA_TRANSFER", "STRING", ""},
        {"LINKED_COMMAND", "STRING", ""},
        {"TAGGED_COMMAND_QUEUING", "STRING", ""},
        {"SOFT_RESET", "STRING", ""},
        {"VENDOR", "STRING", ""},
        {"PRODUCT_ID", "STRING", ""},
        {"PRODUCT_REVISION", "STRING", ""},
        {"SERIAL_NUMBER", "STRING", ""}
    };

    static Hashtable fields;

    public hd() {
        super();

        // Passes the current static table to defineFields and keeps the result, so all instances
        // share a single table.
        fields = defineFields(FIELDS, fields);
    }
}
