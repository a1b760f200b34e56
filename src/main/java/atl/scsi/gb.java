/*
 * Holds the results of several SCSI queries for one drive in an eight-slot SlotTable and moves
 * them to and from a binary stream. Each used slot carries an int status, a status text and, only
 * when the status is 2, a data object: slot 6 device definition (mb), 7 device actions, 0 test
 * unit ready (m), 1 inquiry (hd), 2 mode sense map, 4 log sense map. P reads and O writes the
 * slots in the fixed order 6, 7, 0, 1, 2, 4, and toString prints them in that order; slots 3 and 5
 * are never touched.
 */
package atl.scsi;

import atl.action.ActionDataSet;
import atl.util.Persistable;
import atl.util.SlotTable;
import atl.util.FieldRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * SCSI Page for a SCSI device (drive).
 */
public class gb extends SlotTable implements w, Persistable {

	/**
	 * Eight slots so that indexes 0 to 7 are valid, of which this class uses six.
	 */
	public gb() {
		super(8);
	}

	public void P(DataInputStream dataInputStream, int version) throws IOException {
		// The stream carries no slot tags, only status, text and optional body in sequence, so the
		// read order below must match the write order in O exactly.
		clear();
		int status_device_def = dataInputStream.readInt();
		setStatus(6, status_device_def);
		setStatusText(6, dataInputStream.readUTF());
		// A body follows only when the status is 2; for any other status the next int read is
		// already the following slot's status. Example: status 1 reads one int and one string,
		// then moves straight on to slot 7.
		if (status_device_def == 2) {
			FieldRecord device_def = new mb();
			device_def.P(dataInputStream, version);
			setData(6, device_def);
		}
		int status_device_actions = dataInputStream.readInt();
		setStatus(7, status_device_actions);
		setStatusText(7, dataInputStream.readUTF());
		if (status_device_actions == 2) {
			ActionDataSet device_actions = new ActionDataSet();
			device_actions.P(dataInputStream, version);
			setData(7, device_actions);
		}
		int status_test_unit_ready = dataInputStream.readInt();
		setStatus(0, status_test_unit_ready);
		setStatusText(0, dataInputStream.readUTF());
		if (status_test_unit_ready == 2) {
			FieldRecord test_unit_ready = new m();
			test_unit_ready.P(dataInputStream, version);
			setData(0, test_unit_ready);
		}
		int status_inquiry = dataInputStream.readInt();
		setStatus(1, status_inquiry);
		setStatusText(1, dataInputStream.readUTF());
		if (status_inquiry == 2) {
			FieldRecord inquiry = new hd();
			inquiry.P(dataInputStream, version);
			setData(1, inquiry);
		}
		int status_mode_sense = dataInputStream.readInt();
		setStatus(2, status_mode_sense);
		setStatusText(2, dataInputStream.readUTF());
		if (status_mode_sense == 2) {
			// The mode sense body is read by ScsiPageMap, which reads with the same version as the outer
			// record.
			ScsiPageMap mode_sense = new ScsiPageMap();
			mode_sense.P(dataInputStream, version);
			setData(2, mode_sense);
		}
		// Log sense is read last, which leaves the stream just past this record.
		int status_log_sense = dataInputStream.readInt();
		setStatus(4, status_log_sense);
		setStatusText(4, dataInputStream.readUTF());
		if (status_log_sense == 2) {
			ScsiLogSenseMap log_sense = new ScsiLogSenseMap();
			log_sense.P(dataInputStream, version);
			setData(4, log_sense);
		}
	}

