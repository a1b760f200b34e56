/*
 * Declares the lookup keys for ActionMessageBundle as string constants. The bundle implements this
 * interface, so its table rows and its callers use the same names. A key with no row makes
 * getString throw MissingResourceException.
 */
package atl.resources.action;

public interface ActionMessageKeys
{
    public static final String S_SUCCESS = "S_SUCCESS";
    public static final String S_SUBJECT = "S_SUBJECT";
    public static final String S_MAIL_RECIP_SEPARATOR = "S_MAIL_RECIP_SEPARATOR";
    public static final String S_UNKNOWN_HOST = "S_UNKNOWN_HOST";
    public static final String S_EMAIL_SENT = "S_EMAIL_SENT";
    public static final String S_EMAIL_FAIL_CONTACT = "S_EMAIL_FAIL_CONTACT";
    public static final String S_EMAIL_FAIL_NOCONTACT = "S_EMAIL_FAIL_NOCONTACT";
    public static final String S_EMAIL_FAIL_LIB = "S_EMAIL_FAIL_LIB";
    public static final String M_ERROR= "M_ERROR";
    // Resolves to the key "M_MAIL_HDR_ENTRYM_ERROR"
    public static final String M_MAIL_HDR_ENTRY = "M_MAIL_HDR_ENTRY" + M_ERROR;

    /**
     * Keys for the one-line fields of a notification body. Each text ends in a newline, so
     * formatted fields can be appended one after another.
     */
    public static final String M_MSG_LIB = "M_MSG_LIB";
    public static final String M_MSG_HOST = "M_MSG_HOST";
    public static final String M_MSG_LOC = "M_MSG_LOC";
    public static final String M_MSG_TIME = "M_MSG_TIME";
    public static final String M_MSG_COND = "M_MSG_COND";
    public static final String M_MSG_DESCR = "M_MSG_DESCR";
    public static final String M_MSG_TYPE_DATA = "M_MSG_TYPE_DATA";
    public static final String M_MSG_RECOVMSG = "M_MSG_RECOVMSG";
    public static final String M_MSG_CHK_PRODNAME = "M_MSG_CHK_PRODNAME";

    /**
     * Keys for reports about a user command run. Each of their texts takes one argument and ends
     * in two spaces.
     */
    public static final String M_USR_CMD_FAIL = "M_USR_CMD_FAIL";
    public static final String M_USR_CMD_INVOK = "M_USR_CMD_INVOK";
    public static final String M_USR_CMD_LINE = "M_USR_CMD_LINE";

}
