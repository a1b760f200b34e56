/*
 * Supplies display labels for four library commands through ListResourceBundle, which builds its
 * key lookup from the pairs getContents returns; callers must pass these exact key strings.
 */
package atl.resources.serial;

import atl.serial.SerialCommandNames;

import java.util.ListResourceBundle;

public class CommandBundle extends ListResourceBundle implements SerialCommandNames {

   static final Object[][] contents = {
      {"COMMAND_LIBRARY_ONLINE", "Library Online"},
      {"COMMAND_LIBRARY_OFFLINE", "Library Offline"},
      {"COMMAND_ACTUATOR_SELFTEST", "Library Selftest"},
      {"COMMAND_FIRMWARE_DOWNLOAD", "Firmware Download"},
   };

   public Object[][] getContents() {
      return contents;
   }
}
