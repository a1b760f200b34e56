/*
 * Supplies a fixed table of sense-code messages as a ListResourceBundle, so that ResourceBundle
 * lookups by string key return the text for one reported code. Each code has six entries. Their
 * keys join a field prefix, padded with underscores to sixteen characters, to the code written
 * with hyphens, as in TITLE___________ plus Drive-0x30-0x03. The SENSE_KEY entry's value gives the
 * same code with colons, Drive:0x30:0x03, for display. The class keeps no state beyond the static
 * array, and lookups need no particular call order.
 */
package atl.resources.sensedata.ATL_P1000;

import java.util.ListResourceBundle;

/**
 * Its name carries no locale suffix, so ResourceBundle.getBundle treats it as the base bundle for
 * this package-qualified name. Calling getString with a key that is absent here and in any parent
 * throws MissingResourceException instead of returning null.
 */
public class senseDrive extends ListResourceBundle
{
	/**
	 * The first lookup turns these key and value pairs into the bundle's map. A null key or value
	 * then throws NullPointerException, and a repeated key keeps only its later value. Codes come
	 * in two forms, Drive-0xNN-0xNN and 0x05-0xNN-0xNN, and a lookup must use the form stored
	 * here. For example, SEVERITY________Drive-0x80-0x01 yields Failure, while Drive-0x80-0x02,
	 * which has the same description, yields Warning. SEVERITY holds Information, Warning or
	 * Failure. AVAILABILITY holds Available or Unavailable, and Unavailable appears only for the
	 * four 0x05-0xf1 codes.
	 */
	static final Object[][] contents = {

		{ "SENSE_KEY_______Drive-0x30-0x03","Drive:0x30:0x03" },
		{ "TITLE___________Drive-0x30-0x03","Cleaning Cartridge Installed." },
		{ "DESCRIPTION_____Drive-0x30-0x03","A cleaning cartridge cannot be removed from a drive because it is being used in a cleaning operation. Or,  a cartridge cannot be placed into the drive because the drive is being cleaned. Or, a cartridge cannot be placed into an empty storage element because it is reserved for a cleaning cartridge that is currently in use in a drive cleaning operation." },
		{ "RECOVERY_ACTION_Drive-0x30-0x03","Check Library status." },
		{ "SEVERITY________Drive-0x30-0x03","Information" },
		{ "AVAILABILITY____Drive-0x30-0x03","Available" },

		{ "SENSE_KEY_______Drive-0x5a-0x01","Drive:0x5a:0x01" },
		{ "TITLE___________Drive-0x5a-0x01","Operator Medium Removal Request." },
		{ "DESCRIPTION_____Drive-0x5a-0x01","The load port door is open and robot cannot access load port." },
		{ "RECOVERY_ACTION_Drive-0x5a-0x01","The load port door is open, so import/export elements can not be accessed. Or, indicates that the element contains a cleaning cartridge that is \"used-up\" and the system is unable to export the cleaning cartridge." },
		{ "SEVERITY________Drive-0x5a-0x01","Warning" },
		{ "AVAILABILITY____Drive-0x5a-0x01","Available" },

		{ "SENSE_KEY_______Drive-0x80-0x01","Drive:0x80:0x01" },
		{ "TITLE___________Drive-0x80-0x01","DLT Drive Required Cleaning." },
		{ "DESCRIPTION_____Drive-0x80-0x01","The DLT tape drive indicates that it needs cleaning." },
		{ "RECOVERY_ACTION_Drive-0x80-0x01","Clean the DLT tape drive." },
		{ "SEVERITY________Drive-0x80-0x01","Failure" },
		{ "AVAILABILITY____Drive-0x80-0x01","Available" },

		{ "SENSE_KEY_______Drive-0x80-0x02","Drive:0x80:0x02" },
		{ "TITLE___________Drive-0x80-0x02","DLT Drive Requests Cleaning." },
		{ "DESCRIPTION_____Drive-0x80-0x02","The DLT tape drive indicates that it needs cleaning." },
		{ "RECOVERY_ACTION_Drive-0x80-0x02","Clean the DLT tape drive." },
		{ "SEVERITY________Drive-0x80-0x02","Warning" },
		{ "AVAILABILITY____Drive-0x80-0x02","Available" },

		{ "SENSE_KEY_______Drive-0x80-0x22","Drive:0x80:0x22" },
		{ "TITLE___________Drive-0x80-0x22","Element Contents Unknown." },
		{ "DESCRIPTION_____Drive-0x80-0x22","The contents of an element address are unknown." },
		{ "RECOVERY_ACTION_Drive-0x80-0x22","Reinitialize the inventory. An easy way to do this is to open and close the tape library front door." },
		{ "SEVERITY________Drive-0x80-0x22","Information" },
		{ "AVAILABILITY____Drive-0x80-0x22","Available" },

		{ "SENSE_KEY_______Drive-0x8d-0x01","Drive:0x8d:0x01" },
		{ "TITLE___________Drive-0x8d-0x01","Tape Drive Handle Motor TPU Timeout." },
		{ "DESCRIPTION_____Drive-0x8d-0x01","The robot control electronics detected a timeout." },
		{ "RECOVERY_ACTION_Drive-0x8d-0x01","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________Drive-0x8d-0x01","Failure" },
		{ "AVAILABILITY____Drive-0x8d-0x01","Available" },

		{ "SENSE_KEY_______Drive-0x8d-0x02","Drive:0x8d:0x02" },
		{ "TITLE___________Drive-0x8d-0x02","Tape Drive Handle Motor Move Timeout." },
		{ "DESCRIPTION_____Drive-0x8d-0x02","The tape drive handle did not move to the desired position before the time limit." },
		{ "RECOVERY_ACTION_Drive-0x8d-0x02","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________Drive-0x8d-0x02","Failure" },
		{ "AVAILABILITY____Drive-0x8d-0x02","Available" },

		{ "SENSE_KEY_______0x05-0xf1-0x00","0x05:0xf1:0x00" },
		{ "TITLE___________0x05-0xf1-0x00","Command Unspecified." },
		{ "DESCRIPTION_____0x05-0xf1-0x00","The robot has encountered an internal error." },
		{ "RECOVERY_ACTION_0x05-0xf1-0x00","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________0x05-0xf1-0x00","Failure" },
		{ "AVAILABILITY____0x05-0xf1-0x00","Unavailable" },

		{ "SENSE_KEY_______0x05-0xf1-0x01","0x05:0xf1:0x01" },
		{ "TITLE___________0x05-0xf1-0x01","Command Heap Overflow." },
		{ "DESCRIPTION_____0x05-0xf1-0x01","The robot has encountered an internal error." },
		{ "RECOVERY_ACTION_0x05-0xf1-0x01","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________0x05-0xf1-0x01","Failure" },
		{ "AVAILABILITY____0x05-0xf1-0x01","Unavailable" },

		{ "SENSE_KEY_______0x05-0xf1-0x02","0x05:0xf1:0x02" },
		{ "TITLE___________0x05-0xf1-0x02","Unrecognized Command." },
		{ "DESCRIPTION_____0x05-0xf1-0x02","The robot has encountered an internal error." },
		{ "RECOVERY_ACTION_0x05-0xf1-0x02","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________0x05-0xf1-0x02","Failure" },
		{ "AVAILABILITY____0x05-0xf1-0x02","Unavailable" },

		{ "SENSE_KEY_______0x05-0xf1-0x03","0x05:0xf1:0x03" },
		{ "TITLE___________0x05-0xf1-0x03","Command Register Error." },
		{ "DESCRIPTION_____0x05-0xf1-0x03","The robot has encountered an internal error." },
		{ "RECOVERY_ACTION_0x05-0xf1-0x03","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________0x05-0xf1-0x03","Failure" },
		{ "AVAILABILITY____0x05-0xf1-0x03","Unavailable" },

		{ "SENSE_KEY_______0x05-0xf3-0x00","0x05:0xf3:0x00" },
		{ "TITLE___________0x05-0xf3-0x00","Tape Drive Communication Internal Failure." },
		{ "DESCRIPTION_____0x05-0xf3-0x00","The robot has encountered an internal error communicating with a tape drive." },
		{ "RECOVERY_ACTION_0x05-0xf3-0x00","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________0x05-0xf3-0x00","Failure" },
		{ "AVAILABILITY____0x05-0xf3-0x00","Available" },

		{ "SENSE_KEY_______Drive-0xf3-0x02","Drive:0xf3:0x02" },
		{ "TITLE___________Drive-0xf3-0x02","Tape Drive Communication Timeout." },
		{ "DESCRIPTION_____Drive-0xf3-0x02","The tape library is unable to communicate with a drive." },
		{ "RECOVERY_ACTION_Drive-0xf3-0x02","Toggle tape library power.  If problem persists, call customer support." },
		{ "SEVERITY________Drive-0xf3-0x02","Failure" },
		{ "AVAILABILITY____Drive-0xf3-0x02","Available" },

		{ "SENSE_KEY_______Drive-0xf3-0x11","Drive:0xf3:0x11" },
		{ "TITLE___________Drive-0xf3-0x11","Tape Drive Handle Not OK." },
		{ "DESCRIPTION_____Drive-0xf3-0x11","The tape drive is reporting to the robotics that the handle cannot open." },
		{ "RECOVERY_ACTION_Drive-0xf3-0x11","This may indicate that a TAPE cartridge is present that has not been unloaded. If so, unload the tape drive and place cartridge in an open bin." },
		{ "SEVERITY________Drive-0xf3-0x11","Failure" },
		{ "AVAILABILITY____Drive-0xf3-0x11","Available" },

	};

	/**
	 * Returns the shared static array itself, which ListResourceBundle reads to build its key map.
	 * Adding a code means adding all six rows with matching prefixes and the same hyphenated
	 * suffix. A row that is left out only shows up at lookup time, as MissingResourceException for
	 * that one key.
	 */
	@Override
	public Object[][] getContents() { return contents; }
}
