/*
 * Forwards data from a shared GenericData handler to one client output id through the owning
 * LibraryService. start looks the handler up by class name and registers with it, and registering
 * makes the handler push its initial conditions back through sendInitialData at once; later
 * notifications arrive through update. Both paths end in writeData, which fills the single
 * CommandResult given to the constructor and writes it under outputId, with response type 0 for
 * initial data and 1 for updates. A filter id narrows a batch to one keyed element.
 */
package atl.server.service;

import atl.comm.CommandResult;
import atl.util.Bug;
import atl.util.KeyedData;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Observer used to transmit data back to the client
 */

public class  DataObserver  implements Observer
{
    private LibraryService  service;
    private String  outputId;
    private  GenericData  dataHandler;
    private  CommandResult  response;
    /**
     * -1 means no filter, so writeData sends the whole vector.
     */
    private  int filterId = -1;
    private String  dataClassName;

    public  DataObserver(LibraryService ls, String theClassName, CommandResult theResponse,
                         String theOutputId)
    {
        service = ls;
        dataClassName = theClassName;
        response = theResponse;
        outputId = new String(theOutputId);
    }

    public void  setFilterId(int id)
    {
        filterId = id;
    }

    public void  start() throws Exception
    {
        // One handler instance is shared per class name; null comes back when the class cannot be
        // loaded or its initialize fails.
        dataHandler = GenericData.getDataHandler(dataClassName);
        if (dataHandler == null)
        {
            throw new Exception("unknown data type"+dataClassName);
        }
        // dataHandler must be set before this, because registering calls sendInitialData and so
        // writeData during start itself.
        startObserving();
    }

    public void  stopObserving()
    {
        Bug.info("ENTERING DataObserver.observerStop");
        // Needs start to have set dataHandler; removing the last observer makes the handler signal
        // STATE_STOP.
        dataHandler.deleteObserver(this);
        Bug.info("LEAVING DataObserver.observerStop");
    }

    public void  sendInitialData(Vector theData)
    {
        writeData(theData, 0);
    }

    public void  update(Observable o, Object arg)
    {
        Bug.debugService("In update for data observer");
        // arg is whatever the handler passed to notifyObservers; it is sent as response type 1.
        writeData(arg, 1);
    }

    /**
     * Synchronized because initial data and notifications fill the same response object.
     */
    public synchronized void  writeData(Object arg, int isData)
    {
        Bug.debugService("In writeData for data observer");
        response.setStatusOk();
        response.setResponseType(isData);
        
        // Null, non-vector and empty-vector data all clear the result, yet an OK status is still
        // written.
        if (arg instanceof Vector && ((Vector)arg).size() > 0)
        {
            // Example: filterId 7 and element keys 3, 7, 7 send a one-element vector holding the
            // first key-7 element; with no match the result stays cleared and is still written.
            if (filterId != -1)
            {
                // send only the first element whose id matches the filter
                Vector v = (Vector) arg;
                response.clearResult();
                for (int i = 0; i < v.size(); i++)
                {
                    Object val = v.elementAt(i);
                    // Every element must be KeyedData, or the cast throws ClassCastException.
                    if ( ((KeyedData)val)
                        .getKey() == filterId)
                    {
                        Vector hackvect = new Vector();
                        hackvect.addElement(val);
                        response.setResult(hackvect);
                        break;
                    }
                }
            }
            else
            {
                response.setResult(arg);
            }
        }
        else
        {
            response.clearResult();
        }
        if ( service != null)
        {
            service.write(outputId, response);
        }
        else
        {
            // If we've been stopped, dont write, just quit, shouldnt get here
            Bug.info("DataObserver.writeData stopping observer");
            stopObserving();
        }

    } 

    private void  startObserving() throws Exception
    {
        try
        {
            dataHandler.addObserver( this);
        } 
        catch (Exception e)
        {
            Bug.debugStackTrace(e);
            // Deregisters before rethrowing so the caller sees the failure and the handler keeps
            // no half-added observer.
            stopObserving();
            throw e;
        }
    }
}
