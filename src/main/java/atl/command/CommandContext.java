package atl.command;

import atl.action.ActionDefn;
import atl.action.ActionEvent;
import atl.db.Database;
import atl.db.me;
import atl.event.Event;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandMessageKeys;
import atl.resources.scsi.ScsiMessageKeys;
import atl.scsi.w;
import atl.server.Server;
import atl.server.service.contact.Contact;
import atl.server.service.library.Library;
import atl.util.Bug;
import atl.util.ThresholdConvertableString;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
  * This class encapsulates the current context for a command
  * 
  * All fields have default values.
  */
public class CommandContext implements CommandConstants, BundleNames, CommandMessageKeys, ScsiMessageKeys, w 
{
	/**
	 * Flag used to indicate no value was set
	 */
	static final int NOT_SET = -1;

	/**
	  * The percent character
	  */
	static final String PERCENT = "%";

	/**
	  * String that represents the blank.
	  */
	static final String SPACE = " ";

	/**
	  * String that represents the quote character
	  */
	static final String QUOTE = "\"";

	/**
	 * Initialize with a null value.
	 */
	static final String NULL_STRING = null;
	
	/**
	  * hash table for all valid argument names
	  */
	static Hashtable	argNames = new Hashtable();

	/**
	 * Filled by the put methods, keyed by names from argNames, with values already quoted.
	 */
	Hashtable		argValues = new Hashtable();
	/**
	 * Stays NOT_SET until setAvailability is called; putLibraryArgs turns only 0 and 1 into text.
	 */
	int				availability = NOT_SET;
	Contact			contact;
	/**
	 * "-1" marks that no library id is set. populateArgTable looks a library up only for other
	 * values.
	 */
	String			libraryId = "-1";
	String			deviceName;
	Event			event;
	Library			library;
	String			parameterName;
	String			parameterValue;
	String			thresholdValue;
	String			commandName;

	/**
	 * Decides whether getArgumentValue reports unknown names as errors or only as debug output.
	 */
	boolean			userCommand = false;

	/**
	  * Construct an empty command context.
	  */
	public CommandContext()
	{
		clear();
	}
	
	/**
	  * Construct a command context from an action.
	  * 
	  * Fill context with the information associated with the action.
	  * 
	  * @param		action 		Extract information from the action and save
	  * 						it in the command context.
	  */
	public CommandContext(ActionEvent action)
	{
		// clear runs first so that argNames is built and every field not taken from the action
		// keeps its default.
		clear();
		setAvailability(action.getAvailability());
		setLibraryId(action.getContainerId());
		setDeviceName(action.getDeviceName());
		setEvent(action);

		ActionDefn defn = action.getActionDefn();
		ThresholdConvertableString string = defn.getThresholdData();
		// Threshold fields are copied only when the key is non-empty. Otherwise parameterName
		// stays empty and populateArgTable skips the parameter arguments.
		if(!string.getKey().equals(""))
		{
			setParameterName(string.getLocalizedKey());
			setParameterValue(string.getSrcMessage());
			setThresholdValue(string.getThresholdValue());
		}
		// setCommandName copies through new String, so a null command title throws
		// NullPointerException here.
		setCommandName(defn.getCommandTitle());
	}

    /**
     * Clear all of the instance variables.
	  * The state of the object after calling this method is:
	  * 1) availability takes on the value NOT_SET
	  * 2) fields that are strings take on the empty string
	 */
	public void clear()
	{
		// argNames is static, so the first clear of any instance fills it and every instance
		// shares it after that.
		Bug.debugCommand("In CommandContext.clear");	//$NON-NLS-1$

		// build argument hashtable if it not already built.
		if(argNames.isEmpty())
			buildArgNameTable();

		// remove existing argument name-value pairs
		argValues = new Hashtable();

		// clear the class variables
		availability = NOT_SET;
		contact = null;
		libraryId = "-1";		//$NON-NLS-1$
		// Strings start empty rather than null because populateArgTable and putDeviceArgs call
		// compareTo on deviceName and parameterName.
		parameterName = new String();
		event =null;
		library = null;
		parameterValue = new String();
		thresholdValue = new String();
		deviceName = new String();
		commandName = new String();

		userCommand = false;
	}

