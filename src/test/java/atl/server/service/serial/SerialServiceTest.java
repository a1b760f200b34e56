/*
 * Sends serial commands through a loopback client to serial.SerialService and checks the replies.
 * Setup runs once for the class. It builds a temporary install directory with etc, db, events and
 * firmware folders, and writes a serial interface definition holding the checkout's definitions
 * plus a copy renamed XATL that ends responses with CR LF. It then points the configuration at
 * that directory, resets Server's static database field, installs an event manager and accepts one
 * connection. Each test stores its own library with a port string and serial model, then send
 * issues a request and gathers its replies. All tests share the client, the database and the lock
 * manager.
 */
package atl.server.service.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import atl.comm.ClientDispatch;
import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.comm.Requestor;
import atl.event.EventManager;
import atl.serial.SerialInterfaceDecoder;
import atl.server.Server;
import atl.server.service.library.Library;
import atl.server.service.library.LibraryLockManager;
import atl.util.ServerConfig;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Serial commands sent by a client over the request socket to serial.SerialService, run on
 * libraries stored in the database behind the simulated serial port (stubs/Serialio/sd).
 */
public class SerialServiceTest {

    /**
     * Static because setUp and tearDown run once per class and must reach these fields.
     */
    private static File installDir;
    private static ServerSocket serverSocket;
    private static ClientDispatch client;

    @BeforeClass
    public static void setUp() throws Exception {
        installDir = Files.createTempDirectory( "serial" ).toFile();
        new File( installDir, "etc" ).mkdirs();
        new File( installDir, "db" ).mkdirs();
        new File( installDir, "events" ).mkdirs();
        new File( installDir, "service_module/firmware" ).mkdirs();
        // the shipped model ATL, then XATL: the same model answering with CR LF line ends
        String atl = Files.readString( new File( "etc/serial_interface.def" ).toPath() );
        // The copy starts at the first line that begins with DEVICE_DEF_SERIAL; the +1 skips the
        // newline before it. The replacements hit every occurrence in that copy. The doubled
        // backslashes are there because the file spells delimiters as a backslash and a letter.
        Files.writeString( new File( installDir, "etc/serial_interface.def" ).toPath(), atl + atl.substring( atl.indexOf( "\nDEVICE_DEF_SERIAL" ) + 1 )
            .replace( "= ATL", "= XATL" ).replace( "RESPONSE_DELIMITER = \\n", "RESPONSE_DELIMITER = \\r\\n" ) );
        ServerConfig.loadConfig().setProperty( "atl.serverInstallDir", installDir.getPath() );
        ServerConfig.loadConfig().setProperty( "atl.db.dbDir", new File( installDir, "db" ).getPath() );
        setServerField( "database", null );
        // What the Server constructor does past the licence check: keep one event handler.
        setServerField( "serviceHandle", new EventManager( new File( installDir, "events" ).getPath() ) );

        serverSocket = new ServerSocket( 0, 5, InetAddress.getLoopbackAddress() );
        Thread acceptor = new Thread() {
            public void run() {
                try {
                    new RequestMonitor( serverSocket.accept(), 1 );
                } catch ( Exception e ) { }
            }
        };
        // A daemon, so a thread still blocked in accept cannot keep the JVM alive.
        acceptor.setDaemon( true );
        acceptor.start();
        client = new ClientDispatch( "127.0.0.1", "tester", null, Integer.toString( serverSocket.getLocalPort() ) );
    }

    @AfterClass
    public static void tearDown() throws Exception {
        client.close();
        serverSocket.close();
        setServerField( "serviceHandle", null );
        setServerField( "database", null );
        // The two keys are removed rather than restored, so any values they held before setUp are
        // not brought back.
        ServerConfig.loadConfig().remove( "atl.serverInstallDir" );
        ServerConfig.loadConfig().remove( "atl.db.dbDir" );
        deleteAll( installDir );
    }

    /**
     * setAccessible lets a private field be written, and the null target in set works because the
     * field is static.
     */
    private static void setServerField( String name, Object value ) throws Exception {
        Field field = Server.class.getDeclaredField( name );
        field.setAccessible( true );
        field.set( null, value );
    }

    @Test
    public void statusShowsTheLibraryState() throws Exception {
        String key = storeLibrary( "status", "sim:ATL:status" );
        // Status starts ONLINE and reads OFFLINE after the offline command; the abort command must
        // also succeed.
        assertEquals( "ONLINE", result( last( send( "COMMAND_LIBRARY_STATUS", key, "" ) ) ) );
        assertOk( last( send( "COMMAND_LIBRARY_OFFLINE", key, "" ) ) );
        assertEquals( "OFFLINE", result( last( send( "COMMAND_LIBRARY_STATUS", key, "" ) ) ) );
        assertOk( last( send( "COMMAND_SERIAL_ABORT", key, "" ) ) );
    }

