/*
 * Holds a lock in this thread and checks that a 1 ms timed acquire throws TimedOutException. After
 * another thread releases the lock, a 5000 ms acquire succeeds.
 */
package atl.util;

import static org.junit.Assert.fail;

import org.junit.Test;

public class LockMgrTest {

    @Test
    public void heldLockTimesOutUntilReleased() throws Exception {
        LockMgr locks = new LockMgr();
        locks.insert("lib1");
        locks.acquire("lib1");
        Thread other = new Thread(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            locks.release("lib1");
        });
        try {
            locks.acquire("lib1", 1);
            fail("acquired a held lock");
        } catch (TimedOutException expected) {
        }
        // The releasing thread starts only after the failed attempt, so the release cannot come
        // before the timeout check.
        other.start();
        locks.acquire("lib1", 5000);
        other.join();
    }
}
