package atl.util;

/**
 * A FormattedEntry whose subclasses name their formats by identifier and give the message
 * arguments for a value.
 */
abstract public class ConvertableString extends FormattedEntry
{
    /** format identifier of a format key */
    abstract protected int getFormatIdentifier(String formatKey);

    /** message arguments for a value */
    abstract protected Object[] valueToObjectArray(String value);

    /**
     * parseFormat and getMessageArgs only forward to the subclass methods above.
     */
    protected int parseFormat(String format)
    {
        return getFormatIdentifier(format);
    }

    protected Object[] getMessageArgs(String value)
    {
        return valueToObjectArray(value);
    }

    /**
     * Reset is exactly clear().
     */
    public void reset()
    {
        clear();
    }

    /** the format the value is currently in */
    public int getFormat()
    {
        return getCurFormat();
    }

    public void setFormat(int format)
    {
        setCurFormat(format);
    }

    /**
     * A key is mapped through getFormatIdentifier, the same as in parseFormat, so both give the
     * same identifier.
     */
    public void setFormat(String formatKey)
    {
        setCurFormat(getFormatIdentifier(formatKey));
    }
}
