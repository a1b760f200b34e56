package atl.resources.server.service.serial;

import java.util.ListResourceBundle;

/**
 * The ServiceSerialMessageBundle class provides a list of localized message strings for
 * serial service information.
 */
public class ServiceSerialMessageBundle extends ListResourceBundle
 implements ServiceSerialMessageKeys 
{
	/**
	 * Only the M_ entries hold MessageFormat arguments; ''{0}'' prints the library name inside
	 * single quotes.
	 */
	static final Object[][] contents =
	{
		{S_NO_FRMWR_DIR, "Server firmware directory does not exist."},
		{S_FRMWR_SEC_EXC, "Security exception accessing firmware directory."},

		{S_NO_LIB_IN_DB, "Cannot service library, it no longer exists in the database."},

		{M_BAD_LIB_DATA, "The database entry for library ''{0}'' is corrupted. Please re-create library"},
		{M_NO_SER_MODELDEF, "Serial model definition not available for library ''{0}''"},
		{M_NO_SER_PORT, "Serial port not specified for library ''{0}''"},

	};
	/**
	 * Returns the key/value pairs of this bundle.
	 */
	public Object[][] getContents()
	{
	    // The same static array is returned on every call.
	    return contents;
	}
}
