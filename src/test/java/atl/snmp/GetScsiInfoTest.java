/*
 * Runs GetScsiInfo in a separate JVM, the same way the SNMP agent runs it. Each test gets a fresh
 * install tree from ScsiDeviceTest, and that tree is deleted afterwards. The run helper points the
 * install-dir and db-dir system properties at that tree. It fails the test unless the child exits
 * with 0, and returns what the child printed on standard output.
 */
package atl.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import atl.scsi.ScsiDeviceTest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * GetScsiInfo run as the SNMP agent runs it, a program of its own, on an install dir whose
 * device.config lists changers played by stubs/scsi/scsi-standin.
 */
public class GetScsiInfoTest {

    File install;

    @Before
    public void setUp() throws Exception {
        install = ScsiDeviceTest.install();
    }

    @After
    public void tearDown() throws Exception {
        ScsiDeviceTest.deleteAll( install );
    }

    String run( String... args ) throws Exception {
        // The child uses this JVM's java.home and class path, so it loads the same classes as the
        // test.
        List<String> command = new ArrayList<>( List.of( System.getProperty( "java.home" ) + "/bin/java",
            "-cp", System.getProperty( "java.class.path" ), "-Datl.serverInstallDir=" + install.getPath(),
            "-Datl.db.dbDir=" + install.getPath() + "/db", GetScsiInfo.class.getName() ) );
        command.addAll( List.of( args ) );
        // Standard error is inherited so the child's messages show in the test log.
        Process p = new ProcessBuilder( command ).redirectError( ProcessBuilder.Redirect.INHERIT ).start();
        // All output is read before waitFor, so a child with a lot of output cannot block on a
        // full pipe while the test waits for it to exit.
        String out = new String( p.getInputStream().readAllBytes() );
        // The output is the failure message, so a nonzero exit shows what the child printed.
        assertEquals( out, 0, p.waitFor() );
        return out;
    }

    @Test
    public void initThenPollPrintsEachChangerWithItsOwnInquiryAndEvent() throws Exception {
        // The path string is kept because each LIBRARY_DATA line starts with it.
        String changer0 = ScsiDeviceTest.changerState( install, "changer0", "" ).getPath();
        File changer1 = ScsiDeviceTest.changerState( install, "changer1", "" );
        // device.config lists the two changer state files, one path per line.
        Files.writeString( new File( install, "etc/device.config" ).toPath(), changer0 + "\n" + changer1 + "\n" );

        String out = run( "-init" );
        assertTrue( out, out.startsWith( "NUMBER_LIBRARIES:2:\n" ) );

        // changer0 reports a check condition; changer1 is gone, so it gives no inquiry data
        ScsiDeviceTest.changerState( install, "changer0", "sense=0x06:0x29:0x00\n" );
        changer1.delete();
        // A run without -init prints one LIBRARY_DATA line per configured changer, here 2.
        String[] lines = run().split( "\n" );
        assertEquals( 2, lines.length );
        // The sense bytes 0x06, 0x29, 0x00 appear both as text after the device path and as the
        // last three fields.
        assertEquals( "LIBRARY_DATA:" + changer0 + ": : :STANDIN:LIB100:1.00:2:1:" + changer0
            + " Power-On, Reset Or Bus Device Reset Occurred. 0x06-0x29-0x00:0x06:0x29:0x00:", lines[0] );
        // The deleted changer still gets a line, with its inquiry fields left blank.
        assertTrue( lines[1], lines[1].startsWith( "LIBRARY_DATA:" + changer1 + ": : : : : :" ) );
    }

    @Test
    public void runWithNoDevicesKeepsTheStoredLibraryValues() throws Exception {
        File config = new File( install, "etc/.persistent.config" );
        // The stored text sets custom fields for /dev/changer0 and a TRAP_ENABLE entry; no
        // device.config is written in this test.
        String stored = "LIBRARY_DATA:/dev/changer0:Vault:Basement:\nTRAP_ENABLE:3:1:\n";
        Files.writeString( config.toPath(), stored );

        run();
        // The file must come back byte for byte unchanged.
        assertEquals( stored, Files.readString( config.toPath() ) );
    }
}
