/*
 * Holds the English error text for the SNMP application as a ListResourceBundle keyed by the
 * constants in SnmpMessageKeys; every value in its table begins with "ERROR:".
 */
package atl.resources.snmp;

import java.util.ListResourceBundle;

/**
 * The SnmpMessageBundle class provides SNMP resource strings for errors and
 * messages for snmp application.
 */
public class SnmpMessageBundle extends ListResourceBundle implements SnmpMessageKeys 
{
	/**
	 * S_ERROR_PERM1 and S_ERROR_PERM2 read as two lines of one message. Each M_ pattern takes one
	 * argument; run through MessageFormat, M_ERROR_TRAP_NUM with 42 gives: ERROR:Invalid trap
	 * number (42) - trap definition skipped.
	 */
	static final Object[][] contents =
	{
		{S_ERROR_PERM1,			"ERROR:The database permissions are not correct."},
		{S_ERROR_PERM2,			"ERROR:Please make sure that the permissions are set to read-write."},
                
                {S_ERROR_NO_LIBRARIES, "ERROR:No libraries being monitored"},


		{M_ERROR_LIB_CREATE,		"ERROR:Unable to create library in db ''{0}''"},
		{M_ERROR_DEVICE_NAME,		"ERROR:{0}"},

		{M_ERROR_TRAP_NUM,		"ERROR:Invalid trap number ({0}) - trap definition skipped"},
		{M_ERROR_TRAP_ENABLE,		"ERROR:Invalid trap enable value ({0}) - disabling trap"},
		{M_ERROR_NO_CONFIG,		"ERROR:Could not find configuration file - {0}"},
		{M_ERROR_CONFIG_PARSE,		"ERROR:IO exception parsing configuration file - {0}"},
		{M_ERROR_DB_OPEN,		"ERROR:Unable to open database - {0}"},
		{M_ERROR_CONFIG_WRITE,		"ERROR:IOException writing to config file - {0}"},
		{M_ERROR_UNKNOWN_EVENT,		"ERROR:Unknown event severity - {0}"},
		{M_ERROR_NO_MEDCHANGER,		"ERROR:No medium changer for library - {0}"},
	};
	/**
	 * Returns the key/value pairs of this bundle.
	 */
	public Object[][] getContents() 
	{
	    // Returns the static table itself rather than a copy.
	    return contents;
	}
}
