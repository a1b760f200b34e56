/*
 * Maps the two sense codes whose first byte is 0x07 to the six padded fields used by the sibling
 * bundles. Both codes are a Warning with the drive still Available.
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Resolved by getBundle through its fully qualified name; an unknown key throws
 * MissingResourceException.
 */
public class sense0x07
	extends ListResourceBundle
{
	/**
	 * Returns the shared static table, which the superclass reads into its map once.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Twelve rows, six per code, with keys that must be unique.
	 */
	static final Object[][] contents = {

{ "SENSE_KEY_______0x07-0x27-0x00",	"0x07:0x27:0x00" },
{ "TITLE___________0x07-0x27-0x00",	"Operator selected write-protect" },
{ "DESCRIPTION_____0x07-0x27-0x00",	"A write operation was requested for a write-protected tape." },
{ "RECOVERY_ACTION_0x07-0x27-0x00",	"Disable tape write protection." },
{ "SEVERITY________0x07-0x27-0x00",	"Warning" },
{ "AVAILABILITY____0x07-0x27-0x00",	"Available" },

{ "SENSE_KEY_______0x07-0x30-0x00",	"0x07:0x30:0x00" },
{ "TITLE___________0x07-0x30-0x00",	"Incompatible Medium" },
{ "DESCRIPTION_____0x07-0x30-0x00",	
		"The drive is configured to detect MRS tapes, and a non-MRS tape has been detected." },
{ "RECOVERY_ACTION_0x07-0x30-0x00",	"Insert an MRS tape and retry last operation." },
{ "SEVERITY________0x07-0x30-0x00",	"Warning" },
{ "AVAILABILITY____0x07-0x30-0x00",	"Available" }

};

}
