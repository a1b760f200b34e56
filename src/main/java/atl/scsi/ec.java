package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

public class ec extends FieldRecord {

  // definitions for common character tokens
  public static final String COLON_NEWLINE = ":\n";
  public static final String COLON = ":";

  /**
   * Each row is field name, value type and default; only PAGE_CODE has a default, 0x20, which
   * applyDefaults sends with -p 0x20.
   */
  static final String[][] PAGE_DEFINITIONS = {
    { "PAGE_CODE", "HEX", "0x20" },
    { "PARAMETERS_SAVEABLE", "INT", "" },
    { "PAGE_LENGTH", "HEX", "" },
    { "AUTO_CLEAN", "INT", "" },
		{ "DRIVE_LOAD_RETRY", "INT", "" },
    { "EXABYTE_EMULATION", "INT", "" }
  };

  /**
   * The table is static and shared, rebuilt from the definitions by each constructor.
   */
  static Hashtable pageTable;

  //
  //
  // Initialization routines
  //
  //

  public ec() {
  	// build the lookup table from the page definitions
  	pageTable = defineFields(PAGE_DEFINITIONS, pageTable);
  }
}
