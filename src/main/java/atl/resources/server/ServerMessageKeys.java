/*
 * Declares ServerMessageBundle's keys as compile-time String constants equal to their names;
 * because such constants are copied into every class that reads them, changing a value means
 * recompiling the bundle and all its callers.
 */
package atl.resources.server;

// define static final variables that are the keys to the resource bundle messages
public interface ServerMessageKeys {
   /**
    * Nine numbered license keys; the numbers give the order in which the notice lines read.
    */
   public static final String S_ERROR_LICNS1 = "S_ERROR_LICNS1";
   public static final String S_ERROR_LICNS2 = "S_ERROR_LICNS2";
   public static final String S_ERROR_LICNS3 = "S_ERROR_LICNS3";
   public static final String S_ERROR_LICNS4 = "S_ERROR_LICNS4";
   public static final String S_ERROR_LICNS5 = "S_ERROR_LICNS5";
   public static final String S_ERROR_LICNS6 = "S_ERROR_LICNS6";
   public static final String S_ERROR_LICNS7 = "S_ERROR_LICNS7";
   public static final String S_ERROR_LICNS8 = "S_ERROR_LICNS8";
   public static final String S_ERROR_LICNS9 = "S_ERROR_LICNS9";
   public static final String S_ERROR_PERM1 = "S_ERROR_PERM1";
   public static final String S_ERROR_PERM2 = "S_ERROR_PERM2";
   public static final String S_EXC_SRVR_SOCK = "S_EXC_SRVR_SOCK";
   public static final String S_NO_HOST_NAME = "S_NO_HOST_NAME";
   public static final String S_NO_SRVR_RUN = "S_NO_SRVR_RUN";
   public static final String S_SLEEP_INTRPT = "S_SLEEP_INTRPT";
   public static final String S_UNKNOWN_STATE = "S_UNKNOWN_STATE";

   /**
    * M_ keys mark texts that carry a {0} argument for the caller to fill in.
    */
   public static final String M_ERROR = "M_ERROR";
   public static final String M_ERROR_GET_LICNS = "M_ERROR_GET_LICNS";
   public static final String M_EXIT_SERVER = "M_EXIT_SERVER";
   public static final String M_REQMON_NOT_FND = "M_REQMON_NOT_FND";
}
