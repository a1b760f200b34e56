/*
 * Persists slot 5 of an eight-slot SlotTable, which holds an id options record. P reads an int
 * status, a status text and, only for status 2, the record body; O writes the same three items in
 * the same order.
 */
package atl.scsi;

import atl.util.Persistable;
import atl.util.SlotTable;
import atl.util.FieldRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class l extends SlotTable implements w, Persistable {
    
    public l() {
        super(8);
    }

    public void P(DataInputStream dataInputStream, int version) throws IOException {
        // The table is cleared first, and then only slot 5 is refilled from the stream.
        clear();

        int status_id = dataInputStream.readInt();
        setStatus(5, status_id);
        setStatusText(5, dataInputStream.readUTF());
        if (status_id == 2) {
            FieldRecord id = new id();
            id.P(dataInputStream, version);
            setData(5, id);
        }
    }

    public void O(DataOutputStream dataOutputStream, int version) throws IOException {
        int status_id = getStatus(5);
        dataOutputStream.writeInt(status_id);
        dataOutputStream.writeUTF(getStatusText(5));
        // The cast expects the id record that P stores; a status of 2 with other data in slot 5
        // fails here.
        if (status_id == 2) {
            ((id) getData(5)).O(dataOutputStream, version);
        }
    }
}
