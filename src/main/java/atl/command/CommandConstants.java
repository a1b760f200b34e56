/*
 * Symbolic constants shared by the command package; AbstractCommand implements this interface, so
 * its state field starts at STATE_UNSET, and reset() sets it back there.
 */
package atl.command;

import atl.util.ServerConfig;

/**
*	This interface defines the symbolic constants used throughout 
*	the ATL framework's command package.
*/

public interface CommandConstants {

	/**
	 * Interface fields are implicitly public, static and final; STATE_UNSET is what reset()
	 * assigns, kept separate from STATE_NONE.
	 */
	int STATE_UNSET								= -2;
	int STATE_NONE								= -1;
	int STATE_ZERO								= 0;
	int STATE_ONE								= 1;
	int STATE_TWO								= 2;
	int STATE_THREE								= 3;
	int STATE_FOUR								= 4;
	int STATE_FIVE								= 5;

	/**
	 * Not a compile-time constant, so it is read from ServerConfig once, when this interface is
	 * first initialized, and stays fixed afterwards.
	 */
	String	SERVICE_ID							= ServerConfig.getCommandClassname();
	String	SERVICE_CLASS_NAME					= "command.CommandService";	
		
	String	REFRESH_COMMAND						= "refresh";
	String	START_MONITOR						= "startMonitor";
	String	STOP_MONITOR						= "stopMonitor";
	
	/**
	 * Each of these key strings equals its own constant name.
	 */
	String	CONTACT_EMAIL						= "CONTACT_EMAIL";
	String	CONTACT_FAX							= "CONTACT_FAX";
	String	CONTACT_NAME						= "CONTACT_NAME";
	String	CONTACT_PAGE						= "CONTACT_PAGE";
	String	CONTACT_PHONE						= "CONTACT_PHONE";
	String	DEVICE_NAME							= "DEVICE_NAME";
	String	EVENT_DESCRIPTION					= "EVENT_DESCRIPTION";
	String	EVENT_ORIGINATOR					= "EVENT_ORIGINATOR";
	String	EVENT_RECOVERY_MESSAGE				= "EVENT_RECOVERY_MESSAGE";
	String	EVENT_SEVERITY						= "EVENT_SEVERITY";
	String	EVENT_TIMESTAMP						= "EVENT_TIMESTAMP";
	String	EVENT_TITLE							= "EVENT_TITLE";
	String	EVENT_TYPESPECIFICDATA				= "EVENT_TYPESPECIFICDATA";
	String	HOST_NAME							= "HOST_NAME";
	String	LIBRARY_NAME						= "LIBRARY_NAME";
	String	LIBRARY_LOCATION					= "LIBRARY_LOCATION";
	String	LIBRARY_AVAILABILITY				= "LIBRARY_AVAILABILITY";
	String	PARAMETER_NAME						= "PARAMETER_NAME";
	String	PARAMETER_VALUE						= "PARAMETER_VALUE";
	String	THRESHOLD_VALUE						= "THRESHOLD_VALUE";
	
}
