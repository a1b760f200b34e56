package atl.server.service.event;

import atl.event.EventQueue;
import atl.server.Server;
import atl.server.service.GenericData;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.io.IOException;
import java.util.Vector;

/**
 * Server-side object which tracks the state of the event database.
 * Maintains objects which will notify when an event
 * is added, changed or deleted.
 */
public class ObservableEvent extends GenericData {

    //******************************************************************
    //*  PRIVATE DATA
    //******************************************************************
    /** The current running mode. */
    private String runMode;

    //******************************************************************
    // CONSTRUCTOR
    //******************************************************************
    /**
     * Default constructor.  Stores the current running mode.
     */
    public ObservableEvent(){
        // This log line runs before the assignment below, so it always prints the run mode as
        // null.
        Bug.debugService("In ObservableEvent, runMode:'"+runMode+"'");
        runMode = ServerConfig.getRunMode();
    }

    //******************************************************************
    //*  PUBLIC METHODS
    //******************************************************************

    /**
     * Get the list of events stored in the database.
     */
    public Vector getInitialConditions() {
        Bug.debugService("In ObservableEvent.getInitialConditions");
        // Starts as an empty vector so that callers get an empty list, never null, when the
        // database read fails.
        Vector ret = new Vector();  // default return value
        try {
            EventQueue edb = Server.getEventHandler();
            ret = edb.getEvents();
        }catch (IOException ioe){
            Bug.debugService("Exception in ObservableEvent.getInitialConditions: "+ioe);
        }
        return ret;
    }

    /**
     * Tells the observers which events changed.
     * Synchronized so that notifications do not interleave.
     */
    public synchronized void notifyEvents( Vector allEvents ) {
        Bug.debugService("In EventService.notifyEvents");
        trackChanges( allEvents );
    }


    //******************************************************************
    //*  PRIVATE METHODS
    //******************************************************************
    /** Notify the observers that the state has changed. */
    private void trackChanges( Vector allEvents ) {
        Bug.debugService("In ObservableEvent.trackChanges, runMode is:'"+runMode+"'");
        // setChanged must come before notifyObservers; without it java.util.Observable sends
        // nothing.
        setChanged();   // API Method
        notifyObservers( allEvents );
        // countObservers tells how many observers were registered when the notification went out,
        // not how many succeeded.
        Bug.debugService( "Back from notifying observers: "+countObservers() );
    }
}
