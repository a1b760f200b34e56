package atl.util;

import atl.resources.BundleNames;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
  * ThresholdConvertableString associates a String value to a threshold value,
  * providing conversion between different formats of String used
  * to represent the value.
  *
  * The threshold value itself is not converted between formats.
  */
public class ThresholdConvertableString extends ConvertableString
implements BundleNames
{
    /**
     * Never null after reset(), so toString and write always have a string to use.
     */
    private String thresholdValue = "";

    /**
      * Construct a ThresholdConvertableString instance.
      */
    public ThresholdConvertableString()
    {
        super();
        reset();
    }

    /**
      * Construct a ThresholdConvertableString instance
      * with a specified initial value, format and threshold.
      */
    public ThresholdConvertableString(String initialValue,
                                      String initialFormat,
                                      String initialThreshold)
    {
        super();
        // reset() runs before the setters so the initial values are not overwritten.
        reset();
        setValue(initialValue);
        setFormat(initialFormat);
        setThresholdValue(initialThreshold);
    }

    public void reset()
    {
        super.reset();
        thresholdValue = "";
    }

    /**
      * Returns the threshold value for getValue()
      * represented as a String.
      */
    public String getThresholdValue()
    {
        return thresholdValue;
    }

    /**
      * Sets the threshold for getValue().
      */
    public void setThresholdValue(String threshold)
    {
        thresholdValue = threshold;
    }

    /**
      * Returns the bundle name that we look for resources, ie. format names.
      */
    public String getBundleName()
    {
        return "atl.resources.util.ThresholdConvertableStringBundle";
    }

    /**
      * Convert the formatIdentifier into the corresponding format key
      * that is recognized by the getBundleName() bundle.
      */
    protected String getFormatKey(int formatIdentifier)
    {
        Bug.info("Warning: calling getFormatKey() in ThresholdConvertableString class");
        return "CS_FORMAT_UNKNOWN";
    }

    /**
      * Convert the formatKey into the corresponding identifier.
      */
    protected int getFormatIdentifier(String formatKey)
    {
        Bug.info("Warning: calling getFormatIdentifier() in ThresholdConvertableString class");
        return 0;
    }
    
    /**
      * Return the value converted from format <identifierFrom>
      * to format <identifierTo>.
      */
    protected String convertValue(int identifierFrom, int identifierTo)
    {
        Bug.info("Warning: calling convertValue() in ThresholdConvertableString class");
        // Clears the format to 0 before returning, so later conversions on this object fall into
        // the unknown case.
        setFormat(0);
        return getValue();
    }

    /**
      * Returns an Object array holding the tokenized value.
      *
      * @param value The value to be tokenized
      * @return An array of Objects containing the tokenized value
      */
    protected Object[] valueToObjectArray(String value)
    {
        Bug.info("Warning: calling valueToObjectArray() in ThresholdConvertableString class");
        return new Object[] { getValue() };
    }

    public String toString()
    {
        String str = super.toString();
        return str + ", ThresholdValue = " + thresholdValue;
    }

    public void P(DataInputStream dis, int version) throws IOException
	{
		// Resets first so fields not present in the stream do not keep stale values.
		reset();
	    super.P(dis, version);
	    // Reading order must mirror write(): superclass fields first, then the threshold string.
	    setThresholdValue(dis.readUTF());
	}

	public void O(DataOutputStream dos, int version) throws IOException
	{
		super.O(dos, version);
	    dos.writeUTF(getThresholdValue());
	}

}
