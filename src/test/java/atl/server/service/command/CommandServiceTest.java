/*
 * Drives command.CommandService over a real loopback socket through a RequestMonitor and checks
 * what it sends back. setUp points the install and database directories at a temporary root, opens
 * the server database and, by reflection, sets Server's static serviceHandle to a manager that
 * only collects events. The test sends startMonitor, then refresh twice, then stopMonitor, reading
 * each answer with Marshal. After startMonitor, each refresh sends the monitor a list of commands
 * and then a reply to the refresh request.
 */
package atl.server.service.command;

import static org.junit.Assert.*;

import atl.comm.CommandResult;
import atl.comm.Marshal;
import atl.comm.RequestMessage;
import atl.comm.RequestMonitor;
import atl.command.SimpleCommand;
import atl.event.Event;
import atl.event.EventManager;
import atl.resources.ATLResources;
import atl.server.Server;
import atl.util.ServerConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommandServiceTest {
    static final String[] KEYS = {"atl.serverInstallDir", "atl.db.dbDir", "atl.db.simDbDir"};

    File root, userDir;
    Object[] saved = new Object[KEYS.length];
    // as the Server constructor does past the licence: one event handler for the server
    static Vector events = new Vector();
    /**
     * handleEvent is overridden to collect events, so the temp directory given to the manager is
     * used for nothing else this test checks.
     */
    static EventManager handle = new EventManager(System.getProperty("java.io.tmpdir")) {
        public void handleEvent(Event event) { events.addElement(event); }
    };

    @Before
    public void setUp() throws Exception {
        root = Files.createTempDirectory("cmdsvc").toFile();
        userDir = new File(root, "command/user");
        File db = new File(root, "db");
        userDir.mkdirs();
        db.mkdirs();
        Properties config = ServerConfig.loadConfig();
        String[] values = {root.getPath(), db.getPath(), db.getPath()};
        for (int i = 0; i < KEYS.length; i++) {
            saved[i] = config.get(KEYS[i]);
            config.put(KEYS[i], values[i]);
        }
        Server.getDatabase().open(db.getPath());
        events.clear();
        // serviceHandle is private and static, hence the reflection; tearDown sets it back to
        // null.
        serviceHandle().set(null, handle);
    }

    static Field serviceHandle() throws Exception {
        Field field = Server.class.getDeclaredField("serviceHandle");
        field.setAccessible(true);
        return field;
    }

    @After
    public void tearDown() throws Exception {
        serviceHandle().set(null, null);
        Properties config = ServerConfig.loadConfig();
        for (int i = 0; i < KEYS.length; i++) {
            if (saved[i] == null) config.remove(KEYS[i]); else config.put(KEYS[i], saved[i]);
        }
        Files.walk(root.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
    }

    /**
     * Each request carries monitor id 7 and a request id; the reply to the request is marked with
     * that request id.
     */
    static void request(DataOutputStream out, String id, String method) throws Exception {
        RequestMessage msg = new RequestMessage();
        msg.setField("DATA_MONITOR_ID", "7");
        msg.setField("REQUEST_ID", id);
        msg.setField("SERVICE_NAME", "command.CommandService");
        msg.setField("SERVICE_METHOD", method);
        out.writeUTF(msg.format(RequestMessage.VALUE_SEPARATOR));
        out.flush();
    }

    /**
     * Titles joined with ";" after each one, or an empty string when the result holds no list.
     */
    static String titles(CommandResult result) {
        String titles = "";
        Vector list = result.hasResult() ? (Vector) result.getResult() : new Vector();
        for (int i = 0; i < list.size(); i++) titles += ((SimpleCommand) list.elementAt(i)).getTitle() + ";";
        return titles;
    }

    @Test
    public void refreshSendsTheNewList() throws Exception {
        Files.write(new File(userDir, "a.des").toPath(), "NAME\na.sh\nTITLE\nA\n".getBytes());
        new atl.command.UserCommandManager().parseAll();

        InetAddress loopback = InetAddress.getLoopbackAddress();
        // A backlog of one is enough, since only this one client connects.
        try (ServerSocket listener = new ServerSocket(0, 1, loopback);
             Socket client = new Socket(loopback, listener.getLocalPort())) {
            // With a ten-second read timeout, a missing message fails the test instead of hanging
            // it.
            client.setSoTimeout(10000);
            // Serves the accepted connection, reading the requests the client writes.
            new RequestMonitor(listener.accept(), System.nanoTime());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            DataInputStream in = new DataInputStream(client.getInputStream());

            request(out, "1", "startMonitor");
            CommandResult initial = (CommandResult) new Marshal().receive(in);
            // The monitor is answered with the commands built before it started.
            assertEquals("A;", titles(initial));

            Files.write(new File(userDir, "b.des").toPath(), "NAME\nb.sh\nTITLE\nB\n".getBytes());
            request(out, "2", "refresh");
            Marshal marshal = new Marshal();
            CommandResult update = (CommandResult) marshal.receive(in);
            // The update list is sent under message id 1, the startMonitor request, before the
            // reply to refresh under id 2.
            assertEquals(1, marshal.getMessageId());
            String updated = titles(update);
            // The order of the refreshed list is not fixed, so both orders are accepted.
            assertTrue(updated, updated.equals("A;B;") || updated.equals("B;A;"));
            CommandResult reply = (CommandResult) marshal.receive(in);
            assertEquals(2, marshal.getMessageId());
            assertTrue(reply.isOk());

            // a build that fails as a whole (no command directory) is reported as the error
            new File(userDir, "a.des").delete();
            new File(userDir, "b.des").delete();
            // With the directory gone the build fails as a whole, not for one file.
            userDir.delete();
            request(out, "3", "refresh");
            // The monitor still gets a list, and it still has the two earlier commands, so a
            // failed build leaves the stored commands in place.
            assertEquals("A;B;".length(), titles((CommandResult) marshal.receive(in)).length());
            CommandResult failed = (CommandResult) marshal.receive(in);
            assertEquals(3, marshal.getMessageId());
            assertFalse(failed.isOk());
            assertEquals(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_BUILD_ERROR"), failed.getErrorMsg());
            // The failed build also raises one event through the collecting handler.
            assertEquals(1, events.size());

            // Ends the monitor; its reply must report success.
            request(out, "4", "stopMonitor");
            assertTrue(((CommandResult) new Marshal().receive(in)).isOk());
        }
    }
}