	/**
	  * Put all the contact related arguments into the argument table with their corresponding values.
	  */
	public void putContactArgs()
	{
		String 			argName = new String();
		String 			argValue = new String();
	
		if(contact != null) {
			argName = "CONTACT_EMAIL";
			argValue = contact.getAllEmailAddresses();
			argValues.put(argName, quote(argValue));

			argName = "CONTACT_FAX";
			argValue = contact.getFaxNumber();
			argValues.put(argName, quote(argValue));

			argName = "CONTACT_NAME";
			argValue = contact.getName();
			argValues.put(argName, quote(argValue));

			argName = "CONTACT_PAGE";
			argValue = contact.getPagerNumber();
			argValues.put(argName, quote(argValue));

			argName = "CONTACT_PHONE";
			argValue = contact.getPhoneNumber();
			argValues.put(argName, quote(argValue));
		}
	}

	/**
	  * Put all the device related arguments into the argument table with their corresponding values.
	  */
	public void putDeviceArgs()
	{
		String 		argName = new String();
		String 		argValue = new String();
		
		if(deviceName.compareTo("") != 0) {	//$NON-NLS-1$
			argName = "DEVICE_NAME";
			argValue = deviceName;
			argValues.put(argName, quote(argValue));
		}
	}

	/**
	  * Put all the event data related arguments into the argument table with their corresponding values.
	  */
	public void putEventArgs()
	{
		String 			argName = new String();
		String 			argValue = new String();
	
		if(event != null) {
			argName = "EVENT_DESCRIPTION";
			argValue = event.getDescription();
			argValues.put(argName, quote(argValue));

			argName = "EVENT_ORIGINATOR";
			argValue = event.getOriginator();
			argValues.put(argName, quote(argValue));

			argName = "EVENT_RECOVERY_MESSAGE";
			argValue = event.getRecoveryMessage();
			argValues.put(argName, quote(argValue));

			argName = "EVENT_SEVERITY";
			argValue = Integer.toString(event.getSeverity());
			argValues.put(argName, quote(argValue));

			argName = "EVENT_TIMESTAMP";
			// The timestamp is read as milliseconds since the epoch. getDateInstance formats only
			// the date, in the default locale and style, with no time of day.
			Date timeStamp = new Date(event.getTimeStamp());
			argValue = DateFormat.getDateInstance().format(timeStamp);
			argValues.put(argName, quote(argValue));

			argName = "EVENT_TITLE";
			argValue = event.getTitle();
			argValues.put(argName, quote(argValue));

			argName = "EVENT_TYPESPECIFICDATA";
			argValue = event.getTypeSpecificData();
			argValues.put(argName, quote(argValue));
		}
	}

	/**
	  * Put all the host related arguments into the argument table with their corresponding values.
	  */
	public void putHostArgs()
	{
		String		argName = new String();
		String		argValue = new String();

		try {
			argValue = InetAddress.getLocalHost().getHostName();
			argName = "HOST_NAME";
			argValues.put(argName, quote(argValue));
		} catch(UnknownHostException e) {
			// HOST_NAME stays absent here, so it resolves to the unavailable text.
			Bug.debugCommand("Unable to get host name");	//$NON-NLS-1$
		}
	}

	/**
	  * Put all the library related arguments the argument table with their corresponding values.
	  */
	public void putLibraryArgs()
	{
		String 		argName = new String();
		String 		argValue = new String();
	
		if(library != null) {
			argName = "LIBRARY_NAME";
			argValue = library.getName();
			argValues.put(argName, quote(argValue));

			argName = "LIBRARY_LOCATION";
			argValue = library.getLocation();
			argValues.put(argName, quote(argValue));

			argName = "LIBRARY_AVAILABILITY";
			// Only 0 and 1 are turned into text. Any other value, NOT_SET included, leaves
			// argValue empty, so LIBRARY_AVAILABILITY resolves to a pair of empty quotes.
			if(availability == 0)
				argValue = ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_DVC_AVAIL_STRINGS_SUCCESS");
			else if(availability == 1)
				argValue = ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_DVC_UNAVAIL_STRING");
			argValues.put(argName, quote(argValue));
		}
	}

	/**
	  * Put all the parameter related arguments into the argument table with their corresponding values.
	  */
	public void putParameterArgs()
	{
		String 		argName = new String();
		String 		argValue = new String();

		// Unlike the other put methods, this one has no guard; populateArgTable calls it only when
		// parameterName is non-empty.
		argName = "PARAMETER_NAME";
		argValue = getParameterName();
		argValues.put(argName, quote(argValue));

		argName = "PARAMETER_VALUE";
		argValue = getParameterValue();
		argValues.put(argName, quote(argValue));

		argName = "THRESHOLD_VALUE";
		argValue = getThresholdValue();
		argValues.put(argName, quote(argValue));
	}

