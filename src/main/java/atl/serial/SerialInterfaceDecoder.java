package atl.serial;

import atl.util.Bug;
import atl.util.BinaryLock;
import atl.util.ServerConfig;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * An instance of this class manages the file that contains the definitions for all
 * library names and their respective command sets.
 * usage: Each time the library is encountered, and the library name is known, we can map out
 * all of the command definitions for that library. This is faster than reading out of the file
 * each time. If there is a table for that library model, it is returned, otherwise the model
 * table is initialized and stored for future use.
 */
public class SerialInterfaceDecoder implements SerialCommandNames
{
	public static final String DEVICE_DEF_SERIAL_KEY = "DEVICE_DEF_SERIAL";
	public static final String END_DEFINITION_KEY = "END_SERIAL_INTERFACE_DEFINITION";

	public static final String NOT_SUPPORTED_VALUE = "NOT_SUPPORTED";

	public static final String TRUE_VALUE = "TRUE";
	public static final String FALSE_VALUE = "FALSE";

	public static final String KEY_VALUE_SEPARATOR = "=";
	public static final String COMMENT_PREFIX = "#";

	public static final String COMMAND_PREFIX = "COMMAND_";
	public static final String COMMAND_DELIMITER_KEY = "COMMAND_DELIMITER";
	public static final String COMMAND_MENU_START_KEY = "COMMAND_CLIENT_MENU_START";
	public static final String COMMAND_MENU_STOP_KEY = "COMMAND_CLIENT_MENU_STOP";

	public static final String RESPONSE_PREFIX = "RESPONSE_";
	public static final String RESPONSE_DELIMITER_KEY = "RESPONSE_DELIMITER";
	public static final String RESPONSE_FIELD_DELIMITER_KEY = "RESPONSE_FIELD_DELIMITER";
	public static final String RESPONSE_GOOD_KEY = "RESPONSE_KEYWORD_GOOD";
	public static final String RESPONSE_ERROR_KEY = "RESPONSE_KEYWORD_ERROR";
	public static final String RESPONSE_ONLINE_KEY = "RESPONSE_KEYWORD_ONLINE";
	public static final String RESPONSE_OFFLINE_KEY = "RESPONSE_KEYWORD_OFFLINE";
	public static final String RESPONSE_ECHO_KEY = "RESPONSE_ECHO_TO_CONSOLE";

	public static final String PARAM_PREFIX = "PARAM_";
	public static final String PARAM_TIMEOUT_ONLINE_KEY = "PARAM_TIMEOUT_ONLINE";
	public static final String ONLINE_TIMEOUT_DEFAULT = "15000";
	public static final String PARAM_TIMEOUT_OFFLINE_KEY = "PARAM_TIMEOUT_OFFLINE";
	public static final String OFFLINE_TIMEOUT_DEFAULT = "15000";
	public static final String PARAM_TIMEOUT_SELFTEST_KEY = "PARAM_TIMEOUT_SELFTEST";
	public static final String SELFTEST_TIMEOUT_DEFAULT = "45000";
	public static final String PARAM_TIMEOUT_DOWNLOAD_KEY = "PARAM_TIMEOUT_DOWNLOAD";
	public static final String DOWNLOAD_TIMEOUT_DEFAULT = "1200000";
	public static final String PARAM_TIMEOUT_STATUS_KEY = "PARAM_TIMEOUT_STATUS";
	public static final String STATUS_TIMEOUT_DEFAULT = "10000";
	public static final String PARAM_TIMEOUT_INQUIRY_KEY = "PARAM_TIMEOUT_INQUIRY";
	public static final String INQUIRY_TIMEOUT_DEFAULT = "10000";
	public static final String PARAM_TIMEOUT_ABORT_KEY = "PARAM_TIMEOUT_ABORT";
	public static final String ABORT_TIMEOUT_DEFAULT = "5000";
	public static final String PARAM_TIMEOUT_LIB_LOCK_WAIT_KEY = "PARAM_TIMEOUT_LIB_LOCK_WAIT";
	public static final String LIB_LOCK_WAIT_TIMEOUT_DEFAULT = "30000";
	public static final String PARAM_COMMAND_BIT_RATE_KEY = "PARAM_COMMAND_BIT_RATE";
	public static final String COMMAND_BIT_RATE_DEFAULT = "9600";
	public static final String PARAM_DOWNLOAD_BIT_RATE_KEY = "PARAM_DOWNLOAD_BIT_RATE";
	public static final String DOWNLOAD_BIT_RATE_DEFAULT = "19200";
	public static final String PARAM_DATA_BITS_KEY = "PARAM_DATA_BITS";
	public static final String DATA_BITS_DEFAULT = "8";
	public static final String PARAM_STOP_BITS_KEY = "PARAM_STOP_BITS";
	public static final String STOP_BITS_DEFAULT = "1";
	public static final String PARAM_HANDSHAKE_KEY = "PARAM_HANDSHAKE";
	public static final String HANDSHAKE_DEFAULT = "NONE";
	public static final String PARAM_PARITY_KEY = "PARAM_PARITY";
	public static final String PARITY_DEFAULT = "NONE";

