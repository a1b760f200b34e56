package atl.event;

import atl.util.Bug;

import java.io.IOException;
import java.util.Vector;

/**
 *  The EventQueue class takes events from an Event Manager and sends it off
 *  to an EventProcessor which handles storing them to a Database (Embedded) 
 *
 * @see EventProcessor
 *
 */
public class EventQueue implements EventConstants {
	
	// This queue will contain a Vector of events passed on from
	// the Event Manager.
	private Vector events;
	
	// Method thread that actually processes all events 
	// added to the Event Queue 
	private EventProcessor processor;

	// An non-public EventStore object is created for use by the EventProcessor
	EventStore store;

	// Create a new EventQueue
	public EventQueue(String eventDir) {
		// Allocate the vector for use
		events = new Vector();
		
		// The store is built before the processor starts, since run() reads queue.store.
		store = new EventStore();
		
		// The store opens the event directory before the processor thread can touch it.
		try {
			store.open(eventDir);
		}
		catch (EventException ee) {
			// A failed open of the event directory is ignored
		}
		
		// Start the EventProcessor thread, which polls this queue for events
		processor = new EventProcessor(this);
	}

	/**
	 * Post a copy of an Event to the eventQueue.
	 *
	 * @param event The Event to send to the queue
	 */
	public void postEvent(Event event) throws IOException {
		// The EventQueue takes ownership of this event and queues it
		enqueue(new Event(event));
	} 

	/**
	 * Post an Event to the eventQueue that will get sent out to any listeners. 
	 * This method processes monitor events.
	 * @param event The Event to send to the Event queue
	 */
	public void postMonitorEvent(Event event) throws IOException {
		// A copy is queued so the caller may reuse or change its event afterwards.
		Event newEvent = new Event(event);
		// Change type to represent a Monitor Event so that, once
		// processed, an EventProcessor updates it in the embedded
		// database and sends it to the listeners in a batch
		newEvent.setType(KIND_THREE);
		// The processor picks this up within about two seconds, since it polls rather than being
		// notified.
		enqueue(newEvent);
	}

	public Vector getEvents() throws IOException {
		try {
			return store.getAllEvents();
		}
		catch (EventException ee) {
			throw new IOException(ee.getMessage());
		}
	}

	public void deleteEvent(Event event) throws IOException {
		try {
			store.deleteEvent(event);
		}
		catch (EventException ee) {
			throw new IOException(ee.getMessage());
		}
	}

	public Event getEvent(Event event) throws IOException {
		try {
			return store.getEvent(event);
		}
		catch (EventException ee) {
			throw new IOException(ee.getMessage());
		}
	}

	/**
	 * Method to enqueue an event
	 */
	protected synchronized void enqueue(Event event) {
		events.addElement(event);
		Bug.debugEvent("<<Enqueue>> " + event.getId() + " [" + event.getType() + "]");
	}

	protected synchronized Event dequeue() {
		// Throws NoSuchElementException on an empty queue; callers check hasEvents() first.
		Event event = (Event) events.firstElement();
		events.removeElementAt(0);
		Bug.debugEvent("<<Dequeue>> " + event.getId() + " [" + event.getType() + "]");
		return event;
	}

	protected synchronized boolean hasEvents() {
		if (events.isEmpty())
			return false;
		else
			return true;
	}

	/**
	 * Shutdown this Event Queue by making a call to its Processor
	 */
	public synchronized void shutdown() {
		// The processor exits only after its current wait ends and the queue drains.
		processor.setShutdownFlag();
	}	
}
