package atl.server.service.library;

import atl.db.me;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.service.library.ServiceLibraryMessageKeys;
import atl.server.Server;
import atl.server.service.ThreadData;
import atl.util.Bug;
import atl.util.TimedOutException;
import atl.util.ProgramRunner;
import atl.util.ServerConfig;
import atl.util.LockMgr;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
  *
  * Specialized Runnable class to allow us to track library changes and manipulate
  * the class externally.
  *
  */
public class ObservableLibrary extends ThreadData implements BundleNames, ServiceLibraryMessageKeys
{
  /**
   * Last list read from the database; trackChanges reuses it on every pass until requestReload
   * sets reloadRequired or it is null, and only then reloads it and obtains new locks.
   */
  Vector dbLibraries;
  /**
   * Snapshot handed to observers; read and replaced only through the synchronized accessors, so
   * the tracking thread swaps in a fresh Vector each pass instead of editing this one.
   */
  Vector polledLibraries;
  private int pollInterval;

  private String runMode;

  /**
   * Starts true so the first pass of trackChanges always loads from the database; it is not
   * synchronized, so a request may be seen one pass late.
   */
  private boolean reloadRequired;

  private int unused;

  // Constants

  private final int ONE = 1;

  /**
    * Creates an ObservableLibrary object with no data in it.
    */
  public ObservableLibrary()
  {
    reloadRequired = true;
    dbLibraries = null;
    polledLibraries = null;
    runMode = ServerConfig.getRunMode();

    Bug.debugService("In ObservableLibrary, runMode:'" + runMode + "'");

    try
    {
      String pollIntervalRepr = ServerConfig.getPollInterval();

      // A non-numeric setting falls back to the fixed default below; a parsed zero or negative
      // value makes trackChanges poll again without waiting.
      pollInterval = Integer.parseInt(pollIntervalRepr);
    }
    catch (NumberFormatException e)
    {
      String msg = ATLResources.getString(
        "atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_CANT_PARSE_POLL_VAL");
      Bug.error(msg);
      pollInterval = 0x2bf20;
    }
  } // END constructor

  public synchronized Vector getPolledLibraries()
  {
    return (polledLibraries);
  }

  public synchronized void setPolledLibraries(Vector polledLibraries)
  {
    this.polledLibraries = polledLibraries;
  }

  public void run()
  {
      Bug.debugService("In run method for threaddata");
      trackChanges();
  } // END run

  /**
   * Returns the last polled snapshot when there is one; before the first poll it builds
   * LibraryData straight from the database, and returns an empty Vector if the database read
   * fails.
   */
  public Vector getInitialConditions()
  {
    Vector actualInitialConditionsVector = new Vector();
    Vector fromDatabase = new Vector();
    Library d = null;

    Bug.debugService("IN GETINITIALCONDITIONS");

    if (getPolledLibraries() == null )
    {
      fromDatabase = loadLibrariesFromDb();

      if(fromDatabase != null)
      {
        // iterate through everything and add it
        // to the LibraryData vector

        for(int index = 0; index < fromDatabase.size(); index++)
        {
            d = (Library) fromDatabase.elementAt(index);
            actualInitialConditionsVector.addElement(toLibraryData(d));
        }
      }
      else
      {
        Bug.debugService("No libraries in database");
        fromDatabase = null;
      }
      Bug.debugService("Leaving getInitialConditions after getting data");
      return(actualInitialConditionsVector);
    }
    else
    {
      Bug.debugService("Leaving getInitialConditions with polled data");
      return (getPolledLibraries());
    }
  } //END getInitialConditions

  public int getPollInterval()
  {
    return pollInterval;
  } // END getPollInterval

  //
  // Sets flag that requests a reload of the library list from the database
  //
  public void requestReload()
  {
    this.reloadRequired = true;
  }

  public void setPollInterval(int pollInterval)
  {
    this.pollInterval = pollInterval;
    // Only flags the running thread when there is one, so a new interval takes effect at the next
    // check in the wait loop rather than after the old interval.
    if (thread != null)
    {
      setTrackingActive(true);
    }
  } // END setPollInterval

  /**
   * Synchronized because both getInitialConditions and the tracking thread convert Library objects
   * through this method.
   */
  private synchronized LibraryData toLibraryData(Library lib)
  {
    lib.setOwnerName(ServerConfig.getServerInstallDir());

    // If this is a simulated library 'simOffset'
    // must be set before 'updateSimData' is called.

    if(runMode.compareTo("SIM") == 0)
    {
      Bug.debugService("Get SIM scsi data");
      lib.setLibraryIndex(ONE);
      lib.setOwnerSerial(ServerConfig.getSimDataDir());
    }

    lib.updateRecord();
    return(lib.getLibraryData());
  }

  //
  // Increments or resets the simulation executable counter. If 'mode'
  // is zero we reset otherwise we increment.
  //
  private void updateSimCounter(int mode)
  {
      ProgramRunner executionObject;
      executionObject = null;

      Bug.debugService("Updating simulation counter");

      StringBuffer errorMessage;
      errorMessage = new StringBuffer();
      errorMessage.setLength(0);

      String commandLine;
      // Build the command line and execute
      if (mode == 0)
      {
          commandLine = ServerConfig.getServerInstallDir() + "/sim/simcounter " +ServerConfig.getSimDataDir() + " RESET";
      }
      else
      {
          commandLine = ServerConfig.getServerInstallDir() + "/sim/simcounter " +ServerConfig.getSimDataDir() + " UPDATE";
      }

      Bug.debugService("commandLine: " + commandLine);

      executionObject = new ProgramRunner();

      boolean retcd;
      retcd = executionObject.run(commandLine, errorMessage);

      Bug.debugService("Returned from execOutput");

      if(!retcd)
      {
          Bug.debugService("ERROR: " + errorMessage + "");
      }

      Bug.debugService("Leaving updateSimCounter");
  } // END updateSimCounter

