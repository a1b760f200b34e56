/*
 * Maps each sense code whose first byte is 0x06 to the same six padded fields used by the sibling
 * bundles. All seven codes here have severity Information and availability Available, and every
 * recovery text is "None." except for 0x53-0x00. That code also appears in the sense0x04 bundle,
 * where it is a Failure, and the differing first byte in the key keeps the two entries separate.
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Resolved by getBundle through its fully qualified class name; a missing key raises
 * MissingResourceException.
 */
public class sense0x06
	extends ListResourceBundle
{
	/**
	 * Gives the superclass the static table itself, which it loads into a map on the first lookup.
	 */
	public Object[][] getContents()
	{
		// The shared array is returned unchanged; later edits to its rows do not reach a bundle
		// that is already loaded.
		return contents;
	}

	/**
	 * Forty-two rows, six per code. The last code ends in 0xff, so it is looked up with the suffix
	 * 0x06-0x5d-0xff.
	 */
	static final Object[][] contents = {

{ "SENSE_KEY_______0x06-0x28-0x00",	"0x06:0x28:0x00" },
{ "TITLE___________0x06-0x28-0x00",	"Not ready to transition" },
{ "DESCRIPTION_____0x06-0x28-0x00",	"Tape drive in process of becoming ready." },
{ "RECOVERY_ACTION_0x06-0x28-0x00",	"None." },
{ "SEVERITY________0x06-0x28-0x00",	"Information" },
{ "AVAILABILITY____0x06-0x28-0x00",	"Available" },

{ "SENSE_KEY_______0x06-0x28-0x01",	"0x06:0x28:0x01" },
{ "TITLE___________0x06-0x28-0x01",	"Import/export element accessed" },
{ "DESCRIPTION_____0x06-0x28-0x01",
		"A magazine has been inserted or removed from the autoloader, or the autoloader has just been powered up with"
		+ " a magazine present and no cartridge in the drive." },
{ "RECOVERY_ACTION_0x06-0x28-0x01",	"None." },
{ "SEVERITY________0x06-0x28-0x01",	"Information" },
{ "AVAILABILITY____0x06-0x28-0x01",	"Available" },

{ "SENSE_KEY_______0x06-0x29-0x00",	"0x06:0x29:0x00" },
{ "TITLE___________0x06-0x29-0x00",	"Power-on, Reset or Bus Device Reset occurred" },
{ "DESCRIPTION_____0x06-0x29-0x00",
		"The power has been turned on, or a SCSI Reset or Bus Device Reset has occurred." },
{ "RECOVERY_ACTION_0x06-0x29-0x00",	"None." },
{ "SEVERITY________0x06-0x29-0x00",	"Information" },
{ "AVAILABILITY____0x06-0x29-0x00",	"Available" },

{ "SENSE_KEY_______0x06-0x2a-0x01",	"0x06:0x2a:0x01" },
{ "TITLE___________0x06-0x2a-0x01",	"Mode parameters changed" },
{ "DESCRIPTION_____0x06-0x2a-0x01",	"Mode parameters have changed." },
{ "RECOVERY_ACTION_0x06-0x2a-0x01",	"None." },
{ "SEVERITY________0x06-0x2a-0x01",	"Information" },
{ "AVAILABILITY____0x06-0x2a-0x01",	"Available" },

{ "SENSE_KEY_______0x06-0x3f-0x01",	"0x06:0x3f:0x01" },
{ "TITLE___________0x06-0x3f-0x01",	"Microcode downloaded" },
{ "DESCRIPTION_____0x06-0x3f-0x01",	"The firmware has changed." },
{ "RECOVERY_ACTION_0x06-0x3f-0x01",	"None." },
{ "SEVERITY________0x06-0x3f-0x01",	"Information" },
{ "AVAILABILITY____0x06-0x3f-0x01",	"Available" },

{ "SENSE_KEY_______0x06-0x53-0x00",	"0x06:0x53:0x00" },
{ "TITLE___________0x06-0x53-0x00",	"Media load/eject failed" },
{ "DESCRIPTION_____0x06-0x53-0x00",	"A load or an eject has failed." },
{ "RECOVERY_ACTION_0x06-0x53-0x00",
		"Reload the current tape, then toggle tape library power.  If problem persists, call customer support." },
{ "SEVERITY________0x06-0x53-0x00",	"Information" },
{ "AVAILABILITY____0x06-0x53-0x00",	"Available" },

{ "SENSE_KEY_______0x06-0x5d-0xff",	"0x06:0x5d:0xff" },
{ "TITLE___________0x06-0x5d-0xff",	"False informational exception condition generated" },
{ "DESCRIPTION_____0x06-0x5d-0xff",	"A false informational exception condition was generated." },
{ "RECOVERY_ACTION_0x06-0x5d-0xff",	"None." },
{ "SEVERITY________0x06-0x5d-0xff",	"Information" },
{ "AVAILABILITY____0x06-0x5d-0xff",	"Available" }

};

}
