package atl.resources;

import atl.util.Bug;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Main interface for string resources.
 */
public class ATLResources {

	/**
	 * Bundles are cached by name only, so the table holds bundles for the current locale only.
	 */
	private static Hashtable bundleTable = new Hashtable(5);
	private static Locale locale = Locale.US;

	private ATLResources () {
	}

	/**
	 * Set this locale as the default
	 */
	public static void setLocale(Locale loc) {
		// Cached bundles belong to the previous locale
		if (loc != locale) {
			// Compares by reference; an equal but different Locale object still clears the cache.
			synchronized(bundleTable) {
				bundleTable.clear();
			}
		}
		// locale is assigned outside the lock, so a concurrent getString may load a bundle for the
		// old locale after the clear.
		locale = loc;
	}

	/**
	 * Returns the default sever locale
	 */
	public static Locale getLocale() {
		return locale;
	}

	/**
	 * Returns a string from a bundle
	 * @param bundleName Name of the properties file
	 * @param propName Name of the property to return
	 * @return String Resource found
	 */
	public static String getString(String bundleName, String propName) {
		Object obj = null;
		try {
			ResourceBundle bundle;
			synchronized(bundleTable) {
				// lookup bundle in hashtable first
				obj = bundleTable.get(bundleName);
				if (obj == null) {
					// getBundle throws MissingResourceException when no bundle is found; the catch
					// then returns the property name.
					bundle = ResourceBundle.getBundle(bundleName, locale);
					bundleTable.put(bundleName, bundle);
				} else {
					bundle = (ResourceBundle)obj;
				}
			}
			return bundle.getString(propName);
		} catch (MissingResourceException mre) {
			Bug.error("Cannot find resource '" + propName + "' for bundle named '" + bundleName + "'");
			mre.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On any failure the key is returned, so callers always get a non-null string when
		// propName is non-null.
		return propName; // just return property name
	}

	/**
	 * Sets the server locale then get the string from the bundle
	 * @param bundleName Name of the properties file
	 * @param propName Name of the property to return
	 * @param loc Locale to use if not default
	 * @return String Resource found
	 */
	public static String getString(String bundleName, String propName, Locale loc) {
		// This overload changes the default locale for all later callers, not just this call.
		setLocale(loc);
		return getString(bundleName, propName);
	}

	/**
	 * Returns a string from a bundle and formats it according to specified arguments
	 * For example: setup the properties file with:<br>
	 * <code>error.version={0} has version {1}</code><br>
	 * The following method returns:<br>
	 * <code>getMessage("Messages","error.version", new String[] {"linux", "2.4"});</code><br><br>
	 * linux has version 2.4
	 * @param bundleName Name of the properties file
	 * @param propName Name of the property to return
	 * @param arguments String array of values to use for formatting
	 * @return formatted String found
	 */
	public static String getMessage(String bundleName, String propName, Object[] arguments) {
		try {
			String originalMessage = getString(bundleName, propName);
			// make sure the objects are not null
			for (int i=0; i<arguments.length; i++) {
				if (arguments[i] == null) {
					// Null arguments are replaced in the caller's array, so the change is visible
					// after return.
					arguments[i] = "<null>";
				}
			}
			// now format each string
			String newMessage = MessageFormat.format(originalMessage, arguments);
			return newMessage;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null arguments array throws in the loop and ends here, returning the key unformatted.
		return propName; // just return original property name
	}
	/**
	 * Sets the server locale then gets message from bundle
	 * @param bundleName Name of the properties file
	 * @param propName Name of the property to return
	 * @param arguments String array of values to use for formatting
	 * @param loc Locale to use if not default
	 * @return formatted String found
	 */

	public static String getMessage(String bundleName, String propName, Object[] arguments, Locale loc) {
		// Like the getString overload, this permanently sets the shared locale.
		setLocale(loc);
		return getMessage(bundleName, propName, arguments);
	}
}
