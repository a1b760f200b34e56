/*
 * Checks that events passed to an EventManager are stored by its event processor and can be listed
 * back from its queue. Each test makes a manager on a temporary directory, raises events with
 * handleEvent or postMonitorEvent, then polls the queue with waitForEvents until the expected
 * number of events is stored or about ten seconds pass. The tests check that every field comes
 * back, that a monitor event is stored after a normal one, and that a manager made after another's
 * queue was shut down still stores.
 */
package atl.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EventManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Waits for the event processor (it polls every two seconds) to store count events. */
    static Vector waitForEvents(EventQueue queue, int count) throws Exception {
        Vector events = new Vector();
        // Up to 100 tries, 100 ms apart. An IOException means nothing is stored yet, so the loop
        // keeps waiting.
        for (int i = 0; i < 100 && events.size() < count; i++) {
            Thread.sleep(100);
            try {
                events = queue.getEvents();
            } catch (IOException nothingStoredYet) {
            }
        }
        return events;
    }

    @Test
    public void raisedEventIsStoredAndListedWithItsFields() throws Exception {
        EventManager manager = new EventManager(tmp.getRoot().getPath());
        Event event = new Event();
        event.setType(EventConstants.KIND_ONE);
        event.setSeverity(EventConstants.LEVEL_TWO);
        event.setOriginator("drive0");
        event.setTitle("Drive failure");
        event.setDescription("the drive stopped");
        event.setTypeSpecificData("sense 3/11/00");
        event.setRecoveryMessage("replace the tape");
        manager.handleEvent(event);

        Vector events = waitForEvents(manager.getQueue(), 1);
        assertEquals(1, events.size());
        Event stored = (Event) events.elementAt(0);
        // The id is not set on the raised event; a positive id shows it was given one when stored.
        assertTrue(stored.getId() > 0);
        assertEquals(EventConstants.KIND_ONE, stored.getType());
        assertEquals(EventConstants.LEVEL_TWO, stored.getSeverity());
        // The timestamp comes back as the raised event had it.
        assertEquals(event.getTimeStamp(), stored.getTimeStamp());
        assertEquals("drive0", stored.getOriginator());
        assertEquals("Drive failure", stored.getTitle());
        assertEquals("the drive stopped", stored.getDescription());
        assertEquals("sense 3/11/00", stored.getTypeSpecificData());
        assertEquals("replace the tape", stored.getRecoveryMessage());
    }

    @Test
    public void monitorEventIsStoredBesideTheOthers() throws Exception {
        EventManager manager = new EventManager(tmp.getRoot().getPath());
        Event event = new Event();
        event.setTitle("first");
        manager.handleEvent(event);
        // The same Event object is changed after it was raised; only the second stored event's
        // title is checked.
        event.setTitle("monitor");
        manager.getQueue().postMonitorEvent(event);

        Vector events = waitForEvents(manager.getQueue(), 2);
        assertEquals(2, events.size());
        assertEquals("monitor", ((Event) events.elementAt(1)).getTitle());
    }

    @Test
    public void managerMadeAfterAnotherIsShutDownStillStores() throws Exception {
        // One manager's queue is shut down first, to show that this does not stop a manager made
        // afterwards from storing.
        new EventManager(tmp.newFolder("old").getPath()).getQueue().shutdown();
        EventManager manager = new EventManager(tmp.newFolder("new").getPath());
        manager.handleEvent(new Event());

        assertEquals(1, waitForEvents(manager.getQueue(), 1).size());
    }
}