	/**
	  * Build the argument name hashtable.
	  * The precondition to this method is:
	  * 1) argNames will be empty
	  * 
	  * The post conditions to this method are:
	  * argNames will contain all known command arguments
	  */
	private static void buildArgNameTable()
	{
		Bug.debugCommand("In CommandContext.buildArgNameTable()");	//$NON-NLS-1$

		String 		argName = new String();
		String		argValue = new String();

		argValue = new String();

		// Each name here must match a key used by a put method exactly. A name found only here
		// always resolves as unavailable, and a name found only in a put method is reported as
		// unknown.
		argName = "CONTACT_EMAIL";
		argNames.put(argName, argValue);
		argName = "CONTACT_FAX";
		argNames.put(argName, argValue);
		argName = "CONTACT_NAME";
		argNames.put(argName, argValue);
		argName = "CONTACT_PAGE";
		argNames.put(argName, argValue);
		argName = "CONTACT_PHONE";
		argNames.put(argName, argValue);

		argName = "DEVICE_NAME";
		argNames.put(argName, argValue);

		argName = "EVENT_DESCRIPTION";
		argNames.put(argName, argValue);
		argName = "EVENT_ORIGINATOR";
		argNames.put(argName, argValue);
		argName = "EVENT_RECOVERY_MESSAGE";
		argNames.put(argName, argValue);
		argName = "EVENT_SEVERITY";
		argNames.put(argName, argValue);
		argName = "EVENT_TIMESTAMP";
		argNames.put(argName, argValue);
		argName = "EVENT_TITLE";
		argNames.put(argName, argValue);
		argName = "EVENT_TYPESPECIFICDATA";
		argNames.put(argName, argValue);

		argName = "HOST_NAME";
		argNames.put(argName, argValue);

		argName = "LIBRARY_NAME";
		argNames.put(argName, argValue);
		argName = "LIBRARY_LOCATION";
		argNames.put(argName, argValue);
		argName = "LIBRARY_AVAILABILITY";
		argNames.put(argName, argValue);

		argName = "PARAMETER_NAME";
		argNames.put(argName, argValue);
		argName = "PARAMETER_VALUE";
		argNames.put(argName, argValue);
		argName = "THRESHOLD_VALUE";
		argNames.put(argName, argValue);
	}

	/**
	  * Surround an input string with quotes.
	  *
	  * The precondition to the quote method is:
	  * input must be a string.
	  * 
	  * The post condition to the quote method is:
	  * input will be surrounded by quotes, and each ", \, $ and ` in it, which keep a meaning of
	  * their own inside the shell's double quotes, is escaped with a backslash.
	  * 
	  * @param	String		input value.
	  * @return	String		The input surrounded by quotes.
	  */
	public String quote(String input)
	{
		StringBuffer	sBuffer;
		String 			returnVal;

		sBuffer = new StringBuffer(QUOTE);
		// String.valueOf turns a null input into the text null, so a missing field ends up as
		// "null" in quotes rather than throwing.
		String text = String.valueOf(input);
		for(int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			// Only these four characters are escaped, so for a"b$c the result is "a\"b\$c". Single
			// quotes, newlines and all other characters pass through unchanged.
			if(c == '"' || c == '\\' || c == '$' || c == '`')
				sBuffer.append('\\');
			sBuffer.append(c);
		}
		sBuffer.append(QUOTE);

		returnVal = sBuffer.toString();
		
		return returnVal;
	}

	/**
	  * Get method for the contact field.
	  * 
	  * @return	Contact	The field is returned.
	  */
	public Contact getContact()			{ return contact; }

