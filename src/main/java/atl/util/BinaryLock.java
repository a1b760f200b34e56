package atl.util;

/**
 * A binary lock that is not reentrant and does not track its owner.
 */
public class BinaryLock
{
    private boolean locked = false;

    /** waits until the lock is free, then takes it */
    public synchronized void acquire() throws InterruptedException
    {
        // Rechecked after every wake-up: notifyAll wakes all waiters, but only one of them can
        // take the lock.
        while (locked)
        {
            wait();
        }
        locked = true;
    }

    /** as acquire(), but gives up with a TimedOutException after ms milliseconds */
    public synchronized void acquire(long ms) throws InterruptedException, TimedOutException
    {
        long end = System.currentTimeMillis() + ms;
        while (locked)
        {
            // Time left is recomputed after each wake-up so the total wait stays near ms. With ms
            // ≤ 0 and the lock held, it throws at once.
            long left = end - System.currentTimeMillis();
            if (left <= 0)
            {
                throw new TimedOutException(ms, "BinaryLock");
            }
            wait(left);
        }
        locked = true;
    }

    /** frees the lock */
    public synchronized void release()
    {
        // Any thread may release, including one that never acquired. notifyAll wakes every waiter
        // to recheck.
        locked = false;
        notifyAll();
    }

    public synchronized String toString()
    {
        return locked ? "locked" : "free";
    }
}