	private static SerialInterfaceDecoder instance = null;
	private static BinaryLock lock = new BinaryLock();
	private Hashtable modelTables = new Hashtable();

	private SerialInterfaceDecoder() { }

	/** Call to get the one instance of the class existing in this JAVA VM.*/
	public static SerialInterfaceDecoder getInstance()
	{
		// The loop retries when the wait on the lock is interrupted, so this never returns null.
		while(instance == null)
		{
			try
			{
				lock.acquire();
				// This is checked again under the lock, so two racing callers still create only
				// one instance.
				if(instance == null) instance = new SerialInterfaceDecoder();
				lock.release();
			} catch(InterruptedException e) { }
		}
		return instance;
	}

	/** Returns a text listing of every loaded model table and its entries. */
	public String describe()
	{
		String retVal = new String();

		// This has no effect on the current object; it only makes sure the singleton exists.
		getInstance();
		Enumeration models = modelTables.keys();
		while(models.hasMoreElements())
		{
			String key = (String)models.nextElement();
			Hashtable modelTable = (Hashtable)modelTables.get(key);
			retVal = retVal + "\n";
			retVal = retVal + DEVICE_DEF_SERIAL_KEY + " " + KEY_VALUE_SEPARATOR + " " + key + "\n";
			Enumeration entries = modelTable.keys();
			while(entries.hasMoreElements())
			{
				String param = (String)entries.nextElement();
				String value = (String)modelTable.get(param);
				retVal = retVal + param + " " + KEY_VALUE_SEPARATOR + " " + value + "\n";
			}
		}
		return retVal;
	}

	/** Returns the hashtable of the parameter values stored in the "/etc/" directory for the model type passed in. */
	public Hashtable getModelTable(String libName)
	{
		Bug.debugSerial("Entering SerialInterfaceDecoder.getModelTable");
		String entry;

		FileInputStream fins = null;
		BufferedReader bufStream = null;
		Hashtable retVal = null;

		// A cache hit returns the same Hashtable object every time, so a caller that changes it
		// changes what all later callers see. Names not found in the file are never cached, so
		// each call rereads the whole file and returns null.
		retVal = (Hashtable)modelTables.get(libName);
		if(retVal != null) return retVal;

		try {
			fins = new FileInputStream(ServerConfig.getServerInstallDir()+"/etc/"+ServerConfig.getSerialInterfaceDefinitionFile());
			bufStream = new BufferedReader(new InputStreamReader(fins));
			StringTokenizer st = null;
			entry = null;
			String param = null;
			String value = null;
			while( (entry=readEntry(bufStream))!=null )
			{
				// The header must end in libName as a whole word, so libName "ATL" does not match
				// a header line ending in "XATL". Each matching block builds a fresh table and
				// replaces the cached one, so the last matching block in the file wins.
				if(entry.startsWith(DEVICE_DEF_SERIAL_KEY) && entry.endsWith(libName)
					&& " \t:=".indexOf(entry.charAt(entry.length() - libName.length() - 1)) >= 0)
				{
					retVal = new Hashtable();
					addDefaults(retVal);
					// The table is cached before its entries are parsed. If reading fails partway,
					// the partly filled table stays cached and later calls return it.
					modelTables.put(libName, retVal);
					while( (entry=readEntry(bufStream))!=null )
					{
						if(entry.startsWith(COMMAND_PREFIX) || entry.startsWith(RESPONSE_PREFIX) || entry.startsWith(PARAM_PREFIX))
						{
							// a line without a value after the separator is not stored
							st = new StringTokenizer(entry, KEY_VALUE_SEPARATOR);
							if(st.hasMoreTokens()) param = st.nextToken().trim();
							value = st.hasMoreTokens() ? st.nextToken().trim() : null;
							if(value != null) retVal.put(param, value);
						}
						else
						{
							// The end marker must fill the whole line exactly; trailing spaces
							// make it an invalid entry instead. Without the marker, parsing runs
							// on through later headers' lines into this table.
							if(entry.equals(END_DEFINITION_KEY))
							{
								break;
							}
							else
							{
								Bug.debugSerial("Invalid entry \""+entry+"\" in file \""+ServerConfig.getSerialInterfaceDefinitionFile()+"\", disregarding");
							}
						}
					}
				}
			}
			bufStream.close();
			fins.close();
		}
		catch(IOException e) { Bug.debugSerial("There has been an exception reading the "+ServerConfig.getSerialInterfaceDefinitionFile()+" file "+e); }
		return retVal;
	}

