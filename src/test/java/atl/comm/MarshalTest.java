/*
 * Round-trips a message through Marshal's send and receive to check that every kind of value the
 * wire carries comes back with the same class and the same message id. The first test nests one
 * value of each kind in the result of a reply and checks that writing back what was read gives the
 * original bytes again. It also checks that a sent exception comes back as an Exception. The
 * second test changes one byte of the header and expects receive to refuse the message.
 */
package atl.comm;

import static org.junit.Assert.*;

import atl.command.SimpleCommand;
import atl.event.Event;
import atl.server.service.contact.Contact;
import atl.server.service.event.EventRequest;
import atl.server.service.library.ChangerConfiguration;
import atl.server.service.library.LibraryData;
import atl.server.service.library.PersistentLibraryData;
import atl.server.service.serial.SerialRequest;
import atl.server.service.serial.SerialResult;
import atl.server.service.user.UserPref;
import atl.server.service.user.UserRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class MarshalTest
{
    /**
     * Writes one message with the given id into memory and returns its bytes, so a test can read
     * them back or change them.
     */
    private static byte[] send(int id, Object data) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new Marshal().send(id, data, bytes);
        return bytes.toByteArray();
    }

    @Test
    public void everyWireTypeReadsBackAsWritten() throws Exception
    {
        Event event = new Event();
        event.setTitle("drive offline");
        EventRequest eventRequest = new EventRequest();
        eventRequest.setRequestType(EventRequest.DELETE);
        eventRequest.addEvent("3");
        SimpleCommand command = new SimpleCommand();
        command.setName("eject");
        PersistentLibraryData persistent = new PersistentLibraryData();
        persistent.setField("NAME", "lib1");
        LibraryData libraryData = new LibraryData();
        libraryData.setPersistentData(persistent);
        ChangerConfiguration changer = new ChangerConfiguration();
        changer.setLabel("changer");
        CommandResult nested = new CommandResult();
        nested.setStatusOk();
        nested.setResult(new Vector());
        Contact contact = new Contact();
        contact.setName("operator");
        contact.addEmailAddress("op@localhost");
        SerialRequest serialRequest = new SerialRequest();
        serialRequest.setCommand("status");
        SerialResult serialResult = new SerialResult();
        serialResult.setPercentComplete(50);
        Hashtable table = new Hashtable();
        table.put("key", Long.valueOf(5));

        // One of each value the test sends, including null, an array holding a null, an empty
        // Vector, a Hashtable and a CommandResult nested in the reply.
        Object[] all = {
            "text", Boolean.TRUE, Boolean.FALSE, Integer.valueOf(-4), Long.valueOf(1L << 40), null, new Date(12345),
            new Object[] {"a", null}, new Vector(), table, nested,
            event, eventRequest, contact, new UserPref(), new UserRequest(), command,
            libraryData, persistent, changer, serialRequest, serialResult,
        };
        CommandResult reply = new CommandResult();
        reply.setRequestType("startMonitor");
        reply.setResult(all);
        byte[] written = send(42, reply);

        Marshal marshal = new Marshal();
        // A fresh Marshal reads the bytes; after receive it holds the id of the message it just
        // read.
        Object read = marshal.receive(new DataInputStream(new ByteArrayInputStream(written)));

        assertEquals(42, marshal.getMessageId());
        Object[] back = (Object[]) ((CommandResult) read).getResult();
        assertEquals(all.length, back.length);
        for (int i = 0; i < all.length; i++)
        {
            // Only the classes are compared here, with null matching null; the byte comparison
            // below is what checks the contents.
            assertEquals("element " + i, all[i] == null ? null : all[i].getClass(), back[i] == null ? null : back[i].getClass());
        }
        // what was read writes out to the same bytes
        assertArrayEquals(written, send(42, read));

        // An exception does not come back as its own class: its message is the class name and the
        // original message joined by a colon.
        Object exception = new Marshal().receive(new DataInputStream(new ByteArrayInputStream(send(1, new IOException("gone")))));
        assertEquals("java.io.IOException:gone", ((Exception) exception).getMessage());
    }

    @Test
    public void headerThatDoesNotAddUpIsRefused() throws Exception
    {
        byte[] message = send(7, "text");
        message[15]++; // the checksum, last of the header's four ints
        try
        {
            // The changed checksum no longer matches the rest of the header, so receive must throw
            // IOException instead of returning a value.
            new Marshal().receive(new DataInputStream(new ByteArrayInputStream(message)));
            fail("read a message whose header does not add up");
        }
        catch (IOException expected)
        {
        }
    }
}
