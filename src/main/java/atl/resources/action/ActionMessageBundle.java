/*
 * Supplies English text for action and e-mail notification messages: getContents hands the
 * key/value table to ListResourceBundle, which answers getString lookups from it. Keys are the
 * ActionMessageKeys constants, S_ entries are fixed text, and M_ entries are MessageFormat
 * patterns with {n} slots.
 */
package atl.resources.action;

import java.util.ListResourceBundle;

public class ActionMessageBundle
    extends ListResourceBundle implements ActionMessageKeys
{
    /**
     * Through MessageFormat a doubled single quote prints as one, so M_MAIL_HDR_ENTRY with "lib1"
     * and "failed" gives Library 'lib1' failed. The M_MSG_ labels share one padded width, so their
     * formatted lines line up in a column.
     */
    static final Object[][] contents = {
        {S_SUCCESS,
         "Success"},

        {S_SUBJECT,
         "Subject"},

        {S_MAIL_RECIP_SEPARATOR,
         ","},
        {S_UNKNOWN_HOST,
         "Unknown Host"},
        {S_EMAIL_SENT,
         "Email notification sent.  "},
        {S_EMAIL_FAIL_CONTACT,
         "Email notification failed: Unable to get contact information.  "},
        {S_EMAIL_FAIL_NOCONTACT,
         "Email notification failed:  No contact defined for library.  "},
        {S_EMAIL_FAIL_LIB,
         "Email notification failed:  Unable to get library information.  "},
        {M_ERROR,
         "ERROR: {0}"},

        {M_MAIL_HDR_ENTRY,
         "Library ''{0}'' {1}"},

        {M_MSG_LIB,
         "Library            : {0}\n"},
        {M_MSG_HOST,
         "On host            : {0}\n"},
        {M_MSG_LOC,
         "At location        : {0}\n"},
        {M_MSG_TIME,
         "Time               : {0}\n"},
        {M_MSG_COND,
         "Condition          : {0}\n"},
        {M_MSG_DESCR,
         "Description        : {0}\n"},
        {M_MSG_TYPE_DATA,
         "Type Specific Data : {0}\n"},
        {M_MSG_RECOVMSG,
         "Recovery Message   : {0}\n"},
        {M_MSG_CHK_PRODNAME,
         "Please check your {0} event log on that host for further information.\n"},

        {M_USR_CMD_FAIL,
         "USER COMMAND FAILED: {0}  "},
        {M_USR_CMD_INVOK,
         "USER COMMAND INVOKED: {0}  "},
        {M_USR_CMD_LINE,
         "        COMMAND LINE: {0}  "},

    };

    public Object[][] getContents() {
        return contents;
    }
}