	/**
	 * Returns a list of String values that represent commands which can be passed to the "send command" operation
	 * in the client menu application.
	 */
	public Vector getCommandList(String libName)
	{
		Bug.debugSerial("Entering SerialInterfaceDecoder.getCommandList");
		String entry;

		FileInputStream fins = null;
		BufferedReader bufStream = null;
		Vector retVal = null;

		// This returns null when the model is unknown. Past this point the result is never null;
		// it is empty when the model has no client menu section.
		if(getModelTable(libName) == null) return retVal;
		try {
			fins = new FileInputStream(ServerConfig.getServerInstallDir()+"/etc/"+ServerConfig.getSerialInterfaceDefinitionFile());
			bufStream = new BufferedReader(new InputStreamReader(fins));
			StringTokenizer st = null;
			entry = null;
			String param = null;
			retVal = new Vector();
			while( (entry=readEntry(bufStream))!=null )
			{
				if(entry.startsWith(DEVICE_DEF_SERIAL_KEY) && entry.endsWith(libName)
					&& " \t:=".indexOf(entry.charAt(entry.length() - libName.length() - 1)) >= 0)
				{
					while( (entry=readEntry(bufStream))!=null )
					{
						if(entry.equals(COMMAND_MENU_START_KEY))
						{
							while((entry=readEntry(bufStream))!=null )
							{
								// The menu ends at the stop key or at the first line not starting
								// with "COMMAND_". Scanning then continues to the end marker, so a
								// second menu section in the same block is appended too.
								if(entry.startsWith(COMMAND_PREFIX) && !entry.equals(COMMAND_MENU_STOP_KEY))
								{
									st = new StringTokenizer(entry, KEY_VALUE_SEPARATOR);
									// Only the key part is kept. A value after "=" is ignored, so
									// a bare "COMMAND_X" line is listed as well.
									if(st.hasMoreTokens()) param = st.nextToken().trim();
									retVal.addElement(param);
								}
								else
								{
									break;
								}
							}
						}
						else if(entry.equals(END_DEFINITION_KEY))
						{
							break;
						}

					}
				}
			}
			bufStream.close();
			fins.close();
		}
		catch(IOException e) { Bug.debugSerial("There has been an exception reading the "+ServerConfig.getSerialInterfaceDefinitionFile()+" file "+e); }
		if(retVal != null) retVal.trimToSize();
		return retVal;
	}

