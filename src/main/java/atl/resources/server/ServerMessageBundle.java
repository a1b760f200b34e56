/*
 * Serves English server-side messages through ListResourceBundle under the keys of
 * ServerMessageKeys. S_ texts are fixed, including the license-failure notice split across
 * S_ERROR_LICNS1 to S_ERROR_LICNS9, while each M_ text takes one {0} argument.
 */
package atl.resources.server;

import java.util.ListResourceBundle;

public class ServerMessageBundle extends ListResourceBundle implements ServerMessageKeys {

   /**
    * The license lines are separate entries, so a caller must fetch and print them in order to
    * rebuild the notice; S_ERROR_LICNS7 already holds an embedded newline, splitting it over two
    * printed lines.
    */
   static final Object[][] contents = {
      { S_ERROR_LICNS1, "There has been an error checking out a license for this product." },
      { S_ERROR_LICNS2, "Either you do not have a valid license or there is some other" },
      { S_ERROR_LICNS3, "licensing problem. " },
      { S_ERROR_LICNS4, "Please call product support at: " },
      { S_ERROR_LICNS5, "                Northwind Support" },
      { S_ERROR_LICNS6, "                1-800-555-0100" },
      { S_ERROR_LICNS7, "Please refer to your product documentation or\nyour license card for licensing instructions." },
      { S_ERROR_LICNS8, "" },
      { S_ERROR_LICNS9, "" },

      { S_ERROR_PERM1, "The database or event log permissions are not correct." },
      { S_ERROR_PERM2, "Please make sure that the permissions are set to read-write." },
      { S_EXC_SRVR_SOCK, "Exception creating server socket" },
      { S_NO_HOST_NAME, "Unable to get host name" },
      { S_NO_SRVR_RUN, "No server running" },
      { S_SLEEP_INTRPT, "Sleep interrupted" },
      { S_UNKNOWN_STATE, "The server is in an unknown state, if this problem persists please restart the server." },
   
      { M_ERROR, "ERROR: {0}" },
      { M_ERROR_GET_LICNS, "ERROR GETTING LICENSE : {0}" },
      { M_EXIT_SERVER, "Exiting {0} server ..." },
      { M_REQMON_NOT_FND, "requestMonitor not found for timeStamp: {0}" },
   };

   /**
    * Returns the static table for ListResourceBundle to load on its first lookup.
    */
   public Object[][] getContents() {
      return contents;
   }
}
