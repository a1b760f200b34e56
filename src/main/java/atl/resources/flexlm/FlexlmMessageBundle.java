package atl.resources.flexlm;

import java.util.ListResourceBundle;

/**
 * The FlexlmMessageBundle class gives the text for each code a licence checkout returns.
 */
public class FlexlmMessageBundle extends ListResourceBundle
{
	/**
	 * Keys are the codes written as strings, such as "-15". A code not listed here makes getString
	 * throw MissingResourceException.
	 */
	static final Object[][] contents =
	{
		{"-1",   "Cannot find a license for this product."},
		{"-5",   "No such feature exists."},
		{"-15",  "Cannot connect to the license server."},
		{"-999", "Unable to get host name."},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
