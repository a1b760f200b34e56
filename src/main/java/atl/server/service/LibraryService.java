package atl.server.service;

import atl.comm.bc;
import atl.comm.ib;
import atl.comm.jc;
import atl.db.Database;
import atl.db.me;
import atl.event.Event;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.server.he;
import atl.util.Bug;
import atl.util.oc;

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
    public bc  response;   // every service has one response


    public LibraryService()
  {
  }
    public void initialize(String theServiceName, DataOutputStream s)throws me {
      outStream = s;
      serviceName = theServiceName;
      runMode = oc._̠();
        // Throws me if the database cannot be obtained; callers must handle that before using the
        // service.
        database = he.Ӯ();

    }

    public void  serviceRequest(jc request)
    {
        // The cast is redundant; the parameter is already a jc.
        jc rpcRequest = (jc) request;
      try
      {
        processRequest(rpcRequest);
      }
      catch(Exception e)
      {
        Bug.ŋ("Got exception in serviceRequest: " + e);
        if(Bug.Œ)e.printStackTrace();
        
        // report the failure back to the client
        response = new bc();
        response.___26(rpcRequest.ʹ);
        response.ʾ("Unknown Service");
        response.ˌ(ATLResources.getString("atl.resources.server.ServerMessageBundle",
                                                     "S_UNKNOWN_STATE"));
        response.ʿ();
        // The reply goes to the request's output id, so the client can match it to the request.
        write(rpcRequest.ͺ, response);
      }
    }
    
  public abstract  void  processRequest(jc request);
    
  /**
   * Hands an event to the server for distribution.
   * @param anEvent The Event to be generated
   */
    public void generateEvent(Event anEvent){
        Bug.ŋ("In LibraryService.generateEvent");
        he.ӫ().Ф(anEvent);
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
        Bug.ŋ("In LibraryService.generateEvent");
        Event e = new Event();
        // Defaults for this overload: severity 0 and syserr code 1.
        e.Ҳ(0);
        e.ү(1);
        e.Ҷ(description);
        e.һ(name);
        e.ҷ(message);
        he.ӫ().Ф(e);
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
        Bug.ŋ("In LibraryService.generateEvent");
        Event e = new Event();
        e.Ҳ(severity);
        e.ү(atlSyserr);
        e.Ҷ(description);
        e.һ(name);
        e.ҷ(message);
        e.Ұ(subSystem);
        he.ӫ().Ф(e);
    }

  public void stop()
  {
    Bug.Ļ("In Service.stop");
  }

  /**
   * Synchronized so replies from observer threads and request handling do not interleave on the
   * stream.
   */
  public synchronized void  write(String id, Object aResponse)
  {
    Bug.ŋ("In Service.write");
    if(outStream != null)
    {
        try
        {
            // The id must be a decimal integer; otherwise the message is dropped and only logged.
            int id_int = Integer.parseInt(id);
            ib marshal = new ib();
            marshal.ǣ(id_int, aResponse, outStream);
            Bug.ŋ("Returned from Marshal.send");
        }
        catch(NumberFormatException nbe)
        {
            Bug.ŋ("Exception in service.write() : " + nbe);
            Bug.ŋ("Message not sent");
        }
        catch(IOException e)
        {
            Bug.ņ("In Service.write got IOException: " + e);
            // An I/O failure calls stop, which subclasses override to release their observers.
            stop();
        }
    }
    else
    {
        // if we got here, we are toast...
        Bug.ņ("Got to write when outStream was null");
        stop();

    }

  }

}
