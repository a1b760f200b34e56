package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

public class fb extends FieldRecord {

  // definitions for common character tokens
  public static final String COLON_NEWLINE = ":\n";
  public static final String COLON = ":";

  /**
   * Rows are name, type and default; every field defaults to zero, in hex for the codes and int
   * for the value.
   */
  static final String[][] PARAMETER_DEFINITIONS = {
    { "PAGE_CODE", "HEX", "0x00" },
    { "PARAMETER_CODE", "HEX", "0x00" },
    { "PARAMETER_VALUE", "INT", "0" }
  };

  /**
   * Static and shared by all instances; each constructor passes it back into defineFields.
   */
  static Hashtable parameterTable;

  //
  //
  // Initialization routines
  //
  //

  public fb() {
  	// build the lookup table from the parameter definitions
  	parameterTable = defineFields(PARAMETER_DEFINITIONS, parameterTable);
  }
}
