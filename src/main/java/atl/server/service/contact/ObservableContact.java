package atl.server.service.contact;

import atl.db.me;
import atl.server.Server;
import atl.server.service.GenericData;
import atl.util.Bug;

import java.util.Vector;

/**
 * Provides the stored contacts to their observers, and tells them when the list changes
 */

public class  ObservableContact  extends  GenericData
{

  /**
   * New observers get the full stored list, the same data a refresh sends.
   */
  public Vector  getInitialConditions()
  {
    return getContacts();
  }

    /**
     * Notify observers to any significant change in state
     * @param state int - only STATE_REFRESH triggers a notification
     */
    public synchronized void  changeTracking(int state)
    {
        // Start and stop are ignored: contacts are read on demand, not tracked by a thread.
        if (state == STATE_REFRESH)
        {
            setChanged();
            // Every notification carries the whole list, not only the change.
            notifyObservers(getContacts());
        }
    }

  /**
   * Builds a new list from the database on each call.
   */
  private synchronized Vector  getContacts()
  {
    try
    {
      return Server.getDatabase().retrieveAll(Contact.class.getName());
    }
    catch(me e)
    {
      // No contact is stored: observers receive an empty list.
      Bug.debugService("Cannot get contact list");
      return new Vector();
    }
  }
}
