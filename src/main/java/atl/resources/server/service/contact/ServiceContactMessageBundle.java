package atl.resources.server.service.contact;

import java.util.ListResourceBundle;

/**
 * The ServiceContactMessageBundle class provides a list of localized message
 * strings for service contact information.
 */
public class ServiceContactMessageBundle extends ListResourceBundle implements
		ServiceContactMessageKeys 
{
	/**
	 * Values use MessageFormat patterns, so a literal apostrophe must be doubled: ''{0}'' prints
	 * the contact name between single quotes. Each key may appear only once in this table.
	 */
	static final Object[][] contents =
	{
		{S_CNTCT_CR8_CMPLT, "New Contact Created"},
                {S_CNTCT_UPD_CMPLT, "Contact Updated"},
                {S_CNTCT_DEL_CMPLT, "Contact Deleted"},

		{M_CNTCT_NAME, "Contact Name: {0}"},
		{M_CANT_CR8_ENTRY, "Cannot create contact ''{0}'', for the following reason: {1}"},
                
                {M_CANT_DEL_ENTRY, "Cannot delete contact ''{0}'', it is no longer in the database."},
                {M_CANT_UPD_ENTRY, "Cannot update contact ''{0}'', it is no longer in the database."},

	};

	/**
	 * Returns the key/value pairs of this bundle.
	 */
	public Object[][] getContents() 
	{
	    // The shared static array is returned as is, so any caller that writes into it changes
	    // what the bundle serves.
	    return contents;
	}
}