	/**
	  * getArgumentValue() uses the argument name to retrieve the argument's value.
	  * Two known representations for an argument value are returned:
	  * 1) The argument value is unavailable. In this case S_ARG_VALUE_UNAVAIL is returned.
	  * 2) The argument is unrecognized. In this case the argument name prefixed with the percent character is returned.
	  * 
	  * The post conditions to this method are:
	  * 1) If the argument is unrecognized then an error/debug message is issued.
	  * 2) If the argument value is unavailable then the value is set to indicate the situation.
	  * 3) If the argument value is available then the value returned to the caller.
	  * 
	  * @param	String argumentName 	The value is used as an key to get the argument's value.
	  * @return	String					The value of the argument is string.
	  */
	public String getArgumentValue(String argumentName)
	{
		Bug.debugCommand("In CommandContext.getArgumentValue with: " + argumentName);	//$NON-NLS-1$
		String returnVal = new String();		

		// argNames only decides whether a name is known; its values are all empty and are never
		// read. A known name with no entry in argValues yields the S_ARG_VALUE_UNAVAIL text,
		// which, unlike values from the put methods, is not quoted.
		if((argNames.get(argumentName)) != null)
		{
			// get the variables current value
			returnVal = (String)argValues.get(argumentName);

			// if the value of the variable is not defined, report it as unavailable
			if(returnVal == null)
				returnVal = ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_ARG_VALUE_UNAVAIL");
		}
		else
		{
			// Only contexts marked as user commands report unknown names as errors. All others
			// just write a debug line.
			if(isUserCommand())
				Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_UNKNOWN_ARG", new Object[] { argumentName }));
			else
				Bug.debugCommand("Unrecognized argument:" + argumentName);
			// Returning the name with its percent sign leaves unknown references in the text as
			// they were, e.g. %FOO stays %FOO.
			returnVal = PERCENT + argumentName;
		}
		return returnVal;
	}

	
	/**
	  * Get the contact information for a particular from the database at a given id.
	  * 
	  * The precondition to this method is:
	  * 1) There is a contact object stored in the database at the given 'id'
	  * 
	  * The post conditions to this method are:
	  * The contact is retrieved, or null if it cannot be retrieved
	  */
	public Contact getContactFromDb(String id)
	{
		// This local contact only carries the index for the lookup. It hides the field and is not
		// kept.
		Contact		contact = new Contact();
		int 		cId;
		Contact		returnValue;
		Database	db;

		try {
			// A non-numeric or null id ends in NumberFormatException and a null result, the same
			// as a failed database read.
			cId = Integer.parseInt(id);

			db = Server.getDatabase();
			contact.setIndex(cId);
			returnValue = (Contact)db.retrieve(contact.getRecord());
			return returnValue;
		} catch (me badDBAccessEx) {
			Bug.debugCommand("Cannot retrieve the contact from the database " + badDBAccessEx);	//$NON-NLS-1$
			return null;
		} catch (NumberFormatException numFormatEx) {
			Bug.debugCommand("Got a number format exception " + numFormatEx);	//$NON-NLS-1$
			return null;
		}
	}


	/**
	  * Access availability attribute
	  * 
	  * @return int 	Availability is returned.
	  */
	public int getAvailability()		{ return availability; }

	/**
	  * Access library Id attribute
	  * 
	  * @return String LibraryId as a string is returned.
	  */
	public String getLibraryId()	{ return libraryId; }

	/**
	  * Access parameter value attribute
	  * 
	  * @return String parameter value is returned.
	  */
	public String getParameterValue()	{ return parameterValue; }

	/**
	  * Get method for the device name field.
	  * 
	  * @return	String	The device field is returned.
	  */
	public String getDeviceName() { return deviceName; }

	/**
	  * Access event name attribute
	  * 
	  * @return Event Event information is returned.
	  */
	public Event getEvent()			{ return event; }

	/**
	  * Get method for the library field.
	  * 
	  * @return Library		The library field is returned.
	  */
	public Library getLibrary() { return library; }

	/**
	  * Get the library information for a particular library from the database.
	  * 
	  * The precondition to this method is:
	  * 1) A library will be stored at the given 'id'
	  * 
	  * The post conditions to this method are:
	  * The library is retrieved, or null if it cannot be retrieved
	  * 
	  * @param	String	Library ID
	  * @return	Library		Library information is returned.
	  */
	public Library getLibraryFromDb(String id)
	{
		Library 	library = new Library();
		int 		lId;
		Library 	returnValue;
		Database	db;

		try {
			// "-1" parses as a valid index here, so callers must filter out that marker
			// themselves, as populateArgTable does.
			lId = Integer.parseInt(id);

			db = Server.getDatabase();
			library.setIndex(lId);
			returnValue = (Library)db.retrieve(library.getRecord());
			return returnValue;
		} catch (me badDBAccessEx) {
			Bug.debugCommand("Cannot retrieve the library from the db " + badDBAccessEx);	//$NON-NLS-1$
			return null;
		} catch (NumberFormatException numFormatEx) {
			Bug.debugCommand("Got a number format exception " + numFormatEx);	//$NON-NLS-1$
			return null;
		}
	}

