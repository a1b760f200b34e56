package atl.resources.server.service;

// define static final variables that are the keys to the resource bundle messages
public interface ServiceMessageKeys {
	/**
	 * Same string as ServerMessageKeys.M_ERROR, but it is looked up only in ServiceMessageBundle.
	 */
	public static final String M_ERROR = "M_ERROR";
}
