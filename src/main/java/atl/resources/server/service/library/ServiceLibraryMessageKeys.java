/*
 * Declares the lookup keys shared by the library service bundle and its callers; each constant is
 * implicitly public, static and final, and the bundle implements this interface so its table can
 * name them unqualified. The key's string value, not the constant's name, is what the bundle
 * stores and what lookups compare.
 */
package atl.resources.server.service.library;

/**
 * The ServiceLibraryMessageKeys class provides localized message string keys for
 * the service library package.
 */
public interface ServiceLibraryMessageKeys
{
	// Service notification subject and message strings.
	static final String S_UNKNOWN              = "S_UNKOWN";
	/**
	 * Maps to " - ", a separator for joining a subject to further detail.
	 */
	static final String S_MSG_SEPARATOR        = "S_MSG_SEPARATOR";

	// Service Library notification subject strings.
	static final String S_LIB_CR8_COMPLETE     = "S_LIB_CR8_COMPLETE";
	static final String S_LIB_UPD_COMPLETE     = "S_LIB_UPD_COMPLETE";
	static final String S_LIB_DEL_COMPLETE     = "S_LIB_DEL_COMPLETE";

	/**
	 * These keys map to fixed text without placeholders, several of them fragments meant to be
	 * joined with a device name.
	 */
	static final String S_DUP_DATA_TRNSPRT     = "S_DUP_DATA_TRNSPRT";
	static final String S_DUP_DEV_NAME         = "S_DUP_DEV_NAME";
	static final String S_UNSUP_DEV            = "S_UNSUP_DEV";
	static final String S_DEV_FILE_NO_EXIST    = "S_DEV_FILE_NO_EXIST";
	static final String S_DEV_FILE_IS_DIR      = "S_DEV_FILE_IS_DIR";
	static final String S_FAIL_MODE_SEL        = "S_FAIL_MODE_SEL";
	static final String S_CANT_PARSE_POLL_VAL  = "S_CANT_PARSE_POLL_VAL";

	// Service Library notification message strings.
	static final String M_LIB_NAME             = "M_LIB_NAME";
	static final String M_CANT_CR8_ENTRY       = "M_CANT_CR8_ENTRY";
	static final String M_CANT_DEL_ENTRY       = "M_CANT_DEL_ENTRY";
	static final String M_CANT_UPD_ENTRY       = "M_CANT_UPD_ENTRY";
	static final String M_DEVNAME_EXISTS       = "M_DEVNAME_EXISTS";
	/**
	 * Its pattern takes two arguments: the device name first, then the error detail.
	 */
	static final String M_GET_SCSI_INFO        = "M_GET_SCSI_INFO";
	static final String M_DEVNAMEFILE_NO_EXIST = "M_DEVNAMEFILE_NO_EXIST";
	static final String M_DEVNAMEFILE_IS_DIR   = "M_DEVNAMEFILE_IS_DIR";
	static final String M_DEV_NOT_SUP          = "M_DEV_NOT_SUP";
}
