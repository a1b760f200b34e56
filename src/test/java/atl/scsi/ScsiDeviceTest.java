/*
 * Tests the be device class against a temporary install dir whose SCSI helper programs are
 * symbolic links to one script driven by a state file. setUp builds the dir and points
 * atl.serverInstallDir at it, and tearDown restores that key and deletes the dir. The tests cover
 * variant detection, decoding sense data into a single event, log-sense threshold actions that
 * fire once, an inquiry that matches no definition, and a ScsiPageMap round trip that must fail on
 * reload.
 */
package atl.scsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import atl.action.ActionDefn;
import atl.action.ThresholdActionSet;
import atl.event.Event;
import atl.util.FieldRecord;
import atl.util.ServerConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The medium changer (be) polled through the SCSI helper programs played by stubs/scsi/scsi-standin,
 * with the install dir's etc/devices.def and etc/log_sense.def.
 */
public class ScsiDeviceTest {

    /**
     * Each of these six names is linked under every model dir, so a program missing from this list
     * does not exist in the install dir.
     */
    static final String[] PROGRAMS = { "SCSI_test_unit_ready", "SCSI_inquiry", "SCSI_mode_sense",
        "SCSI_mode_select", "SCSI_read_element_status", "SCSI_log_sense" };

    File install;
    /**
     * Holds the key's previous value, or null if it was absent, so tearDown can put it back.
     */
    Object installBefore;

    /** lays out an install dir: bin/<model>/SCSI_xxx and sim/simcounter linked to the stand-in, etc/ copied */
    public static File install() throws IOException {
        // The links give 3 model dirs × 6 programs = 18, plus sim/simcounter. Relative paths such
        // as stubs/scsi/scsi-standin and etc resolve against the working directory, so the tests
        // must run from the project root on a file system that allows symbolic links.
        File dir = Files.createTempDirectory( "scsi" ).toFile();
        File standIn = new File( "stubs/scsi/scsi-standin" ).getAbsoluteFile();
        for ( String model : new String[] { "MC_DEFAULT", "SA_DEFAULT", "ATL" } ) {
            new File( dir, "bin/" + model ).mkdirs();
            for ( String program : PROGRAMS ) {
                Files.createSymbolicLink( new File( dir, "bin/" + model + "/" + program ).toPath(), standIn.toPath() );
            }
        }
        new File( dir, "sim" ).mkdirs();
        Files.createSymbolicLink( new File( dir, "sim/simcounter" ).toPath(), standIn.toPath() );
        new File( dir, "db" ).mkdirs();
        for ( File f : new File( "etc" ).listFiles() ) {
            // This dir is created inside the loop, so it exists only if etc holds at least one
            // file. mkdirs does nothing on repeat calls.
            new File( dir, "etc" ).mkdirs();
            Files.copy( f.toPath(), new File( dir, "etc/" + f.getName() ).toPath(), StandardCopyOption.REPLACE_EXISTING );
        }
        return dir;
    }

    public static void deleteAll( File dir ) throws IOException {
        // Reverse path order visits children before their parents, so each dir is already empty
        // when it is deleted. Deleting a link removes the link, not its target. Results of delete
        // are ignored.
        Files.walk( dir.toPath() ).sorted( Comparator.reverseOrder() ).forEach( p -> p.toFile().delete() );
    }

    /** writes a state file for the stand-in: a changer with two drives and the given extra lines */
    public static File changerState( File dir, String name, String extra ) throws IOException {
        File state = new File( dir, name );
        // The state file holds one key=value per line. The extra text is appended after drives=2,
        // and callers end each of their lines with a newline.
        Files.writeString( state.toPath(), "type=0x08\nvendor=STANDIN\nproduct=LIB100\nrevision=1.00\n"
            + "serial=CH0001\nslots=4\nfull=1,3\nimpexp=1\ndrives=2\n" + extra );
        return state;
    }

    @Before
    public void setUp() throws Exception {
        install = install();
        // The old value is read before it is overwritten, so tearDown can restore it.
        installBefore = ServerConfig.loadConfig().get( "atl.serverInstallDir" );
        ServerConfig.loadConfig().setProperty( "atl.serverInstallDir", install.getPath() );
    }

    @After
    public void tearDown() throws Exception {
        // A key that was absent before is removed instead of being put back with a null value.
        if ( installBefore == null ) {
            ServerConfig.loadConfig().remove( "atl.serverInstallDir" );
        } else {
            ServerConfig.loadConfig().put( "atl.serverInstallDir", installBefore );
        }
        deleteAll( install );
    }

    /** a changer as the library makes it: device path, base dir, then the variant check */
    be changer( String extra ) throws IOException {
        // The device name is the state-file path, and the page name is the install dir.
        be device = new be();
        device.setName( changerState( install, "changer0", extra ).getPath() );
        device.setPageName( install.getPath() );
        return device;
    }

