/*
 * Supplies the stored user command definitions to subscribed clients. A new observer gets the full
 * list of SimpleCommand records from the database as initial conditions; a STATE_REFRESH re-reads
 * the list and pushes it to every observer, while start and stop states only log. A database error
 * yields null for initial data but an empty vector for a refresh.
 */
package atl.server.service.command;

import atl.command.SimpleCommand;
import atl.db.me;
import atl.server.Server;
import atl.server.service.GenericData;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.util.Vector;

/**
 * Provides information about Commands and state changes
 */

public class  ObservableCommand  extends  GenericData
{

  private String runMode;
  public ObservableCommand()
  {
    Bug.debugService("In ObservableCommand, runMode:'"+runMode+"'");
        runMode = ServerConfig.getRunMode();
  }

  public Vector  getInitialConditions()
  {
    Bug.debugService("IN GETINITIALCONDITIONS");
    return getUserCommands();
  }


    // if user commands change then tell all observers
    /**
     * Notify observers to any significant change in state
     * @param state int - only STATE_REFRESH triggers a notification
     */
    public synchronized void  changeTracking(int state)
    {
        if (state == STATE_REFRESH)
        {
            trackChanges();
        }
        else
        {
        	Bug.debugService("In ObservableCommand.changeTracking do nothing for state: "+state);
        }
    }

  private synchronized Vector  getUserCommands()
  {
        String ss = "";
        SimpleCommand  cmdDefn = new SimpleCommand();
    Vector userCommandDefn = null;
    
    try
    {
      // cmdDefn serves only to supply the SimpleCommand class name that retrieveAll reads by.
      userCommandDefn = Server.getDatabase().retrieveAll(cmdDefn.getClass().getName());
      Bug.debugService("Size of userCommandDefn vector: " + userCommandDefn.size());
      return userCommandDefn;
    }
    catch(me e)
    {
      Bug.debugService("Cannot get user defined command list");
      return null;
    }
  }

  private void  trackChanges()
  {
    Bug.debugService("In ObservableCommand.trackChanges, runMode is:'"+runMode+"'");
    Vector userCommands = getUserCommands();

        // An empty vector makes each observer clear its result and still send an OK reply.
        if (userCommands == null)
            userCommands = new Vector();

        // Without setChanged, notifyObservers would notify no one.
        setChanged();
    notifyObservers(userCommands);
        Bug.debugService("Back from notifying observers: "+countObservers());
  }


}
