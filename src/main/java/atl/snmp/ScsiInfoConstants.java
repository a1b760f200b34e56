package atl.snmp;

/**
 * 	Implemented by <i>GetScsiInfo</i> primarily for
 * 	the literal field values.
 */

public interface ScsiInfoConstants
{
		//event related token return values
	public final static int DEFAULT_EVENT_CODE = 6;
	/**
	 * These are the codes printed for event values 0, 1 and 2, in that order. DEFAULT_EVENT_CODE
	 * is printed when no known event has set a code.
	 */
	public final static int EVENT_CODE_ONE = 1;
	public final static int EVENT_CODE_TWO = 2;
	public final static int EVENT_CODE_THREE = 3;
		//a space instead of null
	public final static String EMPTY_FIELD = " ";
	/**
	 * EMPTY_FIELD is a single space, not an empty string, so empty fields still take up space
	 * between the colons.
	 */
	public final static String UNSET_VALUE = "-1";
		//changer return values
	public final static int CHANGER_MODE_1 = 1;
	/**
	 * CHANGER_MODE_2 stands for a library changer value of 0, and CHANGER_MODE_1 for any other
	 * value.
	 */
	public final static int CHANGER_MODE_2 = 2;
		//generic error string
	public final static String ERROR_TAG = "ERROR";
		//identifiers for fields
	public final static String LIBRARY_DATA_KEY = "LIBRARY_DATA";
	public final static String NUMBER_LIBRARIES_KEY = "NUMBER_LIBRARIES";
	public final static String TRAP_ENABLE_KEY = "TRAP_ENABLE";
		//Delimits fields
	public final static String FIELD_SEPARATOR = ":";
		//and as a char
	public final static char FIELD_SEPARATOR_CHAR = ':';
		//auto substitution character
	public final static char REPLACEMENT_CHAR = '-';
		//signals to the program to clean the database now
	public final static String INIT_FLAG = "-init";
	
		/**
	 * Trap enable state enumeration.
	 */
	public static final int TRAP_STATE_1 = 1;
	public static final int TRAP_STATE_2 = 2;
		
}
