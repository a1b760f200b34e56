/*
 * Tests Server startup, the request monitor and the shutdown paths. The -version banner and the
 * licence refusal run Server as a child JVM whose exit code and output are captured. The monitor
 * test joins a ClientDispatch to a RequestMonitor over loopback and checks the initial event data
 * and a pushed update. The shutdown tests use ShutdownClient against an accept loop and with no
 * server, and feed a non-local peer's request to a monitor. setUp and tearDown save, set and
 * restore the config keys, reset Server's statics and clean up the temp dir.
 */
package atl.server;

import static org.junit.Assert.*;

import atl.comm.ClientDispatch;
import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.comm.RequestMessage;
import atl.comm.Requestor;
import atl.event.Event;
import atl.resources.ATLResources;
import atl.server.service.GenericData;
import atl.server.service.event.ObservableEvent;
import atl.util.ServerConfig;
import atl.util.e;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerTest
{
    private File dir;
    private ServerSocket listener;
    private RequestMonitor monitor;
    private ClientDispatch client;
    /**
     * Holds the previous value of each key in KEYS, by index, with null for an absent key.
     */
    private Object[] saved;
    /**
     * The order must match the values built in settings(). The sixth key, the request port, gets
     * no value there; it is only saved and restored, so tests that set it do not leak.
     */
    private static final String[] KEYS = {"atl.serverInstallDir", "atl.db.dbDir", "atl.db.simDbDir",
        "atl.eventLogDir", "atl.eventSimLogDir", "atl.comm.server.requestPort"};

    @Before
    public void setUp() throws Exception
    {
        dir = Files.createTempDirectory("server").toFile();
        new File(dir, "db").mkdir();
        new File(dir, "log").mkdir();
        String[][] settings = settings();
        saved = new Object[KEYS.length];
        for (int i = 0; i < KEYS.length; i++)
        {
            saved[i] = ServerConfig.loadConfig().get(KEYS[i]);
            // settings has 5 rows, so index 5, the request port, is saved but not set.
            if (i < settings.length) ServerConfig.loadConfig().put(KEYS[i], settings[i][1]);
        }
        // Statics persist across tests in one JVM, so each test starts with no database and the
        // shutdown flag cleared.
        Server.database = null;
        Server.shutdownFlag = false;
    }

    @After
    public void tearDown() throws Exception
    {
        if (client != null) client.close();
        // The monitor's thread is joined, with a bound, after the client closes its connection.
        if (monitor != null) monitor.join(5000);
        if (listener != null) listener.close();
        // the event manager is not shut down: its processor's stop flag is shared by the process
        Server.serviceHandle = null;
        Server.database = null;
        Server.shutdownFlag = false;
        for (int i = 0; i < saved.length; i++)
        {
            if (saved[i] == null) ServerConfig.loadConfig().remove(KEYS[i]);
            else ServerConfig.loadConfig().put(KEYS[i], saved[i]);
        }
        // A reverse walk deletes files before their dirs, and it also removes the out and err
        // files written by runServer.
        Files.walk(dir.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
    }

    private String[][] settings()
    {
        String db = new File(dir, "db").getPath();
        String log = new File(dir, "log").getPath();
        // The same db dir serves both database keys, and the same log dir serves both log keys.
        String[] values = {dir.getPath(), db, db, log, log};
        String[][] settings = new String[values.length][];
        for (int i = 0; i < values.length; i++) settings[i] = new String[] {KEYS[i], values[i]};
        return settings;
    }

    /** runs the server as a program; returns exit code, stdout, stderr */
    private String[] runServer(String... args) throws Exception
    {
        Vector<String> cmd = new Vector<>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.add("-cp");
        // Under Maven Surefire the test class path is in surefire.test.class.path. Otherwise
        // java.class.path is used, so the child JVM loads the same classes.
        cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
        // The five settings are passed to the child as -D system properties.
        for (String[] kv : settings()) cmd.add("-D" + kv[0] + "=" + kv[1]);
        cmd.add("atl.server.Server");
        for (String a : args) cmd.add(a);
        // Output goes to files so the child cannot block on a full pipe. Both files sit in the
        // temp dir that tearDown deletes.
        File out = new File(dir, "out"), err = new File(dir, "err");
        Process p = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
        // waitFor returns false if the child is still running after 30 seconds, which fails the
        // test.
        assertTrue(p.waitFor(30, TimeUnit.SECONDS));
        return new String[] {Integer.toString(p.exitValue()), Files.readString(out.toPath()), Files.readString(err.toPath())};
    }

    @Test
    public void versionPrintsBanner() throws Exception
    {
        String[] run = runServer("-version");
        assertEquals("0", run[0]);
        // Trimmed stdout must equal e.U() exactly.
        assertEquals(e.U(), run[1].trim());
    }

    @Test
    public void refusedLicenceStopsTheServer() throws Exception
    {
        // The in-process checkout must fail here. Its code is the key into the Flexlm bundle, and
        // the text must differ from the code, which shows the bundle has a message for it.
        String code = Integer.toString(Server.checkoutLicense());
        assertNotEquals("0", code);
        String refusal = ATLResources.getString("atl.resources.flexlm.FlexlmMessageBundle", code);
        assertNotEquals(code, refusal);

        String[] run = runServer();
        // A refused licence gives exit code 1, and stderr must hold the licence error, the
        // S_ERROR_LICNS1 text and the exit message.
        assertEquals("1", run[0]);
        assertTrue(run[2], run[2].contains(ATLResources.getMessage("atl.resources.server.ServerMessageBundle",
            "M_ERROR_GET_LICNS", new Object[] {refusal})));
        assertTrue(run[2].contains(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS1")));
        assertTrue(run[2].contains(ATLResources.getMessage("atl.resources.server.ServerMessageBundle",
            "M_EXIT_SERVER", new Object[] {e.T()})));
        // it never got as far as the permission check
        assertEquals(0, new File(dir, "db").list().length);
    }

    /** what the constructor does past the licence: one monitor per accepted connection */
    private void connect() throws Exception
    {
        listener = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            // monitor is written on the accept thread. The join in connect makes that write
            // visible to the test, and a failed accept leaves monitor null.
            try { monitor = new RequestMonitor(listener.accept(), System.currentTimeMillis()); } catch (IOException x) { }
        });
        accept.start();
        // An empty user name is sent, and the test later checks how it arrives at the monitor.
        client = new ClientDispatch("127.0.0.1", "", "0", Integer.toString(listener.getLocalPort()));
        // init connects to the listener, and the accept thread then builds the monitor for that
        // connection.
        client.init();
        accept.join(5000);
    }

    @Test
    public void monitorGetsInitialDataThenUpdates() throws Exception
    {
        connect();
        // The service handle is set before the first request is sent.
        Server.serviceHandle = Server.getServiceHandle();
        LinkedBlockingQueue<Object> got = new LinkedBlockingQueue<>();
        client.executeRequestAsync("event.EventService", "startMonitor", null, null, new Requestor() {
            public void notifyRequestor(ClientDispatch c, Object result) { got.add(result); }
            public void setRequestName(String name) { }
        });
        // The first reply carries the initial data as response type 0. notifyEvents on the event
        // data handler must then push an update of type 1 whose result is a Vector of events.
        CommandResult initial = (CommandResult) got.poll(5, TimeUnit.SECONDS);
        assertTrue(initial.isOk());
        assertEquals(0, initial.getResponseType());

        Event event = new Event();
        event.setTitle("drive offline");
        Vector events = new Vector();
        events.addElement(event);
        ((ObservableEvent) GenericData.getDataHandler(ServerConfig.getEventClassname())).notifyEvents(events);

        CommandResult update = (CommandResult) got.poll(5, TimeUnit.SECONDS);
        assertEquals(1, update.getResponseType());
        assertEquals("drive offline", ((Event) ((Vector) update.getResult()).elementAt(0)).getTitle());
        // empty and null fields keep their places in the request text
        assertEquals("", monitor.userName);
        assertEquals("null", monitor.objectId);
    }

    @Test
    public void shutdownClientEndsTheAcceptLoop() throws Exception
    {
        // The listener's port goes into atl.comm.server.requestPort before ShutdownClient is
        // created.
        listener = new ServerSocket(0);
        ServerConfig.loadConfig().setProperty("atl.comm.server.requestPort", Integer.toString(listener.getLocalPort()));
        Thread loop = new Thread(() -> {
            // the constructor's loop: the flag is seen between connections
            try { while (!Server.shutdownFlag) new RequestMonitor(listener.accept(), System.nanoTime()); } catch (IOException x) { }
        });
        loop.start();

        // Only the constructor is called. Within 5 seconds the loop must have ended and the
        // shutdown flag must be set.
        new ShutdownClient();

        loop.join(5000);
        assertFalse(loop.isAlive());
        assertTrue(Server.shutdownFlag);
    }

    @Test
    public void shutdownFromAnotherMachineIsRefused() throws Exception
    {
        RequestMessage request = new RequestMessage();
        request.setField("REQUEST_ID", "2");
        request.setField("SERVICE_NAME", "Server");
        request.setField("SERVICE_METHOD", "SERVER_SHUTDOWN");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The request text is written with writeUTF, the same framing the other tests' servers
        // read with readUTF.
        new DataOutputStream(bytes).writeUTF(request.format(RequestMessage.VALUE_SEPARATOR));
        // a peer from a documentation-only address; nothing is connected
        InetAddress peer = InetAddress.getByAddress(new byte[] {(byte) 192, 0, 2, 1});
        // The socket overrides three methods: it reports the peer address, serves the prepared
        // request bytes and discards replies, so no real connection exists.
        Socket remote = new Socket() {
            public InetAddress getInetAddress() { return peer; }
            public InputStream getInputStream() { return new ByteArrayInputStream(bytes.toByteArray()); }
            public OutputStream getOutputStream() { return new ByteArrayOutputStream(); }
        };

        // The monitor reads the shutdown request from a non-local peer. Its thread must end
        // without setting the shutdown flag.
        monitor = new RequestMonitor(remote, System.nanoTime());
        monitor.join(5000);

        assertFalse(monitor.isAlive());
        assertFalse(Server.shutdownFlag);
    }

    @Test
    public void shutdownClientWithNoServer() throws Exception
    {
        // Closing the socket at the end of the block leaves the recorded port with nothing
        // listening on it.
        try (ServerSocket free = new ServerSocket(0))
        {
            ServerConfig.loadConfig().setProperty("atl.comm.server.requestPort", Integer.toString(free.getLocalPort()));
        }
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // stderr is captured with autoflush, and the finally block restores it even if the
        // constructor throws.
        System.setErr(new PrintStream(err, true));
        try
        {
            new ShutdownClient();
        }
        finally
        {
            System.setErr(old);
        }
        // ShutdownClient must report the S_NO_SRVR_RUN message on stderr.
        assertTrue(err.toString().contains(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_NO_SRVR_RUN")));
    }
}
