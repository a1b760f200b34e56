/*
 * Dispatches event-service requests by their method name: it starts or stops a DataObserver that
 * watches events, or deletes the events named in an EventRequest. Each handler builds a new
 * CommandResult in the inherited response field and writes it back under the request's id. The one
 * exception is startMonitor: once the observer starts, it hands the response and id to the
 * observer and writes nothing itself. The monitor field is shared by stop, startMonitor and
 * stopMonitor, and the two monitor handlers are synchronized on this service.
 */
package atl.server.service.event;

import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.event.Event;
import atl.event.EventConstants;
import atl.event.EventQueue;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.server.Server;
import atl.server.service.DataObserver;
import atl.server.service.LibraryService;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.io.IOException;
import java.util.Vector;

/************************************************************************
 *
 * Class Name : EventService
 * Description: This class handles event service requests.
 *
 *************************************************************************
 */
public class EventService
    extends LibraryService
    implements EventConstants, BundleNames, ServerMessageKeys
{
    //=======================================================================
    // INSTANCE DATA - EventService Specific
    //=======================================================================
    /** observer class which monitors events */
    DataObserver   monitor       ;

    //=======================================================================
    // INSTANCE METHODS - EventServer Specific
    //=======================================================================
    /** Clean up this service */
    public void stop(){
        // The observer is stopped and dropped before the inherited shutdown runs, so a later
        // stopMonitor finds no monitor and answers with an error.
        if ( monitor != null ){
            monitor.stopObserving() ;
            monitor = null ;
        }
        super.stop() ;
    }

    /** Process the received data request based on it's state value. */
    public void processRequest( RequestMonitor request ) {
        // serviceMethod must be non-null, since equals is called on it; matching is
        // case-sensitive.
        String state     = request.serviceMethod;
        if ( state.equals( "startMonitor" ) )
            startMonitor( request ) ;
        else if ( state.equals( "stopMonitor" ) )
            stopMonitor( request ) ;
        else if ( state.equals( "delete" ) )
            deleteEvents( request ) ;
        else{
            // Any other name, such as "Delete" with a capital, gets an error reply carrying the
            // unknown-state message and an empty result.
            Bug.debugService("Event service unknown method : "+state) ;
            response = new CommandResult() ;
            response.setRequestType( state ) ;
            response.setInfo("event.EventService") ;
            response.setError( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ));
            response.clearResult() ;
            write( request.requestId, response ) ;
        }
    }

    /** Nothing to do here for the event service. */
    void ë(){}

    /**
     * Starts monitoring events for the requesting client, replacing any
     * monitor already running.
     */
    private synchronized void startMonitor( RequestMonitor request ){
        Bug.debugService("in startMonitor for EventService") ;
        response = new CommandResult() ;
        response.setRequestType( "startMonitor" ) ;
        response.setInfo("event.EventService") ;
        // An earlier observer is stopped first, so the field holds at most one observer and a
        // repeated start replaces it rather than adding a second.
        if ( monitor != null ){
            monitor.stopObserving() ;
            monitor = null ;
        }
        // The observer is given this service, the configured event class name, the response and
        // the request id; a successful start writes no reply here.
        monitor = new DataObserver( this,
                ServerConfig.getEventClassname(), response,
                request.requestId       ) ;
        try {
            monitor.start() ;
        }catch ( Exception ex ) {
            Bug.debugService( "Exception initalizing event service data observer : " + ex ) ;
            response.setError( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
            response.clearResult() ;
            write( request.requestId, response ) ;
        }
        Bug.debugService( "Leaving startMonitor for EventService: " + serviceName ) ;
    }

    /**
     * Stop notifying client of changes to any events.
     */
    private synchronized void stopMonitor( RequestMonitor request ){
        Bug.debugService( "in stop monitor for EventService" ) ;
        response = new CommandResult() ;
        response.setRequestType( "stopMonitor" ) ;
        response.setInfo("event.EventService") ;
        // With no observer present the reply is an error instead of OK, so two stop requests in a
        // row give OK and then an error.
        if ( monitor != null ) {
            response.setStatusOk() ;
            response.clearResult() ;
            monitor.stopObserving() ;
            monitor = null  ;
        }else {
            Bug.debugService( "Event service data observer not found" ) ;
            response.setError( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
        }
        // The reply is written on both branches, unlike startMonitor.
        write( request.requestId, response );
    }

    /**
     * Deletes a seleted list of events from the database
     */
    private void deleteEvents( RequestMonitor req ){
        Bug.debugService( "In EventService.delete" ) ;

        response = new CommandResult() ;
        response.setRequestType( "delete" ) ;
        response.setInfo("event.EventService") ;
        // moreDataObject must be an EventRequest for the cast to succeed; a null object and an
        // empty list both get the same error reply.
        if( req.moreDataObject!=null ){
            Vector events = ((EventRequest) req.moreDataObject).getEvents() ;
            if( events.size() != 0 ){
                EventQueue evDb = Server.getEventHandler() ;
                Event ev ;
                String evtId ;
                // Each id is parsed on its own: for ids "4", "x", "9", events 4 and 9 are deleted
                // and "x" is only logged.
                for( int i=0;i < events.size(); i++ ){
                    evtId = (String)events.elementAt(i) ;
                    ev = new Event() ;
                    try{
                        // An id that is not an integer is only logged and skipped.
                        ev.setId(Integer.parseInt(evtId));
                        // The requesting user is recorded as the originator of each deletion.
                        ev.setOriginator( req.userName ) ;
                    }catch( NumberFormatException exp ){
                        Bug.debugService( "In delete exception: "+exp ) ;
                        continue ;
                    }


                    try{
                        evDb.deleteEvent(ev) ;
                    }catch ( IOException exp){
                        Bug.debugService( "Unable to delete event: "+ev.getId()) ;
                    }
                }
                // OK means the whole list was processed, not that every id was deleted.
                response.setStatusOk() ;
                response.clearResult() ;
            }else{
                Bug.debugService( "Bad event delete request" ) ;
                response.setError( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
                response.clearResult() ;
            }
        }else{
            Bug.debugService( "Bad event delete request" ) ;
            response.setError( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
            response.clearResult() ;
        }
        write( req.requestId, response ) ;

    }

}