	/**
	  * Access parameter name attribute
	  * 
	  * @return	String	Parameter name is returned
	  */
	public String getParameterName()	{ return parameterName; }

	/**
	  * Access threshold value attribute
	  * 
	  * @return	String	Threshold value is returned.
	  */
	public String getThresholdValue()	{ return thresholdValue; }

	/**
	  * Access Command name attribute
	  * 
	  * @return	String	Command name is returned.
	  */
	public String getCommandName()		{ return new String(commandName); }

	/**
	  * Access userCommand field.
	  * 
	  * @return	boolean		The userCommand field is returned.
	  */
	public boolean	isUserCommand() { return userCommand; }

	/**
	  * populateArgTable builds the argument context. The command arguments are retrieved and stored.
	  * 
	  * The post conditions to this method are:
	  * The argument table will be populated with values for the arguments that are available.
	  * 
	  * @param 	String		commandString	The command string whose arguments are to be resolved.
	  */
	public void populateArgTable(String commandString)
	{
		// argValues is not emptied here, so values put by an earlier call stay until clear runs.
		Bug.debugCommand("In CommandContext.populateArgTable");	//$NON-NLS-1$

		String		contactId = new String();

		// Without a percent sign nothing is resolved: argValues stays as it was, and no database
		// lookup or host name query happens.
		if(commandString.indexOf(PERCENT) == -1)
		{
			Bug.debugCommand("No predefined arguments used");	//$NON-NLS-1$
			return;
		}

		if(event != null)
			putEventArgs();

		// Check to see if a library object has been associated with the context.
		if(library == null)
		{
			// If the library field has not been set yet then try to use the library ID.
			if(!this.libraryId.equals("-1"))	//$NON-NLS-1$
				setLibrary(getLibraryFromDb(libraryId));
		}

		// The library here is either the one given through setLibrary or, when libraryId is not
		// the "-1" marker, the record loaded by that id.
		if(library != null)
		{
			putLibraryArgs();

			// Get the contact ID stored with the library as an object property.
			contactId = library.getContactId();
			// Whenever a library is found, this replaces any contact given through setContact with
			// the library's own contact. The field becomes null when that lookup fails.
			contact = getContactFromDb(contactId);
		}

		if(contact != null)
			putContactArgs();

		if(deviceName.compareTo("") != 0)	//$NON-NLS-1$
			putDeviceArgs();

		putHostArgs();

		if(parameterName.compareTo("") != 0)	//$NON-NLS-1$
			putParameterArgs();
	}

	/**
	  * resolveArgValues replaces the command argument variables with the correct values.
	  * The resolved string is returned to be used as a command.
	  * @param	String commandString 	text with embedded variables that need to be resolve before using as a command
	  * @return								resolve text is returned
	  */
	public String resolveArgValues(String commandString)
	{
		// The result always starts with this single space. For "-T %LIBRARY_NAME\n-fg red" with a
		// library named Lib1, the result is ` -T "Lib1" -fg red`.
		String	beforePrefix = new String( " " );
		String	afterPrefix = new String();
		String	argName = new String();
		String	argValue = new String();
		String	returnValue;
		String 	commandLine;
		int		prefixPosition;
		int		endOfArgName;

		Bug.debugCommand("In UserCommand.resolveArgValues with: " + commandString);	//$NON-NLS-1$

		// put the argument variable values in place of the variable names
		returnValue = beforePrefix;
		afterPrefix = "";	//$NON-NLS-1$
		// Newlines become spaces so a name at the end of a line is ended by a space, and the
		// command comes out as one line.
		commandLine = commandString.replace('\n',' ');
		while((prefixPosition = commandLine.indexOf(PERCENT)) != -1)
		{
			// if there is string up to the prefix then put it in the return string
			if(prefixPosition != 0)
				returnValue += commandLine.substring(0,prefixPosition);

			// handle case where we know the argument at the end has no spaces.  No space means no value.
			if( (prefixPosition + 1) < commandLine.length())
			{
				// when there is a space at the end of the arg name.
				afterPrefix = commandLine.substring(prefixPosition + 1);
				// A name ends only at the first space. "%HOST_NAME," looks up "HOST_NAME,", which
				// is unknown, so it stays in the text as "%HOST_NAME,". A "%" followed by a space
				// looks up the empty name: it comes back as a lone "%" and is reported as unknown.
				if((endOfArgName = afterPrefix.indexOf(SPACE)) != -1)
				{
					// the argument name is present so get the value
					argName = afterPrefix.substring(0, endOfArgName);
					argValue = getArgumentValue(argName);

					// add the argument value to the return string
					returnValue += argValue;

					// put the string after the argName back in the command line
					commandLine = afterPrefix.substring(endOfArgName);
				}
				else
				{
					// When there is no space at the end of the string
					// then the end of the string is the last possible argument name;
					argName = afterPrefix;
					// With no space left, the rest of the line is taken as the name.
					if((argValue = getArgumentValue( argName)) != null)
						returnValue += argValue;

					// put the string after the argName back in the command line
					commandLine = new String();
				}
			}
			else
			{
				// when the argument is the last substring
				if(returnValue.compareTo(commandLine) != 0)
					returnValue += commandLine.substring(prefixPosition);
				// A percent sign at the very end is kept as it is, e.g. "100%" gives " 100%".
				// Emptying commandLine ends the loop.
				commandLine = new String();
			}
		}

		// Add the string that has no argument values to the return string
		returnValue += commandLine;

		Bug.debugCommand("Return Argument String:" + returnValue);	//$NON-NLS-1$

		return returnValue;
	}

