/*
 * Holds the title, description, recovery advice, severity and availability for five status codes
 * whose first byte is 0x01, served as key/value pairs through ListResourceBundle. Lookup needs the
 * exact key: a 16-character underscore-padded field name followed by the hyphenated hex code. For
 * example, "SEVERITY________0x01-0x18-0x00" yields "Information".
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle under this fully qualified name. The hex suffix of the class
 * name matches the first byte of every code in its table.
 */
public class sense0x01
    extends ListResourceBundle
{

    /**
     * Empty because the entries are static; getBundle needs this public no-argument constructor to
     * instantiate the class.
     */
    public sense0x01()
    {
    }

    /**
     * Hands the static table to ListResourceBundle, which builds its key map from it. Asking
     * getString for a key absent from this table and from any parent bundle throws
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Severity varies: 0x01-0x17-0x00 and 0x01-0x5d-0x00 are Warning, and the other three codes
     * are Information. All five report Available. Only 0x01-0x5d-0x00 has a recovery action other
     * than "None.".
     */
    static final Object contents[][] = {
        {
            "SENSE_KEY_______0x01-0x17-0x00", "0x01:0x17:0x00"
        }, {
            "TITLE___________0x01-0x17-0x00", "Recovered data with no error"
        }, {
            "DESCRIPTION_____0x01-0x17-0x00", "An unspecified \"soft\" error occurred while successfully completing a correction applied command (READ, WRITE, WRITE FILEMARKS, SPACE and ERASE)."
        }, {
            "RECOVERY_ACTION_0x01-0x17-0x00", "None."
        }, {
            "SEVERITY________0x01-0x17-0x00", "Warning"
        }, {
            "AVAILABILITY____0x01-0x17-0x00", "Available"
        }, {
            "SENSE_KEY_______0x01-0x17-0x01", "0x01:0x17:0x01"
        }, {
            "TITLE___________0x01-0x17-0x01", "Recovered error with retries"
        }, {
            "DESCRIPTION_____0x01-0x17-0x01", "One or more frames had to be rewritten by the drive to complete a command (WRITE or WRITE FILEMARKS) successfully."
        }, {
            "RECOVERY_ACTION_0x01-0x17-0x01", "None."
        }, {
            "SEVERITY________0x01-0x17-0x01", "Information"
        }, {
            "AVAILABILITY____0x01-0x17-0x01", "Available"
        }, {
            "SENSE_KEY_______0x01-0x18-0x00", "0x01:0x18:0x00"
        }, {
            "TITLE___________0x01-0x18-0x00", "Recovered error with error correction applied"
        }, {
            "DESCRIPTION_____0x01-0x18-0x00", "The drive used C3 ECC to complete a READ, or SPACE command successfully."
        }, {
            "RECOVERY_ACTION_0x01-0x18-0x00", "None."
        }, {
            "SEVERITY________0x01-0x18-0x00", "Information"
        }, {
            "AVAILABILITY____0x01-0x18-0x00", "Available"
        }, {
            "SENSE_KEY_______0x01-0x37-0x00", "0x01:0x37:0x00"
        }, {
            "TITLE___________0x01-0x37-0x00", "Rounded Parameter"
        }, {
            "DESCRIPTION_____0x01-0x37-0x00", "The drive modified a Mode Parameter specified by the host to match the drive's sensitivity."
        }, {
            "RECOVERY_ACTION_0x01-0x37-0x00", "None."
        }, {
            "SEVERITY________0x01-0x37-0x00", "Information"
        }, {
            "AVAILABILITY____0x01-0x37-0x00", "Available"
        }, {
            "SENSE_KEY_______0x01-0x5d-0x00", "0x01:0x5d:0x00"
        }, {
            "TITLE___________0x01-0x5d-0x00", "TapeAlert flag set"
        }, {
            "DESCRIPTION_____0x01-0x5d-0x00", "A CHECK CONDITION was caused by a TapeAlert flag being set."
        }, {
            "RECOVERY_ACTION_0x01-0x5d-0x00", "Reload the current tape, then toggle tape library power.  If problem persists, call customer support."
        }, {
            "SEVERITY________0x01-0x5d-0x00", "Warning"
        }, {
            "AVAILABILITY____0x01-0x5d-0x00", "Available"
        }
    };
}
