/*
 * Fully qualified base names of the resource bundles, passed as bundleName to
 * ATLResources.getString and getMessage. There, ResourceBundle.getBundle loads each name for the
 * current locale, and the Hashtable caches the bundle under this exact string until setLocale
 * switches to another locale.
 */
package atl.resources;

public interface BundleNames {
	// Action resources
	public static final String ACTION_MESSAGE = "atl.resources.action.ActionMessageBundle";

    // Comm resources
    public static final String COMM_MESSAGE = "atl.resources.comm.CommMessageBundle";
    
    // Client GUI Bundles
    public static final String CLIENT_GUI_COMPONENT = "atl.resources.client.gui.ComponentBundle";
    /**
     * Each client GUI constant is its own base name, so each one loads and caches a separate
     * bundle; a key missing from the bundle is logged, and the property name itself is returned.
     */
    public static final String CLIENT_GUI_INFO = "atl.resources.client.gui.InfoBundle";
    public static final String CLIENT_GUI_LIBINFO = "atl.resources.client.gui.LibInfoBundle";
    public static final String CLIENT_GUI_QUESTION = "atl.resources.client.gui.QuestionBundle";
    public static final String CLIENT_GUI_WARNING = "atl.resources.client.gui.WarningBundle";
    public static final String CLIENT_GUI_ERROR = "atl.resources.client.gui.ErrorBundle";

    // Command resources
    public static final String COMMAND_COMMAND = "atl.resources.command.CommandBundle";
	public static final String COMMAND_MESSAGE = "atl.resources.command.CommandMessageBundle";

	// Event resources
	public static final String EVENT_EVENT = "atl.resources.event.EventBundle";

	// FLEXLm resources
	public static final String FLEXLM_MESSAGE = "atl.resources.flexlm.FlexlmMessageBundle";

    // Scsi resources
    public static final String SCSI_MESSAGE = "atl.resources.scsi.ScsiMessageBundle";

    // Serial resources
    public static final String SERIAL_COMMAND = "atl.resources.serial.CommandBundle";
    /**
     * This shares the simple name CommandBundle with COMMAND_COMMAND, but the package path
     * differs, so ResourceBundle treats them as two unrelated bundles.
     */
    public static final String SERIAL_MESSAGE = "atl.resources.serial.SerialMessageBundle";

	// Server resources
	public static final String SERVER_MESSAGE = "atl.resources.server.ServerMessageBundle";

	// SNMP resources
	public static final String SNMP_MESSAGE = "atl.resources.snmp.SnmpMessageBundle";
	
	// Server Service resources
	public static final String SERVER_SERVICE_MESSAGE = "atl.resources.server.service.ServiceMessageBundle";
	/**
	 * Messages from these bundles usually go through getMessage, which swaps null arguments for
	 * "<null>" before MessageFormat fills in the {0}-style placeholders.
	 */
	public static final String SERVER_SERVICE_COMMAND_MESSAGE = "atl.resources.server.service.command.ServiceCommandMessageBundle";
	public static final String SERVER_SERVICE_CONTACT_MESSAGE = "atl.resources.server.service.contact.ServiceContactMessageBundle";
	public static final String SERVER_SERVICE_EVENT_MESSAGE = "atl.resources.server.service.event.ServiceEventMessageBundle";
	public static final String SERVER_SERVICE_LIBRARY_MESSAGE = "atl.resources.server.service.library.ServiceLibraryMessageBundle";
	/**
	 * This and the next line share a simple class name, yet their full paths differ, so each gets
	 * its own bundle and cache entry.
	 */
	public static final String SERVER_SERVICE_SERIAL_MESSAGE = "atl.resources.server.service.serial.ServiceLibraryMessageBundle";
	public static final String SERVER_SERVICE_USER_MESSAGE = "atl.resources.server.service.user.ServiceLibraryMessageBundle";

    // Util resources
    public static final String UTIL_MESSAGE = "atl.resources.util.UtilMessageBundle";
    /**
     * If a name here is not on the classpath, getBundle throws MissingResourceException; getString
     * catches it and returns propName.
     */
    public static final String UTIL_THRSHLD_CONV_STR = "atl.resources.util.ThresholdConvertableStringBundle";
}