	/**
	 * Text view of the device information.
	 * This is a combination of the results of each of the page's toString()
	 * 
	 */
	public String toString() {
		// Builds one block per slot in stream order: a header line, the status, the status text
		// and, for status 2, the data's own text, each block ending with a blank line.
		String text = new String();
		text += "DATA_TYPE_DEVICE_DEF\n";
		int status = getStatus(6);
		text += "Status :" + status + "\n";
		String status_text = getStatusText(6);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		// Data is printed only for status 2, matching when P stores it, and the cast expects the
		// type P stored; other statuses leave the Data section empty.
		if (status == 2) {
			FieldRecord device_def = (mb) getData(6);
			text += device_def.toString();
		}
		text += "\n";

		text += "DATA_TYPE_DEVICE_ACTIONS\n";
		status = getStatus(7);
		text += "Status :" + status + "\n";
		status_text = getStatusText(7);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			ActionDataSet device_actions = (ActionDataSet) getData(7);
			text += device_actions.toString();
		}
		text += "\n";

		text += "DATA_TYPE_TEST_UNIT_READY\n";
		status = getStatus(0);
		text += "Status :" + status + "\n";
		status_text = getStatusText(0);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			FieldRecord test_unit_ready = (m) getData(0);
			text += test_unit_ready.toString();
		}
		text += "\n";

		text += "DATA_TYPE_INQUIRY\n";
		status = getStatus(1);
		text += "Status :" + status + "\n";
		status_text = getStatusText(1);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			FieldRecord inquiry = (hd) getData(1);
			text += inquiry.toString();
		}
		text += "\n";

		text += "DATA_TYPE_MODE_SENSE_MAP\n";
		status = getStatus(2);
		text += "Status :" + status + "\n";
		status_text = getStatusText(2);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			ScsiPageMap mode_sense_map = (ScsiPageMap) getData(2);
			text += mode_sense_map.toString();
		}
		text += "\n";

		text += "DATA_TYPE_LOG_SENSE\n";
		status = getStatus(4);
		text += "Status :" + status + "\n";
		status_text = getStatusText(4);
		text += "Status String:" + status_text + "\n";
		text += "Data :\n";
		if (status == 2) {
			ScsiLogSenseMap log_sense_map = (ScsiLogSenseMap) getData(4);
			text += log_sense_map.toString();
		}
		text += "\n";

		return text;
	}

	/**
	 * Mirrors P with the same slot order and the same status, text, optional body layout, so a
	 * stream written here reads back with P given the same version.
	 */
	public void O(DataOutputStream dataOutputStream, int version) throws IOException {
		int status_device_def = getStatus(6);
		dataOutputStream.writeInt(status_device_def);
		// writeUTF throws on a null string, so every persisted slot needs a status text even when
		// it holds no data.
		dataOutputStream.writeUTF(getStatusText(6));
		// The cast expects an mb in slot 6; a status of 2 with no data or another type there fails
		// at this point.
		if (status_device_def == 2) {
			((mb) getData(6)).O(dataOutputStream, version);
		}
		int status_device_actions = getStatus(7);
		dataOutputStream.writeInt(status_device_actions);
		dataOutputStream.writeUTF(getStatusText(7));
		if (status_device_actions == 2) {
			((ActionDataSet) getData(7)).O(dataOutputStream, version);
		}
		int status_test_unit_ready = getStatus(0);
		dataOutputStream.writeInt(status_test_unit_ready);
		dataOutputStream.writeUTF(getStatusText(0));
		if (status_test_unit_ready == 2) {
			((m) getData(0)).O(dataOutputStream, version);
		}
		int status_inquiry = getStatus(1);
		dataOutputStream.writeInt(status_inquiry);
		dataOutputStream.writeUTF(getStatusText(1));
		if (status_inquiry == 2) {
			((hd) getData(1)).O(dataOutputStream, version);
		}
		int status_mode_sense = getStatus(2);
		dataOutputStream.writeInt(status_mode_sense);
		dataOutputStream.writeUTF(getStatusText(2));
		if (status_mode_sense == 2) {
			((ScsiPageMap) getData(2)).O(dataOutputStream, version);
		}
		int status_log_sense = getStatus(4);
		dataOutputStream.writeInt(status_log_sense);
		dataOutputStream.writeUTF(getStatusText(4));
		if (status_log_sense == 2) {
			((ScsiLogSenseMap) getData(4)).O(dataOutputStream, version);
		}
	}
	
}
