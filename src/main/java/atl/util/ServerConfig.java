/*
 * Builds one shared static Properties table on first use: built-in defaults, some of them paths
 * made from the product name, overlaid with any JVM system property of the same name. Every getter
 * calls loadConfig, reads one key and, on any exception, returns a hard-coded fallback instead of
 * throwing. The table is cached, so system properties read once at first load decide the values
 * for the rest of the run. Three getters build their paths from the install directory rather than
 * reading their own keys.
 */
package atl.util;

import java.io.IOException;
import java.util.Properties;

public class ServerConfig
{
    /**
     * Stays null until loadConfig reaches the assignment below; after that it is never rebuilt.
     */
    static private Properties config = null;
    /**
     * Set only inside loadConfig; the fallback paths read it, so if loadConfig never got this far
     * it is null and a fallback reads like "/var/null/log".
     */
    static private String productName;
    
    /**
     * Returns the cached table on every call after the first success. config is assigned before
     * the overrides are applied, so if a System.getProperty call throws (SecurityException), the
     * partly overridden table stays cached and later calls return it as is.
     */
    static public Properties loadConfig()
        throws IOException
    {
        // Every caller receives this same instance, so a put by one caller is seen by all later
        // getters.
        if (config != null) return config;
        
        // Among the calls here, only e.V() can raise the declared IOException; if it does, config
        // stays null and the next call starts over.
        productName = e.V();
        // Defaults live in a separate table chained behind config: getProperty falls back to them,
        // but the overrides below go into config itself, so config.keys() lists only overridden
        // keys while getProperty and propertyNames see both.
        Properties defaults = new Properties();
        defaults.put("atl.allow.duplicates", "NO");
        defaults.put("atl.comm.server.dataPort", "7457");
        defaults.put("atl.comm.server.httpPort", "80");
        defaults.put("atl.comm.server.requestPort", "7467");
        defaults.put("atl.comm.server.runMode", "LIVE");
        defaults.put("atl.commandDir", "command");
        defaults.put("atl.command.classname", 
                     "atl.server.service.command.ObservableCommand");
        defaults.put("atl.commandUserDir", "user");
        defaults.put("atl.contact.classname", 
                     "atl.server.service.contact.ObservableContact");
        // Path defaults are built from productName once, e.g. a product name "abc" gives
        // /var/opt/abc/db; they do not follow an overridden atl.serverInstallDir.
        defaults.put("atl.db.dbDir", new StringBuffer()
                                   .append("/var/opt/")
                                   .append(productName)
                                   .append("/db")
                                   .toString());
        defaults.put("atl.db.simDbDir", new StringBuffer()
                                      .append("/var/opt/")
                                      .append(productName)
                                      .append("/simdb")
                                      .toString());
        defaults.put("atl.devicesDefinitionFile", "devices.def");
        defaults.put("atl.event.classname", 
                     "atl.server.service.event.ObservableEvent");
        defaults.put("atl.email.originator", "root");
        defaults.put("atl.eventLogDir", new StringBuffer()
                                     .append("/var/opt/")
                                     .append(productName)
                                     .append("/log")
                                     .toString());
        defaults.put("atl.eventSimLogDir", new StringBuffer()
                                        .append("/var/opt/")
                                        .append(productName)
                                        .append("/simlog")
                                        .toString());
        defaults.put("atl.library.classname", 
                     "atl.server.service.library.ObservableLibrary");
        defaults.put("atl.licensePort", "10534");
        defaults.put("atl.logSenseDefinitionFile", "log_sense.def");
        defaults.put("atl.serialInterfaceDefinitionFile", "serial_interface.def");
        // Default /opt/<product>; getSimDataDir, getFirmwareDir and getSnmpEtcDir build their
        // results from whatever value this key ends up with.
        defaults.put("atl.serverInstallDir", new StringBuffer()
                                          .append("/opt/")
                                          .append(productName)
                                          .toString());
        // Stored and later returned as a string; nothing here parses it.
        defaults.put("atl.service.lib.pollInterval", "300000");
        defaults.put("atl.simDataDir", new StringBuffer()
                                    .append("/opt/")
                                    .append(productName)
                                    .append("/sim")
                                    .toString());
        defaults.put("atl.firmwareDir", new StringBuffer()
                                     .append("/opt/")
                                     .append(productName)
                                     .append("/service_module/firmware")
                                     .toString());
        defaults.put("atl.snmpEtcDir", "etc");
        defaults.put("atl.deviceConfigFile", "device.config");
        defaults.put("atl.persistentConfigFile", ".persistent.config");

        config = new Properties(defaults);
        
        // Each of the 27 default keys has a same-named system property checked below; any non-null
        // value, even an empty one, replaces the default. Example: -Datl.comm.server.runMode=SIM
        // makes getRunMode return "SIM".
        String allowDup = System.getProperty("atl.allow.duplicates"); 
        if (null != allowDup)
            config.put( "atl.allow.duplicates", allowDup );
        
        String dataPort = System.getProperty("atl.comm.server.dataPort"); 
        if (null != dataPort)
            config.put( "atl.comm.server.dataPort", dataPort );
        
        String httpPort = System.getProperty("atl.comm.server.httpPort"); 
        if (null != httpPort)
            config.put( "atl.comm.server.httpPort", httpPort );
        
        String requestPort = System.getProperty("atl.comm.server.requestPort"); 
        if (null != requestPort)
            config.put( "atl.comm.server.requestPort", requestPort );
        
        String runMode = System.getProperty("atl.comm.server.runMode"); 
        if (null != runMode)
            config.put( "atl.comm.server.runMode", runMode );
        
        String contactClassname = System.getProperty("atl.contact.classname"); 
        if (null != contactClassname)
            config.put( "atl.contact.classname", contactClassname );
        
        String dbDir = System.getProperty("atl.db.dbDir"); 
        if (null != dbDir)
            config.put( "atl.db.dbDir", dbDir );
        
        String simDbDir = System.getProperty("atl.db.simDbDir"); 
        if (null != simDbDir)
            config.put( "atl.db.simDbDir", simDbDir );
        
        String devicesDefinitionFile = 
            System.getProperty("atl.devicesDefinitionFile"); 
        if (null != devicesDefinitionFile)
            config.put( "atl.devicesDefinitionFile", devicesDefinitionFile );
        
        String eventClassname = System.getProperty("atl.event.classname"); 
        if (null != eventClassname)
            config.put( "atl.event.classname", eventClassname );
        
        String commandClassname = System.getProperty("atl.command.classname");
        if (null != commandClassname)
            config.put( "atl.command.classname", commandClassname );
        
        String emailOriginator = System.getProperty("atl.email.originator");
        if (null != emailOriginator)
            config.put( "atl.email.originator", emailOriginator );
        
        String eventLogDir = System.getProperty("atl.eventLogDir"); 
        if (null != eventLogDir)
            config.put( "atl.eventLogDir", eventLogDir );
        
        String eventSimLogDir = System.getProperty("atl.eventSimLogDir"); 
        if (null != eventSimLogDir)
            config.put( "atl.eventSimLogDir", eventSimLogDir );
        
        String libraryClassname = System.getProperty("atl.library.classname"); 
        if (null != libraryClassname)
            config.put( "atl.library.classname", libraryClassname );
        
        String licensePort = System.getProperty("atl.licensePort"); 
        if (null != licensePort)
            config.put( "atl.licensePort", licensePort );
        
        String logSenseDefinitionFile = 
            System.getProperty("atl.logSenseDefinitionFile");
        if (null != logSenseDefinitionFile)
            config.put( "atl.logSenseDefinitionFile", logSenseDefinitionFile );
        
        String serialInterfaceDefinitionFile = 
            System.getProperty("atl.serialInterfaceDefinitionFile");
        if (null != serialInterfaceDefinitionFile)
            config.put( "atl.serialInterfaceDefinitionFile", 
                        serialInterfaceDefinitionFile );
        
        String commandDir = System.getProperty("atl.commandDir");
        if (null != commandDir)
            config.put( "atl.commandDir", commandDir );
        
        String commandUserDir = System.getProperty("atl.commandUserDir");
        if (null != commandUserDir)
            config.put( "atl.commandUserDir", commandUserDir );
        
        // Overriding the install dir changes the three derived getters but not the other path
        // defaults: with -Datl.serverInstallDir=/srv/x, getFirmwareDir gives
        // /srv/x/service_module/firmware while getDbDir still gives /var/opt/<product>/db.
        String serverInstallDir = System.getProperty("atl.serverInstallDir");
        if (null != serverInstallDir)
            config.put( "atl.serverInstallDir", serverInstallDir );     
        
        String pollInterval = System.getProperty("atl.service.lib.pollInterval");
        if (null != pollInterval)
            config.put( "atl.service.lib.pollInterval", pollInterval );     
        
        String simDataDir = System.getProperty("atl.simDataDir");
        if (null != simDataDir)
            config.put("atl.simDataDir", simDataDir);
        
        String firmwareDir = System.getProperty("atl.firmwareDir");
        if (null != firmwareDir)
            config.put("atl.firmwareDir", firmwareDir);

        String snmpEtcDir = System.getProperty("atl.snmpEtcDir");
        if (null != snmpEtcDir)
            config.put("atl.snmpEtcDir", snmpEtcDir);

        String deviceConfigFile = System.getProperty("atl.deviceConfigFile");
        if (null != deviceConfigFile)
            config.put("atl.deviceConfigFile", deviceConfigFile);

        String persistentConfigFile = System.getProperty("atl.persistentConfigFile");
        if (null != persistentConfigFile)
            config.put("atl.persistentConfigFile", persistentConfigFile);
        
        return config;
    }

