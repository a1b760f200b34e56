/*
 * Supplies English text for checking, parsing and storing user-defined commands, as a
 * ListResourceBundle keyed by CommandMessageKeys. S_ rows are fixed strings, and M_ rows are
 * MessageFormat patterns that each take one argument.
 */
package atl.resources.command;

import java.util.ListResourceBundle;

public class CommandMessageBundle
    extends ListResourceBundle implements CommandMessageKeys
{
    /**
     * Patterns such as M_DUP_CMDTITLE wrap {0} in doubled single quotes, which MessageFormat
     * prints as one quote, so the title "backup" gives Duplicate command title: 'backup'.
     * S_CMD_TITLE_LIST_SEP is a comma plus a space, so joining titles a and b after
     * S_CMD_TITLE_REF_INTRO reads "...do not exist:  a, b".
     */
    static final Object[][] contents = {
        {S_USRCMD_CK_COMPLT,
         "\nUser defined command checking completed\n"},

        {S_CMD_BUILD_ERROR,
         "Error building user command."},
        {S_CMD_REFERENCE_ERROR,
         "Invalid command reference"},
        {S_EXC_CHNG_FILEMODE,
         "Exception changing file mode"},
        {S_INVALID_CMD,
         "Command is not a valid command ..."},

        {S_NO_USRCMD_DB,
         "No user commands defined in db"},
        {S_NO_USRCMD_TITLE,
         "No matching user defined command title"},
        {S_CMD_TITLE_REF_INTRO,
         "The following commands are used but do not exist:  "},
        {S_NO_DB_HNDL,
         "Unable to get database handle"},
        {S_FAIL_UPD_ACTN,
         "Failed to update library in updateActionCommandReference"},
        {S_CANT_DEL_USRCMD,
        "Cannot delete user command"},
        {S_CANT_ADD_USRCMD,
        "Cannot add user defined command"},

        {S_ARG_VALUE_UNAVAIL,
         "ARG_VALUE_UNAVAILABLE"},

        {S_CMD_TITLE_LIST_SEP,
         ", "},

        {M_ERROR,
         "ERROR: {0}"},

        {M_ERROR_PRCS_USRCMD,
         "Errors detected processing user defined commands: {0}"},
        {M_PARSE_FILE,
         "\nAbout to parse file: {0}"},

        {M_MISSING_CMDNAME,
         "Missing command name in file: ''{0}''."},

        {M_CANT_FIND_FILE,
         "Could not find file: ''{0}''."},
        {M_IOEXC_PARSE_FILE,
         "IO exception parsing file: ''{0}''."},
        {M_CANT_CR8_TMPCMDFILE,
         "Unable to create temporary commandFile: {0}"},
        {M_DUP_CMDTITLE,
         "Duplicate command title: ''{0}''."},
        {M_NO_USRCMD_DIR,
         "User command directory does not exist: {0}"},
        {M_UNKNOWN_ARG,
         "Unrecognized argument: {0}"},

    };

    /**
     * Returns the static table itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
