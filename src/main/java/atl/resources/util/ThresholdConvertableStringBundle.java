/*
 * Turns threshold reference keys into the labels and values shown to a user: a ListResourceBundle
 * whose table pairs each constant of ThresholdConvertableStringKeys with display text. Counter and
 * state keys map to fixed labels, the TIME_ keys map to MessageFormat-style patterns, and the
 * single BOOL_ keys map raw tokens to readable words. Asking for a key that is not in the table
 * fails in the usual ResourceBundle way, with MissingResourceException.
 */
package atl.resources.util;

import java.util.ListResourceBundle;

/**
 * The ThresholdConvertableStringBundle provides display strings for the
 * threshold reference keys.
 */
public class ThresholdConvertableStringBundle
	extends ListResourceBundle 
	implements ThresholdConvertableStringKeys 
{
	/**
	 * Labels do not always echo their key: SECONDS_SYSTEM_POWERED shows as "Time powered on" and
	 * EXTENSION_FORCE_MOVES as "Extension axis moves". TIME_SECS_LONG and TIME_MSECS_LONG pass
	 * their one argument through unchanged, so the caller formats the number. TIME_HHMMSS takes
	 * hours, minutes and seconds in that order; with 1, 5 and 30 MessageFormat gives "1 hrs : 5
	 * min : 30 sec". The BOOL_ rows are keyed by upper-case tokens, so key "YES" yields "Yes" and
	 * key "1" yields "1".
	 */
	static final Object[][] contents =
	{
		{ATTEMPTED_MOVES_FROM_BIN,           "Moves from a bin"},
		{ATTEMPTED_MOVES_TO_BIN,             "Moves to a bin"},
		{ATTEMPTED_MOVES_FROM_DRIVE,         "Moves from a drive"},
		{ATTEMPTED_MOVES_TO_DRIVE,           "Moves to a drive"},
		{ATTEMPTED_MOVES_FROM_LOAD_PORT,     "Moves from a load port"},
		{ATTEMPTED_MOVES_TO_LOAD_PORT,       "Moves to a load port"},
		{ATTEMPTED_MOVES_DRIVE_HANDLE,       "Drive handle moves"},
		{ATTEMPTED_MOVES_ROTARY,             "Rotary moves"},
		{BARCODE_SCAN_RETRIES,               "Barcode scan retries"},
		{CART_SEATED,                        "Cartridge seated"},
		{CAROUSEL_MOVES,                     "Carousel moves"},
		{CAROUSEL_RETRIES,                   "Carousel retries"},
		{DOOR_CLOSED,                        "Door closed"},
		{DRIVE_LOAD_RETRIES,                 "Drive load retries"},
		{DRIVE_HANDLE_RETRIES,               "Drive handle retries"},
		{DRUM_HOME,                          "Drum home"},
		{ERROR,                              "Error"},
		{EXTENSION_CORRECTION_STEPS,         "Extension correction steps"},
		{EXTENSION_FORCE_MOVES,              "Extension axis moves"},
		{EXTENSION_MOVES,                    "Extension moves"},
		{EXTENSION_RETRIES,                  "Extension retries"},
		{GRIPPER_HOME,                       "Gripper home"},
		{GRIPPER_MOVES,                      "Gripper moves"},
		{GRIPPER_RETRIES,                    "Gripper retries"},
		{HORIZONTAL_CORRECTION_STEPS,        "Horizontal correction steps"},
		{HORIZONTAL_MOVES,                   "Horizontal moves"},
		{HORIZONTAL_RETRIES,                 "Horizontal retries"},
		{KEY_LOCK,                           "Key locked"},
		{LOAD_PORT_PICK_RETRIES,             "Load port retries"},
		{OPERATION,                          "Operation"},
		{PARTIAL_GRIP_RETRIES,               "Partial grip retries"},
		{PICK_FROM_DRIVE_RETRIES,            "Pick from drive retries"},
		{PLACE_INTO_DRIVE_RETRIES,           "Place into drive retries"},
		{READ_COMPRESSION_RATIO,             "Read compression ratio"},
		{READ_CORRECTED_ERRORS,              "Read corrected errors"},
		{READ_HARD_ERRORS,                   "Read hard errors"},
		{ROTARY_RETRIES,                     "Rotary retries"},
		{SECONDS_PROCESSING_COMMANDS,        "Time processing commands"},
		{SECONDS_SYSTEM_POWERED,             "Time powered on"},
		{TOTAL_NUMBER_OF_MOVES,              "Total number of moves"},
		{TOTAL_NUMBER_OF_PICK_RETRIES,       "Total number of pick retries"},
		{TOTAL_NUMBER_OF_PUT_RETRIES,        "Total number of put retries"},
		{TOTAL_NUMBER_OF_SCAN_FAILURES,      "Total number of scan failures"},
		{TOTAL_NUMBER_OF_SCAN_RETRIES,       "Total number of scan retries"},
		{TOTAL_NUMBER_OF_SCANS,              "Total number of scans"},
		{TOTAL_REREADS,                      "Total re-reads"},
		{TOTAL_REWRITES,                     "Total re-writes"},
		{VERTICAL_CORRECTION_STEPS,          "Vertical correction steps"},
		{VERTICAL_MOVES,                     "Vertical moves"},
		{VERTICAL_RETRIES,                   "Vertical retries"},
		{WRITE_COMPRESSION_RATIO,            "Write compression ratio"},
		{WRITE_CORRECTED_ERRORS,             "Write corrected errors"},
		{WRITE_HARD_ERRORS,                  "Write hard errors"},
		{TIME_SECS_LONG,                     "{0}"},
		{TIME_MSECS_LONG,                    "{0}"},
		{TIME_HHMMSS,                        "{0} hrs : {1} min : {2} sec"},
		{BOOL_1,                             "1"},
		{BOOL_0,                             "0"},
		{BOOL_YES,                           "Yes"},
		{BOOL_NO,                            "No"},
		{BOOL_TRUE,                          "True"},
		{BOOL_FALSE,                         "False"},
		{BOOL_ON,                            "On"},
		{BOOL_OFF,                           "Off"},
		{BOOL_OPEN,                          "Open"},
		{BOOL_CLOSE,                         "Close"},
	};

	/**
	 * Returns the key/value pairs of this bundle.
	 */
	public Object[][] getContents() 
	{
		// Returns the static table itself; ListResourceBundle copies its pairs into a lookup map
		// the first time a key is requested, so later changes to the array are not seen by a
		// bundle instance that has already loaded.
		return contents;
	}
}
