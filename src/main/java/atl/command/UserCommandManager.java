package atl.command;

import atl.action.ActionDefn;
import atl.action.ThresholdActionSet;
import atl.db.Database;
import atl.db.me;
import atl.db.KeyRecord;
import atl.event.Event;
import atl.event.EventConstants;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandKeys;
import atl.scsi.ScsiDevice;
import atl.scsi.DriveDevice;
import atl.server.Server;
import atl.server.service.GenericData;
import atl.server.service.library.Library;
import atl.server.service.library.ObservableLibrary;
import atl.server.service.library.LibraryServiceConstants;
import atl.util.Bug;
import atl.util.SlotTable;
import atl.util.ServerConfig;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
  * Define the user command manager.
  * 
  * User commands are read from definition files ending in des and stored in the database.
  */
public class UserCommandManager extends CommandParser implements BundleNames, CommandKeys
{
	/**
	  * Suffix for the command definition files.
	  */
	static final String DEFN_SUFFIX = "des";	//$NON-NLS-1$

	/**
	  * New line character
	  */
	static final String NEWLINE = "\n";	//$NON-NLS-1$

	static final String SOLARIS = "Solaris";			//$NON-NLS-1$
	static final String LS_COMMAND = "/bin/ls ";		//$NON-NLS-1$
	static final String DIR_COMMAND = "dir ";			//$NON-NLS-1$

	static final int INITIAL = 0;

	/**
	  * Titles of commands that are referenced by actions but not defined
	  */
	Hashtable 		titles;
	StringBuffer 		buffer;
	String				text;
	/**
	 * getFileNames appends to this list and only clear empties it, so a second call without clear
	 * lists every file twice.
	 */
	Vector				definitionFiles;
	Vector				userCommands;

	/**
	  * UserCommandManager constructor
	  */
	public UserCommandManager()
	{
		clear();
	}

	/**
	 * Clear all of the instance variables.
	 * 
	 * The post is:
	 * 1) All variables will be reinitialized.
	 */
	public void clear()
	{
		// Used as a set: each missing title is both key and value.
		titles = new Hashtable();
		buffer = new StringBuffer();
		text = new String();
		definitionFiles = new Vector();
		userCommands = new Vector();
	}

	/**
	  * Adds the title to the titles hash table.
	  * The precondition to this method is:
	  * 1. a command refers to a nonexistant command.
	  * 
	  * The post to the addTitle method is:
	  * 2. The title will be added to the hash table
	  */
	private void addTitle(String title)
	{
		if((titles.get(title)) == null)
			titles.put(title, title);
	}

	/**
	  * Helper method to assist in the association of commands and actions.
	  * 
	  * The post to the updateCommandRefs method is:
	  * 1. Replace all references to commands that do not exist with NO_COMMAND
	  * 2. All equipment monitors and threshold settings in the device have valid command association.
	  * 
	  * @param	Device			device
	  * @param	Vector	userDefinedCommands - Holds all currently defined userCommands
	  * @return true if any action reference was changed.
	  */
	private boolean updateCommandRefs(ScsiDevice device, Vector userDefinedCommands)
	{
		SlotTable 	actions = (device == null) ? null : device.getActions();
		boolean 		changeUpdated = false;

		// validate the preconditions
		if(device == null || actions == null)
				return changeUpdated;

		// Slots 0 and 1 hold single action definitions and slot 2 a ThresholdActionSet; the casts
		// rely on that layout.
		ActionDefn def = (ActionDefn)actions.getData(0);
		if(def != null)
		{
			if(!isCommandTitleIn(def.getCommandTitle(), userDefinedCommands))
			{
				// The title is recorded before it is overwritten, so the event lists the original
				// name.
				addTitle(def.getCommandTitle());
				def.setCommandTitle(ATLResources.getString("atl.resources.command.CommandBundle", "NO_COMMAND"));
				changeUpdated = true;
			}
		}

		def = (ActionDefn)actions.getData(1);
		if(def != null)
		{
			if(!isCommandTitleIn(def.getCommandTitle(), userDefinedCommands))
			{
				addTitle(def.getCommandTitle());
				def.setCommandTitle(ATLResources.getString("atl.resources.command.CommandBundle", "NO_COMMAND"));
				changeUpdated = true;
			}
		}

		ThresholdActionSet uca = (ThresholdActionSet)actions.getData(2);
		if(uca != null)
		{
			int numOfEntries = uca.size();
			for(int counter = 0; counter < numOfEntries; counter ++)
			{
				def = uca.get(counter);
				if(def != null)
				{
					if(!isCommandTitleIn(def.getCommandTitle(), userDefinedCommands))
					{
						addTitle(def.getCommandTitle());
						def.setCommandTitle(ATLResources.getString("atl.resources.command.CommandBundle", "NO_COMMAND"));
						changeUpdated = true;
					}
				}
			}
		}

		return changeUpdated;	
	}

