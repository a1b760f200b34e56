package atl.snmp;

import atl.db.Database;
import atl.db.me;
import atl.db.KeyRecord;
import atl.db.StoredObject;
import atl.event.Event;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.snmp.SnmpMessageKeys;
import atl.scsi.hd;
import atl.scsi.ScsiDevice;
import atl.server.service.library.Library;
import atl.server.service.library.LibraryData;
import atl.util.e;
import atl.util.SlotTable;
import atl.util.FieldRecord;
import atl.util.ServerConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The class <code>GetScsiInfo</code> acquires information about available 
 * libraries and their devices and prints that information onto the command line 
 * for subsequent parsing for use by the SNMP agent.
 * <p>
 * Takes one optional argument:
 * "-init" This flag signals the program to delete any previous library
 * records from the database and record the configured devices
 * into the database again before they are written to stdout.
 * <p>
 * The device names are read from a device list file, one name per line.
 * The library configuration file holds lines beginning with LIBRARY_DATA
 * or TRAP_ENABLE followed by fields delimited by colons:
 * <p><code>
 * "LIBRARY_DATA:&lt;Device_Name&gt;:&lt;First_Value&gt;:&lt;Second_Value&gt;:"
 * "TRAP_ENABLE:&lt;Trap_Number&gt;:&lt;Enable_State&gt;:"
 * </code>
 * <p>
 * A line is written to stdout for each library event (or one per library
 * without events), preceded in init mode by the trap enables and the
 * number of libraries.
 * <p>
 * None of the field string values may contain colons (:) otherwise they will
 * cause the SNMP agent to parse the packet incorrectly, so colons are
 * replaced by dashes.
 */
public class GetScsiInfo implements ScsiInfoConstants, SnmpMessageKeys, BundleNames {
		//hold onto devices
	Vector devices;

		//holds onto trapEnables
	Vector trapEnables;

		//create a Database Object
		//and keep it around
	static Database database = null;

	static boolean initMode = false;

		//Holds onto libraries
	Vector libraries;
	
/**
 * GetScsiInfo constructor.
 */
public GetScsiInfo()
{
	super();
	
	initFields();
}
/**
 * Method initFields.
 */
private void initFields()
{
		//hold onto devices
	devices = null;
	trapEnables = null;
}
/** 
 * Begins the process of reading device data files to construct the libraries vector
 * @param argv the command line argument array.
 */

public static void main(String[] argv)
{
	// This call is made before any option parsing or database access.
	e.Y();
		//get the options on the command line
	if (argv.length > 0 &&
		argv[0].equals(INIT_FLAG))
	{
			//init flag to clean out
			//and reinit from the cfg files
		initMode = true;
	}
		
		
		//Declare the new object
	GetScsiInfo lbi = new GetScsiInfo();
		//check the database access and
		//stop if no permissions
	if (lbi.checkDatabaseAccess() == false)
	{
		System.out.println(ATLResources.getString("atl.resources.snmp.SnmpMessageBundle", 
			"S_ERROR_PERM1"));
		System.out.println(ATLResources.getString("atl.resources.snmp.SnmpMessageBundle", 
			"S_ERROR_PERM2"));
		return;
	}
		//read the device, library and trap configuration
	lbi.readConfigFiles();
		//proceed if devices have been found
	if (lbi.devices != null)
	{
			//write the config file
		lbi.writeConfigFile();
			//load libraries while adding or clearing as flagged
		lbi.loadLibraries();
			//refresh the loaded libraries
	 	lbi.refreshLibraries();
			//print to stdout
		lbi.printLibraries();
	}
}
/**
 * Iterates through the <i>devices</i> and adds them to the database.
 * @return false if the database could not be opened
 */

private boolean addDevices()
{
	// The library l is not used here. Each device gets its own Library built from its name.
	Library l = new Library();
	Database db = null;
	
	boolean returnVal = false;
	
	db = getDatabase();
	
		//get the database pointer
	if (db != null)
	{
			//check the device vector exists
		if (devices != null)
		{
				//go through the devices and add them to the database
			for (int i = 0; i < devices.size(); i++)
			{
				DeviceConfig d = (DeviceConfig)devices.elementAt(i);
					//get the name of this device
				String deviceName = d.getName();
					//need a new library per device name
				Library newL = new Library(deviceName, (Vector)null);
					//set the default cartridge type
				newL.setOwnerName(ServerConfig.getServerInstallDir());
					//check that the device name is a valid library
				if (newL.checkReady() == true)
				{
						//set the first config value
					newL.setName(d.getFirstValue());
						//set the second config value
					newL.setLocation(d.getSecondValue());
					try 
					{
						// If one record fails to store, a message is printed and the loop goes on
						// to the next device.
						db.create(newL);	
					}
					catch (me e)
					{
						String errString = null;
						Object[] messageArguments = new Object[1];
						messageArguments[0] = newL.getName();
							//get the error message
						errString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
								"M_ERROR_LIB_CREATE", messageArguments);
						System.out.println(errString);
					}
				}
				else
				{
					String errString = null;
					String messageString = null;
					Object[] messageArguments = new Object[1];
					
						//check the file named by the device
					File devFile = new File(deviceName);
						//it doesn't exist
					if (devFile.exists() == false)
					{
						messageString = "Device Name File '" + deviceName + 
							"' does not exist";
					}
						//it's a directory
					else if (devFile.isDirectory() == true)
					{
						messageString = "Device Name File '" + deviceName + 
							"' is a directory";
					}
					else
					{
							//just plain not supported
						messageString = "Device " + deviceName + " not supported";
							//get the associated exception string
						messageString = messageString + " - " + newL.getMediumChanger().getStatusMessage();
					}
					messageArguments[0] = messageString;
						//get the error message
					errString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
							"M_ERROR_DEVICE_NAME", messageArguments);
						//print it
					System.out.println(errString);
				}
			}
		}
		// The result is true whenever the database is open, even if some devices failed or there
		// were no devices.
		returnVal = true;
	}
	return returnVal;
}
/**
 * Checks the database access for library records and, if it is
 * granted, releases the database again.
 */

