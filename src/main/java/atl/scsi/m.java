/*
 * Test unit ready result as a FieldRecord with the single STRING field UNIT_READY_STATUS, which gb
 * keeps in its slot 0.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

/**
 * Test unit ready status of a device 
 */
public class m extends FieldRecord {

    public static final String COLON_NEWLINE = ":\n";
    public static final String COLON = ":";
    static final String FIELDS[][] = {{"UNIT_READY_STATUS", "STRING", ""}};
    static Hashtable fields;

    public m() {
        super();
        fields = defineFields(FIELDS, fields);
    }
}
