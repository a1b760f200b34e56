/*
 * Keeps the status, status text and parsed data of each device query in numbered slots, and writes
 * or reads them as one stream record. P and O walk the slots in the same fixed order: device
 * descriptor, device actions, test unit ready, inquiry, mode sense map, element map, log sense.
 * For each slot they handle an int status and a UTF status text, plus the slot's own serialized
 * data only when the status equals TWO, and toString prints the slots in that same order. The read
 * and write orders must stay identical, or reading a stream written by O misaligns every later
 * slot.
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
 * holds status and data slots for device queries
 */
public class qd extends SlotTable implements w, Persistable {

    /* slots */
    static final int TEST_UNIT_READY = 0;
    static final int INQUIRY = 1;
    static final int MODE_SENSE_MAP = 2;
    static final int ELEMENT_MAP = 3;
    static final int LOG_SENSE = 4;
    /**
     * Index 5 has no constant and is never read, written or printed here, so the table has eight
     * slots while seven are used.
     */
    static final int DEVICE_DESCRIPTOR = 6;
    static final int DEVICE_ACTIONS = 7;

    /**
     * constructor
     */
    public qd() {
        // Eight slots are needed so that the highest index, DEVICE_ACTIONS at 7, fits.
        super(8);
    }

    /**
     * read object from input stream
     */
    public void P(DataInputStream dataIn, int version)
            throws IOException {

        /* clear */
        clear();

        /* get device descriptor */
        int status = dataIn.readInt();
        // A slot whose status is not TWO gets only its status and text from the stream; no data is
        // set for it here.
        setStatus(DEVICE_DESCRIPTOR, status);
        setStatusText(DEVICE_DESCRIPTOR, dataIn.readUTF());
        // Only TWO means a payload follows. The nested reader gets the same version and must
        // consume exactly its own bytes, so that the next readInt lands on the next slot's status.
        if (status == TWO) {
            mb deviceDescriptor = new mb();
            deviceDescriptor.P(dataIn, version);
            setData(DEVICE_DESCRIPTOR, deviceDescriptor);
        }

        /* get device actions */
        status = dataIn.readInt();
        // Device actions come second in the stream, matching the order in which O writes them.
        setStatus(DEVICE_ACTIONS, status);
        setStatusText(DEVICE_ACTIONS, dataIn.readUTF());
        if (status == TWO) {
            ActionDataSet response = new ActionDataSet();
            response.P(dataIn, version);
            setData(DEVICE_ACTIONS, response);
        }

        /* get test unit ready */
        status = dataIn.readInt();
        setStatus(TEST_UNIT_READY, status);
        setStatusText(TEST_UNIT_READY, dataIn.readUTF());
        if (status == TWO) {
            // The declared type is FieldRecord, but toString and O later cast this slot to m, so
            // the stored object must stay an m.
            FieldRecord response = new m();
            response.P(dataIn, version);
            setData(TEST_UNIT_READY, response);
        }

        /* get inquiry */
        status = dataIn.readInt();
        setStatus(INQUIRY, status);
        setStatusText(INQUIRY, dataIn.readUTF());
        if (status == TWO) {
            // As with test unit ready, toString and O cast this slot back to hd, so the concrete
            // type stored here must not change.
            FieldRecord response = new hd();
            response.P(dataIn, version);
            setData(INQUIRY, response);
        }

        /* get mode sense map */
        status = dataIn.readInt();
        setStatus(MODE_SENSE_MAP, status);
        setStatusText(MODE_SENSE_MAP, dataIn.readUTF());
        if (status == TWO) {
            ScsiPageMap response = new ScsiPageMap();
            response.P(dataIn, version);
            setData(MODE_SENSE_MAP, response);
        }

        /* get element map */
        status = dataIn.readInt();
        setStatus(ELEMENT_MAP, status);
        setStatusText(ELEMENT_MAP, dataIn.readUTF());
        if (status == TWO) {
            de response = new de();
            response.P(dataIn, version);
            setData(ELEMENT_MAP, response);
        }

        /* get log sense */
        status = dataIn.readInt();
        setStatus(LOG_SENSE, status);
        setStatusText(LOG_SENSE, dataIn.readUTF());
        if (status == TWO) {
            // Log sense is read last, so any bytes after it in the stream are left unread by P.
            ScsiLogSenseMap response = new ScsiLogSenseMap();
            response.P(dataIn, version);
            setData(LOG_SENSE, response);
        }
    }

