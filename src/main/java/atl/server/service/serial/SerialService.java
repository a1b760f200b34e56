package atl.server.service.serial;

import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.db.me;
import atl.resources.ATLResources;
import atl.resources.server.service.serial.ServiceSerialMessageKeys;
import atl.serial.SerialCommand;
import atl.serial.SerialCommandNames;
import atl.server.Server;
import atl.server.service.LibraryService;
import atl.server.service.library.Library;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.io.File;
import java.util.Vector;

/**
 * Serial service: lists the firmware files that can be downloaded to a library, and starts a
 * serial command on a stored library.  The command thread sends its own replies and events.
 */
public class SerialService
    extends LibraryService
    implements SerialCommandNames, ServiceSerialMessageKeys
{
    private static final String MESSAGE_BUNDLE =
        "atl.resources.server.service.serial.ServiceSerialMessageBundle";

    /** The firmware file list, or else the serial command carried by the SerialRequest. */
    public void processRequest( RequestMonitor request )
    {
        Bug.debugService( "In SerialService.processRequest: " + request.serviceMethod );
        // Every method other than SERIAL_DOWNLOAD_FILES is taken as a serial command, so for those
        // methods moreDataObject must be a SerialRequest.
        if ( request.serviceMethod.equals( SERIAL_DOWNLOAD_FILES ) )
            listFirmwareFiles( request );
        else
            startCommand( request, (SerialRequest) request.moreDataObject );
    }

    /** Replies with the names of the .hex files in the firmware directory. */
    private void listFirmwareFiles( RequestMonitor request )
    {
        response = newResponse( SERIAL_DOWNLOAD_FILES );
        try {
            // File.list returns null when the path is not a readable directory. That case is
            // reported as a missing firmware directory.
            String[] names = new File( ServerConfig.getFirmwareDir() ).list();
            if ( names == null ) {
                response.setError( ATLResources.getString( MESSAGE_BUNDLE, S_NO_FRMWR_DIR ) );
            }
            else {
                Vector files = new Vector();
                for ( int i = 0; i < names.length; i++ ) {
                    // Only names ending in HEX_FILE_EXTENSION are listed. A directory with none
                    // gives an empty list with status ok.
                    if ( names[i].endsWith( HEX_FILE_EXTENSION ) )
                        files.addElement( names[i] );
                }
                response.setStatusOk();
                response.setResult( files );
            }
        }
        catch ( SecurityException e ) {
            // File.list throws SecurityException when directory access is denied.
            response.setError( ATLResources.getString( MESSAGE_BUNDLE, S_FRMWR_SEC_EXC ) );
        }
        // The reply is written on success and on both errors.
        write( request.requestId, response );
    }

    /**
     * Takes the library's serial port, serial and SCSI model definitions and name, and starts
     * the serial command on it.
     */
    private void startCommand( RequestMonitor request, SerialRequest serialRequest )
    {
        String command = serialRequest.getCommand();
        // Null when no stored library has this KEY or the library list cannot be read.
        Library library = findLibrary( serialRequest.getLibraryId() );
        if ( library == null ) {
            replyError( request, command, ATLResources.getString( MESSAGE_BUNDLE, S_NO_LIB_IN_DB ) );
            return;
        }
        Object[] messageArgs = { library.getName() };
        String serialPort = library.getPersistentData().getField( "SERIAL_PORT" );
        String serialModelDef = library.getMediumChanger().getConfigValue( "DEVICE_DEF_SERIAL" );
        // The port is checked before the model definition, so a library lacking both reports only
        // the port.
        if ( serialPort == null || serialPort.length() == 0 ) {
            replyError( request, command, ATLResources.getMessage( MESSAGE_BUNDLE, M_NO_SER_PORT, messageArgs ) );
            return;
        }
        // A "NOT_SUPPORTED" definition is treated the same as a missing one.
        if ( serialModelDef == null || serialModelDef.length() == 0 || serialModelDef.equals( "NOT_SUPPORTED" ) ) {
            replyError( request, command, ATLResources.getMessage( MESSAGE_BUNDLE, M_NO_SER_MODELDEF, messageArgs ) );
            return;
        }

        // From here no reply is written by this method. The started command sends its own.
        SerialCommand serialCommand = new SerialCommand();
        serialCommand.setService( this );
        serialCommand.setUserName( request.userName );
        serialCommand.setRequestId( request.requestId );
        serialCommand.setLibraryId( serialRequest.getLibraryId() );
        serialCommand.setLibraryName( library.getName() );
        serialCommand.setCommand( command );
        // SerialDevice opens the firmware file by this path. Only the file name is taken from the
        // request, so the file is always one in the firmware directory.
        if ( command.equals( COMMAND_FIRMWARE_DOWNLOAD ) )
            serialCommand.setCommandParameters( ServerConfig.getFirmwareDir() + File.separator
                + new File( String.valueOf( serialRequest.getCommandParameters() ) ).getName() );
        // Commands other than firmware download get no parameter set.
        serialCommand.setSerialPort( serialPort );
        serialCommand.setSerialModelDef( serialModelDef );
        serialCommand.setScsiModelDef( library.getMediumChanger().getConfigValue( "DEVICE_DEF_SCSI" ) );
        serialCommand.start();
    }

    /** The stored library whose persistent KEY is libraryId, or null. */
    private Library findLibrary( String libraryId )
    {
        try {
            // Every stored library is fetched and scanned. The first one whose KEY equals
            // libraryId wins.
            Vector libraries = Server.getDatabase().retrieveAll( Library.class.getName() );
            for ( int i = 0; i < libraries.size(); i++ ) {
                Library library = (Library) libraries.elementAt( i );
                if ( library.getPersistentData().getField( "KEY" ).equals( libraryId ) )
                    return library;
            }
        }
        catch ( me e ) {
            // A database failure is only logged. The caller then answers as if no library matched.
            Bug.debugService( "Cannot get library list: " + e );
        }
        return null;
    }

    private CommandResult newResponse( String method )
    {
        CommandResult result = new CommandResult();
        result.setRequestType( method );
        result.setInfo( SERIAL_SERVICE );
        // Cleared so a reply never carries a result left from earlier use.
        result.clearResult();
        return result;
    }

    private void replyError( RequestMonitor request, String command, String message )
    {
        // The error reply's request type is the command name, not the service method. The shared
        // response field is replaced.
        response = newResponse( command );
        response.setError( message );
        write( request.requestId, response );
    }
}