    @Test
    public void selftestRunsOfflineAndPutsTheLibraryBackOnline() throws Exception {
        // the simulated library refuses a self test while it is online
        String key = storeLibrary( "selftest", "sim:ATL:selftest" );
        // The command must succeed and leave the library reporting ONLINE again.
        assertOk( last( send( "COMMAND_ACTUATOR_SELFTEST", key, "" ) ) );
        assertEquals( "ONLINE", result( last( send( "COMMAND_LIBRARY_STATUS", key, "" ) ) ) );
    }

    @Test
    public void firmwareDownloadReportsProgressAndRefusesABadFile() throws Exception {
        String key = storeLibrary( "firmware", "sim:ATL:firmware" );
        // Registers the key with the shared lock manager before any firmware command is sent.
        LibraryLockManager.getInstance().insert( key );
        File firmware = new File( installDir, "service_module/firmware" );
        // A header record, two data records at addresses 0000 and 0008, and an end record; record
        // adds the count and checksum to each.
        write( new File( firmware, "good.hex" ),
               record( "0", "0000322E3030" ) + record( "1", "0000A0B0C0D0E0F0" ) + record( "1", "0008A1B1C1D1E1F1" ) + record( "9", "0000" ) );
        write( new File( firmware, "bad.hex" ), "S00700003200303000\n" );
        write( new File( firmware, "notes.txt" ), "not firmware\n" );

        Vector files = (Vector) result( last( send( "SERIAL_DOWNLOAD_FILES", key, "" ) ) );
        // The listing holds only the two .hex files, so notes.txt must be left out.
        assertEquals( 2, files.size() );
        assertTrue( files.contains( "good.hex" ) && files.contains( "bad.hex" ) );

        List replies = send( "COMMAND_FIRMWARE_DOWNLOAD", key, "good.hex" );
        assertOk( last( replies ) );
        // More than two replies means at least two progress replies came before the final one.
        assertTrue( replies.size() > 2 );
        // The last progress reply sits just before the final one. It must report 100 percent and a
        // byte count equal to the file's length.
        SerialResult progress = (SerialResult) ( (CommandResult) replies.get( replies.size() - 2 ) ).getResult();
        assertEquals( 100, progress.getPercentComplete() );
        assertEquals( new File( firmware, "good.hex" ).length(), progress.getBytesWritten() );
        assertEquals( "GOOD:ATL:2.00", result( last( send( "COMMAND_LIBRARY_INQUIRY", key, "" ) ) ) );

        CommandResult refused = last( send( "COMMAND_FIRMWARE_DOWNLOAD", key, "bad.hex" ) );
        // A bad file ends in STATUS_ERROR, with an error message that names the file.
        assertEquals( CommandResult.STATUS_ERROR, refused.getStatus() );
        assertTrue( refused.getErrorMsg().indexOf( "bad.hex" ) != -1 );

        // the last record needs no line end after it
        write( new File( firmware, "last.hex" ), record( "0", "0000332E3030" ) + record( "9", "0000" ).trim() );
        assertOk( last( send( "COMMAND_FIRMWARE_DOWNLOAD", key, "last.hex" ) ) );
        assertEquals( "GOOD:ATL:3.00", result( last( send( "COMMAND_LIBRARY_INQUIRY", key, "" ) ) ) );
    }

    @Test
    public void modelAnsweringWithCrLfIsUnderstood() throws Exception {
        // Uses the XATL copy written in setUp, whose responses end in CR LF.
        String key = storeLibrary( "crlf", "sim:XATL:crlf", "XATL" );
        assertEquals( "ONLINE", result( last( send( "COMMAND_LIBRARY_STATUS", key, "" ) ) ) );
    }

    @Test
    public void commandForAnUnknownLibraryOrOneWithoutPortIsRefused() throws Exception {
        // An unknown key is refused with STATUS_ERROR and a fixed message.
        CommandResult refused = last( send( "COMMAND_LIBRARY_STATUS", "999", "" ) );
        assertEquals( CommandResult.STATUS_ERROR, refused.getStatus() );
        assertEquals( "Cannot service library, it no longer exists in the database.", refused.getErrorMsg() );

        // An empty port string is refused with a message that names the library.
        String key = storeLibrary( "noport", "" );
        refused = last( send( "COMMAND_LIBRARY_STATUS", key, "" ) );
        assertEquals( "Serial port not specified for library 'noport'", refused.getErrorMsg() );
    }

