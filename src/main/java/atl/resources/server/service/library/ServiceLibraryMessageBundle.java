/*
 * Supplies the English text for library service notifications as a ListResourceBundle, where each
 * row pairs a key constant from ServiceLibraryMessageKeys with its text and getContents hands the
 * table to the standard lookup. Rows keyed by S_ constants hold fixed text or fragments with no
 * placeholders, while rows keyed by M_ constants hold patterns with numbered placeholders such as
 * {0}.
 */
package atl.resources.server.service.library;

import java.util.ListResourceBundle;

/** 
 * The ServiceLibraryMessageBundle class provides a list of localized message strings for
 * library service information.
 */
public class ServiceLibraryMessageBundle extends ListResourceBundle
 implements ServiceLibraryMessageKeys 
{
	/**
	 * Fragments such as " - device name file does not exist" begin with a separator, and
	 * S_DUP_DEV_NAME and S_UNSUP_DEV end with one, so a caller can join them to a device name. Run
	 * through java.text.MessageFormat, a doubled quote prints as one, so M_CANT_CR8_ENTRY with
	 * "lib1" and "busy" gives: Cannot create library 'lib1', for the following reason: busy.
	 */
	static final Object[][] contents =
	{
	    {S_UNKNOWN,           "UNKNOWN"},
	    {S_MSG_SEPARATOR,     " - "},

	    {S_LIB_CR8_COMPLETE,  "New Library Created"},
	    {S_LIB_UPD_COMPLETE,  "Library Updated"},
	    {S_LIB_DEL_COMPLETE,  "Library Deleted"},

	    {S_DUP_DATA_TRNSPRT,  "Data transport names must be unique."},
	    {S_DUP_DEV_NAME,      "Duplicate device name: "},
	    {S_UNSUP_DEV,         "The following devices are not supported : "},
	    {S_DEV_FILE_NO_EXIST, " - device name file does not exist"},
	    {S_DEV_FILE_IS_DIR,   " - device name file is a directory"},
	    {S_FAIL_MODE_SEL,     "Mode select setting failed, try again."},
	    {S_CANT_PARSE_POLL_VAL, "Cannot parse library poll interval value."},

	    {M_LIB_NAME,          "Library Name: {0}"},
	    {M_CANT_CR8_ENTRY,    "Cannot create library ''{0}'', for the following reason: {1}"},
	    {M_CANT_DEL_ENTRY,    "Cannot delete library ''{0}'', it is no longer in the database."},
	    {M_CANT_UPD_ENTRY,    "Cannot update library ''{0}'', it is no longer in the database."},
	    {M_DEVNAME_EXISTS,    "Medium changer device name ''{0}'' already exists in the database."},
	    {M_GET_SCSI_INFO,     "Error getting scsi information for medium changer device ''{0}'' - {1}"},
	    {M_DEVNAMEFILE_NO_EXIST, "Medium changer device name file ''{0}'' does not exist."},
	    {M_DEVNAMEFILE_IS_DIR, "Medium changer device name file ''{0}'' is a directory."},
	    {M_DEV_NOT_SUP,       "Medium changer device ''{0}'' not supported - {1}"},
	};
	/**
	 * Returns the key/value pairs of this bundle.
	 */
	public Object[][] getContents() 
	{
	    // Returns the shared static array itself rather than a copy; ListResourceBundle reads it
	    // when it first builds its lookup table, and a null key or value there raises
	    // NullPointerException.
	    return contents;
	}
}