    /**
     * A value that fails Integer.parseInt, such as "" or "80x", throws NumberFormatException,
     * which is caught, so the method returns 80, the same as the default; a parse failure cannot
     * be told apart from an unset port.
     */
    static public int getHttpPort()
    {
        try {
            loadConfig();
            return Integer.parseInt(config.getProperty("atl.comm.server.httpPort"));
        }
        catch (Exception ex) {
        }
        
        // failed
        return 80;
    }

    /**
     * Same parse-or-fallback pattern as getHttpPort, falling back to 7467.
     */
    static public int getRequestPort()
    {
        try {
            loadConfig();
            return Integer.parseInt(config.getProperty("atl.comm.server.requestPort"));
        }
        catch (Exception ex) {
        }
        
        // failed
        return 7467;
    }

    /**
     * Same parse-or-fallback pattern, falling back to 7457.
     */
    static public int getDataPort()
    {
        try {
            loadConfig();
            return Integer.parseInt(config.getProperty("atl.comm.server.dataPort"));
        }
        catch (Exception ex) {
        }
        
        // failed
        return 7457;
    }

    /**
     * The fallback is /var/<product>/log, a different path from the default /var/opt/<product>/log
     * returned when loading succeeds.
     */
    static public String getEventLogDir()
    {
        try {
            loadConfig();
            return config.getProperty("atl.eventLogDir");
        }
        catch (Exception ex) {
        }
        
        // failed
        return new StringBuffer()
                            .append("/var/")
                            .append(productName)
                            .append("/log")
                            .toString();
    }