    @Test
    public void decoderReadsItsModelsAndMenu() {
        SerialInterfaceDecoder decoder = SerialInterfaceDecoder.getInstance();
        // describe must include the ATL model line. ATL maps COMMAND_LIBRARY_STATUS to STATUS and
        // offers 7 commands, while an unknown model gives null rather than an empty list.
        decoder.loadAllModels();
        assertTrue( decoder.describe().indexOf( "DEVICE_DEF_SERIAL = ATL" ) != -1 );
        assertEquals( "STATUS", decoder.getValue( "ATL", "COMMAND_LIBRARY_STATUS" ) );
        assertEquals( 7, decoder.getCommandList( "ATL" ).size() );
        assertEquals( null, decoder.getCommandList( "NO_SUCH_MODEL" ) );
    }

    /** Stores a library with a serial port and the ATL serial model; returns its key. */
    private static String storeLibrary( String name, String port ) throws Exception {
        return storeLibrary( name, port, "ATL" );
    }

    /**
     * The port goes in SERIAL_PORT and the serial model in the medium changer's DEVICE_DEF_SERIAL
     * setting. The key is read after create, which the tests expect to have filled it in.
     */
    private static String storeLibrary( String name, String port, String model ) throws Exception {
        Library library = new Library();
        library.setName( name );
        library.getPersistentData().setField( "SERIAL_PORT", port );
        library.getMediumChanger().setConfigValue( "DEVICE_DEF_SERIAL", model );
        Server.getDatabase().create( library );
        return library.getPersistentData().getField( "KEY" );
    }

    /** Sends one request; returns every reply up to the final one (progress replies have status 1). */
    private static List send( String method, String key, String parameter ) throws Exception {
        // Replies arrive on the client's callback thread, so the queue carries them to this one.
        final LinkedBlockingQueue replies = new LinkedBlockingQueue();
        SerialRequest request = new SerialRequest();
        request.setLibraryId( key );
        request.setCommand( method );
        request.setCommandParameters( parameter );
        client.executeRequestAsync( "serial.SerialService", method, null, request, new Requestor() {
            public void notifyRequestor( ClientDispatch messageClient, Object result ) {
                replies.add( result );
            }
            public void setRequestName( String name ) { }
        } );
        List all = new ArrayList();
        CommandResult reply;
        // Keeps taking replies while they are warnings; the first reply with another status ends
        // the loop and is kept last. Each wait lasts up to 30 seconds, and a timeout fails the
        // test with the method name.
        do {
            reply = (CommandResult) replies.poll( 30, TimeUnit.SECONDS );
            assertTrue( "no reply to " + method, reply != null );
            all.add( reply );
        } while ( reply.getStatus() == CommandResult.STATUS_WARNING );
        return all;
    }

    private static CommandResult last( List replies ) {
        return (CommandResult) replies.get( replies.size() - 1 );
    }

    /**
     * Asserts success first, so a failed reply shows its error message instead of a null result.
     */
    private static Object result( CommandResult reply ) {
        assertOk( reply );
        return reply.getResult();
    }

    private static void assertOk( CommandResult reply ) {
        assertTrue( reply.getErrorMsg(), reply.isOk() );
    }

    /** An S-record of the given type and body (address and data in hex), with count and checksum. */
    private static String record( String type, String body ) {
        // count covers the body bytes plus the checksum byte. The checksum is the one's complement
        // of the low byte of count plus every body byte. For type 9 and body 0000, count is 3 and
        // sum is 3, so the checksum is 0xFC, giving S9030000FC and a newline.
        int count = body.length() / 2 + 1;
        int sum = count;
        for ( int i = 0; i < body.length(); i += 2 ) {
            sum += Integer.parseInt( body.substring( i, i + 2 ), 16 );
        }
        return String.format( "S%s%02X%s%02X\n", type, count, body, 0xff - ( sum & 0xff ) );
    }

    private static void write( File file, String text ) throws Exception {
        // FileWriter uses the platform's default character set.
        FileWriter out = new FileWriter( file );
        out.write( text );
        out.close();
    }

    /**
     * Deletes depth first. listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteAll( File file ) {
        File[] children = file.listFiles();
        for ( int i = 0; children != null && i < children.length; i++ ) {
            deleteAll( children[i] );
        }
        file.delete();
    }
}
