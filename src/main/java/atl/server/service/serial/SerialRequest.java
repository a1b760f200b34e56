package atl.server.service.serial;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Request coming from a client for the serial service: the library it concerns (its persistent
 * KEY), the serial command to run and that command's parameter (the firmware file name).
 */
public class SerialRequest {

    /**
     * Fields start as "" so a new request can be written before any setter runs. The setters
     * accept null, and writeObject sends null as "".
     */
    private String libraryId = "";
    private String command = "";
    private String commandParameters = "";

    public SerialRequest( ) {
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId( String libraryId ) {
        this.libraryId = libraryId;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand( String command ) {
        this.command = command;
    }

    public String getCommandParameters() {
        return commandParameters;
    }

    public void setCommandParameters( String commandParameters ) {
        this.commandParameters = commandParameters;
    }

    /** Reads the request in the order writeObject wrote it. */
    public void readObject( DataInputStream aStream, int version ) throws IOException {
        // The order must match writeObject: library id, command, parameter. The version is not
        // used. A reader and writer changed apart would swap the fields silently.
        libraryId = aStream.readUTF();
        command = aStream.readUTF();
        commandParameters = aStream.readUTF();
    }

    /** Writes library id, command and parameter; a null string goes out as "". */
    public void writeObject( DataOutputStream aStream, int version ) throws IOException {
        aStream.writeUTF( libraryId == null ? "" : libraryId );
        aStream.writeUTF( command == null ? "" : command );
        aStream.writeUTF( commandParameters == null ? "" : commandParameters );
    }
}
