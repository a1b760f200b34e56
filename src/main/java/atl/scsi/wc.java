package atl.scsi;

import atl.util.Persistable;
import atl.util.SlotTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * holds a single status and data slot
 */
public class wc extends SlotTable implements Persistable {

    /* static fields */
    public static final int INDEX_FIRST = 0;
    /**
     * Only index 0 is in use; this class holds one slot.
     */
    public static final int INDEX_SECOND = 1;

    /**
     * constructor
     */
    public wc() {
        // One slot, so INDEX_SECOND is out of range.
        super(1);
    }

    /**
     * read object from input stream
     */
    public void P(DataInputStream dataIn, int version)
            throws IOException {

        /* clear */
        clear();

        /* get slot data */
        int status = dataIn.readInt();
        // Read as status, status string, then a map only when the status is TWO.
        setStatus(INDEX_FIRST, status);
        setStatusText(INDEX_FIRST, dataIn.readUTF());
        if (status == w.TWO) {
            mb map = new mb();
            map.P(dataIn, version);
            setData(INDEX_FIRST, map);
        }
    }

    /**
     * write object to output stream
     */
    public void O(DataOutputStream dataOut, int version)
            throws IOException {

        /* write slot data */
        int status = getStatus(INDEX_FIRST);
        // Written in the same order P() reads it.
        dataOut.writeInt(status);
        dataOut.writeUTF(getStatusText(INDEX_FIRST));
        if (status == w.TWO) {
            mb primaryMap = (mb)
                    getData(INDEX_FIRST);
            primaryMap.O(dataOut, version);
        }
    }
}