	/**
	  * Stores the user commands in the database and resets action references
	  * to commands that do not exist.
	  * 
	  * The post conditions to this method are:
	  * 1. all action references user defined commands
	  * 2. all user commands are stored in the database
	  */
	protected void finish() throws CommandException
	{
		// Commands are stored first because updateActionCommandReference reads them back from the
		// database, not from userCommands.
		storeUserCommands();
		if( updateActionCommandReference() )
		{
			// A reload is requested only when some library record changed.
			ObservableLibrary library = (ObservableLibrary)GenericData.getDataHandler(LibraryServiceConstants.SERVICE_PREFIX);
			library.requestReload();
			library.setTrackingActive( true );

			// report the titles of the missing commands
			if( !titles.isEmpty() )
			{
				Event event = new Event();
				event.setSeverity(EventConstants.LEVEL_ZERO);
				event.setType(EventConstants.KIND_TWO);
				event.setOriginator(ATLResources.getString("atl.resources.event.EventBundle", "S_EVENT_ORIGINATOR_SYSTEM"));
				event.setTitle(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_REFERENCE_ERROR"));
				event.setDescription(buildTitleReference());

				Server.getServiceHandle().handleEvent(event);
			}
		}
	}

	/**
	  * Adds the command defined by the current fields to the list of user commands.
	  * 
	  * The post conditions to this method are:
	  * 1. the command is added to the list unless its title is already used,
	  *    in which case CommandException is thrown
	  */
	protected void buildCommand() throws CommandException
	{
		SimpleCommand		command;
		CommandContext	context;
		Object[]		replaceArgs = {title};
		UserCommand	reader;

		// Titles are compared exactly, case included. On a duplicate the exception is thrown
		// before adding, so the first definition wins.
		for(int a=0; a<userCommands.size(); a++) {
			if(((SimpleCommand)userCommands.elementAt(a)).getTitle().compareTo(title) == 0) {
				if(isConsole())
					Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_DUP_CMDTITLE", replaceArgs));
				else
					Bug.debugCommand("Duplicate command title: " + title);	//$NON-NLS-1$
				throw new CommandException(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_DUP_CMDTITLE", replaceArgs));
			}
		}
		command = new SimpleCommand();
		command.setArguments(arguments);
		command.setDescription(description);
		command.setName(name);
		command.setPath(path);
		command.setTitle(title);
		userCommands.addElement(command);

		// On the console, the new command is checked right away with a context marked as a user
		// command. That makes unknown argument names errors rather than debug output.
		if(isConsole()) {
			context = new CommandContext();
			context.setUserCommand(true);
			reader = new UserCommand(context);
			reader.setSelectedCommand(command);
			reader.validate();
		}
	}

	/**
	  * Helper method to set the default command directory.
	  * Class variable baseDir is initialized to
	  * ServerConfig.getServerInstallDir() + filesep + ServerConfig.getCommandDir() + filesep + 
	  * ServerConfig.getCommandUserDir() + filesep
	  */
	protected void prepare()
	{
		// Each part gets a separator only when it lacks one, e.g. "/srv/", "cmd" and "user/" give
		// "/srv/cmd/user/".
		baseDir = new String();
		baseDir += ServerConfig.getServerInstallDir();
		if(!baseDir.endsWith(File.separator))
			baseDir += File.separator;

		baseDir += ServerConfig.getCommandDir();
		if(!baseDir.endsWith(File.separator))
			baseDir += File.separator;

		baseDir += ServerConfig.getCommandUserDir();
		if(!baseDir.endsWith(File.separator))
			baseDir += File.separator;
	}
		
	/**
	  * Helper method to determine if a title is defined in list of user defined commands.
	  * 
	  * The post to the isCommandTitleIn methods is:
	  * The method will return true if the title is NO_COMMAND or is in the list of user defined
	  * commands and false if it is not.
	  * 
	  * @param	String 		title
	  * @param	titlesList	List of user defined commands.
	  * @return	boolean
	  */
	private boolean isCommandTitleIn(String title, Vector titlesList)
	{
		boolean returnValue = false;

		// NO_COMMAND counts as defined, so references already reset are not reported again.
		if(!title.equals(ATLResources.getString("atl.resources.command.CommandBundle", "NO_COMMAND")))
		{
			if(titlesList != null)
			{
				for(int counter = 0; counter < titlesList.size(); counter ++)
				{
					if(title.equals(((SimpleCommand)titlesList.elementAt(counter)).getTitle()))
					{
						returnValue = true;
						break;
					}
				}
			}
		}
		else
			returnValue = true;

		return returnValue;
	}

	/**
	  * Collects the command definition files.
	  * 
	  * The precondition to this method is:
	  * 1) The directory specified for the user commands exists.
	  * 
	  * The post conditions to this method are:
	  * 1) A list of all the command definition files (files ending in des) is returned.
	  * 
	  * @return	Vector	The names of the definition files
	  */
	protected Vector getFileNames() throws CommandException
	{
		Object	args[] = {getBaseDir()};
		File	commandDir = new File(getBaseDir());

		if(commandDir.exists() && commandDir.isDirectory()) {
			// list returns null on an I/O error, and the loop guard then treats that as an empty
			// directory.
			String[] files = commandDir.list();

			for(int i = 0; files != null && i < files.length; i++) {
				// The match is on the three letters alone, with no dot, so both "a.des" and
				// "nodes" are taken. The names are relative to the base directory.
				if(files[i].endsWith("des"))			//$NON-NLS-1$
					definitionFiles.addElement(files[i]);
			}
		} else {
			if(isConsole())
				Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_NO_USRCMD_DIR", args));
			else
				Bug.debugCommand("User command directory does not exist: " + getBaseDir());	//$NON-NLS-1$
			// The exception is thrown both on the console and off it; only the logging differs.
			throw new CommandException(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_NO_USRCMD_DIR", args));
		}

		return definitionFiles;
	}

	/**
	  * Helper method to build and format the title reference string to be
	  * sent on events generated in regards to a reference failure.
	  * 
	  * @return	String
	  */
	private String buildTitleReference()
	{
		Enumeration 	enumeration;
		Object			nextElement;
		int 				titleIndex = 0;

		String			text = new String();

		// With no titles, the description is the empty string.
		if( !titles.isEmpty()  )
		{
			text = ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_TITLE_REF_INTRO");
			// Hashtable enumeration order is unspecified, so titles can appear in any order. For
			// two titles A and B, the text is the intro, A, the separator, then B.
			for(enumeration = titles.elements(); enumeration.hasMoreElements();)
			{
				if( titleIndex != 0 )
					text += ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_TITLE_LIST_SEP");
				titleIndex++;
				nextElement = enumeration.nextElement();
				text += nextElement;
			}
		}

		return text;
	}

	/**
	  * Helper method to make sure the user defined command referenced by the action
	  * exists in the commands configuration, if not changed action to NO_COMMAND.
	  * 
	  * The post to the updateActionCommandReference method is:
	  * Action referencing commands that are not defined are changed to NO_COMMAND
	  * 
	  * @return	true if any library was changed
	  */
	private boolean updateActionCommandReference()
	{
		Library 	library = new Library();
		Database 	database;

		Vector 			libraries;
		Vector	 		storedCommands = null;
		Vector			devices;
		ScsiDevice 		logicalDevice;
		DriveDevice	physicalDevice;
		boolean 		configurationChanged = false;

		SimpleCommand userCommand = new SimpleCommand();
		int 		libraryCounter = 0;
		int 		componentCounter = 0;

		boolean 		libraryChanged;

		try
		{
			database = Server.getDatabase();
		}
		catch(me badDBAccessEx)
		{
			Bug.debugCommand("Unable to get database handle:" + badDBAccessEx);	//$NON-NLS-1$

			Bug.error(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_NO_DB_HNDL"));
			// Without a database, nothing is checked and no change is reported.
			return configurationChanged;
		}


		try
		{
			// A failed read is treated as having no libraries, so nothing is checked or changed.
			libraries = database.retrieveAll(library.getClass().getName());
		}
		catch(me e)
		{
			// if there are not libraries in the library database, then there is nothing
			// to be validated.  Return and process no futher.
			Bug.debugCommand("No libraries defined so no action update needed");
			return configurationChanged;
		}

		try
		{
			// If this read fails, storedCommands stays null. isCommandTitleIn then treats every
			// reference other than NO_COMMAND as missing, so all of them are reset.
			storedCommands = database.retrieveAll(userCommand.getClass().getName());
		}
		catch(me e)
		{
			Bug.debugCommand("No user commands defined");	//$NON-NLS-1$
		}

		for(libraryCounter = 0; libraryCounter < libraries.size(); libraryCounter++)
		{
			libraryChanged = false;
			library = (Library)libraries.elementAt(libraryCounter);
			// The medium changer and each transport are checked separately against the same stored
			// command list.
			logicalDevice = library.getMediumChanger();
			if(updateCommandRefs(logicalDevice, storedCommands))
				libraryChanged = true;

			devices = library.getTransports();
			for(componentCounter = 0; componentCounter < devices.size(); componentCounter++)
			{
				physicalDevice = (DriveDevice)devices.elementAt(componentCounter);
				if(updateCommandRefs(physicalDevice, storedCommands))
						libraryChanged = true;
			}

			// A changed library is written back once, after its medium changer and all its
			// transports have been checked.
			if(libraryChanged)
			{
				// something has changed in the record so update the database.
				configurationChanged = true;

				try
				{
					// A failed update is only logged. configurationChanged is already true, so
					// finish still asks for a reload.
					database.update(library);
				}
				catch(me e)
				{
					Bug.debugCommand("Failed to update library in updateActionCommandReference:" + e);	//$NON-NLS-1$
					Bug.error(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_FAIL_UPD_ACTN"));
				}
			}
		}
		return configurationChanged;
	}


	/**
	  * Helper method to delete and add the user defined command to the database.
	  */
	protected void storeUserCommands() throws CommandException
	{
		SimpleCommand 	userCommand = new SimpleCommand();
		Vector			storedCommands;
		CommandDescriptor definedCommand;
		Database 		database = null;
		int				primaryKey;
		String			className;

		try
		{
			database = Server.getDatabase();
			// When this read fails, deleting is skipped and the commands are still created.
			storedCommands = database.retrieveAll(userCommand.getClass().getName());

			for(int sCounter = 0; sCounter < storedCommands.size(); sCounter++)
			{
				try
				{
					definedCommand = (SimpleCommand)storedCommands.elementAt(sCounter);
					primaryKey = definedCommand.getId();
					className = definedCommand.getClass().getName();
					database.delete(new KeyRecord(className, primaryKey, ""));	//$NON-NLS-1$
				}
				catch(me badDBAccess)
				{
					Bug.debugCommand("Cannot delete user command:" + badDBAccess);	//$NON-NLS-1$
					// The outer handler does not catch CommandException, so the first failed
					// delete stops the method before any command is created. Deletes done before
					// it stay done.
					throw new CommandException(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CANT_DEL_USRCMD"));
				}
			}
		}
		catch(me e)
		{
			Bug.debugCommand("No user commands defined in db");	//$NON-NLS-1$
		}

		// A failed create stops the loop, and commands created before it stay in the database.
		for(int cmdCounter = 0; cmdCounter < userCommands.size(); cmdCounter++)
		{
			userCommand = (SimpleCommand)userCommands.elementAt(cmdCounter);
			try
			{
				database.create(userCommand);
			}
			catch(me badDBAccessEx)
			{
				Bug.debugCommand("Cannot add user defined command: " + badDBAccessEx);	//$NON-NLS-1$
				throw new CommandException(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CANT_ADD_USRCMD"));
			}
		}
	}
}
