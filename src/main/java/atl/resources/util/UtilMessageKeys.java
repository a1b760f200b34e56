/*
 * Declares the key strings for the util message bundle; each value matches its constant's name,
 * and the bundle stores and matches that string.
 */
package atl.resources.util;

/**
 * The UtilMessageKeys class provides localized message strings keys for
 * the util package.
 */
public interface UtilMessageKeys
{
	/**
	 * The S_ keys map to fixed strings with no placeholders.
	 */
	static final String S_CHARSET             = "S_CHARSET";

	static final String S_EMAIL_SEND_FAILED   = "S_EMAIL_SEND_FAILED";
	static final String S_NO_DATA             = "S_NO_DATA";
	static final String S_CMD_NOT_FOUND       = "S_CMD_NOT_FOUND";
	static final String S_SPEC_PATHNAME       = "S_SPEC_PATHNAME";
	static final String S_LINE_SEPARATOR      = "S_LINE_SEPARATOR";

	/**
	 * The M_ keys map to patterns with one or two numbered placeholders.
	 */
	static final String M_EMAIL_SEND_FAILED   = "M_EMAIL_SEND_FAILED";
	static final String M_EXEC_CMD            = "M_EXEC_CMD";
        /**
         * Its pattern mirrors M_EXEC_CMD but reports an argument vector instead of a single
         * command string.
         */
        static final String M_EXEC_ARGV            = "M_EXEC_ARGV";
        
	static final String M_OUTPUT              = "M_OUTPUT";
	static final String M_EXEC_ERROR_EXC      = "M_EXEC_ERROR_EXC";
	static final String M_ERROR_DO_EXEC       = "M_ERROR_DO_EXEC";
	static final String M_ERROR_EXEC          = "M_ERROR_EXEC";
	static final String M_WRTBYTES_ERROR_EXC  = "M_WRTBYTES_ERROR_EXC";
}
