/*
 * Declares the eight keys that EventBundle defines rows for: three severities, four event types
 * and one originator. Each key's value is its own name.
 */
package atl.resources.event;

public interface EventKeys
{

    public static final String S_SEVERITY_INFORMATION = "S_SEVERITY_INFORMATION";

    public static final String S_SEVERITY_WARNING = "S_SEVERITY_WARNING";

    public static final String S_SEVERITY_FAILURE = "S_SEVERITY_FAILURE";

    public static final String S_TYPE_DEVICE = "S_TYPE_DEVICE";

    public static final String S_TYPE_OPERATION = "S_TYPE_OPERATION";

    public static final String S_TYPE_SYSTEM = "S_TYPE_SYSTEM";

    public static final String S_TYPE_ACTION = "S_TYPE_ACTION";

    public static final String S_EVENT_ORIGINATOR_SYSTEM = "S_EVENT_ORIGINATOR_SYSTEM";

}
