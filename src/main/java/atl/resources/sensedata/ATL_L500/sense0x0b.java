/*
 * Maps the sense codes whose first byte is 0x0b to display text, as a ListResourceBundle that is
 * looked up by this class's full name. Each code has six rows, keyed by a field name padded with
 * underscores to 16 characters followed by the code written with hyphens. getContents returns the
 * static array that ListResourceBundle turns into its lookup.
 */
package atl.resources.sensedata.ATL_L500;

import java.util.ListResourceBundle;

public class sense0x0b extends ListResourceBundle {

	/**
	 * Unlike the 0x05 and 0x06 bundles, every SEVERITY value here is "Failure". AVAILABILITY still
	 * varies, with "Unavailable" for 0x43:0x00 and 0x48:0x00 and "Available" for the other three
	 * codes.
	 */
	static final Object[][] contents = {
		// ==========
		// 0x0b:0x43:0x00
		{ "SENSE_KEY_______0x0b-0x43-0x00", "0x0b:0x43:0x00" },
		{ "TITLE___________0x0b-0x43-0x00", "SCSI Message Error" },
		{ "DESCRIPTION_____0x0b-0x43-0x00", "Tape Library detected message error in message processing on the SCSI bus." },
		{ "RECOVERY_ACTION_0x0b-0x43-0x00", "None." },
		{ "SEVERITY________0x0b-0x43-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x43-0x00", "Unavailable" },
		// ==========
		// 0x0b:0x47:0x00
		{ "SENSE_KEY_______0x0b-0x47-0x00", "0x0b:0x47:0x00" },
		{ "TITLE___________0x0b-0x47-0x00", "SCSI Parity Error." },
		{ "DESCRIPTION_____0x0b-0x47-0x00", "'SCSI Parity Error' detected." },
		{ "RECOVERY_ACTION_0x0b-0x47-0x00", "Check SCSI cable connections and cable length." },
		{ "SEVERITY________0x0b-0x47-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x47-0x00", "Available" },
		// ==========
		// 0x0b:0x48:0x00
		{ "SENSE_KEY_______0x0b-0x48-0x00", "0x0b:0x48:0x00" },
		{ "TITLE___________0x0b-0x48-0x00", "SCSI Initiator Detected Error." },
		{ "DESCRIPTION_____0x0b-0x48-0x00", "SCSI 'Initiator Detected Error' message was received from the host." },
		{ "RECOVERY_ACTION_0x0b-0x48-0x00", "None." },
		{ "SEVERITY________0x0b-0x48-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x48-0x00", "Unavailable" },
		// ==========
		// 0x0b:0x49:0x00
		{ "SENSE_KEY_______0x0b-0x49-0x00", "0x0b:0x49:0x00" },
		{ "TITLE___________0x0b-0x49-0x00", "SCSI Invalid Message Error." },
		{ "DESCRIPTION_____0x0b-0x49-0x00", "Host received an invalid message from logical unit." },
		{ "RECOVERY_ACTION_0x0b-0x49-0x00", "Check SCSI cable connections and cable length." },
		{ "SEVERITY________0x0b-0x49-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x49-0x00", "Available" },
		// ==========
		// 0x0b:0x4e:0x00
		{ "SENSE_KEY_______0x0b-0x4e-0x00", "0x0b:0x4e:0x00" },
		{ "TITLE___________0x0b-0x4e-0x00", "SCSI Overlapped Commands." },
		{ "DESCRIPTION_____0x0b-0x4e-0x00", "Host received an overlapped commands from logical unit." },
		{ "RECOVERY_ACTION_0x0b-0x4e-0x00", "Do not send overlapped commands." },
		{ "SEVERITY________0x0b-0x4e-0x00", "Failure" },
		{ "AVAILABILITY____0x0b-0x4e-0x00", "Available" },
	};

	public Object[][] getContents() {
		// Returns the shared static array itself, so every instance of this bundle reads the same
		// rows.
		return contents;
	}
}
