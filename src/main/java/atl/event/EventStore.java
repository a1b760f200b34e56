package atl.event;

import atl.db.Database;
import atl.db.me;

import java.util.Vector;

/**
 *  The EventStore class takes events from an Event Manager and stores
 *  them to a (currently embedded) DB instance.  
 *
 * @see EventQueue
 *
 */
public class EventStore {
	// A local copy of the Database (Embedded) 
	Database database; 
	
	// Create a new EventStore with a handle to the Database
	public EventStore() {
		database = new Database();
	}
	
	public void close() {
		database.close();
	}

	/**
	 * Database failures of type me are rewrapped as EventException with only the message kept.
	 */
	public synchronized void addEvent(Event event) throws EventException {
		try {
			database.create(event);
		} catch (me de) {
			throw new EventException(de.getMessage());
		}
	}
	
	public synchronized void updateEvent(Event event) throws EventException {
		try {
			// An event not stored yet is added; a stored one is rewritten in place.
			if (event.getId() == EventConstants.NO_ID)
				database.create(event);
			else
				database.update(event);
		} catch (me de) {
			throw new EventException(de.getMessage());
		}
	}

	public synchronized void deleteEvent(Event event) throws EventException {
		try {
			database.delete(event.getRecord());
		} catch (me de) {
			throw new EventException(de.getMessage());
		}
	}

	/**
	 * Unlike the other methods this one is not synchronized on the store.
	 */
	public void open(String id) throws EventException {
		try {
			database.open(id);
		} catch (me de) {
			throw new EventException(de.getMessage());
		}
	}

	public synchronized Vector getAllEvents() throws EventException {
		Event event = new Event();
		try {
			// The throwaway Event supplies its class name, which selects the set of records
			// returned.
			return database.retrieveAll(event.getClass().getName());
		} catch (me de) {
			throw new EventException(de.getMessage());
		}
	}

	public synchronized Event getEvent(Event event) throws EventException {
		try {
			return (Event)database.retrieve(event.getRecord());
		} catch (me de) {
			throw new EventException(de.getMessage());
		}
	}

}
