package atl.command;

/**
* This is the exception class that all command sub-classes must use to throw exceptions.
*/

public class CommandException extends Exception {

	/**
	*	The default constructor.
	*/
	public CommandException() {
		// It carries no message, so getMessage() returns null.
		super();
	}

	/**
	*	Constructor that takes in a message string.
	*	@param	s					The message to be used for this exception.
	*/
	public CommandException(String s) {
		super(s);
	}
}
