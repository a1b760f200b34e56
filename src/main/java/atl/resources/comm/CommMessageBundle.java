/*
 * Holds English text for client and server communication errors, keyed by the CommMessageKeys
 * constants and served through ListResourceBundle lookups.
 */
package atl.resources.comm;

import java.util.ListResourceBundle;

public class CommMessageBundle
    extends ListResourceBundle
    implements CommMessageKeys
{
    /**
     * In M_ERROR_CONN_LOST, {0} fills the blank before the word "server". The S_ rows are fixed
     * text with no arguments.
     */
    static final Object[][] contents =
    {
        {S_ERROR_REQ_TMOUT,
         "Request timed out"},

        {S_ERROR_CR8_SOCK,
         "ERROR: Creating dataMonitor socket"},
        {S_ERROR_CR8_DATAMON,
         "ERROR: Creating new DataMonitor"},
        {S_EXC_CLOSE_REQMON,
         "EXCEPTION: Closing RequestMonitor"},

        {M_ERROR,
         "ERROR: {0}"},

        {M_ERROR_NO_CR8_SVC,
         "ERROR: Could not create service: {0}"},

        {M_ERROR_CONN_LOST,
         "The client cannot communicate with the {0} server - check to make sure that it is running.  The data displayed in the applet screen may be stale."}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
