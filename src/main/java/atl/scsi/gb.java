package atl.scsi;

import atl.action.ActionDataSet;
import atl.util.Persistable;
import atl.util.ke;
import atl.util.nc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * SCSI Page for a SCSI device (drive).
 */
public class gb extends ke implements w, Persistable {

	/**
	 * Holds eight slots; only slots 0, 1, 2, 4, 6 and 7 are read, written and printed here, so
	 * slots 3 and 5 stay unused by this class.
	 */
	public gb() {
		super(8);
	}

	/**
	 * Reads each page as an int status, a UTF status string, and the page body only when the
	 * status is 2; the slot order must match O exactly or every later field is misread.
	 */
	public void P(DataInputStream dataInputStream, int version) throws IOException {
		// Clears previous contents first so a page whose status is not 2 leaves no stale data from
		// an earlier read.
		Գ();
		int status_device_def = dataInputStream.readInt();
		Դ(6, status_device_def);
		Ե(6, dataInputStream.readUTF());
		if (status_device_def == 2) {
			// Device definition goes first in the stream even though it sits in slot 6.
			nc device_def = new mb();
			device_def.P(dataInputStream, version);
			Ա(6, device_def);
		}
		int status_device_actions = dataInputStream.readInt();
		Դ(7, status_device_actions);
		Ե(7, dataInputStream.readUTF());
		if (status_device_actions == 2) {
			ActionDataSet device_actions = new ActionDataSet();
			device_actions.P(dataInputStream, version);
			Ա(7, device_actions);
		}
		int status_test_unit_ready = dataInputStream.readInt();
		Դ(0, status_test_unit_ready);
		Ե(0, dataInputStream.readUTF());
		if (status_test_unit_ready == 2) {
			nc test_unit_ready = new m();
			test_unit_ready.P(dataInputStream, version);
			Ա(0, test_unit_ready);
		}
		int status_inquiry = dataInputStream.readInt();
		Դ(1, status_inquiry);
		Ե(1, dataInputStream.readUTF());
		if (status_inquiry == 2) {
			nc inquiry = new hd();
			inquiry.P(dataInputStream, version);
			Ա(1, inquiry);
		}
		int status_mode_sense = dataInputStream.readInt();
		Դ(2, status_mode_sense);
		Ե(2, dataInputStream.readUTF());
		if (status_mode_sense == 2) {
			// The mode sense body is read by bb, which reads with the same version as the outer
			// record.
			ScsiPageMap mode_sense = new ScsiPageMap();
			mode_sense.P(dataInputStream, version);
			Ա(2, mode_sense);
		}
		int status_log_sense = dataInputStream.readInt();
		Դ(4, status_log_sense);
		Ե(4, dataInputStream.readUTF());
		if (status_log_sense == 2) {
			ScsiLogSenseMap log_sense = new ScsiLogSenseMap();
			log_sense.P(dataInputStream, version);
			Ա(4, log_sense);
		}
	}

	/**
	 * Text view of the device information.
	 * This is a combination of the results of each of the page's toString()
	 * 
	 */
	public String toString() {
		// Each section prints a header, status and status string; the body follows only for status
		// 2, so other statuses print an empty "Data :" line.
		String text = new String();
		text += "DATA_TYPE_DEVICE_DEF\n";
		int status = Բ(6);
		text += "Status :" + status + "\n";
		String status_text = Զ(6);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			// The cast relies on P or a setter having stored an mb in slot 6 whenever its status
			// is 2.
			nc device_def = (mb) Է(6);
			text += device_def.toString();
		}
		text += "\n";

		text += "DATA_TYPE_DEVICE_ACTIONS\n";
		status = Բ(7);
		text += "Status :" + status + "\n";
		status_text = Զ(7);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			ActionDataSet device_actions = (ActionDataSet) Է(7);
			text += device_actions.toString();
		}
		text += "\n";

		text += "DATA_TYPE_TEST_UNIT_READY\n";
		status = Բ(0);
		text += "Status :" + status + "\n";
		status_text = Զ(0);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			nc test_unit_ready = (m) Է(0);
			text += test_unit_ready.toString();
		}
		text += "\n";

		text += "DATA_TYPE_INQUIRY\n";
		status = Բ(1);
		text += "Status :" + status + "\n";
		status_text = Զ(1);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			nc inquiry = (hd) Է(1);
			text += inquiry.toString();
		}
		text += "\n";

		text += "DATA_TYPE_MODE_SENSE_MAP\n";
		status = Բ(2);
		text += "Status :" + status + "\n";
		status_text = Զ(2);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			ScsiPageMap mode_sense_map = (ScsiPageMap) Է(2);
			text += mode_sense_map.toString();
		}
		text += "\n";

		text += "DATA_TYPE_LOG_SENSE\n";
		status = Բ(4);
		text += "Status :" + status + "\n";
		status_text = Զ(4);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			ScsiLogSenseMap log_sense_map = (ScsiLogSenseMap) Է(4);
			text += log_sense_map.toString();
		}
		text += "\n";

		return text;
	}

	/**
	 * Write order is device def, device actions, test unit ready, inquiry, mode sense, log sense,
	 * mirroring P; any change must be made in both.
	 */
	public void O(DataOutputStream dataOutputStream, int version) throws IOException {
		int status_device_def = Բ(6);
		dataOutputStream.writeInt(status_device_def);
		dataOutputStream.writeUTF(Զ(6));
		// A status of 2 with nothing stored in the slot would fail here, so status and data must
		// be set together.
		if (status_device_def == 2) {
			((mb) Է(6)).O(dataOutputStream, version);
		}
		int status_device_actions = Բ(7);
		dataOutputStream.writeInt(status_device_actions);
		dataOutputStream.writeUTF(Զ(7));
		if (status_device_actions == 2) {
			((ActionDataSet) Է(7)).O(dataOutputStream, version);
		}
		int status_test_unit_ready = Բ(0);
		dataOutputStream.writeInt(status_test_unit_ready);
		dataOutputStream.writeUTF(Զ(0));
		if (status_test_unit_ready == 2) {
			((m) Է(0)).O(dataOutputStream, version);
		}
		int status_inquiry = Բ(1);
		dataOutputStream.writeInt(status_inquiry);
		dataOutputStream.writeUTF(Զ(1));
		if (status_inquiry == 2) {
			((hd) Է(1)).O(dataOutputStream, version);
		}
		int status_mode_sense = Բ(2);
		dataOutputStream.writeInt(status_mode_sense);
		dataOutputStream.writeUTF(Զ(2));
		if (status_mode_sense == 2) {
			((ScsiPageMap) Է(2)).O(dataOutputStream, version);
		}
		int status_log_sense = Բ(4);
		dataOutputStream.writeInt(status_log_sense);
		dataOutputStream.writeUTF(Զ(4));
		if (status_log_sense == 2) {
			((ScsiLogSenseMap) Է(4)).O(dataOutputStream, version);
		}
	}
	
}
