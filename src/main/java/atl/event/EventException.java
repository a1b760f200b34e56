package atl.event;

/**
 *  An EventException is thrown when any error occurs while processing
 *  an Event or while storing an Event event to the Database (Embedded) 
 *
 *
 * @see   Database
 */
public class EventException extends Exception {

	public EventException() {
		// Carries no message; getMessage() returns null.
		super();
	}

    public EventException(String message) {
        super(message);
    }
	
}