    /**
     * Fallback path /var/<product>/simlog, while the default is under /var/opt/.
     */
    static public String getEventSimLogDir()
    {
        try {
            loadConfig();
            return config.getProperty("atl.eventSimLogDir");
        }
        catch (Exception ex) {
        }
        
        // failed
        return new StringBuffer()
                          .append("/var/")
                          .append(productName)
                          .append("/simlog")
                          .toString();
    }

    /**
     * Fallback /var/<product>/db, while the loaded default is /var/opt/<product>/db.
     */
    static public String getDbDir()
    {
        try {
            loadConfig();
            return config.getProperty("atl.db.dbDir");
        }
        catch (Exception ex) {
        }
        
        // failed
        return new StringBuffer()
                          .append("/var/")
                          .append(productName)
                          .append("/db")
                          .toString();
    }

    /**
     * Fallback /var/<product>/simdb, while the loaded default is under /var/opt/.
     */
    static public String getSimDbDir()
    {
        try {
            loadConfig();
            return config.getProperty("atl.db.simDbDir");
        }
        catch (Exception ex) {
        }
        
        // failed
        return new StringBuffer()
                            .append("/var/")
                            .append(productName)
                            .append("/simdb")
                            .toString();
    }

    /**
     * Both the loaded default and the fallback are /opt/<product>; an override from a system
     * property wins only when loading succeeds.
     */
    static public String getServerInstallDir()
    {
        try {
            loadConfig();
            return config.getProperty("atl.serverInstallDir");
        }
        catch (Exception ex) {
        }
        
        // failed
        return new StringBuffer()
                            .append("/opt/")
                            .append(productName)
                            .toString();
    }

