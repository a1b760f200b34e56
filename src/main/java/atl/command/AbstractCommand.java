package atl.command;

/**
* This is the abstract class that all command classes must extend.  Sub-classes must
* implement load(), run(), cancel(), refresh(), validate() and close().
*/

public abstract class AbstractCommand implements CommandConstants {
	String						name;
	String						description;
	String						path;
	CommandContext					owner;
	boolean						enabled			= false;
	Object						input;
	Object						result;
	/**
	 * Commands start out disabled and in STATE_UNSET until a subclass sets them otherwise.
	 */
	int							state			= STATE_UNSET;
	String						message;

	/**
	*	The default constructor.  All it does is call reset().
	*/
	public AbstractCommand() {
		reset();
	}

	/**
	*	Another constructor.
	*	@param	owner		The owning executable.
	*/
	public AbstractCommand(CommandContext owner) {
		// reset() sets owner to null, so it has to run before the owner is assigned or the owner
		// would be wiped out.
		reset();
		this.owner = owner;
	}
	
	/**
	*	The method that resets all the member vars to their defaults.
	*/
	public void reset() {
		// Strings start out empty rather than null, so the getters never return null right after
		// construction or reset.
		name				= new String();
		description			= new String();
		path				= new String();
		owner				= null;
		enabled				= false;
		input				= null;
		result				= null;
		state				= STATE_UNSET;
		message				= new String();
	}

	/**
	*	Parses the command description file and sets up this command to perform its task.
	*	@param	commandFile			The command description file to load.
	*/
	public abstract void load(String commandFile) throws CommandException;

	/**
	*	Executes the command.
	*/
	public abstract void run();
	/**
	*	Cancels the command.
	*/
	public abstract void cancel();
	
	/**
	*	Returns the command's name.
	*	@return						The command's name.
	*/
	public String getName() {
		return name;
	}

	/**
	*	Returns the command's description string.
	*	@return						The command's description string.
	*/
	public String getDescription() {
		return description;
	}

	/**
	*	Returns the command's path.
	*	@return						The command's path.
	*/
	public String getPath() {
		return path;
	}

	/**
	*	Returns the result of executing the command.
	*	@return						The command's results.
	*/
	public Object getResult() {
		return result;
	}

	/**
	*	Returns the state the command is in.
	*	@return						The command's state.
	*/
	public int getState() {
		return state;
	}

	/**
	*	Returns the message that is the result of running the command.
	*	@return						The command's resulting message.
	*/
	public String getMessage() {
		// A caller always gets a new String, and an empty one if message is null, never null
		// itself.
		if(message != null) {
			return new String(message);
		}
		else {
			return new String();
		}
	}
	
	/**
	*	Use this method to determine whether the command is a valid command.
	*	@return						true if the command is valid; false otherwise.
	*/
	public boolean isEnabled() {
		return enabled;
	}

	/**
	*	Refreshes the state of the command.
	*/
	public abstract void refresh();

	/**
	*	Validates the command's internal state and parameters.
	*/
	public abstract void validate();

	/**
	*	Use this method to set the command's name.
	*	@param	name				The command's name.
	*/
	public void setName(String name) {
		// new String(name) throws NullPointerException when name is null, so a null name is never
		// stored. setDescription, setPath and setMessage behave the same way.
		this.name = new String(name);
	}

	/**
	*	Use this method to set the command's description string.
	*	@param	description		The command's description.
	*/
	public void setDescription(String description) {
		this.description = new String(description);
	}

	/**
	*	Use this method to set the command's path.
	*	@param	path				The command's path.
	*/
	public void setPath(String path) {
		this.path = new String(path);
	}

	/**
	*	Sets the command's input.
	*	@param	input				The command's input.
	*/
	public void setInput(Object input) {
		// The input is stored by reference, so later changes the caller makes to that object can
		// be seen by the command.
		this.input = input;
	}

	/**
	*	Use this method to set whether the command is a valid command.
	*	@param	enabled	true if the command is valid; false otherwise.
	*/
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	*	Sets the result of executing the command.
	*	@param	result				The command's result.
	*/
	public void setResult(Object result) {
		this.result = result;
	}

	/**
	*	Sets the state the command is in.
	*	@param	state				The command's state.
	*/
	public void setState(int state) {
		this.state = state;
	}

	/**
	*	Sets the message that is the result of running the command.
	*	@param	message				The command's resulting message.
	*/
	public void setMessage(String message) {
		this.message = new String(message);
	}

	/**
	*	Requests that the command shut itself down cleanly.
	*/
	public abstract void close();

	/**
	*	Returns the state the command is in.
	*	@return						The command's state.
	*/
	public int getStateValue() { return state; }

	String						commandLine		= "";
	String						arguments		= "";
	String						commandFile		= "";

	public String getCommandLine() { return commandLine; }

	public void setCommandLine(String commandLine) { this.commandLine = commandLine; }

	public String getArguments() { return arguments; }

	public void setArguments(String arguments) { this.arguments = arguments; }

	public String getCommandFile() { return commandFile; }

	public void setCommandFile(String commandFile) { this.commandFile = commandFile; }
}