    @Test
    public void senseKeyIsDecodedToTitleAndSeverityOnce() throws Exception {
        // The second getState reads the same sense line, yet the event count stays at 1. The title
        // and severity come from the bundle, while the type-specific data keeps the raw triple
        // exactly as written.
        be device = changer( "sense=0x04:0x80:0x0a\n" );
        assertTrue( device.determineVariant() );
        device.getState();
        device.getState();
        assertEquals( 1, device.getEvents().size() );
        Event event = (Event) device.getEvents().elementAt( 0 );
        assertEquals( "NVRAM Checksum Failure", event.getTitle() );
        assertEquals( 2, event.getSeverity() );
        assertEquals( "0x04:0x80:0x0a", event.getTypeSpecificData() );
    }

    @Test
    public void senseKeysAsTheProgramsPrintThemAreFoundInEachBundle() {
        // buildSenseData takes a bundle name and a colon-separated hex triple in the form the
        // programs print. Each assertion checks that one bundle has an entry for exactly that
        // form.
        assertEquals( "Write error", tc.buildSenseData( "HP_C1557A_MC", "0x03:0x0c:0x00" ).getField( "TITLE" ) );
        assertEquals( "Medium source element", tc.buildSenseData( "HP_C1557A_MC", "0x05:0x3b:0x0e" ).getField( "TITLE" ) );
        assertEquals( "Destination Element Full", tc.buildSenseData( "HP_C6280", "0x05:0x3b:0x0d" ).getField( "TITLE" ) );
        assertEquals( "Reservation Conflict.", tc.buildSenseData( "ATL_2640", "0x05:0xf0:0x01" ).getField( "TITLE" ) );
        assertEquals( "Destination Tape Drive Is Not Installed.", tc.buildSenseData( "EXB_220", "0x05:0x80:0x06" ).getField( "TITLE" ) );
        assertEquals( "Tape Library's Door Was Opened Then Closed.", tc.buildSenseData( "EXB_220", "0x06:0x28:0x00" ).getField( "TITLE" ) );
    }

    @Test
    public void logSenseValueOverThresholdFiresOnce() throws Exception {
        // Two log parameters on page 0x30 get the values 120 and 3. The threshold set, taken from
        // slot 2 of the actions, must hold exactly two entries.
        be device = changer( "log=0x30:0x0001:120\nlog=0x30:0x0002:3\n" );
        assertTrue( device.determineVariant() );
        device.buildThresholdActions();
        ThresholdActionSet thresholds = (ThresholdActionSet) device.getActions().getData( 2 );
        assertEquals( 2, thresholds.size() );
        ActionDefn moves = null;
        for ( int i = 0; i < thresholds.size(); i++ ) {
            if ( thresholds.get( i ).getThresholdData().getKey().equals( "TOTAL_NUMBER_OF_MOVES" ) ) {
                moves = thresholds.get( i );
            }
        }
        // Worked case: the threshold is "100" and the reported value is 120, so the first poll
        // must cross it. recount runs after the edit and before any poll.
        moves.getThresholdData().setThresholdValue( "100" );
        moves.setCommandEnabled( true );
        thresholds.recount();

        // The first poll crosses the threshold, records "120", and leaves the action disabled.
        // With the action disabled, the second poll of the same 120 reports no crossing.
        device.getState();
        assertTrue( device.isThresholdCrossed() );
        assertEquals( "120", moves.getThresholdData().getValue() );
        assertFalse( moves.isCommandEnabled() );
        device.getState();
        assertFalse( device.isThresholdCrossed() );
    }

    @Test
    public void inquiryMatchingNoDefinitionIsUnsupported() throws Exception {
        be device = changer( "" );
        // The state file is rewritten after the device was made. The device keeps the same path,
        // so determineVariant reads the new vendor and product, which match no definition.
        Files.writeString( new File( install, "changer0" ).toPath(), "type=0x08\nvendor=OTHER\nproduct=X9\nrevision=2\n" );
        assertFalse( device.determineVariant() );
        // The status message must name the unmatched product. It is also passed as the assertion
        // message, so it is shown on failure.
        assertTrue( device.getStatusMessage(), device.getStatusMessage().contains( "X9" ) );
        assertFalse( device.isSupported() );
    }

    @Test( expected = IOException.class )
    public void savedPageMapWithAnUnknownPageCodeFailsToLoadWithAnIOError() throws Exception {
        // The page record holds only a page code. O writes the map and P reads it back with the
        // same argument 1. The expected attribute fails the test unless P throws IOException.
        FieldRecord page = new hc();
        page.setField( ScsiPageMap.PAGE_CODE, "0x1c" );
        ScsiPageMap map = new ScsiPageMap();
        map.addPage( page );
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        map.O( new DataOutputStream( bytes ), 1 );
        new ScsiPageMap().P( new DataInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ), 1 );
    }
}
