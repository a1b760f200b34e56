package atl.event;

import atl.server.service.GenericData;
import atl.server.service.event.ObservableEvent;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.util.Vector;

/**
 *  The EventProcessor class takes events from an EventQueue and process them 
 *  (typically by storing them into the Database (Embedded)) and forwarding
 *  the events to any listeners.  The processor is a seperate thread that waits
 *  on the queue for events to be posted.  The processor will then go through
 *  its queue processing each event and storing it to the Database until the
 *  queue is empty.
 *
 * @see EventQueue
 *
 */
public class EventProcessor extends Thread {
	private EventQueue queue;
	private ObservableEvent observableEvent;
	private boolean shutdownFlag = false;

	public EventProcessor(EventQueue queue) {
		// The thread starts inside the constructor, so run() may begin before the caller gets the
		// reference back.
		super("Event Processor");
		Bug.debugEvent("Starting Event Processor...");
		observableEvent = (ObservableEvent)GenericData.getDataHandler(ServerConfig.getEventClassname());
		this.queue = queue;
		start();
	}

	/**
	 * run() holds this object's monitor for its whole life; wait(2000) releases it, which is when
	 * setShutdownFlag can take it.
	 */
	public synchronized void run() {
		Bug.debugEvent("Event Processor Thread Running!");
		
		// Keep track of periodic monitor events
		Vector events = null;

		// This processor will continue to process events from its event queue
		// until it is told to shutdown.
		while (!shutdownFlag) {
			// Wait for 2 seconds for an Event to get posted to the Queue before
			// checking if it is empty 
			try { wait(2000); } catch (InterruptedException ex) {}
			
			// Dequeue all current events from the Queue
			while (queue.hasEvents()) {
				// Only this thread dequeues, so hasEvents() being true before dequeue() means
				// firstElement() finds an element.
				Event event = queue.dequeue();
				try {
					// Periodic (Monitor) Events are not sent one by one; they
					// are collected and sent to the listeners in a batch
					if (event.getType() == EventConstants.KIND_THREE) {
						if (events == null)  events = new Vector();
						// Just store the event
						queue.store.updateEvent(event);
						events.addElement(event);
					}
					else {
						Vector vector = new Vector();
						queue.store.addEvent(event);
						vector.addElement(event);
						// Send this single event to the listeners right away
						observableEvent.notifyEvents(vector);
					}
				}
				catch (EventException ee) {
					// A failed store is logged and the event is dropped; for non-monitor events it
					// is never sent to listeners.
					Bug.debugEvent(ee.getMessage());
				}
			}

			// Simple check here to see if there is any Periodic Events to send out
			if (events != null) {
				// Send out any Monitor Events in a batch manner
				observableEvent.notifyEvents(events);
				// Now reset
				events = null;
			}
		}
		Bug.debugEvent("Event Processor Thread Exiting");
	}
	
	public synchronized void setShutdownFlag() {	
		Bug.debugEvent("In EventProcessor.setShutdownFlag");
		// The flag belongs to this EventProcessor only, so later ones are not affected.
		shutdownFlag = true;
	}
	
}
