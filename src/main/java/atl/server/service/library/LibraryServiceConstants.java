package atl.server.service.library;

import atl.util.ServerConfig;

public interface LibraryServiceConstants
{
  // For use by the atl.service.LibraryService class.

  // Prefix for all commands sent to this service.
  public static final String SERVICE_PREFIX = ServerConfig.getLibraryClassname();

  // The name of the service.
  public static final String SERVICE_NAME = "library.LibraryService";

  // These are the commands to which this service must respond.
  //

  // Command to have the service notify the clients of updates
  // to the library data.
  public static final String UPDATE = "update";

  // Update for a created library
  public static final String CREATE = "create";

  // Update for a deleted library
  public static final String DELETE = "delete";

  // Tells the service to start the Monitor thread and call the clients
  // 'update' method with the current data for the library.
  public static final String START_MONITOR = "startMonitor";

  // Tells the service to stop the Monitor thread
  public static final String STOP_MONITOR = "stopMonitor";

  // Tells the library service to reset its polling interval
  public static final String UPDATE_POLL = "updatePoll";

  // Tells the library service to force the service to recheck the db.
  public static final String REFRESH = "refresh";

  // Initial conditions
  public static final String INITIAL_STATE = "initialState";

} // class LibraryServiceConstants
