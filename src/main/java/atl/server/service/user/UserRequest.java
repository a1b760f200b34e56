package atl.server.service.user;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Request coming from a client about a user's preferences. Tells the server the request type
 * and the preference record it concerns.
 */
public class UserRequest {

    /** The type of request to process. */
    private String requestType = "";
    /** The preference record the request concerns. */
    private UserPref userPref = new UserPref();

    public UserRequest( ) {
    }

    /** Reads the request in the order writeObject wrote it. */
    public void readObject( DataInputStream aStream, int version ) throws IOException {
        // Order: request type first, then the preference record, as writeObject writes them.
        requestType = aStream.readUTF();
        // A new record is made on each read; the one from construction is replaced.
        userPref = new UserPref();
        userPref.readObject( aStream, version );
    }

    /** Writes the request type, then the preference record. */
    public void writeObject( DataOutputStream aStream, int version ) throws IOException {
        // requestType starts as "", and readUTF never yields null, so it is never null here.
        aStream.writeUTF( requestType );
        userPref.writeObject( aStream, version );
    }

}
