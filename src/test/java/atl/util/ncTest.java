package atl.util;

import static org.junit.Assert.assertEquals;

import atl.comm.RequestMessage;

import org.junit.Test;

public class ncTest {

    @Test
    public void formattedRequestParsesBackFieldForFieldWithAnEmptyField() {
        nc sent = new RequestMessage();
        sent._̅("DATA_MONITOR_ID", "3");
        sent._̅("REQUEST_ID", "12");
        sent._̅("SERVICE_NAME", "library.LibraryService");
        sent._̅("SERVICE_METHOD", "getLibraries");
        sent._̅("USER_NAME", "");
        sent._̅("OBJECT_ID", "null");
        sent._̅("MORE_DATA", "YES");

        nc received = new RequestMessage();
        received._̂(sent._̃(RequestMessage.VALUE_SEPARATOR), RequestMessage.FIELD_SEPARATOR);

        assertEquals("", received._́("USER_NAME"));
        assertEquals("null", received._́("OBJECT_ID"));
        assertEquals("YES", received._́("MORE_DATA"));
        assertEquals(sent.toString(), received.toString());
    }

    @Test
    public void toolOutputLineEndsAFieldAndUnreachedFieldsKeepDefaults() {
        nc line = new RequestMessage();
        line._̂("1:2:Server\nSERVER_SHUTDOWN:bob\n", RequestMessage.FIELD_SEPARATOR);

        assertEquals("bob", line._́("USER_NAME"));
        assertEquals("-1", line._́("OBJECT_ID"));
    }
}
