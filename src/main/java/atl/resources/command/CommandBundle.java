/*
 * Provides the English text for the no-command label and a generic error pattern, keyed by
 * CommandKeys and served through ListResourceBundle.
 */
package atl.resources.command;

import java.util.ListResourceBundle;

public class CommandBundle
    extends ListResourceBundle
    implements CommandKeys
{
    static final Object[][] contents =
    {
        {NO_COMMAND,
         "None"},

        {M_ERROR,
         "ERROR: {0}"},
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
