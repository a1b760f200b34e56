/*
 * Declares the two keys that CommandBundle defines rows for.
 */
package atl.resources.command;

public interface CommandKeys
{
    public static final String NO_COMMAND = "NO_COMMAND";

    public static final String M_ERROR = "M_ERROR";

}