private boolean checkDatabaseAccess()
{
	Database db = null;
	boolean returnVal = false;
	
	db = getDatabase();
	
	if (db != null)
	{
		Library l = new Library();
		
		// Access is tested with prepareClassDirectory on an empty Library. The database is only released through close
		// when access was granted.
		returnVal = db.prepareClassDirectory(l);
		
		if (returnVal == true)
		{
			db.close();
		}
	}
	return returnVal;
}
/**
 * Iterates through the persisted library records and clears them out.
 */

private boolean clearLibraryRecords()
{
	Vector typeVector = null;
	Library l = new Library();
	Database db = null;
	
	boolean returnVal = false;

	db = getDatabase();
		//get the database pointer
	if (db != null)
	{
			//catch any problems here
		try
		{
				//get all the library records
			typeVector = db.retrieveAll(l.getClass().getName());
				//for each record delete it
			for (int i = 0; i < typeVector.size(); i++)
			{
				StoredObject databaseFile = (Library)typeVector.elementAt(i);
				int fileType = databaseFile.getIndex();
				String className = databaseFile.getClass().getName();
					//delete it
				db.delete(new KeyRecord(className, fileType, ""));
			}
		}
		catch (me e)
		{
				// A database error while clearing still returns true, so init mode goes on to add
				// the devices.
				returnVal = true;
		}
		returnVal = true;		
	}
	return returnVal;
}
/**
 * Iterates through the <i>devices</i> vector to find the specified
 * device name and then returns that entry.
 */

private DeviceConfig findDevice(String deviceName)
{
	DeviceConfig returnVal = null;
	DeviceConfig d = null;
		
	// The name is trimmed before it is compared. Stored names are already trimmed, so this lookup
	// matches them exactly.
	deviceName = deviceName.trim();
		//proceed if devices have been setup
	if ( devices != null)
	{
			//Go through and see if the name exists
		for (int i = 0; i < devices.size(); i++)
		{
			d = (DeviceConfig)devices.elementAt(i);
				//compare this name with the
				//requested one
			if ((d.getName()).equals(deviceName))
			{
				returnVal = d;
				break;
			}
			else
			{
				d = null;
			}
		}
	}
	return returnVal;
}
/**
 * Reads the device list file to build the <i>devices</i> vector and
 * then the library configuration file for the device values and
 * the trap enables.
 * <br>
 * This knows nothing about the libraries - only the filenames
 * which identify them for the <i>loadLibraries</i> function
 * which conducts most of the work.
 */

