package atl.server.service;

import atl.comm.CommandResult;
import atl.comm.Marshal;
import atl.comm.RequestMonitor;
import atl.db.Database;
import atl.db.me;
import atl.event.Event;
import atl.event.EventConstants;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.server.Server;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>Title: LibraryService</p>
 * <p>Description: Abstract class for all services</p>
 */


public abstract  class  LibraryService implements BundleNames, ServerMessageKeys
{
    public String  serviceName;

    public DataOutputStream  outStream;

    public String runMode;
    public Database database;
    public CommandResult  response;   // every service has one response


    public LibraryService()
  {
  }
    public void initialize(String theServiceName, DataOutputStream s)throws me {
      outStream = s;
      serviceName = theServiceName;
      runMode = ServerConfig.getRunMode();
        // Throws me if the database cannot be obtained; callers must handle that before using the
        // service.
        database = Server.getDatabase();

    }

    public void  serviceRequest(RequestMonitor request)
    {
      try
      {
        processRequest(request);
      }
      catch(Exception e)
      {
        Bug.debugService("Got exception in serviceRequest: " + e);
        if(Bug.stackDebug)e.printStackTrace();
        
        // report the failure back to the client
        response = new CommandResult();
        response.setRequestType(request.serviceMethod);
        response.setInfo("Unknown Service");
        response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle",
                                                     "S_UNKNOWN_STATE"));
        response.clearResult();
        // The reply goes to the request's output id, so the client can match it to the request.
        write(request.requestId, response);
      }
    }
    
  public abstract  void  processRequest(RequestMonitor request);
    
  /**
   * Hands an event to the server for distribution.
   * @param anEvent The Event to be generated
   */
    public void generateEvent(Event anEvent){
        Bug.debugService("In LibraryService.generateEvent");
        Server.getServiceHandle().handleEvent(anEvent);
    }

   /**
   * Builds an event and hands it to the server for distribution.
   * @param name LibraryService which generated the event
   * @param description
   * @param message Text that complements the event's description
   */
    public void generateEvent(String name,
                              String description,
                              String message){
        Bug.debugService("In LibraryService.generateEvent");
        Event e = new Event();
        // Defaults for this overload: severity 0 and syserr code 1.
        e.setSeverity(EventConstants.LEVEL_ZERO);
        e.setType(EventConstants.KIND_ONE);
        e.setOriginator(description);
        e.setTitle(name);
        e.setDescription(message);
        Server.getServiceHandle().handleEvent(e);
    }

   /**
   * Builds an event and hands it to the server for distribution.
   * @param name LibraryService which generated the event
   * @param description
   * @param message Text that complements the event's description
   * @param severity
   * @param atlSyserr
   * @param subSystem
   */
    public void generateEvent(String name,
                              String description,
                              String message,
                              int severity,
                              int atlSyserr,
                              String subSystem){
        Bug.debugService("In LibraryService.generateEvent");
        Event e = new Event();
        e.setSeverity(severity);
        e.setType(atlSyserr);
        e.setOriginator(description);
        e.setTitle(name);
        e.setDescription(message);
        e.setRecoveryMessage(subSystem);
        Server.getServiceHandle().handleEvent(e);
    }

  public void stop()
  {
    Bug.info("In Service.stop");
  }

  /**
   * Synchronized so replies from observer threads and request handling do not interleave on the
   * stream.
   */
  public synchronized void  write(String id, Object aResponse)
  {
    Bug.debugService("In Service.write");
    if(outStream != null)
    {
        try
        {
            // The id must be a decimal integer; otherwise the message is dropped and only logged.
            int id_int = Integer.parseInt(id);
            Marshal marshal = new Marshal();
            marshal.send(id_int, aResponse, outStream);
            Bug.debugService("Returned from Marshal.send");
        }
        catch(NumberFormatException nbe)
        {
            Bug.debugService("Exception in service.write() : " + nbe);
            Bug.debugService("Message not sent");
        }
        catch(IOException e)
        {
            Bug.debugComm("In Service.write got IOException: " + e);
            // An I/O failure calls stop, which subclasses override to release their observers.
            stop();
        }
    }
    else
    {
        // if we got here, we are toast...
        Bug.debugComm("Got to write when outStream was null");
        stop();

    }

  }

}
