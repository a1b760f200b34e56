/*
 * Maps each serial-command message key from SerialMessageKeys to English text, served through
 * ListResourceBundle. Keys starting with S_ hold finished sentences, while M_ keys hold patterns
 * with {0} or {1} slots for a caller to fill in. Lookups go through the standard ResourceBundle
 * path, which on its first call builds a map from the array getContents returns.
 */
package atl.resources.serial;

import java.util.ListResourceBundle;

/**
 * Implementing the key interface lets the table below name its keys by constant, so a misspelled
 * key fails at compile time rather than as a MissingResourceException at lookup.
 */
public class SerialMessageBundle extends ListResourceBundle implements SerialMessageKeys {

   /**
    * In the M_ patterns, doubled single quotes are the java.text.MessageFormat escape for one
    * literal quote, so formatting M_NO_OPEN_PORT with COM1 yields: Unable to open serial port
    * 'COM1', cannot execute serial command. Each key appears once here; a repeated key would leave
    * only one of its texts reachable.
    */
   static final Object [][] contents = {
      { S_ONLINE_START, "Initiated Serial Command: online" },
      { S_ONLINE_DONE, "Completed Serial Command: online" },
      { S_OFFLINE_START, "Initiated Serial Command: offline" },
      { S_OFFLINE_DONE, "Completed Serial Command: offline" },
      { S_DOWNLOAD_START, "Initiated Serial Command: firmware download" },
      { S_DOWNLOAD_DONE, "Completed Serial Command: firmware download" },
      { S_INQUIRY_START, "Initiated Serial Command: inquiry" },
      { S_INQUIRY_DONE, "Completed Serial Command: inquiry" },
      { S_STATUS_START, "Initiated Serial Command: status" },
      { S_STATUS_DONE, "Completed Serial Command: status" },
      { S_ABORT_START, "Initiated Serial Command: abort" },
      { S_ABORT_DONE, "Completed Serial Command: abort" },
      { S_SELFTEST_START, "Initiated Serial Command: selftest" },
      { S_SELFTEST_DONE, "Completed Serial Command: selftest" },
      { S_NO_OPEN_PORT_ABORT, "Unable to Open Serial Port, Command Aborted." },
      { S_CHECK_PORT_RETRY, "Check that library is properly connected to the specified serial port.  Retry command." },
      { S_TMOUT_WAIT_SCSI_CMD, "Timedout waiting for scsi commands to complete" },
      { S_UNAVAIL_DWNLD_IN_PROGRESS, "Library Unavailable: firmware download in progress" },
      { S_WAIT_DWNLD_COMPLETE, "Wait for firmware download operation to complete." },
      { S_UNEXP_GUI_ERROR, "Unexpected GUI error." },
      { S_CHECK_DWNLD_FILE_RETRY, "Check for valid firmware download file.  Retry command." },
      { S_RETRY_CMD_CABLE_POWER, "Retry command. If still unsuccessful, check serial cables, cycle power on library then retry command again." },
      { S_ONLINE_TMOUT, "online timed out." },
      { S_OFFLINE_TMOUT, "offline timed out." },
      { S_SELFTEST_TMOUT, "selftest timed out." },
      { S_INQUIRY_TMOUT, "inquiry timed out." },
      { S_STATUS_TMOUT, "status timed out." },
      { S_SER_READ_ERROR, "-- ERROR READING SERIAL PORT RESULTS --" },

      { M_SER_CMD_FAILED, "Serial Command Failed: {0}" },
      { M_SER_CMD_FAILED_CLOSE_DEV, "Serial Command Failed: {0}, closing device" },
      { M_LIBRARY_NAME, "Library Name: {0}" },
      { M_CURRENT_EXEC_CMD, "This library is currently executing serial command ''{0}'', retry after command completes." },
      { M_NO_OPEN_PORT, "Unable to open serial port ''{0}'', cannot execute serial command." },
      { M_NO_CLOSE_PORT, "Unable to close serial port ''{0}''."  },
      { M_LIBID_NOT_FND, "Unable to locate libraryID ''{0}'' in LibraryLockMgr" },
      { M_INVLD_DWNLD_FILE, "Serial Command Failed: ''{0}'', invalid firmware download file ''{1}''" },
      { M_INVLD_DWNLD_FILE_RETRY, "Serial Command Failed: ''{0}'', invalid firmware download file ''{1}''.  Check for valid file.  Retry command." },
      { M_CMD_NOT_COMPLT, "Serial Command Did Not Complete: ''{0}''" },
      { M_CMD_NOT_COMPLT_RETRY, "Serial command did not complete: ''{0}'', check serial cables, cycle power on library and retry command." },
      { M_INVLD_SERMODELDEF, "Invalid serialModelDef ''{0}'', unable to reserve serial device." },
      { M_FILE_STREAM_ACCESS_EXC, "exception accessing streams for file ''{0}''" },
      { M_FILE_DATA_ACCESS_EXC, "exception accessing data for file ''{0}''" },
      { M_FILE_PARSE_DATA_EXC, "exception parsing data for file ''{0}''" },
      
   };

   /**
    * Returns the shared static array itself; ListResourceBundle reads it when building its lookup,
    * and a null key or value in it makes that step throw NullPointerException.
    */
   public Object[][] getContents() {
      return contents;
   }
}