private void readConfigFiles()
{
	BufferedReader input = null;
	String devLine = new String();
	DeviceConfig d = null;
	
	String deviceFile = new String();
	String eventFile = new String();
	
		//Create the full path name for these two files
	
	deviceFile = ServerConfig.getSnmpEtcDir() + File.separator;
	deviceFile = deviceFile + ServerConfig.getDeviceConfigFile();
	
	eventFile = ServerConfig.getSnmpEtcDir() + File.separator;
	eventFile = eventFile + ServerConfig.getPersistentConfigFile();
		//open the device list file
		//for reading
	try
	{
		input = new BufferedReader(new FileReader(deviceFile));
	
			//read each line of the device list file
		while ((devLine = input.readLine()) != null)
		{
			
			// Blank lines are skipped. A # only marks a comment in the first column, so an
			// indented # line is taken as a device name.
			if (devLine.trim().compareTo("") != 0)
			{
					//if the first character is a #
					//do nothing
				if (devLine.charAt(0) != '#')
				{
						//but if the name in this line
						//does not exist in the devices vector only
						//then set a new d
					if (findDevice(devLine.trim()) == null)
					{
	    					//assume a new d entry
						d = new DeviceConfig();
							//point the name to the devLine
							//and trim it of white space
						d.setName(devLine.trim());
					
							//create the devices vector
							//if it doesn't exist yet
						if (devices == null)
						{
								//make room for the devices
							devices = new Vector();
						}
	    					//add the d
						devices.addElement(d);
					}
				}
			}
		}
	}
	catch (FileNotFoundException fnf)
	{
		String messageString = null;
		Object[] messageArguments = new Object[1];	
			//not a problem - settle for what you can get
		messageArguments[0] = deviceFile;
		messageString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
				"M_ERROR_NO_CONFIG", messageArguments);
			//print it
		System.out.println(messageString);
	}
	catch (IOException ioe)
	{
		String messageString = null;
		Object[] messageArguments = new Object[1];	
			//not a problem - settle for what you can get
		messageArguments[0] = deviceFile;
		messageString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
				"M_ERROR_CONFIG_PARSE", messageArguments);
			//print it
		System.out.println(messageString);
	}
		//open the library configuration file
	try
	{
			//but only if some devices exist through
			//the device list file
		if ( devices != null && devices.size() > 0)
		{
			StringTokenizer configTokens = null;
				//get a different kind of valid file handler
			input = new BufferedReader(new FileReader(eventFile));
				//read each line of the eventFile
			while ((devLine = input.readLine()) != null)
			{
				String dataToken = null;
				
				if (devLine.trim().compareTo("") != 0)
				{
						//if the first character is a #
						//do nothing
					if (devLine.charAt(0) != '#')
					{
							//get the data keyword
						configTokens = new StringTokenizer(devLine, FIELD_SEPARATOR);
						if (configTokens.hasMoreTokens() == true)
						{
								//get the key
							dataToken = configTokens.nextToken();
								//check for LIBRARY_DATA
							if (dataToken.compareTo(LIBRARY_DATA_KEY) == 0)
							{
									//find this device
								if (configTokens.hasMoreTokens() == true)
								{
										//get the device name key
									dataToken = configTokens.nextToken();
										//find the device
									d = findDevice(dataToken);
									if (d != null)
									{
											//read the first value			
										if (configTokens.hasMoreTokens() == true)
										{
											dataToken = configTokens.nextToken();
												//set in the first value
											d.setFirstValue(dataToken);
										}
											//read the second value			
										if (configTokens.hasMoreTokens() == true)
										{
											dataToken = configTokens.nextToken();
												//set in the second value
											d.setSecondValue(dataToken);
										}
										// The DeviceConfig found is already the object held in the
										// vector, so putting it back at its own position changes
										// nothing.
										replaceDevice(d);
									}
								}
							}
							else if (dataToken.compareTo(TRAP_ENABLE_KEY) == 0)
							{
								TrapEnable t = null;
								if (configTokens.hasMoreTokens() == true)
								{
										//get the trap number key
									dataToken = configTokens.nextToken();
										//create the trap
									try
									{
										// If the trap number cannot be parsed, the whole line is
										// dropped. If the enable state cannot be parsed, it stays
										// at the default TRAP_STATE_2.
										int trapNumber = Integer.parseInt(dataToken);
										t = new TrapEnable();
										t.setTrapNumber(trapNumber);
									}
									catch (NumberFormatException nfe)
									{
										String messageString = null;
										Object[] messageArguments = new Object[1];
										
										messageArguments[0] = dataToken;
											//get the error message
										messageString = ATLResources.getMessage(
											"atl.resources.snmp.SnmpMessageBundle", "M_ERROR_TRAP_NUM",
											messageArguments);
											//print it
										System.out.println(messageString);
									}
										//read the enable state			
									if (t != null && configTokens.hasMoreTokens() == true)
									{
										dataToken = configTokens.nextToken();
										try
										{
											int enableState = Integer.parseInt(dataToken);
											t.setEnableState(enableState);
										}
										catch (NumberFormatException nfe)
										{
											String messageString = null;
											Object[] messageArguments = new Object[1];
											
											messageArguments[0] = dataToken;
												//get the error message
											messageString = ATLResources.getMessage(
												"atl.resources.snmp.SnmpMessageBundle", "M_ERROR_TRAP_ENABLE",
												messageArguments);
												//print it
											System.out.println(messageString);
										}
									}
								}
									//if there's a trap
								if (t != null)
								{
										//if there are no trap enables
									if (trapEnables == null)
									{
										trapEnables = new Vector();
									}
										//add this trap enable to the vector
									trapEnables.addElement(t);
								}
							}
						}
					}
				}
			}
		}
		else
		{
			String messageString = null;

				//get the error message
			messageString = ATLResources.getString("atl.resources.snmp.SnmpMessageBundle", 
				"S_ERROR_NO_LIBRARIES");
				//print it
			System.out.println(messageString);
		}
	}
	catch (FileNotFoundException fnf)
	{
		String messageString = null;
		Object[] messageArguments = new Object[1];
		
			//not a problem - settle for what you can get
		messageArguments[0] = eventFile;
			//get the error message
		messageString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
			"M_ERROR_NO_CONFIG", messageArguments);
			//print it
		System.out.println(messageString);
	}
	catch (IOException ioe)
	{
		String messageString = null;
		Object[] messageArguments = new Object[1];
		
			//not a problem - settle for what you can get
		messageArguments[0] = eventFile;
			//get the error message
		messageString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
			"M_ERROR_CONFIG_PARSE", messageArguments);
			//print it
		System.out.println(messageString);
	}
}
/**
 * In init mode clears the library records and adds the devices
 * to the database again, then fetches the libraries.
 */

