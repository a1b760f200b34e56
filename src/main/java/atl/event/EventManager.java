package atl.event;

import atl.action.ActionSystem;
import atl.action.ActionEvent;
import atl.util.Bug;

import java.io.IOException;

/**
 *  The EventManager class receives events dispatched from remote Services
 *  and queues them; local action events are forwarded to the action manager
 *
 * @see ActionSystem
 *
 */
public class EventManager  
{
	// Input queue where the Event Manager receives
	// all events that will need to be stored
	private EventQueue queue;
	
	// Action Manager allows objects to be registered 
	// within this server to react to an Event
	private ActionSystem actionManager;
	
	/**
	 * The event directory passed here is opened as the store when the queue is created.
	 */
	public EventManager(String eventDir) {
		queue = new EventQueue(eventDir);
		// The action manager receives this manager, so it may call back into it.
		actionManager = new ActionSystem(this);
	}

	public void handleEvent(Event event) {
		Bug.debugEvent("In handleEvent(Event Event)");
		// Only log this event here
		try {
			// The queue keeps its own copy, so the caller keeps ownership of the event.
			queue.postEvent(event);
		}
		catch (IOException ioe) {
			// A failed post is ignored
		}
	}
	
	// Event that occurred locally (right here) (Using Event Delegation Model)
	public void handleEvent(ActionEvent actionEvent) {
		// Local action events go straight to the action manager and are never queued or stored.
		Bug.debugEvent("In handleEvent(ActionEvent actionEvent)");
		actionManager.enqueue(actionEvent);
	}
	
	public EventQueue getQueue() {
		return queue;
	}

	public ActionSystem getActionManager() {
		return actionManager;
	}
	
}
