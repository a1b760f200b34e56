package atl.scsi;

import atl.action.ActionDataSet;
import atl.util.Persistable;
import atl.util.ke;
import atl.util.nc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * holds status and data slots for device queries
 */
public class qd extends ke implements w, Persistable {

    /* slots */
    static final int TEST_UNIT_READY = 0;
    static final int INQUIRY = 1;
    static final int MODE_SENSE_MAP = 2;
    static final int ELEMENT_MAP = 3;
    static final int LOG_SENSE = 4;
    static final int DEVICE_DESCRIPTOR = 6;
    static final int DEVICE_ACTIONS = 7;

    /**
     * constructor
     */
    public qd() {
        // Eight slots; slot 5 has no constant and is never read or written here.
        super(8);
    }

    /**
     * read object from input stream
     */
    public void P(DataInputStream dataIn, int version)
            throws IOException {

        /* clear */
        Գ();

        /* get device descriptor */
        int status = dataIn.readInt();
        // A slot's stream form is status, status string, then data only when status is TWO.
        Դ(DEVICE_DESCRIPTOR, status);
        Ե(DEVICE_DESCRIPTOR, dataIn.readUTF());
        // The data object is only present in the stream when the status is TWO; other statuses
        // leave the slot without data.
        if (status == TWO) {
            mb deviceDescriptor = new mb();
            deviceDescriptor.P(dataIn, version);
            Ա(DEVICE_DESCRIPTOR, deviceDescriptor);
        }

        /* get device actions */
        status = dataIn.readInt();
        Դ(DEVICE_ACTIONS, status);
        Ե(DEVICE_ACTIONS, dataIn.readUTF());
        if (status == TWO) {
            ActionDataSet response = new ActionDataSet();
            response.P(dataIn, version);
            Ա(DEVICE_ACTIONS, response);
        }

        /* get test unit ready */
        status = dataIn.readInt();
        // Stream order is descriptor, actions, test unit ready, inquiry, mode sense, element map,
        // log sense; this differs from slot index order and must match O() exactly.
        Դ(TEST_UNIT_READY, status);
        Ե(TEST_UNIT_READY, dataIn.readUTF());
        if (status == TWO) {
            // Each slot is read with its own type; the cast in toString() and O() depends on it.
            nc response = new m();
            response.P(dataIn, version);
            Ա(TEST_UNIT_READY, response);
        }

        /* get inquiry */
        status = dataIn.readInt();
        Դ(INQUIRY, status);
        Ե(INQUIRY, dataIn.readUTF());
        if (status == TWO) {
            nc response = new hd();
            response.P(dataIn, version);
            Ա(INQUIRY, response);
        }

        /* get mode sense map */
        status = dataIn.readInt();
        Դ(MODE_SENSE_MAP, status);
        Ե(MODE_SENSE_MAP, dataIn.readUTF());
        if (status == TWO) {
            ScsiPageMap response = new ScsiPageMap();
            response.P(dataIn, version);
            Ա(MODE_SENSE_MAP, response);
        }

        /* get element map */
        status = dataIn.readInt();
        Դ(ELEMENT_MAP, status);
        Ե(ELEMENT_MAP, dataIn.readUTF());
        if (status == TWO) {
            de response = new de();
            response.P(dataIn, version);
            Ա(ELEMENT_MAP, response);
        }

        /* get log sense */
        status = dataIn.readInt();
        Դ(LOG_SENSE, status);
        Ե(LOG_SENSE, dataIn.readUTF());
        if (status == TWO) {
            ScsiLogSenseMap response = new ScsiLogSenseMap();
            response.P(dataIn, version);
            Ա(LOG_SENSE, response);
        }
    }

    /**
     * return object as a string
     */
    public String toString() {
        // Every slot writes a header, its status and status string, then its data only when the
        // status is TWO.
        String str = new String();
        String results = null;

        str += "DATA_TYPE_DEVICE_DEF\n";

        /* get slot status */
        int slotStatus = Բ(DEVICE_DESCRIPTOR);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + Զ(DEVICE_DESCRIPTOR) + "\n";
        results += "Data :\n";

        // The cast assumes the slot was filled with this type, as P() does.
        if (slotStatus == TWO) {
            mb query = (mb)
                    Է(DEVICE_DESCRIPTOR);
            results += query.toString();
        }

        str += results + "\n";

        str += "DATA_TYPE_DEVICE_ACTIONS\n";

        /* get slot status */
        slotStatus = Բ(DEVICE_ACTIONS);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + Զ(DEVICE_ACTIONS) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            ActionDataSet query = (ActionDataSet) Է(DEVICE_ACTIONS);
            results += query.toString();
        }

