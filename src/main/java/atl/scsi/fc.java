/*
 * Field record for mode page 0x1d that holds the first address and count of the transport,
 * storage, import/export and data transport elements.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.Hashtable;

public class fc extends FieldRecord {

  // definitions for common character tokens
  public static final String COLON_NEWLINE = ":\n";
  public static final String COLON = ":";

  /**
   * PAGE_CODE is the only field with a non-empty default; every address and count stays empty
   * until a value is set.
   */
  static final String[][] PAGE_DEFINITIONS = {
    { "PAGE_CODE", "HEX", "0x1d" },
    { "PARAMETERS_SAVEABLE", "INT", "" },
    { "FIRST_TRANSPORT_ADDRESS", "INT", "" },
    { "NUM_TRANSPORTS", "INT", "" },
    { "FIRST_STORAGE_ADDRESS", "INT", "" },
    { "NUM_STORAGE", "INT", "" },
    { "FIRST_IMPEXP_ADDRESS", "INT", "" },
    { "NUM_IMPEXP", "INT", "" },
    { "FIRST_DATA_TRANSPORT_ADDRESS", "INT", "" },
    { "NUM_DATA_TRANSPORTS", "INT", "" }
  };

  /**
   * Shared by all instances; each constructor passes it back into defineFields.
   */
  static Hashtable pageTable;

  //
  //
  // Initialization routines
  //
  //

  public fc() {
  	// build the lookup table from the page definitions
  	pageTable = defineFields(PAGE_DEFINITIONS, pageTable);
  }
}
