/*
 * Defines the key strings that ThresholdConvertableStringBundle maps to display text and that
 * callers pass when asking for a label. The constants are implicitly public, static and final, and
 * the bundle implements this interface to use them unqualified. Lookups compare the string value,
 * so two constants given the same value would share one bundle entry.
 */
package atl.resources.util;

/**
 * The ThresholdConvertableStringKeys provides reference strings that will
 * be used by the threshold reference bundle.
 */
public interface ThresholdConvertableStringKeys 
{
	/**
	 * The ATTEMPTED_MOVES_ keys map to labels that drop the word "attempted", for example "Moves
	 * from a bin".
	 */
	static final String ATTEMPTED_MOVES_FROM_BIN        = "ATTEMPTED_MOVES_FROM_BIN";
	static final String ATTEMPTED_MOVES_TO_BIN          = "ATTEMPTED_MOVES_TO_BIN";
	static final String ATTEMPTED_MOVES_FROM_DRIVE      = "ATTEMPTED_MOVES_FROM_DRIVE";
	static final String ATTEMPTED_MOVES_TO_DRIVE        = "ATTEMPTED_MOVES_TO_DRIVE";
	static final String ATTEMPTED_MOVES_FROM_LOAD_PORT  = "ATTEMPTED_MOVES_FROM_LOAD_PORT";
	static final String ATTEMPTED_MOVES_TO_LOAD_PORT    = "ATTEMPTED_MOVES_TO_LOAD_PORT";
	static final String ATTEMPTED_MOVES_DRIVE_HANDLE    = "ATTEMPTED_MOVES_DRIVE_HANDLE";
	static final String ATTEMPTED_MOVES_ROTARY          = "ATTEMPTED_MOVES_ROTARY";
	/**
	 * The order of these constants has no effect on lookup, since ListResourceBundle finds entries
	 * by key, not by position.
	 */
	static final String BARCODE_SCAN_RETRIES            = "BARCODE_SCAN_RETRIES";
	/**
	 * Maps to a label naming a condition, "Cartridge seated", rather than a count.
	 */
	static final String CART_SEATED                     = "CART_SEATED";
	static final String CAROUSEL_MOVES                  = "CAROUSEL_MOVES";
	static final String CAROUSEL_RETRIES                = "CAROUSEL_RETRIES";
	static final String DOOR_CLOSED                     = "DOOR_CLOSED";
	static final String DRIVE_LOAD_RETRIES              = "DRIVE_LOAD_RETRIES";
	static final String DRIVE_HANDLE_RETRIES            = "DRIVE_HANDLE_RETRIES";
	static final String DRUM_HOME                       = "DRUM_HOME";
	/**
	 * Its value is the plain word ERROR; because lookups match the string, any other key given
	 * that value would collide with this entry.
	 */
	static final String ERROR                           = "ERROR";
	/**
	 * The three CORRECTION_STEPS keys, for extension, horizontal and vertical, map to labels of
	 * the form axis followed by "correction steps".
	 */
	static final String EXTENSION_CORRECTION_STEPS      = "EXTENSION_CORRECTION_STEPS";
	static final String EXTENSION_FORCE_MOVES           = "EXTENSION_FORCE_MOVES";
	static final String EXTENSION_MOVES                 = "EXTENSION_MOVES";
	static final String EXTENSION_RETRIES               = "EXTENSION_RETRIES";
	static final String GRIPPER_HOME                    = "GRIPPER_HOME";
	static final String GRIPPER_MOVES                   = "GRIPPER_MOVES";
	static final String GRIPPER_RETRIES                 = "GRIPPER_RETRIES";
	static final String HORIZONTAL_CORRECTION_STEPS     = "HORIZONTAL_CORRECTION_STEPS";
	static final String HORIZONTAL_MOVES                = "HORIZONTAL_MOVES";
	static final String HORIZONTAL_RETRIES              = "HORIZONTAL_RETRIES";
	static final String KEY_LOCK                        = "KEY_LOCK";
	/**
	 * Maps to the shorter label "Load port retries", without the word pick.
	 */
	static final String LOAD_PORT_PICK_RETRIES          = "LOAD_PORT_PICK_RETRIES";
	static final String OPERATION                       = "OPERATION";
	static final String PARTIAL_GRIP_RETRIES            = "PARTIAL_GRIP_RETRIES";
	static final String PICK_FROM_DRIVE_RETRIES         = "PICK_FROM_DRIVE_RETRIES";
	static final String PLACE_INTO_DRIVE_RETRIES        = "PLACE_INTO_DRIVE_RETRIES";
	/**
	 * The READ_ and WRITE_ keys come in matching pairs for compression ratio, corrected errors and
	 * hard errors.
	 */
	static final String READ_COMPRESSION_RATIO          = "READ_COMPRESSION_RATIO";
	static final String READ_CORRECTED_ERRORS           = "READ_CORRECTED_ERRORS";
	static final String READ_HARD_ERRORS                = "READ_HARD_ERRORS";
	static final String ROTARY_RETRIES                  = "ROTARY_RETRIES";
	/**
	 * Both SECONDS_ keys map to labels beginning with "Time", so the shown label does not name the
	 * unit.
	 */
	static final String SECONDS_PROCESSING_COMMANDS     = "SECONDS_PROCESSING_COMMANDS";
	static final String SECONDS_SYSTEM_POWERED          = "SECONDS_SYSTEM_POWERED";
	static final String TOTAL_NUMBER_OF_MOVES           = "TOTAL_NUMBER_OF_MOVES";
	static final String TOTAL_NUMBER_OF_PICK_RETRIES    = "TOTAL_NUMBER_OF_PICK_RETRIES";
	static final String TOTAL_NUMBER_OF_PUT_RETRIES     = "TOTAL_NUMBER_OF_PUT_RETRIES";
	static final String TOTAL_NUMBER_OF_SCAN_FAILURES   = "TOTAL_NUMBER_OF_SCAN_FAILURES";
	static final String TOTAL_NUMBER_OF_SCAN_RETRIES    = "TOTAL_NUMBER_OF_SCAN_RETRIES";
	static final String TOTAL_NUMBER_OF_SCANS           = "TOTAL_NUMBER_OF_SCANS";
	static final String TOTAL_REREADS                   = "TOTAL_REREADS";
	static final String TOTAL_REWRITES                  = "TOTAL_REWRITES";
	static final String VERTICAL_CORRECTION_STEPS       = "VERTICAL_CORRECTION_STEPS";
	static final String VERTICAL_MOVES                  = "VERTICAL_MOVES";
	static final String VERTICAL_RETRIES                = "VERTICAL_RETRIES";
	static final String WRITE_COMPRESSION_RATIO         = "WRITE_COMPRESSION_RATIO";
	static final String WRITE_CORRECTED_ERRORS          = "WRITE_CORRECTED_ERRORS";
	static final String WRITE_HARD_ERRORS               = "WRITE_HARD_ERRORS";
	/**
	 * The three TIME_ keys map to patterns, not fixed labels: the two LONG ones pass a single
	 * argument through, while TIME_HHMMSS takes hours, minutes and seconds as arguments 0 to 2.
	 */
	static final String TIME_SECS_LONG                  = "TIME_SECS_LONG";
	static final String TIME_MSECS_LONG                 = "TIME_MSECS_LONG";
	static final String TIME_HHMMSS                     = "TIME_HHMMSS";
	static final String BOOL_1_0                        = "BOOL_1_0";
	static final String BOOL_YES_NO                     = "BOOL_YES_NO";
	static final String BOOL_TRUE_FALSE                 = "BOOL_TRUE_FALSE";
	static final String BOOL_ON_OFF                     = "BOOL_ON_OFF";
	static final String BOOL_OPEN_CLOSE                 = "BOOL_OPEN_CLOSE";
	/**
	 * From here each key value is the raw token itself in upper case, so a value read as "1",
	 * "YES", "ON" and so on can serve directly as the key; the bundle maps "OFF" to "Off" and "0"
	 * to "0".
	 */
	static final String BOOL_1                          = "1";
	static final String BOOL_0                          = "0";
	static final String BOOL_YES                        = "YES";
	static final String BOOL_NO                         = "NO";
	static final String BOOL_TRUE                       = "TRUE";
	static final String BOOL_FALSE                      = "FALSE";
	static final String BOOL_ON                         = "ON";
	static final String BOOL_OFF                        = "OFF";
	static final String BOOL_OPEN                       = "OPEN";
	static final String BOOL_CLOSE                      = "CLOSE";
}
