/*
 * GenericData base for handlers that do their work on their own thread. A STATE_START through
 * changeTracking starts one thread running this object's run, only if none exists yet; every other
 * state goes to stopTracking, which only logs. The ready, active and shutdown flags are read and
 * written under the object's lock so a worker thread can poll them while other threads set them.
 */
package atl.server.service;

import atl.util.Bug;

/**
 * Subclass of GenericData for common behavior of all objects that maintain
 * a thread internally
 */


public abstract  class  ThreadData  extends  GenericData implements Runnable
{
    protected Thread  thread;
    boolean  trackingReady = false;
    boolean  trackingActive = false;
    boolean  shutdown = false;

    public synchronized void  setTrackingActive(boolean flag)
    {
        trackingActive = flag;
    }

    public synchronized boolean  isTrackingActive()
    {
        return trackingActive;
    }

    public synchronized void  setTrackingReady(boolean flag)
    {
        trackingReady = flag;
    }

    public synchronized boolean  isTrackingReady()
    {
        return trackingReady;
    }

    /**
     * Protected and empty, so subclasses in any package may override it.
     */
    protected void  track() {}

    public synchronized void  changeTracking(int state)
    {
        // STATE_REFRESH falls into the else branch as well.
        if (state == STATE_START)
        {
            startTracking();
        }
        else
        {
            stopTracking();
        }
    }

    public synchronized void  setShutdownFlag()
    {
        Bug.debugService("In ThreadData.setShutdownFlag");
        shutdown = true;
    }

    public synchronized boolean  isShutdown()
    {
        return shutdown;
    }

    private synchronized void  startTracking()
    {
        Bug.debugService("In ThreadData.startTracking");
        // thread is never cleared here, so a later start never creates a second thread, even after
        // run has returned.
        if (thread == null)
        {
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Default returns at once, ending the started thread.
     */
    public void  run()
    {
        /* Override in subclass */
    }

    private synchronized void  stopTracking()
    {
        Bug.debugService("In ThreadData.stopTracking");
    }
}
