/*
 * Maps the three sense codes whose first byte is 0x08 to the six padded fields used by the sibling
 * bundles, all with severity Information and availability Available. A code with zero in its
 * second and third bytes still needs the full suffix, so its title key is
 * TITLE___________0x08-0x00-0x00.
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Resolved by getBundle through its fully qualified name; a key not in the table makes getString
 * throw MissingResourceException.
 */
public class sense0x08
	extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the static table itself, which is loaded into a map on the first
	 * lookup; a null entry would throw there.
	 */
	public Object[][] getContents()
	{
		// The same array is returned every time, so row edits made after loading do not reach that
		// bundle.
		return contents;
	}

	/**
	 * Eighteen rows, six per code. Only 0x14-0x03 has a recovery text other than "None.".
	 */
	static final Object[][] contents = {

{ "SENSE_KEY_______0x08-0x00-0x00",	"0x08:0x00:0x00" },
{ "TITLE___________0x08-0x00-0x00",	"No additional sense info" },
{ "DESCRIPTION_____0x08-0x00-0x00",	"The drive has no additional sense information for the host." },
{ "RECOVERY_ACTION_0x08-0x00-0x00",	"None." },
{ "SEVERITY________0x08-0x00-0x00",	"Information" },
{ "AVAILABILITY____0x08-0x00-0x00",	"Available" },

{ "SENSE_KEY_______0x08-0x00-0x05",	"0x08:0x00:0x05" },
{ "TITLE___________0x08-0x00-0x05",	"End of Data (EOD) detected" },
{ "DESCRIPTION_____0x08-0x00-0x05",	"EOD has been encountered unexpectedly." },
{ "RECOVERY_ACTION_0x08-0x00-0x05",	"None." },
{ "SEVERITY________0x08-0x00-0x05",	"Information" },
{ "AVAILABILITY____0x08-0x00-0x05",	"Available" },

{ "SENSE_KEY_______0x08-0x14-0x03",	"0x08:0x14:0x03" },
{ "TITLE___________0x08-0x14-0x03",	"End of Data (EOD) not found" },
{ "DESCRIPTION_____0x08-0x14-0x03",
		"Encountered blank tape while looking for the DDS-format EOD pattern, most likely caused by a corrupt tape." },
{ "RECOVERY_ACTION_0x08-0x14-0x03",	"Back up data from current tape to new media and reformat the failing tape." },
{ "SEVERITY________0x08-0x14-0x03",	"Information" },
{ "AVAILABILITY____0x08-0x14-0x03",	"Available" }

};

}