    /**
     * return object as a string
     */
    public String toString() {
        String str = new String();
        String results = null;

        // Each block is a DATA_TYPE heading, then "Status :" with the number, "Status String:"
        // with the text and "Data :". The stored object's own string follows only when the status
        // is TWO, then one extra newline.
        str += "DATA_TYPE_DEVICE_DEF\n";

        /* get slot status */
        int slotStatus = getStatus(DEVICE_DESCRIPTOR);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + getStatusText(DEVICE_DESCRIPTOR) + "\n";
        results += "Data :\n";

        // The cast assumes that a slot with status TWO holds the matching type; any other object,
        // or null, in that slot would throw here.
        if (slotStatus == TWO) {
            mb query = (mb)
                    getData(DEVICE_DESCRIPTOR);
            results += query.toString();
        }

        // results is rebuilt for each slot and appended with one extra newline, which leaves a
        // blank line between blocks.
        str += results + "\n";

        str += "DATA_TYPE_DEVICE_ACTIONS\n";

        /* get slot status */
        slotStatus = getStatus(DEVICE_ACTIONS);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + getStatusText(DEVICE_ACTIONS) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            ActionDataSet query = (ActionDataSet) getData(DEVICE_ACTIONS);
            results += query.toString();
        }

        str += results + "\n";

        str += "DATA_TYPE_TEST_UNIT_READY\n";

        /* get slot status */
        slotStatus = getStatus(TEST_UNIT_READY);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + getStatusText(TEST_UNIT_READY) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            m query = (m)
                    getData(TEST_UNIT_READY);
            results += query.toString();
        }

        str += results + "\n";

        str += "DATA_TYPE_INQUIRY\n";
        // Example: status 0 with empty text prints "DATA_TYPE_INQUIRY", "Status :0", "Status
        // String:" and "Data :" on separate lines, followed by a blank line and no data.
        slotStatus = getStatus(INQUIRY);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + getStatusText(INQUIRY) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            hd query = (hd)
                    getData(INQUIRY);
            results += query.toString();
        }
        str += results + "\n";

        str += "DATA_TYPE_MODE_SENSE_MAP\n";
        slotStatus = getStatus(MODE_SENSE_MAP);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" +
            getStatusText(MODE_SENSE_MAP) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            ScsiPageMap query = (ScsiPageMap)
                    getData(MODE_SENSE_MAP);
            results += query.toString();
        }
        str += results + "\n";

        str += "DATA_TYPE_ELEMENT_MAP\n";
        slotStatus = getStatus(ELEMENT_MAP);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" +
            getStatusText(ELEMENT_MAP) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            de query = (de) getData(ELEMENT_MAP);
            results += query.toString();
        }
        str += results + "\n";

        str += "DATA_TYPE_LOG_SENSE\n";

        /* get slot status */
        slotStatus = getStatus(LOG_SENSE);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + getStatusText(LOG_SENSE) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            ScsiLogSenseMap query = (ScsiLogSenseMap)
                getData(LOG_SENSE);
            results += query.toString();
        }

        str += results + "\n";

        return str;
    }

    /**
     * write object to output stream
     */
    public void O(DataOutputStream dataOut, int version)
            throws IOException {

        /* query for device descriptor */
        int status = getStatus(DEVICE_DESCRIPTOR);
        // Writes follow the same slot order as P. Changing the order in only one of the two
        // methods breaks reading of every stream the other handles.
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(DEVICE_DESCRIPTOR));
        // When the status is not TWO, nothing follows the text, which matches P reading a payload
        // only for TWO.
        if (status == TWO) {
            mb descriptor = (mb)
                    getData(DEVICE_DESCRIPTOR);
            descriptor.O(dataOut, version);
        }

        /* query for device actions */
        status = getStatus(DEVICE_ACTIONS);
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(DEVICE_ACTIONS));
        if (status == TWO) {
            ActionDataSet responder = (ActionDataSet)
                getData(DEVICE_ACTIONS);
            responder.O(dataOut, version);
        }

        /* query for test unit ready */
        status = getStatus(TEST_UNIT_READY);
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(TEST_UNIT_READY));
        // As in toString, this cast requires the test unit ready slot to hold an m whenever its
        // status is TWO.
        if (status == TWO) {
            m response = (m)
                getData(TEST_UNIT_READY);
            response.O(dataOut, version);
        }

        /* query for inquiry */
        status = getStatus(INQUIRY);
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(INQUIRY));
        if (status == TWO) {
            hd response = (hd)
                    getData(INQUIRY);
            response.O(dataOut, version);
        }

        /* query for mode sense map */
        status = getStatus(MODE_SENSE_MAP);
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(MODE_SENSE_MAP));
        if (status == TWO) {
            ScsiPageMap responder = (ScsiPageMap)
                    getData(MODE_SENSE_MAP);
            responder.O(dataOut, version);
        }

        /* query for element map */
        status = getStatus(ELEMENT_MAP);
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(ELEMENT_MAP));
        if (status == TWO) {
            de response = (de)
                getData(ELEMENT_MAP);
            response.O(dataOut, version);
        }

        /* query for log sense */
        status = getStatus(LOG_SENSE);
        // The log sense slot closes the record; P expects nothing after its status, text and
        // optional payload.
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(LOG_SENSE));
        if (status == TWO) {
            ScsiLogSenseMap responder = (ScsiLogSenseMap)
                getData(LOG_SENSE);
            responder.O(dataOut, version);
        }
    }
}
