/*
 * Keeps a table from caller-chosen keys to BinaryLock objects so threads can serialize work per
 * key. A key must be registered with insert before acquire or release can find its lock: acquire
 * throws NoSuchElementException for an unregistered key, while release only logs. Both acquire
 * forms keep waiting through interrupts by retrying. remove only drops the table entry, so a
 * thread that already looked up the lock keeps its reference to it.
 */
package atl.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

public class LockMgr
{
    /**
     * Hashtable synchronizes each call, and insert holds its monitor so that a get followed by a
     * put is atomic as a pair.
     */
    private Hashtable locks = new Hashtable();

    public LockMgr()
    {
    }


    /*****************************

    Inserts a key into the lock table.
    If it's not already there, then a new lock will be created.

    *****************************/

    public void insert( Object key )
    {
        // Hashtable rejects null keys with NullPointerException, so a null is logged through
        // Bug.info and ignored.
        if ( key == null )
        {
            Bug.info("null input to LockMgr.insert");
            return;
        }

        synchronized ( locks )
        {
            BinaryLock lock = 
                (BinaryLock) locks.get( key );

            // An existing lock is kept, so a repeated insert does not replace a lock that other
            // threads may already hold or wait on.
            if ( lock != null )
                return;

            lock = new BinaryLock();

            locks.put( key, lock );
        }
    }

    /*******************************

    Removes the lock for the specified key from the table.

    ******************************/

    public void remove( Object key )
    {
        if ( key == null )
        {
            Bug.info("null input to LockMgr.remove");
            return;
        }

        // Unlike insert, this runs outside synchronized(locks), relying on Hashtable's own
        // locking; removing a key that is not present does nothing.
        locks.remove( key );
    }



    /**
     * The lookup is not under synchronized(locks); a null key makes Hashtable.get throw
     * NullPointerException instead of NoSuchElementException.
     */
    public void acquire( Object key )
      throws NoSuchElementException

    {
        BinaryLock lock =
            (BinaryLock) locks.get( key );

        if ( lock != null )
        {
            //retry the acquire if the wait was interrupted
            while (true)
            {
                try
                {
                    // An interrupt during the wait is swallowed and the wait restarts, so this
                    // returns only once lock.acquire() returns normally, and the thread's
                    // interrupt status is not restored here.
                    lock.acquire();
                    return;
                }
                catch (InterruptedException e) {}
            }
        }
        else
        {
            String m = new StringBuffer()
                    .append( "object key = " )
                    .append( key.toString() )
                    .append( " not found in table" )
                    .toString();

            throw new NoSuchElementException( m );
        }
    }


    /**
     * Each retry after an interrupt passes the full timeout again, so the total wait can exceed
     * it: with a timeout of 500, an interrupt after 400 allows up to 900 in the same units. A
     * TimedOutException from lock.acquire(timeout) is not caught here and reaches the caller.
     */
    public void acquire( Object key,
                         long timeout )
      throws NoSuchElementException, TimedOutException
    {
        BinaryLock lock =
            (BinaryLock) locks.get( key );

        if ( lock != null )
        {
            //retry the acquire if the wait was interrupted
            while (true)
            {
                try
                {
                    lock.acquire( timeout );
                    return;
                }
                catch (InterruptedException e) {}

            }
        }
        else
        {
            String m = new StringBuffer()
                    .append( "object key = " )
                    .append( key.toString() )
                    .append( " not found in table" )
                    .toString();

            throw new NoSuchElementException( m );
        }
    }

    /**
     * The NoSuchElementException built for a missing key is caught just below and only logged, so
     * releasing an unknown key never reaches the caller. A null key still throws
     * NullPointerException from get, which this catch does not cover.
     */
    public void release( Object key )
    {
        try
        {
            BinaryLock lock =
                (BinaryLock) locks.get( key );

            if ( lock != null )
            {
                lock.release();
            }
            else
            {
                String m = new StringBuffer()
                        .append( "object key = " )
                        .append( key.toString() )
                        .append( " not found in table" )
                        .toString();

                throw new NoSuchElementException( m );
            }
    } catch ( NoSuchElementException e) {
            Bug.info(new StringBuffer()
                     .append("LockMgr.release caught NoSuchElementException: ")
                     .append(e)
                     .toString());
    } 
    }

    /**
     * Pairs are joined with no separator between them, in Hashtable enumeration order, with a
     * single newline at the end; an empty table gives just "\n". A key removed between keys() and
     * get prints as lock = null.
     */
    public String toString()
    {
        String s = new String();
        for ( Enumeration e = locks.keys();
              e.hasMoreElements(); )
        {
            Object key = e.nextElement();
            BinaryLock lock = 
                (BinaryLock) locks.get( key );

            s = new StringBuffer()
                .append( s )
                .append( "key = " ) 
                .append( key ) 
                .append( ", lock = " ) 
                .append( lock )
                .toString();
        }
        return new StringBuffer()
            .append( s )
            .append( "\n" )
            .toString();
    }
}
