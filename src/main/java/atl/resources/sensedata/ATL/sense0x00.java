/*
 * Maps the single no-sense code 0x00:0x00:0x00 to six text fields through a ListResourceBundle,
 * each key being a 16-character underscore-padded field name followed by the dashed code.
 */
package atl.resources.sensedata.ATL;

import java.util.ListResourceBundle;

public class sense0x00 extends ListResourceBundle
{
    static final Object[][] contents =
    {
        {"SENSE_KEY_______0x00-0x00-0x00", "0x00:0x00:0x00"},
        {"TITLE___________0x00-0x00-0x00", "No Additional Sense Information."},
        {"DESCRIPTION_____0x00-0x00-0x00", "Unknown Error."},
        {"RECOVERY_ACTION_0x00-0x00-0x00", "None."},
        {"SEVERITY________0x00-0x00-0x00", "Information"},
        {"AVAILABILITY____0x00-0x00-0x00", "Available"},
    };
    public Object[][] getContents() { return contents; }
}
