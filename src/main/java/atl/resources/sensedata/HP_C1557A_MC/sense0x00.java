/*
 * Supplies a fixed table of text for nine status codes whose first byte is 0x00, read through the
 * standard ResourceBundle API. Each code contributes six entries. Each key joins a 16-character
 * field name, padded with underscores, to the code written as three hex bytes separated by
 * hyphens. ListResourceBundle turns the pairs into its lookup table the first time a key is asked
 * for. For example, "TITLE___________0x00-0x80-0x00" gives "Drive requires cleaning", and the
 * matching SEVERITY key gives "Warning".
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Must stay public, along with its no-argument constructor, because ResourceBundle.getBundle
 * creates class-based bundles by reflection from the fully qualified class name.
 */
public class sense0x00
    extends ListResourceBundle
{

    /**
     * Needs no setup because all data lives in the static contents table, so any instance that
     * getBundle creates serves the same entries.
     */
    public sense0x00()
    {
    }

    /**
     * ListResourceBundle reads every pair from this array when it builds its lookup. A null key or
     * value in it would make that build throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so any lookup sees exactly the pairs
        // declared below.
        return contents;
    }

    /**
     * Pairs come six per code, in the order SENSE_KEY, TITLE, DESCRIPTION, RECOVERY_ACTION,
     * SEVERITY, AVAILABILITY. The order does not affect lookup, but keys must be unique, because a
     * repeated key is overwritten by the later pair when the map is built. Codes 0x00-0x00-0x00
     * through 0x00-0x00-0x05 are Information, and the three cleaning codes are Warning; all are
     * Available. Each SENSE_KEY value repeats its code with colons, as in "0x00:0x82:0x82".
     */
    static final Object contents[][] = {
        {
            "SENSE_KEY_______0x00-0x00-0x00", "0x00:0x00:0x00"
        }, {
            "TITLE___________0x00-0x00-0x00", "No additional sense info"
        }, {
            "DESCRIPTION_____0x00-0x00-0x00", "The drive has no additional sense information for the host."
        }, {
            "RECOVERY_ACTION_0x00-0x00-0x00", "None."
        }, {
            "SEVERITY________0x00-0x00-0x00", "Information"
        }, {
            "AVAILABILITY____0x00-0x00-0x00", "Available"
        }, {
            "SENSE_KEY_______0x00-0x00-0x01", "0x00:0x00:0x01"
        }, {
            "TITLE___________0x00-0x00-0x01", "Filemark detected"
        }, {
            "DESCRIPTION_____0x00-0x00-0x01", "A filemark has been detected."
        }, {
            "RECOVERY_ACTION_0x00-0x00-0x01", "None."
        }, {
            "SEVERITY________0x00-0x00-0x01", "Information"
        }, {
            "AVAILABILITY____0x00-0x00-0x01", "Available"
        }, {
            "SENSE_KEY_______0x00-0x00-0x02", "0x00:0x00:0x02"
        }, {
            "TITLE___________0x00-0x00-0x02", "End of Partition/Medium detected"
        }, {
            "DESCRIPTION_____0x00-0x00-0x02", "The end of partition/medium has been detected."
        }, {
            "RECOVERY_ACTION_0x00-0x00-0x02", "None."
        }, {
            "SEVERITY________0x00-0x00-0x02", "Information"
        }, {
            "AVAILABILITY____0x00-0x00-0x02", "Available"
        }, {
            "SENSE_KEY_______0x00-0x00-0x03", "0x00:0x00:0x03"
        }, {
            "TITLE___________0x00-0x00-0x03", "Setmark detected"
        }, {
            "DESCRIPTION_____0x00-0x00-0x03", "The setmark has been detected."
        }, {
            "RECOVERY_ACTION_0x00-0x00-0x03", "None."
        }, {
            "SEVERITY________0x00-0x00-0x03", "Information"
        }, {
            "AVAILABILITY____0x00-0x00-0x03", "Available"
        }, {
            "SENSE_KEY_______0x00-0x00-0x04", "0x00:0x00:0x04"
        }, {
            "TITLE___________0x00-0x00-0x04", "Beginning of Partition detected"
        }, {
            "DESCRIPTION_____0x00-0x00-0x04", "The beginning of partition has been detected."
        }, {
            "RECOVERY_ACTION_0x00-0x00-0x04", "None."
        }, {
            "SEVERITY________0x00-0x00-0x04", "Information"
        }, {
            "AVAILABILITY____0x00-0x00-0x04", "Available"
        }, {
            "SENSE_KEY_______0x00-0x00-0x05", "0x00:0x00:0x05"
        }, {
            "TITLE___________0x00-0x00-0x05", "End of Data detected"
        }, {
            "DESCRIPTION_____0x00-0x00-0x05", "The end of data has been detected."
        }, {
            "RECOVERY_ACTION_0x00-0x00-0x05", "None."
        }, {
            "SEVERITY________0x00-0x00-0x05", "Information"
        }, {
            "AVAILABILITY____0x00-0x00-0x05", "Available"
        }, {
            "SENSE_KEY_______0x00-0x80-0x00", "0x00:0x80:0x00"
        }, {
            "TITLE___________0x00-0x80-0x00", "Drive requires cleaning"
        }, {
            "DESCRIPTION_____0x00-0x80-0x00", "The tape drive indicates that it needs cleaning."
        }, {
            "RECOVERY_ACTION_0x00-0x80-0x00", "Clean the tape drive."
        }, {
            "SEVERITY________0x00-0x80-0x00", "Warning"
        }, {
            "AVAILABILITY____0x00-0x80-0x00", "Available"
        }, {
            "SENSE_KEY_______0x00-0x82-0x00", "0x00:0x82:0x00"
        }, {
            "TITLE___________0x00-0x82-0x00", "Drive requires cleaning"
        }, {
            "DESCRIPTION_____0x00-0x82-0x00", "The tape drive indicates that it needs cleaning."
        }, {
            "RECOVERY_ACTION_0x00-0x82-0x00", "Clean the tape drive."
        }, {
            "SEVERITY________0x00-0x82-0x00", "Warning"
        }, {
            "AVAILABILITY____0x00-0x82-0x00", "Available"
        }, {
            "SENSE_KEY_______0x00-0x82-0x82", "0x00:0x82:0x82"
        }, {
            "TITLE___________0x00-0x82-0x82", "Drive requires cleaning"
        }, {
            "DESCRIPTION_____0x00-0x82-0x82", "The tape drive indicates that it needs cleaning."
        }, {
            "RECOVERY_ACTION_0x00-0x82-0x82", "Clean the tape drive."
        }, {
            "SEVERITY________0x00-0x82-0x82", "Warning"
        }, {
            "AVAILABILITY____0x00-0x82-0x82", "Available"
        }
    };
}
