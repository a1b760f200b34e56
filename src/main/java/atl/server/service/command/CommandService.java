package atl.server.service.command;

import atl.comm.bc;
import atl.comm.jc;
import atl.command.ad;
import atl.command.je;
import atl.command.sc;
import atl.command.vc;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandMessageKeys;
import atl.resources.server.ServerMessageKeys;
import atl.resources.server.service.ServiceMessageKeys;
import atl.server.service.DataObserver;
import atl.server.service.GenericData;
import atl.server.service.LibraryService;
import atl.util.Bug;

/**
 * Supports Command processing
 */



public class CommandService extends LibraryService implements  ad, BundleNames, CommandMessageKeys, ServiceMessageKeys, ServerMessageKeys
{
  DataObserver observer;

  public CommandService()
  {
    super();
  }

        public void stop()
  {
    // Detaching the observer lets the shared handler stop tracking once no observers remain.
    if( observer != null){
        observer.stopObserving();
        observer = null;
    }
    super.stop();
  }

  public void  processRequest(jc request)
  {
        // A null request string throws here and is reported by serviceRequest.
        String requestString = ((jc)request).ʹ;
    if(requestString.equals("startMonitor"))
    {
        startMonitor(request);
    }
    else if(requestString.equals("stopMonitor"))
    {
            stopMonitor(request);
    }
    else if(requestString.equals("refresh"))
    {
        refreshUserCommands(request);
    }
    else
    {
      response = new bc();
      response.___26(requestString);
      response.ʾ("command.CommandService");
      response.ˌ(ATLResources.getString("atl.resources.server.ServerMessageBundle",
                                                "S_UNKNOWN_STATE"));
      response.ʿ();
      write( ((jc)request).ͺ, response);
    }
  }

  void reset(){

  }

    /**
     * Re-reads user defined commands from the database and notifies all observers
     * @param request String with request attributes
     */
    private void refreshUserCommands(jc request)
    {
        sc cmdDefn = new sc();

        String validationresult = new String("");

        Bug.ŋ("In CommandService.refreshUserCommands");
        response = new bc();
        response.___26("refresh");
        response.ʾ("command.CommandService");

        try{
          vc builder = new vc();
          validationresult = builder.Ј();

        } catch (je e){
            generateEvent(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_BUILD_ERROR"),
                                                 ((jc)request).___12,
                                                 e.getMessage());
            response.ˌ(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_BUILD_ERROR"));
            response.ʿ();
        }
        Bug.ŋ("User defined commands refreshed; notify observers");
        ( (ObservableCommand) GenericData.getDataHandler(ad.ϰ))
            .changeTracking(GenericData.STATE_REFRESH);
        // An empty validation result means success; otherwise the text is sent as the error.
        if (validationresult.compareTo("") ==0){
            response.ˉ();
        } else {
            response.ˌ(validationresult);
        }
        write( ((jc)request).ͺ, response);
    }


  private synchronized void  startMonitor(jc rpcRequest)
  {
    Bug.ŋ("In startMonitor for CommandService");
    response = new bc();
    response.___26("startMonitor");
                response.ʾ("command.CommandService");
    // Only one observer per service; a second start replaces the first so the handler never holds
    // two observers for one client.
    if ( observer != null)
        {
            // drop the observer left from an earlier start
            observer.stopObserving();
            observer = null;
        }

    observer = new DataObserver(this, ad.ϰ, response,
                                ( (jc) rpcRequest) .ͺ);
    try{
        // On success no reply is written here; the initial data sent by the new observer is the
        // reply.
        observer.start();
    } catch (Exception e) {
        Bug.ŋ("Exception: "+e);
        response.ˌ(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        response.ʿ();
        write( ((jc)rpcRequest).ͺ, response);
    }
    Bug.ŋ("Leaving startMonitor for CommandService: "+serviceName);
  }

  /**
   * Stopping without an active monitor writes an error reply but changes nothing.
   */
  private synchronized void  stopMonitor(jc rpcRequest){
        Bug.ŋ("in stop monitor for CommandService");
        response = new bc();
        response.___26("stopMonitor");
                response.ʾ("command.CommandService");
        if( observer != null)
        {
            response.ˉ();
            response.ʿ();
            observer.stopObserving();
            observer = null;
        } else {
            response.ˌ(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        }
        write( ((jc)rpcRequest) .ͺ, response);
    }


}
