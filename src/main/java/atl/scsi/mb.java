/*
 * Holds a device definition, with device, media changer and SCSI address fields, as a FieldRecord.
 * P reads one UTF string per FIELDS row in table order and still accepts streams that lack the
 * media class, deriving it from vendor and product id.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Device definition data
 * 
 */
public class mb extends FieldRecord {

	public static final String COLON_NEWLINE = ":\n";
	public static final String COLON = ":";

	/**
	 * Row order is the stream order used by P, and index 12 must stay MC_DEF_MEDIA_CLASS because P
	 * tests that index.
	 */
	static final String FIELDS[][] = {
		{"DEVICE_DEF_SUPPORTED", "STRING", "FALSE"},
		{"DEVICE_DEF_VENDOR", "STRING", ""},
		{"DEVICE_DEF_PRODUCT_ID", "STRING", ""},
		{"DEVICE_DEF_REV", "STRING", ""},
		{"DEVICE_DEF_NAME", "STRING", ""},
		{"DEVICE_DEF_VISUAL", "STRING", "NOT_SUPPORTED"},
		{"DEVICE_DEF_PHYSICAL", "STRING", "NOT_SUPPORTED"},
		{"DEVICE_DEF_SCSI", "STRING", "NOT_SUPPORTED"},
		{"DEVICE_DEF_SERIAL", "STRING", "NOT_SUPPORTED"},
		{"DEVICE_DEF_SNMP", "STRING", "NOT_SUPPORTED"},
		{"DEVICE_DEF_NICKNAME", "STRING", ""},
		{"DEVICE_DEF_CONTAINER_ID", "INT", "-1"},
		{"MC_DEF_MEDIA_CLASS", "STRING", "DLT"},
		{"MC_DEF_MAX_TRANSPORTS", "INT", "-1"},
		{"MC_DEF_MAX_DATA_TRANSPORTS", "INT", "-1"},
		{"MC_DEF_MAX_STORAGE", "INT", "-1"},
		{"MC_DEF_IMPEXP", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_MAX_IMPEXP", "INT", "-1"},
		{"MC_DEF_CLEAN_STORAGE", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_CLEAN_STORAGE_ADDRESS", "HEX", "0x00"},
		{"MC_DEF_EXPORT_ONLY", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_EXPORT_ONLY_OPEN", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_EXPORT_ONLY_ADDRESS", "HEX", "0x00"},
		{"MC_DEF_IMPORT_ONLY", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_IMPORT_ONLY_OPEN", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_IMPORT_ONLY_ADDRESS", "HEX", "0x00"},
		{"MC_DEF_PTM", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_PTM_ADDRESS", "HEX", "0x00"},
		{"MC_DEF_AUTO_CLEAN", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_AUTO_INIT", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_DRIVE_LOAD_RETRY", "STRING", "NOT_SUPPORTED"},
		{"MC_DEF_NO_BARCODE_LABELS", "STRING", "NOT_SUPPORTED"},
		{"SCSI_DEF_NAME", "STRING", ""},
		{"SCSI_DEF_TYPE", "HEX", "0x1f"},
		{"SCSI_DEF_ID", "INT", "-1"},
		{"SCSI_DEF_LUN", "INT", "-1"},
		{"SCSI_DEF_CHECK_SENSE_CMD", "INT", "3"}
	};

	static Hashtable fields;
	
	public mb() {
		super();
		fields = defineFields(FIELDS, fields);
	}
	
	public void P(DataInputStream dataInputStream, int version) throws IOException {
		int length = FIELDS.length;
		String value;
		// Defaults are set first so that a field which receives no stream value, namely media
		// class when it is derived, still has a value.
		setDefaults();
		for (int i = 0; i < length; i++) {
			value = dataInputStream.readUTF();
			// A value at index 12 other than DLT, 4MM or 8MM means no media class was written.
			// Example: vendor not ATL, product id C1557A, value '5' read at index 12: the media
			// class becomes 4MM, i becomes 13 and '5' goes into MC_DEF_MAX_TRANSPORTS, so such a
			// stream holds one string fewer in total.
			if (i == 12 &&	!value.equals("DLT") && !value.equals("4MM") && !value.equals("8MM")) {
				// No media class in the stream: derive it from vendor and product id,
				// the value just read belongs to the next field
				String pid = getField("DEVICE_DEF_PRODUCT_ID");
				String vendor = getField("DEVICE_DEF_VENDOR");
				String mediaClass;
				// Vendor and product id were already read at indexes 1 and 2; an ATL vendor always
				// maps to DLT, and any unlisted product also falls back to DLT.
				if (vendor.equals("ATL")) {
					mediaClass = "DLT";
				} else {
					if (pid.equals("EXB-220") || pid.equals("EXB-210")) {
						mediaClass = "8MM";
					} else if (pid.equals("C1557A")) {
						mediaClass = "4MM";
					} else {
						mediaClass = "DLT";
					}
				}
				setField(FIELDS[i][0], mediaClass);
				// Advances past the media class so that the value just read lands in field 13, and
				// the loop's own increment continues at 14.
				i++;
			}
			setField(FIELDS[i][0], value);
		}
	}

}