	/**
	  * Set Library Availability attribute
	  * @param	int 0 when the library is available, 1 when it is unavailable
	  */
	public void setAvailability(int newAvailability)						{ availability = newAvailability; }

	/**
	  * Set the value of the contact field.  Use null to unset.
	  * 
	  * @param	Contact The new value for the contact field.
	  */
	public void setContact(Contact newContact)			{ contact = newContact; }

	/**
	  * Set ID attribute of the library.  Set to -1 to unset.
	  * @param NewId is the value for the new library ID.
	  * 
	  * Illegal values for the libraryID will be accepted.
	  */
	public void setLibraryId(String newId)		{ libraryId = newId; }

	/**
	  * Set parameter value attribute
	  * @param String		new parameter value
	  */
	public void setParameterValue(String newParameterValue)			{ parameterValue = newParameterValue; }

	/**
	  * Set device name attribute
	  * @param String		new device name
	  */
	public void setDeviceName(String newDeviceName)			{ deviceName = newDeviceName; }

	/**
	 * Set the value of the event field.
	  * 
	  * @param 	Action	newEvent is the new value for the event field.  The
	  * 						action is converted to an event and stored in the context.
	  */
	public void setEvent(ActionEvent action)			{ event = new Event(action); }

	/**
	  * Set field library
	  * @param	library		The new library information.
	  */
	public void setLibrary(Library newLibrary)					{ library = newLibrary; }

	/**
	  * Set parameter name attribute
	  * @param String		new parameter name
	  */
	public void setParameterName(String newParameterName)			{ parameterName = newParameterName; }

	/**
	  * Set threshold value attribute
	  * @param String		new threshold value
	  */
	public void setThresholdValue(String newThresholdValue)			{ thresholdValue = newThresholdValue; }

	/**
	  * Set Command name attribute
	  */
	public void setCommandName(String newCommandName)		{ commandName = new String(newCommandName); }

	/**
	  * Set userCommand attribute.
	  * 
	  * @param	boolean	userCommand is the new value for the userCommand field.
	  */
	public void setUserCommand(boolean theUserCommand)		{ userCommand = theUserCommand; }

	
	/**
	  * Main method to exercise the argument resolution.
	  */
	public static void main(String[]args)
	{
		// Logging is loaded first, since the constructor already logs through Bug.
		Bug.load();
		CommandContext commandContext = new CommandContext();
		String newCommand = new String();
		String	commandString;

		// With an empty context, LIBRARY_NAME in this sample has no value and resolves to the
		// unavailable text.
		if(args.length == 0)
			commandString = "-T %LIBRARY_NAME" + "\n" + "-fg red -bg blue";	//$NON-NLS-2$
		else
			commandString = args[0];
		Bug.info("Original command line: " + commandString);	//$NON-NLS-1$
		commandContext.populateArgTable(commandString);
		newCommand = commandContext.resolveArgValues(commandString);
		Bug.info("New command line: " + newCommand);	//$NON-NLS-1$
	}
}
