/*
 * Checks that a RequestMessage formatted with one separator and parsed with another keeps every
 * field, including an empty one and the literal text "null". It also checks how a tool output line
 * fills the fields.
 */
package atl.util;

import static org.junit.Assert.assertEquals;

import atl.comm.RequestMessage;

import org.junit.Test;

public class FieldRecordTest {

    @Test
    public void formattedRequestParsesBackFieldForFieldWithAnEmptyField() {
        FieldRecord sent = new RequestMessage();
        sent.setField("DATA_MONITOR_ID", "3");
        sent.setField("REQUEST_ID", "12");
        sent.setField("SERVICE_NAME", "library.LibraryService");
        sent.setField("SERVICE_METHOD", "getLibraries");
        sent.setField("USER_NAME", "");
        sent.setField("OBJECT_ID", "null");
        sent.setField("MORE_DATA", "YES");

        FieldRecord received = new RequestMessage();
        // The record is formatted with VALUE_SEPARATOR but parsed with FIELD_SEPARATOR.
        received.parse(sent.format(RequestMessage.VALUE_SEPARATOR), RequestMessage.FIELD_SEPARATOR);

        assertEquals("", received.getField("USER_NAME"));
        assertEquals("null", received.getField("OBJECT_ID"));
        assertEquals("YES", received.getField("MORE_DATA"));
        // Equal toString output means no field was lost or shifted.
        assertEquals(sent.toString(), received.toString());
    }

    @Test
    public void toolOutputLineEndsAFieldAndUnreachedFieldsKeepDefaults() {
        FieldRecord line = new RequestMessage();
        // The newline after Server ends that field as a separator does; the input stops after bob.
        line.parse("1:2:Server\nSERVER_SHUTDOWN:bob\n", RequestMessage.FIELD_SEPARATOR);

        assertEquals("bob", line.getField("USER_NAME"));
        // OBJECT_ID is never reached, so it keeps its default of -1.
        assertEquals("-1", line.getField("OBJECT_ID"));
    }
}
