package atl.server.service.user;

import atl.db.StoredObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A user's stored preference record. The server checks its class directory at start-up, and
 * Marshal carries it to and from clients.
 */
public class UserPref extends StoredObject {

    /**
     * A no-argument constructor lets a record be made empty and then filled by readObject.
     */
    public UserPref() {
        super();
    }

    /** Reads the record as Marshal receives it. */
    public void readObject( DataInputStream aStream, int version ) throws IOException {
        // The version is passed through unchanged.
        P( aStream, version );
    }

    /** Writes the record as Marshal sends it. */
    public void writeObject( DataOutputStream aStream, int version ) throws IOException {
        O( aStream, version );
    }

}
