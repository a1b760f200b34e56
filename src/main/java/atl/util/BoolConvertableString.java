/*
 * Translates a two-state value held as text between five spellings: 1/0, YES/NO, TRUE/FALSE,
 * ON/OFF and OPEN/CLOSE. The stored value and its current format come from
 * ThresholdConvertableString through getValue() and getFormat(), while this class supplies the
 * key-to-identifier mapping and the conversion table. A conversion checks only whether the value
 * equals the exact true spelling of the source format, so any other text counts as false. Unknown
 * keys or identifiers are reported through Bug.info and fall back to 0 or to the unconverted
 * value.
 */
package atl.util;

import atl.resources.BundleNames;
import atl.resources.util.ThresholdConvertableStringKeys;

public class BoolConvertableString extends ThresholdConvertableString
	implements BundleNames, ThresholdConvertableStringKeys
{

	/**
	 * Identifiers run from 1 to 5. getFormatIdentifier returns 0 for an unrecognized key, and 0
	 * matches none of these, so conversion from it takes the fallback path.
	 */
	public final static int FORMAT_BOOL_1_0 = 1;
	public final static int FORMAT_BOOL_YES_NO = 2;
	public final static int FORMAT_BOOL_TRUE_FALSE = 3;
	public final static int FORMAT_BOOL_ON_OFF = 4;
	public final static int FORMAT_BOOL_OPEN_CLOSE = 5;

	// Returns the current value converted to the given format.
	public String getFormatKey(int formatIdentifier)
	{
		// The stored format is the source and the argument is the target, so the result is a
		// converted value rather than a bundle key; for example, value "1" stored as
		// FORMAT_BOOL_1_0 with argument 4 yields "ON".
		return convertValue(getFormat(), formatIdentifier);
	}

	/**
	 * Keys are matched exactly and case-sensitively, so "bool_1_0" yields 0 after logging, and a
	 * null key throws NullPointerException at the first equals.
	 */
	protected int getFormatIdentifier(String formatKey)
	{
		if (formatKey.equals("BOOL_1_0"))
			return FORMAT_BOOL_1_0;
		if (formatKey.equals("BOOL_YES_NO"))
			return FORMAT_BOOL_YES_NO;
		if (formatKey.equals("BOOL_TRUE_FALSE"))
			return FORMAT_BOOL_TRUE_FALSE;
		if (formatKey.equals("BOOL_ON_OFF"))
			return FORMAT_BOOL_ON_OFF;
		if (formatKey.equals("BOOL_OPEN_CLOSE"))
			return FORMAT_BOOL_OPEN_CLOSE;
		else{
		    Bug.info("format conversion error in BoolConvertableString class");
            return 0;
		}
	}

	/**
	 * The outer switch picks the source spelling and the inner one the target; equal formats
	 * return the value untouched. Only the exact true word of the source, such as "YES", gives the
	 * true word of the target, so "yes", "" or "Y" stored as FORMAT_BOOL_YES_NO all convert to "0"
	 * under FORMAT_BOOL_1_0.
	 */
	public String convertValue(int formatIdentifierFrom, int formatIdentifierTo)
	{
		switch (formatIdentifierFrom)
		{
			case FORMAT_BOOL_1_0:
				switch (formatIdentifierTo)
				{
					case FORMAT_BOOL_1_0:
						return getValue();
					case FORMAT_BOOL_YES_NO:
						if (getValue().equals("1"))
							return "YES";
						else
							return "NO";
					case FORMAT_BOOL_TRUE_FALSE:
						if (getValue().equals("1"))
							return "TRUE";
						else
							return "FALSE";
					case FORMAT_BOOL_ON_OFF:
						if (getValue().equals("1"))
							return "ON";
						else
							return "OFF";
					case FORMAT_BOOL_OPEN_CLOSE:
						if (getValue().equals("1"))
							return "OPEN";
						else
							return "CLOSE";
					default:
						break;
				}
				// Reached only when the target identifier matched nothing; control then drops to
				// the log and fallback after the outer switch.
				break;
			case FORMAT_BOOL_YES_NO:
				switch (formatIdentifierTo)
				{
					case FORMAT_BOOL_1_0:
						if (getValue().equals("YES"))
							return "1";
						else
							return "0";
					case FORMAT_BOOL_YES_NO:
						return getValue();
					case FORMAT_BOOL_TRUE_FALSE:
						if (getValue().equals("YES"))
							return "TRUE";
						else
							return "FALSE";
					case FORMAT_BOOL_ON_OFF:
						if (getValue().equals("YES"))
							return "ON";
						else
							return "OFF";
					case FORMAT_BOOL_OPEN_CLOSE:
						if (getValue().equals("YES"))
							return "OPEN";
						else
							return "CLOSE";
					default:
						break;
				}
				break;
			case FORMAT_BOOL_TRUE_FALSE:
				switch (formatIdentifierTo)
				{
					case FORMAT_BOOL_1_0:
						if (getValue().equals("TRUE"))
							return "1";
						else
							return "0";
					case FORMAT_BOOL_YES_NO:
						if (getValue().equals("TRUE"))
							return "YES";
						else
							return "NO";
					case FORMAT_BOOL_TRUE_FALSE:
						return getValue();
					case FORMAT_BOOL_ON_OFF:
						if (getValue().equals("TRUE"))
							return "ON";
						else
							return "OFF";
					case FORMAT_BOOL_OPEN_CLOSE:
						if (getValue().equals("TRUE"))
							return "OPEN";
						else
							return "CLOSE";
					default:
						break;
				}
				break;
			case FORMAT_BOOL_ON_OFF:
				switch (formatIdentifierTo)
				{
					case FORMAT_BOOL_1_0:
						if (getValue().equals("ON"))
							return "1";
						else
							return "0";
					case FORMAT_BOOL_YES_NO:
						if (getValue().equals("ON"))
							return "YES";
						else
							return "NO";
					case FORMAT_BOOL_TRUE_FALSE:
						if (getValue().equals("ON"))
							return "TRUE";
						else
							return "FALSE";
					case FORMAT_BOOL_ON_OFF:
						return getValue();
					case FORMAT_BOOL_OPEN_CLOSE:
						if (getValue().equals("ON"))
							return "OPEN";
						else
							return "CLOSE";
					default:
						break;
				}
				break;
			case FORMAT_BOOL_OPEN_CLOSE:
				switch (formatIdentifierTo)
				{
					case FORMAT_BOOL_1_0:
						if (getValue().equals("OPEN"))
							return "1";
						else
							return "0";
					case FORMAT_BOOL_YES_NO:
						if (getValue().equals("OPEN"))
							return "YES";
						else
							return "NO";
					case FORMAT_BOOL_TRUE_FALSE:
						if (getValue().equals("OPEN"))
							return "TRUE";
						else
							return "FALSE";
					case FORMAT_BOOL_ON_OFF:
						if (getValue().equals("OPEN"))
							return "ON";
						else
							return "OFF";
					case FORMAT_BOOL_OPEN_CLOSE:
						return getValue();
					default:
						break;
				}
				break;
			default:
				break;
		}
        // Any unknown source or target ends here, returning the stored text unchanged rather than
        // null.
        Bug.info("value conversion error in BoolConvertableString class");
        return getValue();
	}

	protected Object[] valueToObjectArray(String value)
	{
		// Returns one element, the stored value from getValue(), so a boolean is never split into
		// parts the way a colon-separated time is.
		return new Object[] {getValue()};
	}
}
