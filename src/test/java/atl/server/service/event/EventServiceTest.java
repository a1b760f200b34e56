/*
 * Checks that the event service's delete request removes only the events it names. setUp saves
 * both database directory settings and points them at a temporary folder, then opens the database
 * there. It also writes a plain EventManager into Server's static serviceHandle field and accepts
 * one loopback connection for the client. tearDown undoes each step and puts back the saved
 * settings. storedIds reads the ids the event handler reports, polling until enough appear.
 */
package atl.server.service.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import atl.comm.ClientDispatch;
import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.event.Event;
import atl.event.EventManager;
import atl.server.Server;
import atl.util.ServerConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EventServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static final String[] DB_KEYS = {"atl.db.dbDir", "atl.db.simDbDir"};
    /**
     * Holds each key's previous value in DB_KEYS order, or null where the key was unset.
     */
    Object[] savedDbDirs = new Object[DB_KEYS.length];
    Field serviceHandle;
    ServerSocket listener;
    ClientDispatch client;

    @Before
    public void setUp() throws Exception {
        // services open the user database when they start
        Properties config = ServerConfig.loadConfig();
        for (int i = 0; i < DB_KEYS.length; i++)
            savedDbDirs[i] = config.put(DB_KEYS[i], tmp.getRoot().getPath());
        Server.getDatabase().open(tmp.getRoot().getPath());
        // what the Server constructor does after the licence check: keep one event manager
        serviceHandle = Server.class.getDeclaredField("serviceHandle");
        serviceHandle.setAccessible(true);
        serviceHandle.set(null, new EventManager(tmp.getRoot().getPath()));
        // and hand each accepted connection to a RequestMonitor
        listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try {
                new RequestMonitor(listener.accept(), 1);
            } catch (IOException closed) {
            }
        }).start();
        client = new ClientDispatch("127.0.0.1", "tester", "0", Integer.toString(listener.getLocalPort()));
    }

    @After
    public void tearDown() throws Exception {
        client.close();
        listener.close();
        serviceHandle.set(null, null);
        Properties config = ServerConfig.loadConfig();
        for (int i = 0; i < DB_KEYS.length; i++)
            if (savedDbDirs[i] == null) config.remove(DB_KEYS[i]); else config.put(DB_KEYS[i], savedDbDirs[i]);
    }

    /**
     * Reads at least once, then retries in 100 ms steps, at most 100 passes or about 10 seconds,
     * until count or more ids are seen. An IOException from getEvents counts as no events yet.
     * With 3 events already stored, storedIds(3) returns after the first pass.
     */
    Vector storedIds(int count) throws Exception {
        Vector ids = new Vector();
        for (int i = 0; i < 100 && (i == 0 || ids.size() < count); i++) {
            Thread.sleep(100);
            ids.clear();
            try {
                Vector events = Server.getEventHandler().getEvents();
                for (int j = 0; j < events.size(); j++)
                    ids.addElement(((Event) events.elementAt(j)).getIdString());
            } catch (IOException nothingStored) {
            }
        }
        return ids;
    }

    @Test
    public void deleteRemovesTheNamedEventsOnlyAndSkipsABadId() throws Exception {
        for (int i = 0; i < 3; i++)
            Server.getServiceHandle().handleEvent(new Event());
        Vector ids = storedIds(3);
        assertEquals(3, ids.size());

        EventRequest request = new EventRequest();
        // A malformed id sits beside a real one: the reply must still be OK, and only the real id
        // is removed.
        request.addEvent("not-a-number");
        request.addEvent((String) ids.elementAt(1));
        CommandResult reply = (CommandResult) client.executeRequest("event.EventService", "delete", null, request);

        assertTrue(reply.getErrorMsg(), reply.isOk());
        // Dropping index 1 locally leaves the two ids that must remain, in the same order.
        ids.removeElementAt(1);
        assertEquals(ids, storedIds(2));
    }
}