  //
  // Retrieves the libraries stored in the database.
  // Returns null if the list cannot be read.
  //
  private synchronized Vector loadLibrariesFromDb()
  {
    Vector libs;
    libs = null;

    Library object = new Library();

    try
    {
      // Passes the class name of a throwaway Library as the type of record to fetch; a database
      // error is turned into a null return that callers have to check.
      libs = Server.getDatabase().retrieveAll(object.getClass().getName());
      Bug.debugService("Size of library vector: " + libs.size());
      return(libs);
    }
    catch (me e)
    {
      Bug.debugService("Cannot get library list");
      return(null);
    }
  }

  //
  // Method to do the actual work of tracking library changes
  // and notifying the observers of these changes
  //
  private void trackChanges()
  {
      Vector newLibraries;
      Vector oldLibraries;

      Library l;
      LibraryData d;

      Bug.debugService("In trackChanges, runMode is:'" + runMode + "'");
      LockMgr lockMgr = LibraryLockManager.getInstance();

      // The counter is reset once, so each later pass in the loop counts from zero.
      if(runMode.compareTo("SIM") == 0)
      {
          updateSimCounter(0);
      }

      while(!isShutdown())
      {
          if(runMode.compareTo("SIM") == 0)
          {
              updateSimCounter(ONE);
          }

          newLibraries = new Vector();
          l = null;
          d = null;

          // Locks are handed out only when the list is loaded, so a library added to the database
          // stays untracked until a reload is requested.
          if(reloadRequired || dbLibraries == null)
          {
              Bug.debugService("A library has changed so getting library list from db");
              dbLibraries = loadLibrariesFromDb();

              // since we have a new list of libraries we
              // will have to obtain new locks for them
              Library obj;
              if(dbLibraries != null)
              {
                  for(int index = 0; index < dbLibraries.size(); index++)
                  {
                      obj = (Library)dbLibraries.elementAt(index);
                      obj.setNotification(Server.getServiceHandle());
                      lockMgr.insert(obj.getPersistentData().getField("KEY"));
                  }
              }
              reloadRequired = false;
          }

          if(dbLibraries != null)
          {
            for(int index = 0; index < dbLibraries.size(); index++)
            {
              Bug.debugService("Getting data for each library");

              l = (Library) dbLibraries.elementAt(index);
              try
              {
                  String key = l.getPersistentData().getField("KEY");
                  // A library that is locked elsewhere is not queried; the TimedOutException branch marks it
                  // with setSlot(1) and reports its last data. A library with no lock is queried without one.
                  lockMgr.acquire( key, 1);
                  Bug.debugScsi("Acquired lock for library " + index + "");

                  d = toLibraryData(l);
                  lockMgr.release(key);
              }
              catch (TimedOutException cce)
              {
                  Bug.debugScsi("Can't acquire lock for library " + index + "");
                  l.setSlot(1);
                  d = l.getLibraryData();
              }
              catch (NoSuchElementException nsee)
              {
                  Bug.debugScsi("Lock not found for library " + index + "");
                  d = toLibraryData(l);
              }
              finally
              {
                  // Runs on every path, so each library gets one entry, in list order, even when
                  // its lock fails.
                  newLibraries.addElement(d);
              }
            } // For each library
          }
          else
          {
            Bug.debugService("No libraries in database to track");
          }

          if((oldLibraries = getPolledLibraries()) == null)
          {
            Bug.debugService("oldLibrary is NULL");
            oldLibraries = new Vector();
          }

          setPolledLibraries(newLibraries);

          // Observers are skipped only when the old and the new list are both empty, so the change
          // from some libraries to none is still reported.
          if (countObservers() > 0 &&
            (oldLibraries.size() != 0 ||
              newLibraries.size() != 0))
          {
            setChanged();

            notifyObservers(getPolledLibraries());

            Bug.debugService("Back from notifying observers: " + countObservers());
          }
          else
          {
            Bug.debugService("In ObservableLibrary.trackChanges -- No Observers or No Libraries");
          }

          int waitInterval;
          int sleepInterval;

          // The wait is sliced into 5 second sleeps so a stop or refresh is seen within about 5 s;
          // for example a 60000 ms interval means up to 12 sleeps.
          sleepInterval = 5 * 1000;
          waitInterval = pollInterval;

          Bug.debugService("Waiting for pollInterval milliseconds: " + pollInterval);

          // The flag is cleared before the wait, so only a request made during this wait cuts it
          // short.
          setTrackingReady(false);

          while (waitInterval > 0 && !isShutdown())
          {
            try
            {
              Thread.sleep(sleepInterval);
            }
            catch (InterruptedException e)
            {
              Bug.debugService("InterruptedException: " + e);
            }
            if (isTrackingActive())
            {
                Bug.debugService("Sleep was interrupted ...");
                // This flag is set again by setPollInterval; clearing it here means the new
                // interval starts on the next pass.
                setTrackingActive(false);
                break; // exit to top of Do Forever processing
            }

            if (isTrackingReady())
            {
              // We are being forced to recheck the data
              // Break out of the while loop.
              Bug.debugService("Refresh was requested ...");
              break;
            }
            waitInterval = waitInterval - sleepInterval;
        }
      }

      Bug.debugService("Observable Library Thread Exiting");
  } // END trackChanges
} // END class
