/*
 * Declares the key strings shared by the SNMP message bundle and its callers; each value matches
 * its constant's name.
 */
package atl.resources.snmp;

/**
 * The SnmpMessageKeys provides resource string keys for the SNMP application.
 */
public interface SnmpMessageKeys 
{
	static final String S_ERROR_PERM1             = "S_ERROR_PERM1";
	static final String S_ERROR_PERM2             = "S_ERROR_PERM2";
        
        static final String S_ERROR_NO_LIBRARIES      = "S_ERROR_NO_LIBRARIES";

	/**
	 * From here down the M_ keys map to patterns taking exactly one argument, while the S_ keys
	 * above map to fixed text.
	 */
	static final String M_ERROR_LIB_CREATE        = "M_ERROR_LIB_CREATE";
	/**
	 * Its pattern is "ERROR:" followed by the lone argument, so the caller supplies the whole
	 * detail.
	 */
	static final String M_ERROR_DEVICE_NAME       = "M_ERROR_DEVICE_NAME";

	static final String M_ERROR_TRAP_NUM          = "M_ERROR_TRAP_NUM";
	static final String M_ERROR_TRAP_ENABLE       = "M_ERROR_TRAP_ENABLE";
	static final String M_ERROR_NO_CONFIG         = "M_ERROR_NO_CONFIG";
	static final String M_ERROR_CONFIG_PARSE      = "M_ERROR_CONFIG_PARSE";
	static final String M_ERROR_DB_OPEN           = "M_ERROR_DB_OPEN";
	static final String M_ERROR_CONFIG_WRITE      = "M_ERROR_CONFIG_WRITE";
	static final String M_ERROR_UNKNOWN_EVENT     = "M_ERROR_UNKNOWN_EVENT";
	static final String M_ERROR_NO_MEDCHANGER     = "M_ERROR_NO_MEDCHANGER";
}
