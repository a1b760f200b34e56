package atl.action;

import atl.event.rd;
import atl.util.Bug;

import java.util.Vector;

/**
 * Queues actions and hands them to the action processor thread,
 * which sends emails and runs system commands.
 */
public class ActionSystem implements ActionConstants
{
    private Vector queue = new Vector();
    private ActionProcessor processor;
    private rd eventSystem;


    public ActionSystem(rd system)
    {
        Bug.Ĺ("In ActionSystem constructor");

        // Save a reference to the event system
        this.eventSystem = system;

        // Initiate the action processor
        this.processor = new ActionProcessor(this);
    }

    public rd getEventSystem()
    {
        return(this.eventSystem);
    }

    public void enqueue(x action)
    {
        addToQueue(action);
    }

    protected synchronized void addToQueue(x action)
    {
        this.queue.addElement(action);
        Bug.Ĺ("<<Enqueue>>  [" + action.Ҹ() + "]");
    }

    protected synchronized x dequeue()
    {
        x action = (x)this.queue.firstElement();
        this.queue.removeElementAt(0);
        Bug.Ĺ("<<Dequeue>>  [" + action.Ҹ() + "]");

        return(action);
    }

    protected synchronized boolean hasPending()
    {
        if (this.queue.isEmpty() == true)
        {
            return(false);
        }
        else
        {
            return(true);
        }
    }

    public synchronized void shutdown()
    {
        this.processor.setShutdownFlag();
    }
}
