/*
 * Maps severity, event type and originator keys from EventKeys to English display words through
 * ListResourceBundle. None of them take arguments, so getString returns them ready to show.
 */
package atl.resources.event;

import java.util.ListResourceBundle;

public class EventBundle
    extends ListResourceBundle
    implements EventKeys
{
    static final Object[][] contents =
    {
        {S_SEVERITY_INFORMATION,
         "Information"},

        {S_SEVERITY_WARNING,
         "Warning"},

        {S_SEVERITY_FAILURE,
         "Failure"},

        {S_TYPE_DEVICE,
         "Device"},

        {S_TYPE_OPERATION,
         "Operation"},

        {S_TYPE_SYSTEM,
         "System"},

        {S_TYPE_ACTION,
         "Action"},

        {S_EVENT_ORIGINATOR_SYSTEM,
         "system"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
