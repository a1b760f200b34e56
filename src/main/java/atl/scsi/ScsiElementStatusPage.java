/*
 * Describes an element status page as a field record: a static table lists eight fields by name,
 * type and default, and the constructor turns that table into a shared lookup table through the
 * inherited defineFields.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

public class ScsiElementStatusPage extends FieldRecord
{

    /**
     * Separator and flag constants.
     */
    public final static String NAME_VALUE_LINE_SEPARATOR = ":\n";
    public final static String NAME_VALUE_SEPARATOR = ":";
    public final static String FLAG_SET = "1";
    public final static String FLAG_CLEAR = "0";
    /**
     * The alternate set and clear strings hold the same text as FLAG_SET and FLAG_CLEAR, so either
     * pair matches the same values.
     */
    public final static String FLAG_SET_ALT = "1";
    public final static String FLAG_CLEAR_ALT = "0";


    /**
     * Field definitions of this page: name, type and default value.
     */
    static final String[][] FIELD_DEFINITIONS = new String[][]
    {
        {"ELEMENT_TYPE",            "STRING",    ""},
        {"ELEMENT_ADDRESS",         "HEX",       "0x00"},
        {"EXCEPT_FIELD",            "INT",       "0"},
        {"FULL_STATUS",             "STRING",    ""},
        {"ASC",                     "HEX",       "0x00"},
        {"ASCQ",                    "HEX",       "0x00"},
        {"ACCESS_FIELD",            "INT",       ""},
        {"VOL_TAG",                 "STRING",    ""},
    };

    /**
     * Hashtable built from FIELD_DEFINITIONS
     */
    static Hashtable FIELD_TABLE;


    public ScsiElementStatusPage()
    {
        // FIELD_TABLE is static, so every instance shares it and each construction replaces it
        // with what defineFields returns; the first call receives null.
        FIELD_TABLE = defineFields(FIELD_DEFINITIONS, FIELD_TABLE);

    }


}
