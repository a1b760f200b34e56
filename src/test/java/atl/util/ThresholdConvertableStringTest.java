/*
 * Checks that a seconds value is shown as hours, minutes and seconds. It also checks that the
 * threshold and formats survive being written to bytes and read into a fresh object.
 */
package atl.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class ThresholdConvertableStringTest {

    static ThresholdConvertableString seconds(String value) {
        // The current format is set to the source format, so the value is read as a count of
        // seconds.
        ThresholdConvertableString time = new TimeConvertableString();
        time.setSrcFormat("TIME_SECS_LONG");
        time.setDestFormat("TIME_HHMMSS");
        time.setValue(value);
        time.setCurFormat(time.getSrcFormat());
        return time;
    }

    @Test
    public void valueIsShownInItsDisplayFormat() {
        // 3725 = 3600 + 2 * 60 + 5.
        assertEquals("1 hrs : 2 min : 5 sec", seconds("3725").getDestMessage());
    }

    @Test
    public void streamedValueKeepsThresholdAndFormats() throws Exception {
        ThresholdConvertableString sent = seconds("61");
        sent.setThresholdValue("120");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bytes written here are the only input for the fresh object below.
        sent.O(new DataOutputStream(bytes), 1);

        ThresholdConvertableString received = new TimeConvertableString();
        received.P(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), 1);

        assertEquals("120", received.getThresholdValue());
        // 61 seconds is 0 hours, 1 minute and 1 second.
        assertEquals("0 hrs : 1 min : 1 sec", received.getDestMessage());
    }
}