private Vector loadLibraries()
{
	boolean checkerDatabase = false;
	
	// Outside init mode the database is not changed, and libraries are only fetched.
	if (initMode == true)
	{
			//start from scratch with the configured devices
		checkerDatabase = clearLibraryRecords();
		// Devices are added only if clearing returned true, which happens whenever the database
		// could be opened.
		if (checkerDatabase == true)
		{
			checkerDatabase = addDevices();
		}
	}
	else
	{
		checkerDatabase = true;
	}
		//if we can read the information
	if (checkerDatabase == true)
	{
			//fetch the library information
		libraries = fetchLibraries();
	}
	else
	{
			//if we have a database problem, don't
			//return anything
		libraries = null;
	}
	return libraries;
}
/**
 * Acquires library information including information about
 * the devices pertaining to it.
 * @return a vector of libraries
 */

private synchronized Vector fetchLibraries()
{
	Vector typeVector = null;
	Library l = new Library();
	Database db = null;

	db = getDatabase();
	
		//get the database pointer
	if (db != null)
	{
			//catch any problems here
		try
		{
				//get all the library records
			typeVector = db.retrieveAll(l.getClass().getName());
				//for each record process it
			if (typeVector != null )
			{
				if (devices != null)
				{
					// Each stored library gets the configured values of the device whose name
					// equals its changer's getName(). A library with no matching device keeps its stored
					// values.
					for (int i = 0; i < typeVector.size(); i++)
					{
							//get the library
						l = (Library)typeVector.elementAt(i);
							//find the configured values
							//for this library
						for (int j = 0; j < devices.size(); j++)
						{
								//get this device
							DeviceConfig d = (DeviceConfig)devices.elementAt(j);
							if (l.getMediumChanger() != null &&
								d.getName ().equals(l.getMediumChanger().getName()))
							{
									//set the first value
								l.setName(d.getFirstValue());
									//set the second value
								l.setLocation(d.getSecondValue());
								break;
							}
						}
					}
					// If devices is null, the records are returned without their values being
					// applied.
					return typeVector;
				}
			}
		}
		catch (me e)
		{
			// On a database error the result is null, so nothing at all is printed.
			return null;
		}
	}
	return typeVector;
}
/**
 * Acquires the database pointer and returns it.
 * @return the <i>Database</i> object, or null if it could not be opened
 */

