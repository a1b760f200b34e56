/*
 * Checks how ServerConfig resolves settings from system properties. It clears the static config
 * cache by reflection so the settings are read again. In the finally block it restores the three
 * properties and the cache, so later tests see the state they had before.
 */
package atl.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class ServerConfigTest {

    @Test
    public void systemPropertiesOverrideDefaults() throws Exception {
        Field cache = ServerConfig.class.getDeclaredField("config");
        cache.setAccessible(true);
        Object saved = cache.get(null);
        String dbDir = System.getProperty("atl.db.dbDir");
        String port = System.getProperty("atl.comm.server.requestPort");
        String install = System.getProperty("atl.serverInstallDir");
        try {
            cache.set(null, null);
            System.setProperty("atl.db.dbDir", "/tmp/cfgtest/db");
            // A port value that is not a number falls back to 7467.
            System.setProperty("atl.comm.server.requestPort", "not a number");
            System.clearProperty("atl.serverInstallDir");

            assertEquals("/tmp/cfgtest/db", ServerConfig.getDbDir());
            assertEquals(7467, ServerConfig.getRequestPort());
            assertEquals("/opt/" + e.V(), ServerConfig.getServerInstallDir());
            assertEquals("/opt/" + e.V() + "/etc", e.X());
        } finally {
            restore("atl.db.dbDir", dbDir);
            restore("atl.comm.server.requestPort", port);
            restore("atl.serverInstallDir", install);
            cache.set(null, saved);
        }
    }

    /**
     * A null value means the property was unset before the test, so it is cleared;
     * System.setProperty would throw NullPointerException on null.
     */
    static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
