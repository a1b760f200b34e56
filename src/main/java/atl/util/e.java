package atl.util;

/**
 * Product facts: names, version and licence feature.
 */
public class e
{
    static final String PRODUCT = "LibraryServer";
    static final String VERSION = "1.0";

    /** licence feature name */
    public static String S()
    {
        return "libsrv";
    }

    /** product name, also the mode in the STOP-<name> script name */
    public static String T()
    {
        // For example, the stop script is named "STOP-LibraryServer".
        return PRODUCT;
    }

    /** version banner */
    public static String U()
    {
        // For example, "LibraryServer version 1.0".
        return PRODUCT + " version " + VERSION;
    }

    /** product directory name under /opt and /var/opt; must not use ServerConfig */
    public static String V()
    {
        return "libsrv";
    }

    /** product version */
    public static String W()
    {
        return VERSION;
    }

    /** directory of the configuration files */
    public static String X()
    {
        // The result depends on ServerConfig's install directory, unlike V.
        return ServerConfig.getServerInstallDir() + "/etc";
    }

    /** start-up set-up; there is nothing to prepare */
    public static void Y()
    {
    }
}
