/*
 * Tests how ClientDispatch reports a connection that drops before any reply arrives. Each test
 * opens a loopback listener on a free port. A server thread reads the UTF-framed request or
 * requests and then closes the socket without answering. The client must turn that loss into a
 * CommandResult of type RESPONSE_UNKNOWN, both for a blocking call and for every asynchronous
 * request still pending.
 */
package atl.comm;

import static org.junit.Assert.*;

import atl.resources.ATLResources;
import atl.util.e;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ClientDispatchTest
{
    @Test
    public void lostConnectionTellsTheWaitingRequester() throws Exception
    {
        // Port 0 lets the system choose a free port, and a backlog of 1 is enough for the single
        // client. Binding to loopback keeps the listener off other interfaces.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            Thread server = new Thread(() -> {
                // reads the request, then drops the connection without a reply
                try (Socket s = listener.accept()) { new DataInputStream(s.getInputStream()).readUTF(); } catch (Exception x) { }
            });
            server.start();
            // The port is handed over as text, taken from the port the listener actually got.
            ClientDispatch client = new ClientDispatch("127.0.0.1", "user", "0", Integer.toString(listener.getLocalPort()));

            // This call blocks until a reply or the connection loss ends the request. Its result
            // is cast because the method's declared type is wider than CommandResult.
            CommandResult reply = (CommandResult) client.executeRequest("event.EventService", "stopMonitor", null, null);

            assertEquals(CommandResult.RESPONSE_UNKNOWN, reply.getResponseType());
            // The expected text is the bundle's M_ERROR_CONN_LOST message formatted with e.T(), so
            // the check follows the bundle wording rather than a fixed literal.
            assertEquals(ATLResources.getMessage("atl.resources.comm.CommMessageBundle", "M_ERROR_CONN_LOST",
                new Object[] {e.T()}), reply.getErrorMsg());
            // The bounded join keeps a stuck server thread from hanging the test. The listener is
            // closed afterwards by try-with-resources.
            server.join(5000);
        }
    }

    @Test
    public void lostConnectionTellsEveryPendingRequester() throws Exception
    {
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            Thread server = new Thread(() -> {
                // reads both requests, then drops the connection without a reply
                try (Socket s = listener.accept())
                {
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    in.readUTF();
                    in.readUTF();
                } catch (Exception x) { }
            });
            server.start();
            ClientDispatch client = new ClientDispatch("127.0.0.1", "user", "0", Integer.toString(listener.getLocalPort()));
            // Results arrive from the client's notifying thread, so they go into a thread-safe
            // queue that the test polls with a timeout.
            LinkedBlockingQueue<Object> got = new LinkedBlockingQueue<>();
            Requestor requestor = new Requestor() {
                public void notifyRequestor(ClientDispatch c, Object result) { got.add(result); }
                public void setRequestName(String name) { }
            };

            // Both requests are sent before the server drops the socket, so both are pending when
            // the loss is seen.
            client.executeRequestAsync("event.EventService", "startMonitor", null, null, requestor);
            client.executeRequestAsync("library.LibraryService", "startMonitor", null, null, requestor);

            // Exactly two notifications are expected, each within 5 seconds. A null from poll
            // means one requester was never told about the loss.
            for (int i = 0; i < 2; i++)
            {
                CommandResult reply = (CommandResult) got.poll(5, TimeUnit.SECONDS);
                assertNotNull(reply);
                assertEquals(CommandResult.RESPONSE_UNKNOWN, reply.getResponseType());
            }
            server.join(5000);
        }
    }
}
