package atl.util;

/**
 * Carries a device error message.
 */
public class ld extends Exception
{
    public ld()
    {
        super();
    }

    public ld(String m)
    {
        super(m);
    }
}