	/** Simple method to default some objects right away. */
	private void addDefaults(Hashtable ht)
	{
		ht.put(COMMAND_DELIMITER_KEY, NOT_SUPPORTED_VALUE);
		ht.put("COMMAND_LIBRARY_ONLINE", NOT_SUPPORTED_VALUE);
		ht.put("COMMAND_LIBRARY_OFFLINE", NOT_SUPPORTED_VALUE);
		ht.put("COMMAND_LIBRARY_STATUS", NOT_SUPPORTED_VALUE);
		ht.put("COMMAND_ACTUATOR_SELFTEST", NOT_SUPPORTED_VALUE);
		ht.put("COMMAND_FIRMWARE_DOWNLOAD", NOT_SUPPORTED_VALUE);
		ht.put("COMMAND_LIBRARY_INQUIRY", NOT_SUPPORTED_VALUE);
		ht.put("COMMAND_SERIAL_ABORT", NOT_SUPPORTED_VALUE);
		ht.put(RESPONSE_DELIMITER_KEY, NOT_SUPPORTED_VALUE);
		ht.put(RESPONSE_FIELD_DELIMITER_KEY, NOT_SUPPORTED_VALUE);
		ht.put(RESPONSE_GOOD_KEY, NOT_SUPPORTED_VALUE);
		ht.put(RESPONSE_ERROR_KEY, NOT_SUPPORTED_VALUE);
		ht.put(RESPONSE_ONLINE_KEY, NOT_SUPPORTED_VALUE);
		ht.put(RESPONSE_OFFLINE_KEY, NOT_SUPPORTED_VALUE);
		// The echo flag defaults to FALSE rather than NOT_SUPPORTED, so callers can test it
		// against TRUE_VALUE.
		ht.put(RESPONSE_ECHO_KEY, FALSE_VALUE);
		ht.put(PARAM_TIMEOUT_ONLINE_KEY, ONLINE_TIMEOUT_DEFAULT);
		ht.put(PARAM_TIMEOUT_OFFLINE_KEY, OFFLINE_TIMEOUT_DEFAULT);
		ht.put(PARAM_TIMEOUT_SELFTEST_KEY, SELFTEST_TIMEOUT_DEFAULT);
		ht.put(PARAM_TIMEOUT_DOWNLOAD_KEY, DOWNLOAD_TIMEOUT_DEFAULT);
		ht.put(PARAM_TIMEOUT_STATUS_KEY, STATUS_TIMEOUT_DEFAULT);
		ht.put(PARAM_TIMEOUT_INQUIRY_KEY, INQUIRY_TIMEOUT_DEFAULT);
		ht.put(PARAM_TIMEOUT_ABORT_KEY, ABORT_TIMEOUT_DEFAULT);
		ht.put(PARAM_TIMEOUT_LIB_LOCK_WAIT_KEY, LIB_LOCK_WAIT_TIMEOUT_DEFAULT);
		ht.put(PARAM_COMMAND_BIT_RATE_KEY, COMMAND_BIT_RATE_DEFAULT);
		ht.put(PARAM_DOWNLOAD_BIT_RATE_KEY, DOWNLOAD_BIT_RATE_DEFAULT);
		ht.put(PARAM_DATA_BITS_KEY, DATA_BITS_DEFAULT);
		ht.put(PARAM_STOP_BITS_KEY, STOP_BITS_DEFAULT);
		ht.put(PARAM_HANDSHAKE_KEY, HANDSHAKE_DEFAULT);
		ht.put(PARAM_PARITY_KEY, PARITY_DEFAULT);
	}

	/** Reads the next line that is neither a comment nor blank, or null at end of file. */
	private String readEntry(BufferedReader bufStream) throws IOException
	{
		String entry = null;
		while( ((entry=bufStream.readLine()) != null) && (entry.startsWith(COMMENT_PREFIX) || entry.trim().equals("")));
		return entry;
	}

	/** Returns the String value which corresponds to the library type and parameter entry */
	public String getValue(String libName, String entryName)
	{
		getInstance();
		String retVal = null;
		String tmpStr;
		Hashtable modelTable = getModelTable(libName);
		if(modelTable != null)
		{
			tmpStr = (String)modelTable.get(entryName);
			// A missing entry yields null, the same as an unknown model. Callers cannot tell the
			// two cases apart.
			if(tmpStr != null) retVal = tmpStr;
		}
		return retVal;
	}

	/**
	 * Obtains all of the models defined in the file, creates Hashtables containing
	 * the command and parameter values for each, and adds them into the list of models defined
	 * in the hashtable.
	 */
	public void loadAllModels()
	{
		String entry;

		FileInputStream fins = null;
		BufferedReader bufStream = null;

		try {
			fins = new FileInputStream(ServerConfig.getServerInstallDir()+"/etc/"+ServerConfig.getSerialInterfaceDefinitionFile());
			bufStream = new BufferedReader(new InputStreamReader(fins));
			StringTokenizer st = null;
			entry = null;
			while( (entry=readEntry(bufStream))!=null )
			{
				if(entry.startsWith(DEVICE_DEF_SERIAL_KEY))
				{
					st = new StringTokenizer(entry, KEY_VALUE_SEPARATOR);
					// skip the key, the model name follows it
					if(st.hasMoreTokens()) st.nextToken().trim();
					// Models already cached are returned without rereading. Each new model rereads
					// the whole file, so n models cost about n+1 full reads.
					if(st.hasMoreTokens()) getModelTable(st.nextToken().trim());
				}
			}
			bufStream.close();
			fins.close();
		}
		catch(IOException e) { Bug.debugSerial("There has been an exception reading the "+ServerConfig.getSerialInterfaceDefinitionFile()+" file "+e); }
	}

	public static void main(String args[])
	{
		getInstance().loadAllModels();
		String tempString = getInstance().describe();
		System.err.println(tempString);
		// The model name is fixed here. If no header ends with "ATL", the command list is null and
		// the loop prints nothing.
		String libModel = "ATL";
		System.err.println("User defined serial commands for library \""+libModel+"\":");
		Vector cmds = getInstance().getCommandList(libModel);
		for(int i=0;cmds!=null&&i<cmds.size();i++)
		{
			System.err.println(cmds.elementAt(i));
		}
	}
}
