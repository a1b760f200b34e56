/*
 * Converts a time held as text among whole seconds, milliseconds and an hours:minutes:seconds
 * form, using the value and format kept by ThresholdConvertableString. Numeric sources are parsed
 * to a long first; a parse failure prints its stack trace and leaves the sentinel -1 to be
 * converted. formatHhMmSs produces the colon form, and hhmmssToSeconds, hhmmssToMillis and
 * splitHhMmSs read it back, each tokenizing on ":". Unknown identifiers are logged through
 * Bug.info and return the value unchanged.
 */
package atl.util;

import atl.resources.BundleNames;
import atl.resources.util.ThresholdConvertableStringKeys;

import java.util.StringTokenizer;

/**
  * TimeConvertableString is used to convert between formats of a String
  * representing a time value.
  * The threshold value is not converted.
  */
public class TimeConvertableString extends ThresholdConvertableString
implements BundleNames, ThresholdConvertableStringKeys
{

    public final static int FORMAT_TIME_SECS_LONG = 1;
    public final static int FORMAT_TIME_MSECS_LONG = 2;
    public final static int FORMAT_TIME_HHMMSS = 3;
    private final static String SEPARATOR = ":";
    private final static String ZERO = "0";

    /**
     * Maps an identifier to its bundle key. getFormatIdentifier is its inverse, and both return a
     * sentinel (CS_FORMAT_UNKNOWN or 0) with a log line for anything else.
     */
    public String getFormatKey(int formatIdentifier)
    {
        switch (formatIdentifier)
        {
            case FORMAT_TIME_SECS_LONG:
                return "TIME_SECS_LONG";
            case FORMAT_TIME_MSECS_LONG:
                return "TIME_MSECS_LONG";
            case FORMAT_TIME_HHMMSS:
                return "TIME_HHMMSS";
            default:
                Bug.info("key conversion error in TimeConvertableString class");
                return "CS_FORMAT_UNKNOWN";
        }
    }

    protected int getFormatIdentifier(String formatKey)
    {
        if (formatKey.equals("TIME_SECS_LONG"))
            return FORMAT_TIME_SECS_LONG;
        if (formatKey.equals("TIME_MSECS_LONG"))
            return FORMAT_TIME_MSECS_LONG;
        if (formatKey.equals("TIME_HHMMSS"))
            return FORMAT_TIME_HHMMSS;
            
        Bug.info("format conversion error in TimeConvertableString class");
        return 0;
    }

    /**
	 * Convert the value to the specified format.
	 */
    public String convertValue(int formatIdentifierFrom, int formatIdentifierTo)
    {
        // -1 remains when parsing fails, so "abc" as seconds converts to "-1000" milliseconds or
        // to "0:0:-1".
        long seconds = -1;
        long millis = -1;

        switch (formatIdentifierFrom)
        {
        case FORMAT_TIME_SECS_LONG:
        try
        {
            seconds = Long.parseLong(getValue());
        }
        catch(NumberFormatException e)
        {
            e.printStackTrace();
        }

        // Every branch of this inner switch returns, so control never falls through into the
        // FORMAT_TIME_MSECS_LONG case below.
        switch (formatIdentifierTo)
        {
            case FORMAT_TIME_SECS_LONG:
                return getValue();
            case FORMAT_TIME_MSECS_LONG:
                return Long.toString(seconds * 1000l);
            case FORMAT_TIME_HHMMSS:
                return formatHhMmSsFromSeconds(seconds);
            default:
            {
                Bug.info("value conversion error in TimeConvertableString class");
                return getValue();
            }
        }
        case FORMAT_TIME_MSECS_LONG:
        try
        {
            millis = Long.parseLong(getValue());
        }
        catch(NumberFormatException e)
        {
            e.printStackTrace();
        }

        switch (formatIdentifierTo)
        {
            case FORMAT_TIME_SECS_LONG:
                // Integer division truncates toward zero: 1999 ms gives "1" and -1500 gives "-1".
                return Long.toString(millis / 1000l);
            case FORMAT_TIME_MSECS_LONG:
               return getValue();
            case FORMAT_TIME_HHMMSS:
                return formatHhMmSs(millis);
            default:
            {
                Bug.info("value conversion error in TimeConvertableString class");
                return getValue();
            }
        }
        // The colon form is parsed straight from the stored text, because seconds and millis are
        // only filled for numeric sources.
        case FORMAT_TIME_HHMMSS:
        switch (formatIdentifierTo)
        {
            case FORMAT_TIME_SECS_LONG:
                return hhmmssToSeconds(getValue());
            case FORMAT_TIME_MSECS_LONG:
                return hhmmssToMillis(getValue());
            case FORMAT_TIME_HHMMSS:
                return getValue();
            default:
            {
                Bug.info("value conversion error in TimeConvertableString class");
                return getValue();
            }
        }
        default:
        {
            Bug.info("value conversion error in TimeConvertableString class");
            return getValue();
        }
        }
    }

    /**
     * Only the colon format is split into hours, minutes and seconds; other formats come back as
     * one element holding getValue().
     */
    protected Object[] valueToObjectArray(String value)
    {
        if (getFormat() == FORMAT_TIME_HHMMSS)
            return splitHhMmSs(value);
        else return new Object[] { getValue() };
    }

    /**
     * Components are not zero-padded, hours are not wrapped at 24, and the sub-second part is
     * dropped: 3725000 ms gives "1:2:5", 90000000 ms gives "25:0:0", and 1999 ms gives "0:0:1".
     */
    private String formatHhMmSs(long millis)
    {
        long iTotalSeconds = millis / 1000;
        long iHours = iTotalSeconds / 3600;
        long iMinutesRem = iTotalSeconds - (iHours * 3600);
        long iMinutes = iMinutesRem / 60;
        long iSeconds = iMinutesRem - (iMinutes * 60);
        return Long.toString(iHours) + SEPARATOR
               + Long.toString(iMinutes) + SEPARATOR
               + Long.toString(iSeconds);
    }

    private String formatHhMmSsFromSeconds(long seconds)
    {
    	return formatHhMmSs(seconds * 1000);
    }

	/**
	 * Reads the first three colon-separated fields as hours, minutes and seconds, so "1:02:05"
	 * gives (3600 + 120 + 5) * 1000 = "3725000". Fields past the third are ignored. Fewer than
	 * three fields or a non-number makes the catch print a trace and return "0".
	 */
	private String hhmmssToMillis(String time)
	{
	    String millis = ZERO;
	    StringTokenizer st;
	    try
	    {
	        st = new StringTokenizer(time, SEPARATOR);
	        millis = Long.toString(((Long.parseLong(st.nextToken().trim()) * 3600l) +
	        						(Long.parseLong(st.nextToken().trim()) * 60l) +
	        						Long.parseLong(st.nextToken().trim()) ) * 1000l);
	    }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }
	    return millis;
	}

	/**
	 * Uses the same parse as hhmmssToMillis without the final scaling, so "1:02:05" gives "3725",
	 * and failures also return "0".
	 */
	private String hhmmssToSeconds(String time)
	{
	    String seconds = ZERO;
	    StringTokenizer st;
	    try
	    {
	        st = new StringTokenizer(time, SEPARATOR);
	        seconds = Long.toString((Long.parseLong(st.nextToken().trim()) * 3600l) +
						            (Long.parseLong(st.nextToken().trim()) * 60l) +
						            Long.parseLong(st.nextToken().trim()));
	    }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }
	    return seconds;
	}

	/**
	 * Returns the three trimmed fields as strings without checking that they are numeric. Empty
	 * fields are skipped by the tokenizer, so "1::5" has only two tokens, nextToken throws
	 * NoSuchElementException, and three "0" strings come back instead.
	 */
	private Object[] splitHhMmSs(String time)
	{
	    StringTokenizer st;
	    try
	    {
	        st = new StringTokenizer(time, SEPARATOR);
	        return new Object[] { st.nextToken().trim() , st.nextToken().trim(), st.nextToken().trim() };
	    }
	    catch (Exception e)
	    {
	        return new Object[] { ZERO, ZERO, ZERO };
	    }
	}

}
