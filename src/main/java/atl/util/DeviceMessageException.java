package atl.util;

/**
 * Carries a device error message.
 */
public class DeviceMessageException extends Exception
{
    public DeviceMessageException()
    {
        super();
    }

    /**
     * m is the text getMessage returns. The exception is checked, so callers must catch or declare
     * it.
     */
    public DeviceMessageException(String m)
    {
        super(m);
    }
}
