/*
 * Supplies the six display entries for the single 0x00-0x00-0x00 condition as a
 * ListResourceBundle, keyed with the same 16-character padded field prefixes as the other sense
 * bundles; getContents hands the static table to the framework.
 */
package atl.resources.sensedata.ATL_L500;

import java.util.ListResourceBundle;

public class sense0x00 extends ListResourceBundle {
    static final Object[][] contents = {
	{"SENSE_KEY_______0x00-0x00-0x00",      "0x00:0x00:0x00"},
	{"TITLE___________0x00-0x00-0x00",      "No Additional Sense Information."},
	{"DESCRIPTION_____0x00-0x00-0x00",      "Unknown Error."},
	{"RECOVERY_ACTION_0x00-0x00-0x00",      "None."},
	{"SEVERITY________0x00-0x00-0x00",      "Information"},
	{"AVAILABILITY____0x00-0x00-0x00",      "Available"},
    };

    public Object[][] getContents() {
      return contents;
    }
}