        str += results + "\n";

        str += "DATA_TYPE_TEST_UNIT_READY\n";

        /* get slot status */
        slotStatus = Բ(TEST_UNIT_READY);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + Զ(TEST_UNIT_READY) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            m query = (m)
                    Է(TEST_UNIT_READY);
            results += query.toString();
        }

        str += results + "\n";

        str += "DATA_TYPE_INQUIRY\n";
        slotStatus = Բ(INQUIRY);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + Զ(INQUIRY) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            hd query = (hd)
                    Է(INQUIRY);
            results += query.toString();
        }
        str += results + "\n";

        str += "DATA_TYPE_MODE_SENSE_MAP\n";
        slotStatus = Բ(MODE_SENSE_MAP);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" +
            Զ(MODE_SENSE_MAP) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            ScsiPageMap query = (ScsiPageMap)
                    Է(MODE_SENSE_MAP);
            results += query.toString();
        }
        str += results + "\n";

        str += "DATA_TYPE_ELEMENT_MAP\n";
        slotStatus = Բ(ELEMENT_MAP);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" +
            Զ(ELEMENT_MAP) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            de query = (de) Է(ELEMENT_MAP);
            results += query.toString();
        }
        str += results + "\n";

        str += "DATA_TYPE_LOG_SENSE\n";

        /* get slot status */
        slotStatus = Բ(LOG_SENSE);
        results = new String();
        results += "Status :" + slotStatus + "\n";
        results += "Status String:" + Զ(LOG_SENSE) + "\n";
        results += "Data :\n";

        if (slotStatus == TWO) {
            ScsiLogSenseMap query = (ScsiLogSenseMap)
                Է(LOG_SENSE);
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
        int status = Բ(DEVICE_DESCRIPTOR);
        // Written in the same order P() reads; changing one without the other misreads every later
        // slot.
        dataOut.writeInt(status);
        dataOut.writeUTF(Զ(DEVICE_DESCRIPTOR));
        // Data follows only for status TWO, mirroring the check in P().
        if (status == TWO) {
            mb descriptor = (mb)
                    Է(DEVICE_DESCRIPTOR);
            descriptor.O(dataOut, version);
        }

        /* query for device actions */
        status = Բ(DEVICE_ACTIONS);
        dataOut.writeInt(status);
        dataOut.writeUTF(Զ(DEVICE_ACTIONS));
        if (status == TWO) {
            ActionDataSet responder = (ActionDataSet)
                Է(DEVICE_ACTIONS);
            responder.O(dataOut, version);
        }

        /* query for test unit ready */
        status = Բ(TEST_UNIT_READY);
        dataOut.writeInt(status);
        dataOut.writeUTF(Զ(TEST_UNIT_READY));
        if (status == TWO) {
            m response = (m)
                Է(TEST_UNIT_READY);
            response.O(dataOut, version);
        }

        /* query for inquiry */
        status = Բ(INQUIRY);
        dataOut.writeInt(status);
        dataOut.writeUTF(Զ(INQUIRY));
        if (status == TWO) {
            hd response = (hd)
                    Է(INQUIRY);
            response.O(dataOut, version);
        }

        /* query for mode sense map */
        status = Բ(MODE_SENSE_MAP);
        dataOut.writeInt(status);
        dataOut.writeUTF(Զ(MODE_SENSE_MAP));
        if (status == TWO) {
            ScsiPageMap responder = (ScsiPageMap)
                    Է(MODE_SENSE_MAP);
            responder.O(dataOut, version);
        }

        /* query for element map */
        status = Բ(ELEMENT_MAP);
        dataOut.writeInt(status);
        dataOut.writeUTF(Զ(ELEMENT_MAP));
        if (status == TWO) {
            de response = (de)
                Է(ELEMENT_MAP);
            response.O(dataOut, version);
        }

        /* query for log sense */
        status = Բ(LOG_SENSE);
        dataOut.writeInt(status);
        dataOut.writeUTF(Զ(LOG_SENSE));
        if (status == TWO) {
            ScsiLogSenseMap responder = (ScsiLogSenseMap)
                Է(LOG_SENSE);
            responder.O(dataOut, version);
        }
    }
}
