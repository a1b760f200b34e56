/*
 * Lets a client subscribe to the list of user commands. processRequest dispatches by method name:
 * startMonitor attaches a DataObserver to the handler named by SERVICE_ID, which sends the current
 * command definitions to the request id at once and again on each refresh; stopMonitor detaches
 * it; refresh re-parses user commands and asks the handler to notify every observer. Unknown
 * methods get an error reply. At most one observer is held per service, and stop detaches it so
 * the shared handler loses this subscriber.
 */
package atl.server.service.command;

import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.command.CommandConstants;
import atl.command.CommandException;
import atl.command.SimpleCommand;
import atl.command.UserCommandManager;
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



public class CommandService extends LibraryService implements  CommandConstants, BundleNames, CommandMessageKeys, ServiceMessageKeys, ServerMessageKeys
{
  /**
   * Current subscription, or null when none is active.
   */
  DataObserver observer;

  public CommandService()
  {
    super();
  }

        public void stop()
  {
    if( observer != null){
        observer.stopObserving();
        observer = null;
    }
    super.stop();
  }

  public void  processRequest(RequestMonitor request)
  {
        String requestString = request.serviceMethod;
    // Matching is exact and case-sensitive; anything else falls through to the error reply.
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
      // The response field is replaced per request, while an active observer keeps writing through
      // the object it was given.
      response = new CommandResult();
      response.setRequestType(requestString);
      response.setInfo("command.CommandService");
      response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle",
                                                "S_UNKNOWN_STATE"));
      response.clearResult();
      write( request.requestId, response);
    }
  }

  void reset(){

  }

    /**
     * Re-reads user defined commands from the database and notifies all observers
     * @param request String with request attributes
     */
    private void refreshUserCommands(RequestMonitor request)
    {
        SimpleCommand cmdDefn = new SimpleCommand();

        // An empty result means success; any other text is sent back as the error.
        String validationresult = new String("");

        Bug.debugService("In CommandService.refreshUserCommands");
        response = new CommandResult();
        response.setRequestType("refresh");
        response.setInfo("command.CommandService");

        try{
          UserCommandManager builder = new UserCommandManager();
          validationresult = builder.parseAll();

        } catch (CommandException e){
            // A build failure raises an event with the user name as originator and makes the
            // bundle's error text the validation result.
            generateEvent(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_BUILD_ERROR"),
                                                 request.userName,
                                                 e.getMessage());
            response.setError(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_BUILD_ERROR"));
            response.clearResult();
            validationresult = response.getErrorMsg();
        }
        // Observers are notified even after a failed parse. SERVICE_ID is used as a class name and
        // must load an ObservableCommand; if no handler comes back, the exception reaches
        // serviceRequest, which sends an error reply.
        Bug.debugService("User defined commands refreshed; notify observers");
        ( (ObservableCommand) GenericData.getDataHandler(CommandConstants.SERVICE_ID))
            .changeTracking(GenericData.STATE_REFRESH);
        // compareTo returns 0 only when validationresult equals the empty string.
        if (validationresult.compareTo("") ==0){
            response.setStatusOk();
        } else {
            response.setError(validationresult);
        }
        write( request.requestId, response);
    }


  private synchronized void  startMonitor(RequestMonitor rpcRequest)
  {
    Bug.debugService("In startMonitor for CommandService");
    response = new CommandResult();
    response.setRequestType("startMonitor");
                response.setInfo("command.CommandService");
    // Detaching the old observer first keeps the handler's observer count right, so tracking can
    // still stop when all clients leave.
    if ( observer != null)
        {
            // drop the observer left from an earlier start
            observer.stopObserving();
            observer = null;
        }

    // On success the reply to startMonitor is the observer's initial data write, using this same
    // response object.
    observer = new DataObserver(this, CommandConstants.SERVICE_ID, response,
                                rpcRequest.requestId);
    try{
        observer.start();
    } catch (Exception e) {
        Bug.debugService("Exception: "+e);
        response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        response.clearResult();
        write( rpcRequest.requestId, response);
    }
    Bug.debugService("Leaving startMonitor for CommandService: "+serviceName);
  }

  private synchronized void  stopMonitor(RequestMonitor rpcRequest){
        Bug.debugService("in stop monitor for CommandService");
        response = new CommandResult();
        response.setRequestType("stopMonitor");
                response.setInfo("command.CommandService");
        // Without an active observer, stopMonitor answers with an error.
        if( observer != null)
        {
            response.setStatusOk();
            response.clearResult();
            observer.stopObserving();
            observer = null;
        } else {
            response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        }
        write( rpcRequest.requestId, response);
    }


}
