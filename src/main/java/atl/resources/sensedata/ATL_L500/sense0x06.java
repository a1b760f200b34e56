/*
 * Maps the sense codes whose first byte is 0x06 to a title, description, recovery action, severity
 * and availability, as a ListResourceBundle loaded by this class's full name. Keys follow the same
 * 16-character padded field name plus hyphenated code scheme as the other sense bundles.
 */
package atl.resources.sensedata.ATL_L500;

import java.util.ListResourceBundle;

public class sense0x06 extends ListResourceBundle {

	/**
	 * Holds four codes with six rows each. Every row here has severity "Information", availability
	 * "Available" and recovery action "None.".
	 */
	static final Object[][] contents = {
		// ==========
		// 0x06:0x28:0x00
		{ "SENSE_KEY_______0x06-0x28-0x00", "0x06:0x28:0x00" },
		{ "TITLE___________0x06-0x28-0x00", "Not Ready To Transition." },
		{ "DESCRIPTION_____0x06-0x28-0x00", "The tape library is not ready to transition." },
		{ "RECOVERY_ACTION_0x06-0x28-0x00", "None." },
		{ "SEVERITY________0x06-0x28-0x00", "Information" },
		{ "AVAILABILITY____0x06-0x28-0x00", "Available" },
		// ==========
		// 0x06:0x29:0x00
		{ "SENSE_KEY_______0x06-0x29-0x00", "0x06:0x29:0x00" },
		{ "TITLE___________0x06-0x29-0x00", "Power-On, Reset Or Bus Device Reset Occurred." },
		{ "DESCRIPTION_____0x06-0x29-0x00", "The tape library detected a power-On reset or bus device reset occurred." },
		{ "RECOVERY_ACTION_0x06-0x29-0x00", "None." },
		{ "SEVERITY________0x06-0x29-0x00", "Information" },
		{ "AVAILABILITY____0x06-0x29-0x00", "Available" },
		// ==========
		// 0x06:0x2a:0x01
		{ "SENSE_KEY_______0x06-0x2a-0x01", "0x06:0x2a:0x01" },
		{ "TITLE___________0x06-0x2a-0x01", "Mode Parameters Changed." },
		{ "DESCRIPTION_____0x06-0x2a-0x01", "Host changed a Mode Parameter." },
		{ "RECOVERY_ACTION_0x06-0x2a-0x01", "None." },
		{ "SEVERITY________0x06-0x2a-0x01", "Information" },
		{ "AVAILABILITY____0x06-0x2a-0x01", "Available" },
		// ==========
		// 0x06:0x3f:0x01
		{ "SENSE_KEY_______0x06-0x3f-0x01", "0x06:0x3f:0x01" },
		{ "TITLE___________0x06-0x3f-0x01", "Micrcode Has Changed." },
		{ "DESCRIPTION_____0x06-0x3f-0x01", "Host changed a the microcode." },
		{ "RECOVERY_ACTION_0x06-0x3f-0x01", "None." },
		{ "SEVERITY________0x06-0x3f-0x01", "Information" },
		{ "AVAILABILITY____0x06-0x3f-0x01", "Available" },
	};

	public Object[][] getContents() {
		// Returns the shared static array, not a copy.
		return contents;
	}
}
