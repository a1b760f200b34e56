package atl.command;

import atl.event.Event;
import atl.event.EventConstants;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandMessageKeys;
import atl.resources.event.EventKeys;
import atl.server.Server;
import atl.util.Bug;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/** This is the abstract class that all command bundle parsers must extend.  There are four
* methods that all sub-classes must implement:  buildCommand(), finish(), getFileNames(),
* and prepare().
*
* A CommandParser reads the command description files returned by getFileNames(), parses
* each of them and has the sub-class build a command from the parsed values.
*/

public abstract class CommandParser implements CommandFieldNames, BundleNames, CommandMessageKeys, EventKeys {

	String						arguments;
	Vector						fileNames;
	String						description;
	String						name;
	String						path;
	String						title;
	String						baseDir;
	boolean						console			= false;

	/**
	*	The default constructor.  It just calls reset.
	*/
	public CommandParser() {
		super();
		reset();
	}	// End constructor.

	/**
	*	Initializes the member vars to their defaults.
	*/
	private void reset() {
		arguments 	= new String();
		fileNames	= new Vector();
		description	= new String();
		baseDir		= new String();
		name		= new String();
		path		= new String();
		title		= new String();
	}	// End reset().

	/**
	*	This method is what clients call to parse all command files attached with this bundle.
	*	Outside console mode, every failure is reported as an event and finish() is called
	*	at the end.
	*
	*	@return	String						the result of parsing all of the command files
	*/
	public String parseAll() throws CommandException {
		// Error messages are added to this only outside console mode. In console mode the string
		// stays empty even when files fail.
		String		parseResults		= new String("");
		
		// prepare() runs before getFileNames(), so a subclass can set up baseDir or other state
		// that the file list depends on.
		prepare();

		fileNames = getFileNames();
		
		// A null list means there is nothing to parse, but finish() is still called outside
		// console mode.
		if(fileNames != null) {
			for(int i = 0; i < fileNames.size(); i++) {
				String	nextCommandFile	= (String)fileNames.elementAt(i);
				if(isConsole()) {
					Object fileNameArgs[] = {nextCommandFile};
					System.out.println(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_PARSE_FILE", fileNameArgs));
				}
				else {
					Bug.debugCommand("About to parse file: " + nextCommandFile);
				}
				// A failure in one file is caught here, so the loop goes on with the rest of the
				// files.
				try {	
					parseFile(nextCommandFile);
					buildCommand();
				}
				catch(CommandException cmdEx) {
					// In console mode the exception is swallowed, because parseFile() has already
					// printed the error.
					if(!isConsole()) {
						Event event 				= new Event();
						event.setSeverity(EventConstants.LEVEL_ZERO);
						event.setType(EventConstants.KIND_TWO);
						event.setOriginator(ATLResources.getString("atl.resources.event.EventBundle", "S_EVENT_ORIGINATOR_SYSTEM"));
						event.setTitle(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_BUILD_ERROR"));
						event.setDescription(cmdEx.getMessage());
						parseResults += cmdEx.getMessage() + "\n";
						Server.getServiceHandle().handleEvent(event);
					}
				}
			}
		}
		
		// finish() is skipped in console mode, so only checking the syntax never triggers the
		// subclass's final step.
		if(!isConsole()) {
			finish();
		}

		return parseResults;
	}	// End parseAll().
	
	/**
	*	Any cleanup activities that must be finished up by sub-classes happens here.
	*/
	protected abstract void finish() throws CommandException;

	/**
	*	The abstract method that sub-classes must implement to build commands.
	*/
	protected abstract void buildCommand() throws CommandException;
		
	/**
	*	The abstract method that sub-classes implement to prepare for parsing and
	*	building their Command objects.
	*/
	protected abstract void prepare();
	
	/**
	*	The abstract method that sub-classes must implement to return all file names
	*	that contain description files they are to parse.
	*/
	protected abstract Vector getFileNames() throws CommandException;
		
	/**
	*	Method to return the base directory in which a command or command definition
	*	file is located.
	@return	String			The base directory for this command parser.
	*/
	protected String getBaseDir() {
		return new String(baseDir);
	}	// End getBaseDir().

	/**
	*	A method to return whether the parser runs in console mode.
	*	@return	boolean			Whether the parser runs in console mode.
	*/
	protected boolean isConsole() {
		return console;
	}	// End isConsole().

	/**
	*	This is a helper method that parses the command description file passed in
	*	and stores its arguments, description, name, path and title.
	*
	*	@param	fileName					the name of the command description file,
	*										relative to the base directory.
	*	@exception CommandException			If there is a problem parsing the command 
	*										description file.
	*/
	protected void parseFile(String fileName) throws CommandException {
		BufferedReader				descFileReader	= null;
		String						line			= null;
		String						section			= new String();
		String						value			= new String();
		String						pathToDescFile	= null;
		String						commandDir		= getBaseDir();

		// The fields are cleared for each file, so values from the previous file never carry over
		// into the next command.
		arguments	= new String();
		description	= new String();
		name		= new String();
		path		= new String();
		title		= new String();
		
		// The base directory and the file name are joined with no separator, so baseDir must end
		// in one. For example, "cmds/" plus "a.cmd" gives "cmds/a.cmd".
		pathToDescFile = (commandDir) + fileName;

		Bug.debugCommand("In parseCommandDescription: " + pathToDescFile);

		try {
			descFileReader = new BufferedReader(new FileReader(pathToDescFile));
			while((line = descFileReader.readLine()) != null) {
				// A header line switches the section. Any line that doesn't match exactly after
				// trimming is treated as content for the current section.
				if(line.trim().compareTo("ARGUMENTS") == 0) {
					section = "ARGUMENTS";
				}
				else if(line.trim().compareTo("DESCRIPTION") == 0) {
					section = "DESCRIPTION";
				}
				else if(line.trim().compareTo("NAME") == 0) {
					section = "NAME";
				}
				else if(line.trim().compareTo("PATH") == 0) {
					section = "PATH";
				}
				else if(line.trim().compareTo("TITLE") == 0) {
					section = "TITLE";
				}
				else if(line.trim().compareTo("") == 0 || line.charAt(0) == '#' ) {
					// Blank or comment line -- must be ignored.
				}
				else {
					// Using == works here because section is only ever assigned these same string
					// literals, which are interned.
					if(section == "ARGUMENTS") {
						// Lines in ARGUMENTS and DESCRIPTION are joined with newlines. For
						// example, lines "a" and "b" give "a\nb".
						if(arguments.compareTo("") != 0) {
							value = "\n";
							arguments += value;
						}
						value = line;
						arguments += value;
					}
					else if(section == "DESCRIPTION") {
						if(description.compareTo("") != 0) {
							value = "\n";
							description += value;
						}
						value = line;
						description += value;
					}
					else if(section == "NAME") {
						// Lines in NAME, PATH and TITLE are joined with no separator. For example,
						// "foo" and "bar" give "foobar".
						name += line;
					}
					else if(section == "PATH") {
						path += line;
					}
					else if(section == "TITLE") {
						title += line;
					}
					else {
						// Lines before any section header are ignored.
					}
				}
			}
			// NAME is the only section that must be present. PATH defaults to the base directory
			// and TITLE defaults to the name.
			if(name.compareTo("") == 0) {
				Object	args[] = {pathToDescFile};
				if(isConsole()) {
					Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_MISSING_CMDNAME", args));
				}
				else {
					Bug.debugCommand("Missing command name in file: " + pathToDescFile);
				}
				throw new CommandException(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_MISSING_CMDNAME", args));
			}
			if(path.compareTo("") == 0) {
				path = getBaseDir();
			}
			if(title.compareTo("") == 0) {
				title = name;
			}
			Bug.debugCommand("  Arguments: " + arguments);
			Bug.debugCommand("Description: " + description);
			Bug.debugCommand("       Name: " + name);
			Bug.debugCommand("       Path: " + path);
			Bug.debugCommand("      Title: " + title);
		} catch (FileNotFoundException fnfe) {
			Object args[] = {pathToDescFile};
			if(isConsole()) {
				Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_CANT_FIND_FILE", args));
			}
			else {
				Bug.debugCommand("Could not find file: " + pathToDescFile);
			}
			// FileNotFoundException is caught before IOException because it is a subclass, so a
			// missing file gets its own message.
			throw new CommandException(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_CANT_FIND_FILE", args));
		} catch (IOException ioex) {
			Object args[] = {pathToDescFile};
			if(isConsole()) {
				Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_IOEXC_PARSE_FILE", args));
			}
			else {
				Bug.debugCommand("IO exception parsing file: " + pathToDescFile + ioex);
			}
			throw new CommandException(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_IOEXC_PARSE_FILE", args));
		} finally {
			if(descFileReader != null) {
				try {
					descFileReader.close();
				} catch (IOException closeEx) {
					// Nothing more can be done if closing the file fails.
				}
			}
		}
	}	// End parseFile().
	/**
	*	The method used to set whether the parser runs in console mode.
	*	@param	console					whether the parser runs in console mode.
	*/
	public void setConsole(boolean console) {
		this.console	= console;
	}	// End setConsole().
}	// End class CommandParser.
