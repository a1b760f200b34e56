/*
 * Options record with the STRING fields AUTO_CLEAN, AUTO_INIT, DRIVE_LOAD_RETRY and
 * NO_BARCODE_LABELS, which l stores in its slot 5.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

/**
 * Options page data 
 */
public class id extends FieldRecord {
    
    public static final String COLON_NEWLINE = ":\n";
    public static final String COLON = ":";
    
    static final String FIELDS[][] = {
		{"AUTO_CLEAN", "STRING", ""},
		{"AUTO_INIT", "STRING", ""},
		{"DRIVE_LOAD_RETRY", "STRING", ""},
		{"NO_BARCODE_LABELS", "STRING", ""}};
    
    static Hashtable fields;

    public id() {
        super();

        fields = defineFields(FIELDS, fields);
    }
}
