package atl.server.service.event;

import atl.comm.bc;
import atl.comm.jc;
import atl.event.Event;
import atl.event.k;
import atl.event.qc;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.server.he;
import atl.server.service.kc;
import atl.server.service.yc;
import atl.util.Bug;
import atl.util.oc;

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
    extends yc
    implements k, BundleNames, ServerMessageKeys
{
    //=======================================================================
    // INSTANCE DATA - EventService Specific
    //=======================================================================
    /** observer class which monitors events */
    kc   monitor       ;

    //=======================================================================
    // INSTANCE METHODS - EventServer Specific
    //=======================================================================
    /** Clean up this service */
    public void η(){
        // Any running monitor is stopped and dropped before the base class cleans up, so no
        // monitor is left holding this service once it is torn down.
        if ( monitor != null ){
            monitor.___27() ;
            monitor = null ;
        }
        super.η() ;
    }

    /** Process the received data request based on it's state value. */
    public void ι( jc request ) {
        // The state string picks the handler; a null state throws here, since equals is called on
        // it.
        String state     = request.ʹ;
        if ( state.equals( "startMonitor" ) )
            startMonitor( request ) ;
        else if ( state.equals( "stopMonitor" ) )
            stopMonitor( request ) ;
        else if ( state.equals( "delete" ) )
            deleteEvents( request ) ;
        else{
            Bug.ŋ("Event service unknown method : "+state) ;
            // Any state not matched above gets an error reply carrying the state name back to the
            // requesting client.
            ϣ = new bc() ;
            ϣ = new bc() ;
            ϣ.___26( state ) ;
            ϣ.ʾ("event.EventService") ;
            ϣ.ˌ( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ));
            ϣ.ʿ() ;
            ε( request.ͺ, ϣ ) ;
        }
    }

    /** Nothing to do here for the event service. */
    void ë(){}

    /**
     * Starts monitoring events for the requesting client, replacing any
     * monitor already running.
     */
    private synchronized void startMonitor( jc request ){
        Bug.ŋ("in startMonitor for EventService") ;
        ϣ = new bc() ;
        ϣ.___26( "startMonitor" ) ;
        ϣ.ʾ("event.EventService") ;
        // Only one monitor is kept per service: an existing one is stopped before it is replaced,
        // so that two monitors never report to the same client.
        if ( monitor != null ){
            monitor.___27() ;
            monitor = null ;
        }
        monitor = new kc( this,
                oc._̘(), ϣ,
                request.ͺ       ) ;
        // A reply is sent from here only when initialisation fails; on success any reply is left
        // to the monitor, which was handed the same reply object.
        try {
            monitor.ˤ() ;
        }catch ( Exception ex ) {
            Bug.ŋ( "Exception initalizing event service data observer : " + ex ) ;
            ϣ.ˌ( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
            ϣ.ʿ() ;
            ε( request.ͺ, ϣ ) ;
        }
        Bug.ŋ( "Leaving startMonitor for EventService: " + Ϣ ) ;
    }

    /**
     * Stop notifying client of changes to any events.
     */
    private synchronized void stopMonitor( jc request ){
        Bug.ŋ( "in stop monitor for EventService" ) ;
        ϣ = new bc() ;
        ϣ.___26( "stopMonitor" ) ;
        ϣ.ʾ("event.EventService") ;
        // Success is only reported when a monitor was running; stopping with no monitor answers
        // with the unknown-state message.
        if ( monitor != null ) {
            ϣ.ˉ() ;
            ϣ.ʿ() ;
            monitor.___27() ;
            monitor = null  ;
        }else {
            Bug.ŋ( "Event service data observer not found" ) ;
            ϣ.ˌ( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
        }
        // Exactly one reply is sent on either branch.
        ε( request.ͺ, ϣ );
    }

    /**
     * Deletes a seleted list of events from the database
     */
    private void deleteEvents( jc req ){
        Bug.ŋ( "In EventService.delete" ) ;

        ϣ = new bc() ;
        ϣ.___26( "delete" ) ;
        ϣ.ʾ("event.EventService") ;
        // Both a missing payload and an empty event list are answered with the unknown-state
        // error, and nothing is deleted.
        if( req.___14!=null ){
            Vector events = ((EventRequest) req.___14).getEvents() ;
            if( events.size() != 0 ){
                qc evDb = he.ӡ() ;
                Event ev ;
                String evtId ;
                for( int i=0;i < events.size(); i++ ){
                    evtId = (String)events.elementAt(i) ;
                    ev = new Event() ;
                    try{
                        // An id that is not an integer is only logged; the loop still goes on to
                        // the delete call below with that event left without its id.
                        ev.ұ(Integer.parseInt(evtId));
                        ev.Ҷ( req.___12 ) ;
                    }catch( NumberFormatException exp ){
                        Bug.ŋ( "In delete exception: "+exp ) ;
                    }


                    // A failed delete is only logged and the loop moves on, so the final reply
                    // reports success even when some deletes failed.
                    try{
                        evDb._̬(ev) ;
                    }catch ( IOException exp){
                        Bug.ŋ( "Unable to delete event: "+ev.ҳ()) ;
                    }
                }
                ϣ.ˉ() ;
                ϣ.ʿ() ;
            }else{
                Bug.ŋ( "Bad event delete request" ) ;
                ϣ.ˌ( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
                ϣ.ʿ() ;
            }
        }else{
            Bug.ŋ( "Bad event delete request" ) ;
            ϣ.ˌ( ATLResources.getString( "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE" ) ) ;
            ϣ.ʿ() ;
        }
        ε( req.ͺ, ϣ ) ;

    }

}
