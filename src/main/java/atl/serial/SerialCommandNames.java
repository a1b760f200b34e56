/*
 * Constant strings: a service name, seven serial library command names whose values equal their
 * own names, a download-files key and the extension for hex files.
 */
package atl.serial;

/*
 *	Interface defining a bunch of property
 *	names we use to interact with a SerialPaModel.
 */

public interface SerialCommandNames {

    /**
     * Dotted service name; unlike the command constants, its value differs from the constant's
     * name.
     */
    public static final String SERIAL_SERVICE =         "serial.SerialService";


// ///////////////////////////////////////////////////
    // ///////////////////////////////////////////////////
    // //////////// serial commands
    // ///////////////////////////////////////////////////
    // ///////////////////////////////////////////////////
    public static final String COMMAND_LIBRARY_ONLINE =       "COMMAND_LIBRARY_ONLINE";
    public static final String COMMAND_LIBRARY_OFFLINE =      "COMMAND_LIBRARY_OFFLINE";
    public static final String COMMAND_LIBRARY_STATUS =       "COMMAND_LIBRARY_STATUS";
    public static final String COMMAND_ACTUATOR_SELFTEST =      "COMMAND_ACTUATOR_SELFTEST";
    public static final String COMMAND_FIRMWARE_DOWNLOAD =    "COMMAND_FIRMWARE_DOWNLOAD";
    public static final String COMMAND_LIBRARY_INQUIRY =     "COMMAND_LIBRARY_INQUIRY";
    public static final String COMMAND_SERIAL_ABORT =           "COMMAND_SERIAL_ABORT";
    public static final String SERIAL_DOWNLOAD_FILES =        "SERIAL_DOWNLOAD_FILES";

    /**
     * Includes the leading dot, so it can be appended directly to a base file name.
     */
    public static final String HEX_FILE_EXTENSION =           ".hex";

}
