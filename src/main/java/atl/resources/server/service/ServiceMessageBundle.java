/*
 * Gives the single service key M_ERROR an English ERROR: {0} pattern through ListResourceBundle.
 */
package atl.resources.server.service;

import java.util.ListResourceBundle;

public class ServiceMessageBundle extends ListResourceBundle implements ServiceMessageKeys {

	static final Object [][] contents = {
	   { M_ERROR, "ERROR: {0}" }};

	public Object[][] getContents() {
		return contents;
	}
}
