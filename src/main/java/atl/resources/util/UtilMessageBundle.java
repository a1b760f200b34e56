/*
 * Supplies English text for the util package's email and command-execution messages as a
 * ListResourceBundle keyed by the constants in UtilMessageKeys.
 */
package atl.resources.util;

import java.util.ListResourceBundle;

/**
 * The UtilMessageBundle class provides localized message strings for
 * the util package.
 */
public class UtilMessageBundle extends ListResourceBundle implements UtilMessageKeys
{
	/**
	 * S_CHARSET holds a character set name, not display text. S_CMD_NOT_FOUND begins with ": " and
	 * ends with a newline, so it reads as a suffix after a command name. With MessageFormat,
	 * M_EXEC_ERROR_EXC given "run" and "timeout" yields "run: Exec error: timeout".
	 */
	static final Object[][] contents =
	{
		{S_CHARSET,             "iso-8859-1"},

		{S_EMAIL_SEND_FAILED,   "Attempt to send email failed"},
		{S_NO_DATA,             "No Data"},
		{S_CMD_NOT_FOUND,       ": Command not found.\n"},
		{S_SPEC_PATHNAME,       "Did you specify the full pathname?"},
		{S_LINE_SEPARATOR,      "===================================================================="},

		{M_EMAIL_SEND_FAILED,   "Attempt to send email to ''{0}'' - Message text ''{1}''."},
		{M_EXEC_CMD,            "Executing cmd ''{0}''."},
		{M_EXEC_ARGV,           "Executing argv ''{0}''."},
		{M_OUTPUT,              "Output: {0}"},
		{M_EXEC_ERROR_EXC,      "{0}: Exec error: {1}"},
		{M_ERROR_DO_EXEC,       "Error doing exec({0}): {1}"},
		{M_ERROR_EXEC,          "ERROR: executing ''{0}''."},
		{M_WRTBYTES_ERROR_EXC,  "{0}: writeBytes error: {1}"},
	};

	/**
	 * Returns the static table itself rather than a copy.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
