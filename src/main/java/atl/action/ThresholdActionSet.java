/*
 * Keeps an ordered list of ActionDefn objects together with a count of the enabled ones, meaning
 * command or email is switched on, and a flag that is true while that count is above zero. add and
 * remove adjust the count from the action's switches at that moment through updateCounts, while P
 * and recount rebuild it by scanning the list. O writes the list size and then each action, and P
 * reads the same layout after reset.
 */
package atl.action;

import atl.util.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A list of ActionDefn objects that keeps count of the enabled ones.
 *
 */
public class ThresholdActionSet implements Persistable, Cloneable
{

    /**
     * Mode codes passed to updateCounts; any value other than addMode is treated as a removal.
     */
    private int addMode = 1;
    private int removeMode = 2;

    private boolean anyEnabled  = false;
    private Vector  actions;
    private int     enabledCount;

    /**
     * Constructor for ThresholdActionSet.
     */
    public ThresholdActionSet()
    {
        super();
        this.reset();
    }

    public void reset()
    {
        this.anyEnabled    = false;
        this.enabledCount  = 0;
        this.actions       = new Vector();
    }

    public Object clone()
    {
        ThresholdActionSet copy = new ThresholdActionSet();

        int size = size();

        for (int i = 0; i < size; ++i)
        {
            // Each action is cloned and added through add, so the copy's counts are recomputed
            // from the cloned switches.
            copy.add((ActionDefn)get(i).clone());
        }

        return(copy);
    }

    /** implemets add()
    */
    public synchronized void add(ActionDefn action)
    {
       // Counts reflect the switches as they are when the action is added; changing them later
       // through the ActionDefn setters leaves the counts stale until recount runs.
       this.updateCounts(action, this.addMode);

       actions.addElement(action);
    }

    /** implements get()
     */
    public ActionDefn get(int idx)
    {
       return(ActionDefn) actions.elementAt(idx);
    }

    /** implements isAnyEnabled()
     */
    public boolean isAnyEnabled()
    {
        return(anyEnabled);
    }

    /** implements getEnabledCount()
     */
    public int getEnabledCount()
    {
        return(enabledCount);
    }

    //=====================================================================
    // c Methods
    // -----------

    /**
     * Read this object from a data input stream in old to this version format.
     */
    public void P(DataInputStream is, int oldToThisVersion)
    throws IOException
    {
        this.reset();

        // A count of zero or less reads no actions and leaves the set empty.
        int ncfgs = is.readInt();

        for (int i = 0; i < ncfgs; ++i)
        {
            ActionDefn ad = new ActionDefn();

            ad.P(is, oldToThisVersion);

            this.actions.addElement(ad);

            if ( (ad.isCommandEnabled() == true)
                 ||
                 (ad.isEmailEnabled() == true) )
            {
                ++this.enabledCount;
                this.anyEnabled = true;
            }
        }
    }

    /** implement recount()
     */
    public synchronized void recount()
    {
        this.anyEnabled   = false;
        this.enabledCount = 0;

        int size = this.actions.size();

        for (int i = 0; i < size; ++i)
        {
            ActionDefn ad = this.get(i);

            if ( (ad.isCommandEnabled() == true)
                 ||
                 (ad.isEmailEnabled() == true) )
            {
                ++this.enabledCount;
                this.anyEnabled = true;
            }
        }
    }

    /** implements remove()
     */
    public synchronized void remove(int idx)
    {
        // get runs first, so a bad index throws before the counts change.
        this.updateCounts(this.get(idx), this.removeMode);

        this.actions.removeElementAt(idx);
    }

    public int size()
    {
        return(this.actions.size());
    }

    public String toString()
    {
        String theString = new String();

        // Do any final adjustments to the counts
        this.recount();

        theString = theString + "Any Enabled        : " + anyEnabled  + "\n";
        theString = theString + "Number Enabled     : " + enabledCount + "\n";

        theString = theString + "Actions            :\n\n";

        int size = this.actions.size();

        for (int i = 0; i < size; ++i)
        {
            ActionDefn ad = this.get(i);

            theString = theString + ad.toString();
        }

        return(theString);

    }


    private synchronized void updateCounts(ActionDefn action, int mode)
    {
       // Update the counts
       if (mode == this.addMode)
       {
           if ( (action.isCommandEnabled() == true) ||
                (action.isEmailEnabled() == true) )
           {
               ++this.enabledCount;
               this.anyEnabled = true;
           }
           return;
       }
       else
       {
           if ( (action.isCommandEnabled() == true) ||
                (action.isEmailEnabled() == true) )
           {
               // The count never goes below zero; for example, with two enabled actions, removing
               // one gives 1 and anyEnabled stays true, and removing the other gives 0 and clears
               // it.
               if (this.enabledCount>0)
               {
                   --this.enabledCount;
               }

               if (this.enabledCount == 0)
               {
                  this.anyEnabled = false;
               }
           }
           return;
       }
    }


    /**
     * Write this object to a data output stream in current version format.
     */
    public void O(DataOutputStream os, int thisToNewVersion)
    throws IOException
    {
        int size = this.actions.size();

        // Only the actions are written; P rebuilds the counts when the data is read back.
        os.writeInt(size);

        for (int i = 0; i < size; ++i)
        {
            this.get(i).O(os, thisToNewVersion);
        }
    }


}
