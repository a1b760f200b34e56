package atl.util;

/**
 * TimedOutException indicates a timed out situation.
 */
public class TimedOutException extends Exception
{

    /**
     * Construct a TimedOutException.
     */
    public TimedOutException()
    {
        super("Timed Out");
    }

    /**
     * Construct a TimedOutException.
     * @param waitTimeInMs the wait time in ms 
     * @param objName the class or function name that timed out
     */
    public TimedOutException(long waitTimeInMs,String objName)
    {
        super("Timed Out in " + waitTimeInMs + ": " + objName);
    }

}
