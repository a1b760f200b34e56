package atl.resources.server.service.serial;

/**
 * The ServiceSerialMessageKeys class provides localized message string keys for
 * the service serial package.
 */
public interface ServiceSerialMessageKeys
{
	// Service Serial notification subject strings.
	static final String S_NO_FRMWR_DIR      = "S_NO_FRMWR_DIR";
	/**
	 * Subject keys carry no arguments, while the M_ keys below each expect a library name as {0}.
	 */
	static final String S_FRMWR_SEC_EXC     = "S_FRMWR_SEC_EXC";
	static final String S_NO_LIB_IN_DB      = "S_NO_LIB_IN_DB";

	// Service Serial notification message strings.
	static final String M_BAD_LIB_DATA      = "M_BAD_LIB_DATA";
	static final String M_NO_SER_MODELDEF   = "M_NO_SER_MODELDEF";
	static final String M_NO_SER_PORT       = "M_NO_SER_PORT";
}
