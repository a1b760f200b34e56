package atl.server.service.library;

import static org.junit.Assert.*;

import atl.action.ActionDataSet;
import atl.comm.ClientDispatch;
import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.db.me;
import atl.event.Event;
import atl.event.EventManager;
import atl.resources.ATLResources;
import atl.scsi.ScsiElementStatusPage;
import atl.scsi.de;
import atl.server.Server;
import atl.server.service.GenericData;
import atl.util.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LibraryServiceTest
{
    static final String BUNDLE = "atl.resources.server.service.library.ServiceLibraryMessageBundle";
    static final String[] PROGRAMS = {"SCSI_inquiry", "SCSI_test_unit_ready", "SCSI_mode_sense",
        "SCSI_mode_select", "SCSI_read_element_status", "SCSI_log_sense"};
    /**
     * Matched index by index with the values array in setUp, so the two must stay in the same
     * order.
     */
    static final String[] KEYS = {"atl.serverInstallDir", "atl.db.dbDir", "atl.db.simDbDir", "atl.eventLogDir",
        "atl.eventSimLogDir", "atl.simDataDir", "atl.comm.server.runMode", "atl.service.lib.pollInterval"};

    File dir, changer, drive;
    /**
     * Previous value of each key in KEYS, or null where it was unset; tearDown removes those keys
     * instead of restoring them.
     */
    Object[] saved = new Object[KEYS.length];
    /**
     * Filled by the shared handler and cleared in each setUp, so a test sees only its own events.
     */
    static Vector events = new Vector();
    // one handler for all tests: the processors' shutdown flags are static, so it is never shut down
    static EventManager handle;
    ServerSocket listener;
    RequestMonitor monitor;
    ClientDispatch client;

    @Before
    public void setUp() throws Exception
    {
        dir = Files.createTempDirectory("library").toFile();
        // the install dir: etc/ of the checkout, and the SCSI stand-in under each program name
        File install = new File(dir, "install"), db = new File(dir, "db"), log = new File(dir, "log");
        // Resolved against the working directory, so the tests must run from the checkout root.
        Path standin = new File("stubs/scsi/scsi-standin").getAbsoluteFile().toPath();
        for (String model : new String[] {"MC_DEFAULT", "SA_DEFAULT", "ATL"})
        {
            new File(install, "sim/" + model).mkdirs();
            // createSymbolicLink fails if the link already exists. The temporary directory is new
            // for each test, so no link is there yet.
            for (String program : PROGRAMS) Files.createSymbolicLink(new File(install, "sim/" + model + "/" + program).toPath(), standin);
        }
        Files.createSymbolicLink(new File(install, "sim/simcounter").toPath(), standin);
        Files.createSymbolicLink(new File(install, "etc").toPath(), new File("etc").getAbsoluteFile().toPath());
        db.mkdir();
        log.mkdir();
        // The paths of these two files serve as the device names that configurations and stored
        // libraries use.
        changer = state("changer", "type=0x08\nvendor=STANDIN\nproduct=LIB\nrevision=1.0\nslots=4\nfull=2\ndrives=1\ndrive.0=0x80:0x01\n");
        drive = state("drive", "type=0x01\nvendor=STANDIN\nproduct=TAPE\nrevision=1.0\n");

        Properties config = ServerConfig.loadConfig();
        // Run mode SIM and poll interval 0 fill the last two keys.
        String[] values = {install.getPath(), db.getPath(), db.getPath(), log.getPath(), log.getPath(), dir.getPath(), "SIM", "0"};
        for (int i = 0; i < KEYS.length; i++)
        {
            saved[i] = config.get(KEYS[i]);
            config.put(KEYS[i], values[i]);
        }
        Server.getDatabase().open(db.getPath());
        // as the Server constructor does past the licence: one event handler for the server
        if (handle == null) handle = new EventManager(log.getPath()) { public void handleEvent(Event event) { events.addElement(event); } };
        // Cleared every time because handle and its Vector outlive each test.
        events.clear();
        serviceHandle().set(null, handle);
    }

    @After
    public void tearDown() throws Exception
    {
        // Each part may be null when the test never called request. join waits up to 5 seconds for
        // the monitor thread after its client closes.
        if (client != null) client.close();
        if (monitor != null) monitor.join(5000);
        if (listener != null) listener.close();
        serviceHandle().set(null, null);
        Properties config = ServerConfig.loadConfig();
        for (int i = 0; i < KEYS.length; i++)
        {
            if (saved[i] == null) config.remove(KEYS[i]); else config.put(KEYS[i], saved[i]);
        }
        // Reverse order deletes children before their directories. Files.walk does not follow
        // symbolic links, and deleting a link removes only the link, so the checkout's etc stays
        // intact.
        Files.walk(dir.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
    }

    static Field serviceHandle() throws Exception
    {
        Field field = Server.class.getDeclaredField("serviceHandle");
        field.setAccessible(true);
        return field;
    }

    File state(String name, String text) throws IOException
    {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /**
     * Reads every stored Library. When retrieveAll throws me, an empty Vector is returned, which
     * the size checks read as no libraries.
     */
    static Vector libraries() throws Exception
    {
        try
        {
            return Server.getDatabase().retrieveAll(Library.class.getName());
        }
        catch (me none)
        {
            return new Vector();
        }
    }

    /**
     * Connects lazily on the first request and reuses that client for the rest of the test. The
     * accept thread saves the monitor so tearDown can join it, and the join here waits up to 5
     * seconds for that assignment before the request goes out.
     */
    CommandResult request(String method, String key, Object data) throws Exception
    {
        if (client == null)
        {
            listener = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                try { monitor = new RequestMonitor(listener.accept(), System.currentTimeMillis()); } catch (IOException x) { }
            });
            accept.start();
            client = new ClientDispatch("127.0.0.1", "tester", "0", Integer.toString(listener.getLocalPort()));
            client.init();
            accept.join(5000);
        }
        return (CommandResult) client.executeRequest("library.LibraryService", method, key, data);
    }

    /**
     * Builds a create or update payload. NAME is the library name, the label is the changer device
     * path, and one data transport is the drive with an empty action set.
     */
    ChangerConfiguration configuration(String name, File changerDevice)
    {
        ChangerConfiguration conf = new ChangerConfiguration();
        conf.getPersistentData().setField("NAME", name);
        conf.setLabel(changerDevice.getPath());
        conf.addDataTransportName(drive.getPath());
        conf.addDataTransportActionContainer(new ActionDataSet());
        return conf;
    }

    @Test
    public void createUpdateAndDeleteChangeTheStore() throws Exception
    {
        CommandResult reply = request("create", null, configuration("lib1", changer));
        assertTrue(reply.getErrorMsg(), reply.isOk());
        assertEquals(1, libraries().size());
        Library stored = (Library) libraries().elementAt(0);
        assertEquals("lib1", stored.getName());
        assertEquals(changer.getPath(), stored.getMediumChanger().getName());
        assertEquals(drive.getPath(), stored.getTransport(0).getName());

        String key = stored.getPersistentData().getField("KEY");
        ChangerConfiguration renamed = configuration("lib2", changer);
        // Copying the stored KEY makes the request update that library rather than add a second
        // one, so the count stays 1.
        renamed.getPersistentData().setField("KEY", key);
        reply = request("update", null, renamed);
        assertTrue(reply.getErrorMsg(), reply.isOk());
        assertEquals(1, libraries().size());
        assertEquals("lib2", ((Library) libraries().elementAt(0)).getName());

        // Delete takes the key both as the request key and inside the persistent data, and the
        // reply names the key it removed.
        reply = request("delete", key, renamed.getPersistentData());
        assertTrue(reply.getErrorMsg(), reply.isOk());
        assertEquals(key, reply.getDeletedObjectKey());
        assertEquals(0, libraries().size());
        // The last event names the library by its name at deletion, lib2.
        assertEquals(ATLResources.getMessage(BUNDLE, "M_LIB_NAME", new Object[] {"lib2"}), ((Event) events.lastElement()).getDescription());

        // the key is gone now
        reply = request("delete", key, renamed.getPersistentData());
        assertFalse(reply.isOk());
        // The message is formatted with the library name, not the key.
        assertEquals(ATLResources.getMessage(BUNDLE, "M_CANT_DEL_ENTRY", new Object[] {"lib2"}), reply.getErrorMsg());
    }

    @Test
    public void createWithMissingDeviceIsRefused() throws Exception
    {
        File missing = new File(dir, "missing");
        CommandResult reply = request("create", null, configuration("lib", missing));
        assertFalse(reply.isOk());
        // The expected text is the S_UNSUP_DEV string, a newline and a space, the missing path,
        // then S_DEV_FILE_NO_EXIST.
        assertEquals(ATLResources.getString(BUNDLE, "S_UNSUP_DEV") + "\n " + missing.getPath()
            + ATLResources.getString(BUNDLE, "S_DEV_FILE_NO_EXIST"), reply.getErrorMsg());
        assertEquals(0, libraries().size());
    }

    /**
     * Writes a library straight to the database, skipping the service. checkReady must pass before
     * the name is set and the library stored. The owner name and serial are set to the install
     * directory and the simulation data directory.
     */
    Library store(String name) throws Exception
    {
        Library library = new Library(changer.getPath(), new String[] {drive.getPath()});
        library.setOwnerName(ServerConfig.getServerInstallDir());
        library.setLibraryIndex(1);
        library.setOwnerSerial(ServerConfig.getSimDataDir());
        assertTrue(library.checkReady());
        library.setName(name);
        Server.getDatabase().create(library);
        return library;
    }

    /**
     * Adds a stop that sets the shutdown flag, waits up to 10 seconds for the polling thread and
     * asserts that it has ended.
     */
    static class Poller extends ObservableLibrary
    {
        void stop() throws InterruptedException
        {
            setShutdownFlag();
            thread.join(10000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void pollFillsLibraryDataAndShowsLockedLibraryUnavailable() throws Exception
    {
        String polledKey = store("polled").getPersistentData().getField("KEY");
        String lockedKey = store("locked").getPersistentData().getField("KEY");
        LibraryLockManager locks = LibraryLockManager.getInstance();
        // The second library is locked before polling starts, so the poll finds it held.
        locks.insert(lockedKey);
        locks.acquire(lockedKey);
        Poller poller = new Poller();
        try
        {
            poller.changeTracking(GenericData.STATE_START);
            // Waits up to 200 steps of 100 ms, 20 seconds in all, for the first polled result.
            for (int i = 0; i < 200 && poller.getPolledLibraries() == null; i++) Thread.sleep(100);
        }
        finally
        {
            // Runs even when the wait fails, so the thread stops and the lock manager instance,
            // shared through getInstance, is left without these keys.
            poller.stop();
            locks.release(lockedKey);
            locks.remove(lockedKey);
            locks.remove(polledKey);
        }
        Vector polled = poller.getPolledLibraries();
        assertEquals(2, polled.size());
        LibraryData data = (LibraryData) polled.elementAt(0), locked = (LibraryData) polled.elementAt(1);
        assertEquals(Integer.parseInt(polledKey), data.getKey());
        // Results follow the store order, polled first and locked second; the locked one reports
        // availability 1.
        assertEquals(1, locked.getAvailability());

        // slot 2 holds a cartridge, one drive answers, and the drive element in exception raised an event
        String full = "";
        // Storage element pages, taken from the changer data's entry at index 3.
        Vector storage = ((de) data.getMediumChangerData().getData(3)).getStorage();
        for (int i = 0; i < storage.size(); i++)
        {
            ScsiElementStatusPage element = (ScsiElementStatusPage) storage.elementAt(i);
            // The tags of all full elements are concatenated, so the expected VT0002 fits a single
            // full element with that tag.
            if (element.getField("FULL_STATUS").equals("1")) full += element.getField("VOL_TAG");
        }
        assertEquals("VT0002", full);
        assertEquals(1, data.getDataTransportCount());
        assertFalse(events.isEmpty());
    }
}
