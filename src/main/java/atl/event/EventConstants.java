package atl.event;

/**
 *	Constants shared by the event classes and services.
 */
public interface EventConstants {

    // This id can be used as a mask to get all events 
    // Or a specific id can be entered as well
    public final static int NO_ID = -1;
    /**
     * String form of NO_ID, for callers that pass ids as strings.
     */
    public final static String NO_ID_STRING = "-1";

    // Severity levels
    
    public final static int NO_SEVERITY = -1;
    public final static int LEVEL_ZERO = 0;
   	public final static int LEVEL_ONE  = 1;
   	public final static int LEVEL_TWO  = 2;

    /**
     * NO_TIMESTAMP is a long, matching the long timeStamp field.
     */
    public final static long NO_TIMESTAMP = -1;
    
    public final static int NO_TYPE = -1;
    public final static int KIND_ZERO  = 0;
    public final static int KIND_ONE   = 1;
    public final static int KIND_TWO   = 2;
    /**
     * KIND_THREE events are updated in the store and sent in batches instead of added and sent one
     * at a time.
     */
    public final static int KIND_THREE = 3; // Monitoring event
    public final static int KIND_FOUR = 4;
    
    public final static String SERVICE_NAME = "event.EventService";
    
    // Commands
    public final static String DELETE_METHOD = "delete";
    public final static String START_MONITOR_METHOD = "startMonitor";
    public final static String STOP_MONITOR_METHOD = "stopMonitor";
}
