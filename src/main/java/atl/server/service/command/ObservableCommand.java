package atl.server.service.command;

import atl.command.sc;
import atl.db.me;
import atl.server.he;
import atl.server.service.GenericData;
import atl.util.Bug;
import atl.util.oc;

import java.util.Vector;

/**
 * Provides information about Commands and state changes
 */

public class  ObservableCommand  extends  GenericData
{

  private String runMode;
  public ObservableCommand()
  {
    // runMode is still null here because it is assigned on the next line.
    Bug.ŋ("In ObservableCommand, runMode:'"+runMode+"'");
        runMode = oc._̠();
  }

  public Vector  getInitialConditions()
  {
    Bug.ŋ("IN GETINITIALCONDITIONS");
    return getUserCommands();
  }


    // if user commands change then tell all observers
    /**
     * Notify observers to any significant change in state
     * @param state int - only STATE_REFRESH triggers a notification
     */
    public synchronized void  changeTracking(int state)
    {
        // Start and stop are ignored: commands are read on demand, not tracked by a thread.
        if (state == STATE_REFRESH)
        {
            trackChanges();
        }
        else
        {
        	Bug.ŋ("In ObservableCommand.changeTracking do nothing for state: "+state);
        }
    }

  private synchronized Vector  getUserCommands()
  {
        String ss = "";
        sc  cmdDefn = new sc();
    Vector userCommandDefn = null;
    
    try
    {
      // Returns null on a database error, which the initial send treats like an empty list.
      userCommandDefn = he.Ӯ().ә(cmdDefn.getClass().getName());
      Bug.ŋ("Size of userCommandDefn vector: " + userCommandDefn.size());
      return userCommandDefn;
    }
    catch(me e)
    {
      Bug.ŋ("Cannot get user defined command list");
      return null;
    }
  }

  private void  trackChanges()
  {
    Bug.ŋ("In ObservableCommand.trackChanges, runMode is:'"+runMode+"'");
    Vector userCommands = getUserCommands();

        // Observers always receive a Vector, empty on failure, so updates still reach clients.
        if (userCommands == null)
            userCommands = new Vector();

        // Without setChanged, notifyObservers would send nothing.
        setChanged();
    notifyObservers(userCommands);
        Bug.ŋ("Back from notifying observers: "+countObservers());
  }


}
