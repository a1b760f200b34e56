package atl.server.service.library;

import atl.util.FieldRecord;

import java.util.Hashtable;

/* This class holds library information to persist on the database.
 */
public class PersistentLibraryData extends FieldRecord
{
  public static final String LINE_SUFFIX = ":\n";
  public static final String SEPARATOR = ":";

  /**
   * Each row gives field name, type and default as text; KEY defaults to "-1", which getKey in
   * LibraryData and ChangerConfiguration reads as -1.
   */
  static final String[][] FIELD_DEFINITIONS =
  {
    { "NAME", "STRING", ""},
    { "LOCATION", "STRING", ""},
    { "SERIAL_NUMBER", "STRING", ""},
    { "CONTACT_ID", "INT", "-1" },
    { "SERIAL_PORT", "STRING", "/dev/ttya" }, // Sun specific!
    { "KEY", "INT", "-1" }
  };

  /**
   * Static and shared by every instance; each constructor passes in the current table and stores
   * what defineFields returns.
   */
  static Hashtable fieldTable;

  public PersistentLibraryData()
  {
    super();
    fieldTable = defineFields( FIELD_DEFINITIONS, fieldTable );
  } // constructor
} // class PersistentLibraryData
