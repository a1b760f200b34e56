/*
 * Runs the contact service end to end over a loopback socket, against a database opened in a
 * temporary folder. An anonymous EventManager placed in Server's static serviceHandle field stores
 * every event it receives in the static events Vector, so the test can read the description of the
 * latest one. A client first starts an asynchronous startMonitor request whose callback queues
 * each pushed CommandResult. Each later create, update and delete is then checked by its own reply
 * and by the next result taken from that queue, so the monitor must be running before the first
 * change.
 */
package atl.server.service.contact;

import static org.junit.Assert.*;

import atl.comm.ClientDispatch;
import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.comm.Requestor;
import atl.command.CommandContext;
import atl.event.Event;
import atl.event.EventManager;
import atl.resources.ATLResources;
import atl.server.Server;
import atl.server.service.library.Library;
import atl.util.ServerConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContactServiceTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Shared with the anonymous handler below; lastElement is the most recent event it handled.
     */
    static Vector events = new Vector();

    @Test
    public void createdContactIsMonitoredAndFoundThroughItsLibrary() throws Exception
    {
        Properties config = ServerConfig.loadConfig();
        config.put("atl.db.dbDir", tmp.getRoot().getPath());
        Server.getDatabase().open(tmp.getRoot().getPath());
        // as the Server constructor does past the licence: one event handler for the server
        Field handle = Server.class.getDeclaredField("serviceHandle");
        handle.setAccessible(true);
        handle.set(null, new EventManager(tmp.newFolder("log").getPath()) {
            public void handleEvent(Event event) { events.addElement(event); }
        });

        // Port 0 lets the system pick a free port, which is read back for the client; a backlog of
        // 1 suits the single connection accepted here.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            Thread accept = new Thread(() -> {
                // Accepts one connection only. An IOException, as when the listener closes before
                // a client arrives, ends the thread quietly.
                try { new RequestMonitor(listener.accept(), System.currentTimeMillis()); } catch (IOException x) { }
            });
            accept.start();
            ClientDispatch client = new ClientDispatch("127.0.0.1", "tester", "0", Integer.toString(listener.getLocalPort()));
            LinkedBlockingQueue<CommandResult> monitor = new LinkedBlockingQueue<>();
            // Results arrive on another thread, so the queue hands them over. Each poll waits up
            // to 10 seconds and returns null on timeout, which then fails the test with a
            // NullPointerException.
            client.executeRequestAsync("contact.ContactService", "startMonitor", null, null, new Requestor() {
                public void notifyRequestor(ClientDispatch c, Object result) { monitor.add((CommandResult) result); }
                public void setRequestName(String name) { }
            });
            // The first push comes before any contact exists and carries no result.
            assertFalse(monitor.poll(10, TimeUnit.SECONDS).hasResult());

            Contact contact = new Contact();
            contact.setName("Operator");
            contact.addEmailAddress("ops@example.org");
            contact.addEmailAddress("oncall@example.org");
            CommandResult reply = (CommandResult) client.executeRequest("contact.ContactService", "create", null, contact);
            assertTrue(reply.getErrorMsg(), reply.isOk());
            // Each change pushes the full contact list, so after one create it holds one entry.
            Vector listed = (Vector) monitor.poll(10, TimeUnit.SECONDS).getResult();
            assertEquals(1, listed.size());
            Contact shown = (Contact) listed.elementAt(0);
            assertEquals("Operator", shown.getName());
            assertEquals(ATLResources.getMessage("atl.resources.server.service.contact.ServiceContactMessageBundle",
                "M_CNTCT_NAME", new Object[] {"Operator"}), ((Event) events.lastElement()).getDescription());

            // the client sets the shown index as a library's contact; the action finds it from there
            Library library = new Library();
            // The index travels as a string. getContactFromDb reads the stored contact back from
            // it, and both addresses come back joined by a comma in the order they were added.
            library.setContactId(Integer.toString(shown.getIndex()));
            Contact found = new CommandContext().getContactFromDb(library.getContactId());
            assertEquals("ops@example.org,oncall@example.org", found.getAllEmailAddresses());

            shown.setName("Night shift");
            assertTrue(((CommandResult) client.executeRequest("contact.ContactService", "update", null, shown)).isOk());
            Contact updated = (Contact) ((Vector) monitor.poll(10, TimeUnit.SECONDS).getResult()).elementAt(0);
            assertEquals("Night shift", updated.getName());
            // Update changes the name in place and keeps the same index.
            assertEquals(shown.getIndex(), updated.getIndex());

            // an index that is not stored
            reply = (CommandResult) client.executeRequest("contact.ContactService", "delete", "99", null);
            assertFalse(reply.isOk());
            // The failure text is the bundle's M_CANT_DEL_ENTRY message, formatted with the key
            // that was asked for.
            assertEquals(ATLResources.getMessage("atl.resources.server.service.contact.ServiceContactMessageBundle",
                "M_CANT_DEL_ENTRY", new Object[] {"99"}), reply.getErrorMsg());
            assertTrue(((CommandResult) client.executeRequest("contact.ContactService", "delete", library.getContactId(), null)).isOk());
            // With the only contact gone, the next push again carries no result.
            assertFalse(monitor.poll(10, TimeUnit.SECONDS).hasResult());
            client.close();
        }
    }
}
