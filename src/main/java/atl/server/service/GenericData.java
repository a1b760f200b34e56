/*
 * Base for shared data sources, one per class name, that client observers subscribe to.
 * getDataHandler creates each instance by reflection, registers it in a static table, then calls
 * initialize, removing it again if that fails; later calls return the same instance. Adding an
 * observer pushes getInitialConditions to it at once and signals STATE_START to changeTracking;
 * removing the last one signals STATE_STOP. Subclasses decide what each state does.
 */
package atl.server.service;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.util.Bug;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 *    Superclass for type specific data handlers
 *    These will be observed by client connectors whenever a Subscription is
 *    required
 */


public abstract  class  GenericData  extends  Observable  implements BundleNames, ServerMessageKeys
{
  public static final int STATE_START = 0;
  public static final int STATE_STOP = 1;
  public static final int STATE_REFRESH = 2;

  /**
   * Maps a class name to its single handler instance.
   */
  private static Hashtable  dataHandlers = new Hashtable();

  public void  initialize() throws Exception
  {
    // No action at this level
  }

  public abstract Vector getInitialConditions();

  public Vector getOptionalData()
  {
  	return null;
  }

  public synchronized void  addObserver (Observer o)
  {
    Bug.debugService("Added an observer of data");
    // Only DataObserver may subscribe; any other Observer throws ClassCastException before it is
    // added.
    DataObserver realObserver = (DataObserver) o;
    super.addObserver(o);
    // Initial data goes only to the new observer, on the caller's thread, before tracking is
    // signalled.
    realObserver.sendInitialData(getInitialConditions());
    // STATE_START is sent on every add, not only the first, so subclasses must tolerate repeats.
    changeTracking(STATE_START);
  }

  public synchronized void  deleteObserver(Observer o)
  {
    // tracking stops once the last observer is gone
    super.deleteObserver(o);
    Bug.debugService("Deleted an observer from data, num:"+countObservers());
    // Also true after removing an observer that was never added, so STATE_STOP can be signalled
    // more than once.
    if (countObservers() == 0)
    {
      Bug.debugService("Time to stop tracking");
      changeTracking(STATE_STOP);
    }
  }

  public static GenericData getDataHandler(String theClassName)
  {
    synchronized (dataHandlers)
    {
      Bug.debugService("in getDataHandler theClassName: " + theClassName);
      GenericData o = (GenericData) dataHandlers.get(theClassName);
      if (o == null)
      {
        try
        {
          // The class needs a public no-argument constructor; any failure is logged and null
          // returned.
          o = (GenericData) Class.forName(theClassName).newInstance();
        }
        catch (Exception e)
        {
          Bug.debugStackTrace(e);
          return null;
        }
        putDataHandler(theClassName,o);
        try
        {
          o.initialize();
        }
        catch (Exception e)
        {
          Bug.debugService("Cannot initialize data handler");
          Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
          // Removing the failed instance lets the next call for this name try again from scratch.
          removeDataHandler(theClassName);
          return null;
        }
      }
      return o;
    }
  }

  public static void  putDataHandler(String theClassName, GenericData d)
  {
    dataHandlers.put(theClassName, d);
  }

  public static void  removeDataHandler(String theClassName)
  {
    dataHandlers.remove(theClassName);
  }

  /**
   * Default does nothing; this class itself sends only STATE_START and STATE_STOP.
   */
  protected synchronized void  changeTracking(int state)
  {
    /* overide in subclass */
  }
}