private static Database getDatabase()
{
	// The database is opened once, lazily, and shared by every method. If opening fails, the field
	// is reset to null so the next call tries again.
	if (database == null)
	{
		database = new Database();
		try
		{
			database.open(ServerConfig.getDbDir());
		}
		catch (me se)
		{
			String errString = null;
			Object[] messageArguments = new Object[1];
			
			messageArguments[0] = ServerConfig.getDbDir();
			errString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
					"M_ERROR_DB_OPEN", messageArguments);
			System.out.println(errString);
			database = null;
		}
	}
	return database;
}
/**
 * Updates the original device in the devices vector with
 * the new one. It finds the original device based on its
 * name and finds it vector element number, then replaces
 * that element with it.
 */

private void replaceDevice(DeviceConfig device)
{
	DeviceConfig d = null;
		
		//proceed if devices have been setup
	if ( devices != null)
	{
			//Go through and see if the name exists
		for (int i = 0; i < devices.size(); i++)
		{
			d = (DeviceConfig)devices.elementAt(i);
				//compare this name with the one on the
				//specified device
			if ((d.getName()).equals(device.getName()))
			{
					//Substitute the device into
					//the devices vector
				devices.setElementAt(device, i);
				break;
			}
		}
	}
}
/**
 * Writes out the device values and trap enables to the
 * library configuration file.
 */

private void writeConfigFile()
{
	BufferedWriter output = null;
	DeviceConfig d = null;
	String lbiFile = new String();
	String filePath = null;
	File evtFile = null;

	String messageString = null;
	Object[] messageArguments = new Object[1];

		//Create the full path name for the file
	lbiFile = ServerConfig.getSnmpEtcDir() + File.separator;
	lbiFile = lbiFile + ServerConfig.getPersistentConfigFile();
	filePath = lbiFile;

	try
	{
		evtFile = new File(filePath);
			//construct the file I/O to write
		output = new BufferedWriter(new FileWriter(evtFile));
		if (devices != null)
		{
			for (int i = 0; i < devices.size(); i++)
			{
				d = (DeviceConfig)devices.elementAt(i);
				// Each line is written in the same key:name:first:second: layout that
				// readConfigFiles parses. Values are written as they are, with no colons replaced.
				output.write(LIBRARY_DATA_KEY + FIELD_SEPARATOR +
					d.getName() + FIELD_SEPARATOR +
					d.getFirstValue() + FIELD_SEPARATOR +
					d.getSecondValue() + FIELD_SEPARATOR);
				output.newLine(); 
			}
		}
		if (trapEnables != null)
		{
			TrapEnable t = null;
			for (int i = 0; i < trapEnables.size(); i++)
			{
				t = (TrapEnable)trapEnables.elementAt(i);
				output.write(TRAP_ENABLE_KEY + FIELD_SEPARATOR +
					t.getTrapNumber() + FIELD_SEPARATOR +
					t.getEnableState() + FIELD_SEPARATOR);
				output.newLine(); 
			}
		}
			//flush and close it
		output.flush();
		output.close();
	}
	catch (IOException ioe)
	{
			//get the error message
		messageArguments[0] = filePath;
		messageString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
				"M_ERROR_CONFIG_WRITE", messageArguments);
			//print it
		System.out.println(messageString);
	}
}
/**
 * Goes through the library list printing the library information to
 * stdout.
 */