    /**
     * Returns the configured file name as is; nothing here joins it to a directory.
     */
    static public String getDevicesDefinitionFile()
    {
        try {
            loadConfig();
            return config.getProperty("atl.devicesDefinitionFile");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "devices.def";
    }

    /**
     * Returned as configured, relative or absolute, with "log_sense.def" as the fallback.
     */
    static public String getLogSenseDefinitionFile()
    {
        try {
            loadConfig();
            return config.getProperty("atl.logSenseDefinitionFile");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "log_sense.def";
    }

    /**
     * Returned as configured, with "serial_interface.def" as the fallback.
     */
    static public String getSerialInterfaceDefinitionFile()
    {
        try {
            loadConfig();
            return config.getProperty("atl.serialInterfaceDefinitionFile");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "serial_interface.def";
    }

    /**
     * Builds install dir + "/sim" rather than reading atl.simDataDir, so -Datl.simDataDir has no
     * effect on this result. The outer catch only matters when loadConfig throws, because
     * getServerInstallDir catches its own failures.
     */
    static public String getSimDataDir()
    {
        try {
            loadConfig();
            return new StringBuffer()
                    .append( getServerInstallDir() )
                    .append( "/sim" )
                    .toString();
        }
        catch (Exception ex) {
        }
        
        // failed
        return new StringBuffer()
                    .append( "/opt/" )
                    .append( productName )
                    .append( "/sim" )
                    .toString();
    }

    /**
     * Builds install dir + "/service_module/firmware" and does not read atl.firmwareDir; e.g.
     * install dir /opt/abc gives /opt/abc/service_module/firmware.
     */
    static public String getFirmwareDir()
    {
        try {
            loadConfig();
            return new StringBuffer()
                    .append( getServerInstallDir() )
                    .append( "/service_module/firmware" )
                    .toString();
        }
        catch (Exception ex) {
        }
        
        // failed
        return new StringBuffer()
                    .append( "/opt/" )
                    .append( productName )
                    .append( "/service_module/firmware" )
                    .toString();
    }

    /**
     * Returned unparsed; an override such as "abc" is handed to the caller as is.
     */
    static public String getPollInterval()
    {
        try {
            loadConfig();
            return config.getProperty("atl.service.lib.pollInterval");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "300000";
    }

    /**
     * Returned exactly as configured, with no case folding or check against known modes.
     */
    static public String getRunMode()
    {
        try {
            loadConfig();
            return config.getProperty("atl.comm.server.runMode");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "LIVE";
    }

    /**
     * A string such as "NO", not a boolean; callers must interpret it themselves.
     */
    static public String getAllowDuplicates()
    {
        try {
            loadConfig();
            return config.getProperty("atl.allow.duplicates");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "NO";
    }

    /**
     * Returned as configured, with "command" as the fallback.
     */
    static public String getCommandDir()
    {
        try {
            loadConfig();
            return config.getProperty("atl.commandDir");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "command";
    }

    /**
     * Returned as configured, with "user" as the fallback.
     */
    static public String getCommandUserDir()
    {
        try {
            loadConfig();
            return config.getProperty("atl.commandUserDir");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "user";
    }

    /**
     * Unlike the three comm ports, returned as an unparsed string, so a non-numeric override is
     * not caught here.
     */
    static public String getLicensePort()
    {
        try {
            loadConfig();
            return config.getProperty("atl.licensePort");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "10534";
    }

    /**
     * Returns only the class name string; no class is loaded or checked here.
     */
    static public String getLibraryClassname()
    {
        try {
            loadConfig();
            return config.getProperty("atl.library.classname");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "atl.server.service.library.ObservableLibrary";
    }

    /**
     * Class name string only, as configured or the built-in default.
     */
    static public String getContactClassname()
    {
        try {
            loadConfig();
            return config.getProperty("atl.contact.classname");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "atl.server.service.contact.ObservableContact";
    }

    /**
     * Class name string only, as configured or the built-in default.
     */
    static public String getEventClassname()
    {
        try {
            loadConfig();
            return config.getProperty("atl.event.classname");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "atl.server.service.event.ObservableEvent";
    }
    
    /**
     * Class name string only, as configured or the built-in default.
     */
    static public String getCommandClassname()
    {
        try {
            loadConfig();
            return config.getProperty("atl.command.classname");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "atl.server.service.command.ObservableCommand";
    }
    
    /**
     * Returned as configured, with "root" as the fallback.
     */
    static public String getEmailOriginator()
    {
        try {
            loadConfig();
            return config.getProperty("atl.email.originator");
        }
        catch (Exception ex) {
        }
        
        // failed
        return "root";
    }
    
    /**
     * Builds install dir + "/etc" and does not read atl.snmpEtcDir, whose default is the relative
     * "etc"; the fallback is /opt/<product>/etc.
     */
    static public String getSnmpEtcDir()
    {
        try
        {
            loadConfig();
            return new StringBuffer()
            .append( getServerInstallDir() )
            .append( "/etc" )
            .toString();   
        }
        catch (Exception e) {}

        return new StringBuffer()
          .append("/opt/")
          .append(productName)
          .append("/etc")
          .toString();       
    }
    
    /**
     * Returned as configured, with "device.config" as the fallback.
     */
    static public String getDeviceConfigFile()
    {
        try
        {
            loadConfig();
            return config.getProperty("atl.deviceConfigFile");
        }
        catch (Exception e) {}

        return "device.config";
    }

    /**
     * Returned as configured, with ".persistent.config" as the fallback.
     */
    static public String getPersistentConfigFile()
    {
        try
        {
            loadConfig();
            return config.getProperty("atl.persistentConfigFile");
        }
        catch (Exception e) {}

        return ".persistent.config";
    }    

}
