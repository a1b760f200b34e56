package atl.server.service.library;

import atl.util.BinaryLock;
import atl.util.LockMgr;

public class LibraryLockManager extends LockMgr
{

  // Singleton instance of the manager
  private static LibraryLockManager instance = null;

  // Lock used to make sure only one instance is created.
  private static BinaryLock instanceLock = new BinaryLock();


  /**
   * Constructs an instance of LibraryLockManager.
   */
  private LibraryLockManager()
  {
    super();
  } // constructor

  /**
   * Gets the singleton instance of LibraryLockManager.
   */
  public static LibraryLockManager getInstance()
  {
    // Loops until an instance exists, because an interrupted acquire() is swallowed and retried; the
    // check inside the lock keeps a second caller from creating another instance.
    while (instance == null)
    {
      try
      {
        instanceLock.acquire();
        if (instance == null)
        {
          instance = new LibraryLockManager();
        }
        // Not in a finally block, so an unchecked exception from the constructor would leave
        // instanceLock held.
        instanceLock.release();
      } // end try
      catch (InterruptedException ie)
      {}
    } // end while
    return instance;
  } // getInstance

  public String toString()
  {
    String toReturn = new String();
    toReturn += "libLockMgrLock_ = " + instanceLock;
    toReturn += "\n" + super.toString();
    return toReturn;
  } // toString

} // class LibraryLockManager
