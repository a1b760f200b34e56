/*
 * Describes a SCSI error message as a field record whose six STRING fields (sense keys, title,
 * description, recovery action, severity, availability) start out with localized fallback texts.
 * Building an instance registers these definitions through defineFields into a table shared by all
 * instances.
 */
package atl.scsi;

import atl.resources.BundleNames;
import atl.resources.event.EventKeys;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.FieldRecord;

import java.util.Hashtable;

public class dc extends FieldRecord implements BundleNames, ScsiMessageKeys, EventKeys {
  public static final String COLON_NEWLINE = ":\n";
  public static final String COLON = ":";

  /**
   * Each row is name, type and default value; the defaults are read from resource bundles once,
   * when the class is initialized, so later locale changes do not alter them. SEVERITY alone comes
   * from the event bundle.
   */
  static final String[][] MESSAGE_DEFAULTS = {
    { "SENSE_KEYS", "STRING", atl.resources.ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_INVALID") },
    { "TITLE", "STRING", atl.resources.ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_UNKNWN_ERROR") },
    { "DESCRIPTION", "STRING", atl.resources.ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_AN_UNKNWN_ERROR") },
    { "RECOVERY_ACTION", "STRING", atl.resources.ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_CHK_CONN_DOOR_TGL_PWR") },
    { "SEVERITY", "STRING", atl.resources.ATLResources.getString("atl.resources.event.EventBundle", "S_SEVERITY_WARNING") },
    { "AVAILABILITY", "STRING", atl.resources.ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_DVC_UNAVAIL_STRING") }
  };

  /**
   * Static, so every instance shares one table, and each constructor passes the current table back
   * to defineFields for rebuilding or reuse.
   */
  static Hashtable messageTable;

  public dc() {
    messageTable = defineFields(MESSAGE_DEFAULTS, messageTable);
  }
}
