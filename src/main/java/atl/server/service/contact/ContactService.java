/*
 * Handles contact requests, choosing the work by the exact serviceMethod string: starting or
 * stopping a monitor, refresh, create, update or delete, with any other name answered by an error.
 * Each handler builds its reply with reply(), keeps it in the inherited response field, and writes
 * it back under the request id. A successful change or refresh calls refreshContacts, which sends
 * the whole stored list to the observers. A successful change also generates an event that names
 * the contact. The observer field is shared by startMonitor, stopMonitor and stop, and
 * startMonitor replaces any observer already running.
 */
package atl.server.service.contact;

import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.db.me;
import atl.db.KeyRecord;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.resources.server.service.contact.ServiceContactMessageKeys;
import atl.server.service.DataObserver;
import atl.server.service.GenericData;
import atl.server.service.LibraryService;
import atl.util.Bug;
import atl.util.ServerConfig;

/**
 * Creates, updates, deletes and monitors the stored contacts of the libraries
 */
public class ContactService extends LibraryService implements BundleNames, ServerMessageKeys, ServiceContactMessageKeys
{
  /**
   * The data observer started by startMonitor, or null when none is running.
   */
  DataObserver observer;

  public void stop()
  {
    // The observer is stopped and cleared before the inherited stop runs.
    if( observer != null){
        observer.stopObserving();
        observer = null;
    }
    super.stop();
  }

  public void  processRequest(RequestMonitor request)
  {
    String requestString = request.serviceMethod;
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
        // The observers get the list first, and only then is OK written to the requester.
        response = reply("refresh");
        refreshContacts();
        response.setStatusOk();
        write(request.requestId, response);
    }
    else if(requestString.equals("create") || requestString.equals("update"))
    {
        // Create and update share modify, which tells them apart by the method name.
        modify(request);
    }
    else if(requestString.equals("delete"))
    {
        delete(request);
    }
    else
    {
      response = reply(requestString);
      response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
      write(request.requestId, response);
    }
  }

  private CommandResult reply(String requestType)
  {
    CommandResult result = new CommandResult();
    result.setRequestType(requestType);
    result.setInfo("contact.ContactService");
    // The result starts empty, so a reply carries only what its handler sets.
    result.clearResult();
    return result;
  }

  /**
   * Sends the stored contacts, with their indexes, to every observer
   */
  private void refreshContacts()
  {
    ((ObservableContact) GenericData.getDataHandler(ServerConfig.getContactClassname()))
        .changeTracking(GenericData.STATE_REFRESH);
  }

  /**
   * Stores the contact sent with the request: a new one for create, the one with its index for update
   */
  private void modify(RequestMonitor request)
  {
    Contact contact = (Contact) request.moreDataObject;
    response = reply(request.serviceMethod);
    boolean create = request.serviceMethod.equals("create");
    // The name is the message argument for an update failure and for the completion event.
    Object[] name = { contact.getName() };
    try
    {
        if (create)
            database.create(contact);
        else
            database.update(contact);
    }
    catch (me dbe)
    {
        Bug.debugService("Cannot "+request.serviceMethod+" contact "+dbe);
        if (create)
        {
            // A failed create reports the database message as well as the name; a failed update
            // reports the name only.
            Object[] args = { contact.getName(), dbe.getMessage() };
            response.setError(ATLResources.getMessage("atl.resources.server.service.contact.ServiceContactMessageBundle", M_CANT_CR8_ENTRY, args));
        }
        else
        {
            response.setError(ATLResources.getMessage("atl.resources.server.service.contact.ServiceContactMessageBundle", M_CANT_UPD_ENTRY, name));
        }
        // After a failure the handler returns without a refresh or an event.
        write(request.requestId, response);
        return;
    }
    // The order is: status OK, notify the observers, generate the event, then write the reply.
    response.setStatusOk();
    refreshContacts();
    generateEvent(ATLResources.getString("atl.resources.server.service.contact.ServiceContactMessageBundle", create ? S_CNTCT_CR8_CMPLT : S_CNTCT_UPD_CMPLT),
                  request.userName,
                  ATLResources.getMessage("atl.resources.server.service.contact.ServiceContactMessageBundle", M_CNTCT_NAME, name));
    write(request.requestId, response);
  }

  /**
   * Deletes the contact whose index is the request's object id
   */
  private void delete(RequestMonitor request)
  {
    response = reply("delete");
    // The name starts as the raw object id, so a failure before the record is read still names the
    // contact by its id.
    Object[] name = { request.objectId };
    try
    {
        // The object id must be a decimal int: "12" gives key 12, while "abc" throws the
        // NumberFormatException handled below.
        KeyRecord oid = new KeyRecord(Contact.class.getName(), Integer.parseInt(request.objectId), "");
        // The stored record gives the name for the event.
        name[0] = ((Contact) database.retrieve(oid)).getName();
        // The delete runs only after the retrieve succeeds, so a failed retrieve deletes nothing.
        database.delete(oid);
    }
    catch (NumberFormatException nfe)
    {
        Bug.debugService("Cannot delete contact "+request.objectId+" "+nfe);
        response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        write(request.requestId, response);
        return;
    }
    catch (me dbe)
    {
        Bug.debugService("Cannot delete contact "+request.objectId+" "+dbe);
        response.setError(ATLResources.getMessage("atl.resources.server.service.contact.ServiceContactMessageBundle", M_CANT_DEL_ENTRY, name));
        write(request.requestId, response);
        return;
    }
    response.setStatusOk();
    // The deleted key tells the client which entry to drop.
    response.setDeletedObjectKey(request.objectId);
    refreshContacts();
    generateEvent(ATLResources.getString("atl.resources.server.service.contact.ServiceContactMessageBundle", S_CNTCT_DEL_CMPLT),
                  request.userName,
                  ATLResources.getMessage("atl.resources.server.service.contact.ServiceContactMessageBundle", M_CNTCT_NAME, name));
    write(request.requestId, response);
  }

  private synchronized void  startMonitor(RequestMonitor request)
  {
    response = reply("startMonitor");
    // Only one observer per service; a second start replaces the first.
    if ( observer != null)
    {
        observer.stopObserving();
        observer = null;
    }
    // The observer is given the response and request id so that it can send the reply itself.
    observer = new DataObserver(this, ServerConfig.getContactClassname(), response, request.requestId);
    try
    {
        // On success the initial data sent by the new observer is the reply.
        observer.start();
    }
    catch (Exception e)
    {
        Bug.debugService("Exception: "+e);
        response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        // The result is cleared so that an error reply carries no partial data.
        response.clearResult();
        write(request.requestId, response);
    }
  }

  private synchronized void  stopMonitor(RequestMonitor request)
  {
    response = reply("stopMonitor");
    if( observer != null)
    {
        response.setStatusOk();
        observer.stopObserving();
        observer = null;
    }
    else
    {
        // Stopping when no observer is running is answered with an error.
        response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
    }
    write(request.requestId, response);
  }
}