private void printLibraries()
{
	Library l = null;
	ScsiDevice d = null;
	String messageString = null;

	String deviceName = EMPTY_FIELD;
	String libraryName = EMPTY_FIELD;
	String libraryDescription = EMPTY_FIELD;
	String vendorString = EMPTY_FIELD;
	String productIDString = EMPTY_FIELD;
	String productRevisionString = EMPTY_FIELD;
	// These values are declared once outside the library loop and reset for each library.
	int changerMode = CHANGER_MODE_1;
	String nextEventString = EMPTY_FIELD;
	int defaultEventCode = DEFAULT_EVENT_CODE;
	String lbiedString = EMPTY_FIELD;
	String inUseString = EMPTY_FIELD;
	String servicedString = EMPTY_FIELD;
	
		//if we're actually refreshing the database
	if (initMode == true)
	{
			//print out any enabled trap information
		if (trapEnables != null)
		{
			TrapEnable t = null;
			for (int i = 0; i < trapEnables.size(); i++)
			{
				t = (TrapEnable)trapEnables.elementAt(i);
				messageString =  TRAP_ENABLE_KEY + FIELD_SEPARATOR +
					String.valueOf(t.getTrapNumber()) + FIELD_SEPARATOR +
					String.valueOf(t.getEnableState()) + FIELD_SEPARATOR;
				System.out.println(messageString);
			}
		}	
			//print out the number of libraries and then proceed with the library data
		if (libraries != null)
		{
			// This is the count of library records, but a library with several events prints
			// several lines, and a library with no changer prints an error instead.
			messageString = NUMBER_LIBRARIES_KEY + FIELD_SEPARATOR +
				String.valueOf(libraries.size()) + FIELD_SEPARATOR;
			System.out.println(messageString);
		}
	}
		//proceed if libraries have been found
	if (libraries != null)
	{
			//get each library and print out its attributes
		for (int i = 0; i < libraries.size(); i++)
		{
			l = (Library)libraries.elementAt(i);
			vendorString = productIDString = productRevisionString = nextEventString = EMPTY_FIELD;
			servicedString = lbiedString = inUseString = EMPTY_FIELD;
			defaultEventCode = DEFAULT_EVENT_CODE;
				//get the associated medium changer
			d = l.getMediumChanger();
				//make sure it's valid
			if (d != null)
			{
					//get the device name
				deviceName = d.getName();
				deviceName = deviceName.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
				if (deviceName.equals(""))
				{
					deviceName = EMPTY_FIELD;
				}
					//get the library name
				libraryName = l.getName();
				libraryName = libraryName.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
				if (libraryName.equals(""))
				{
					libraryName = EMPTY_FIELD;
				}
					//get the library's description	
				libraryDescription = l.getLocation();
 				libraryDescription = libraryDescription.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
				if (libraryDescription.equals(""))
				{
					libraryDescription = EMPTY_FIELD;
				}
					//get some of the inquiry fields
				LibraryData med = l.getLibraryData();
				if (med != null)
				{
					SlotTable medChanger = med.getMediumChangerData();
					if (medChanger != null)
					{
						FieldRecord inquiryData = null;
						// Calling getData with argument 1 gives the object that is read through the
						// VENDOR, PRODUCT_ID and PRODUCT_REVISION keys.
						inquiryData = (hd)medChanger.getData(1);
						if (inquiryData != null)
						{
							vendorString = inquiryData.getField("VENDOR");
							vendorString = vendorString.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
							if (vendorString.equals(""))
							{
								vendorString = EMPTY_FIELD;
							}
							productIDString = inquiryData.getField("PRODUCT_ID");
							productIDString = productIDString.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);
							if (productIDString.equals(""))
							{
								productIDString = EMPTY_FIELD;
							}
							productRevisionString = inquiryData.getField("PRODUCT_REVISION");
							productRevisionString = productRevisionString.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);
							if (productRevisionString.equals(""))
							{
								productRevisionString = EMPTY_FIELD;
							}
						}
					}
				}
					//translate the changer mode
				changerMode = l.readSlot();
				if (changerMode == 0)
				{
					changerMode = CHANGER_MODE_2;
				}
				else
				{
					changerMode = CHANGER_MODE_1;
				}
					// build a line for each event
					// of the medium changer
				Vector events = d.getEvents();
					//if some events have been found
				if (events != null && events.size() > 0)
				{
					Event event = null;
						//go through the events
					for (int k = 0; k < events.size(); k++)
					{
						event = (Event)events.elementAt(k);
							//translate the event code
						int data = event.getSeverity();
						// Only the values 0, 1 and 2 map to event codes. Any other value prints an
						// error, and the line is still printed with the previous code, which is
						// DEFAULT_EVENT_CODE (6) for the first event.
						if (data == 0)
						{
							defaultEventCode = EVENT_CODE_ONE;
						}
						else if (data == 1)
						{
							defaultEventCode = EVENT_CODE_TWO;
						}
						else if (data == 2)
						{
							defaultEventCode = EVENT_CODE_THREE;
						}
						else
						{
							String errString = null;
							Object[] messageArguments = new Object[1];
							messageArguments[0] = Integer.toString(data);
								//get the error message
							errString = ATLResources.getMessage(
								"atl.resources.snmp.SnmpMessageBundle", "M_ERROR_UNKNOWN_EVENT", 
								messageArguments);
								//print it
							System.out.println(errString);
						}
						lbiedString = d.getAsc();
						lbiedString = lbiedString.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
						if (lbiedString.equals(""))
						{
							lbiedString = EMPTY_FIELD;
						}
						inUseString = d.getAscq();
						inUseString = inUseString.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
						if (inUseString.equals(""))
						{
							inUseString = EMPTY_FIELD;
						}
						servicedString = d.getSenseKey();
						servicedString = servicedString.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
						if (servicedString.equals(""))
						{
							servicedString = EMPTY_FIELD;
						}
						String firstLetter = event.getTypeSpecificData();
						firstLetter = firstLetter.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
						if (firstLetter.equals(""))
						{
							firstLetter = EMPTY_FIELD;
						}
						String secondLetter = event.getTitle();
						secondLetter = secondLetter.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
						if (secondLetter.equals(""))
						{
							secondLetter = EMPTY_FIELD;
						}
						String thirdLetter = event.getOriginator();
						thirdLetter = thirdLetter.replace(FIELD_SEPARATOR_CHAR, REPLACEMENT_CHAR);	
						if (thirdLetter.equals(""))
						{
							thirdLetter = EMPTY_FIELD;
						}
						// The three event strings are joined in reverse order with single spaces.
						// For example, "A", "B" and "C" become "C B A".
						nextEventString = thirdLetter + " " +
							secondLetter + " " + firstLetter;
							// Print out this LibraryData structure		
						messageString = LIBRARY_DATA_KEY + FIELD_SEPARATOR +
							deviceName + FIELD_SEPARATOR + 
							libraryName + FIELD_SEPARATOR + libraryDescription + 
							FIELD_SEPARATOR + 
							vendorString + FIELD_SEPARATOR + 
							productIDString + FIELD_SEPARATOR + 
							productRevisionString + FIELD_SEPARATOR + changerMode + 
							FIELD_SEPARATOR + defaultEventCode + FIELD_SEPARATOR + 
							nextEventString + FIELD_SEPARATOR +
							servicedString + FIELD_SEPARATOR +
							lbiedString + FIELD_SEPARATOR +
							inUseString + FIELD_SEPARATOR;
						System.out.println(messageString);
					}
				}
				else
				{
					messageString = LIBRARY_DATA_KEY + FIELD_SEPARATOR +
						deviceName + FIELD_SEPARATOR + 
						libraryName + FIELD_SEPARATOR + libraryDescription + 
						FIELD_SEPARATOR + 
						vendorString + FIELD_SEPARATOR + 
						productIDString + FIELD_SEPARATOR + 
						productRevisionString + FIELD_SEPARATOR + changerMode + 
						FIELD_SEPARATOR + defaultEventCode + FIELD_SEPARATOR + 
						nextEventString + FIELD_SEPARATOR +
						servicedString + FIELD_SEPARATOR +
						lbiedString + FIELD_SEPARATOR +
						inUseString + FIELD_SEPARATOR;
					System.out.println(messageString);
				}
			}
			else
			{
				String errString = null;
				Object[] messageArguments = new Object[1];
					//build the message
				messageArguments[0] = l.getName();
					//get the error message
				errString = ATLResources.getMessage("atl.resources.snmp.SnmpMessageBundle", 
					"M_ERROR_NO_MEDCHANGER", messageArguments);
					//print it
				System.out.println(errString);
			}
		}
	}
}
/**
 * Refreshes each library in the library list.
 */

private void refreshLibraries()
{
	Library currentLibrary = null;
	
	if (libraries != null)
	{
		for (int i = 0; i < libraries.size(); i++)
		{
			currentLibrary = (Library)libraries.elementAt(i);
				//set the default cartridge type
			currentLibrary.setOwnerName(ServerConfig.getServerInstallDir());
				//update the state of currentLibrary
			currentLibrary.updateRecord(); 
				//assign the library to the current position
			libraries.setElementAt(currentLibrary, i);
		}
	}
}
}
