/*
 * Holds a first-in, first-out queue of ActionEvents shared between callers of enqueue and the
 * ActionProcessor thread, with each queue access synchronized on this object. The constructor
 * saves the event system before creating the processor, because the processor's thread starts at
 * once and reads it through getEventSystem.
 */
package atl.action;

import atl.event.EventManager;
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
    private EventManager eventSystem;


    public ActionSystem(EventManager system)
    {
        Bug.debugAction("In ActionSystem constructor");

        // Save a reference to the event system
        this.eventSystem = system;

        // Initiate the action processor
        this.processor = new ActionProcessor(this);
    }

    public EventManager getEventSystem()
    {
        return(this.eventSystem);
    }

    public void enqueue(ActionEvent action)
    {
        addToQueue(action);
    }

    protected synchronized void addToQueue(ActionEvent action)
    {
        this.queue.addElement(action);
        Bug.debugAction("<<Enqueue>>  [" + action.getType() + "]");
    }

    protected synchronized ActionEvent dequeue()
    {
        // Call only after hasPending returns true, because firstElement throws
        // NoSuchElementException on an empty Vector.
        ActionEvent action = (ActionEvent)this.queue.firstElement();
        this.queue.removeElementAt(0);
        Bug.debugAction("<<Dequeue>>  [" + action.getType() + "]");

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
        // Only sets the processor's flag; its thread stops on its own after its next wake-up and
        // drain.
        this.processor.setShutdownFlag();
    }
}
