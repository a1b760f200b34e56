/*
 * Defines one action by two switches (email and command), a command title and a threshold data
 * object, and can copy and stream itself. reset fills the defaults: both switches off, the
 * bundle's NO_COMMAND title and a new ThresholdConvertableString. It runs from the constructor and
 * at the start of P. O writes the two booleans, the title, the runtime class name of the threshold
 * data and then that object's own payload. P reads the same sequence and rebuilds the threshold
 * data as the named class.
 */
package atl.action;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandKeys;
import atl.util.Bug;
import atl.util.ThresholdConvertableString;
import atl.util.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A class that contains definition for an action
 */
public class ActionDefn 
implements Persistable, Cloneable,
           BundleNames, CommandKeys
{

    private boolean emailEnabled   = false;
    private boolean commandEnabled = false;
    private String commandTitle;
    private ThresholdConvertableString thresholdData;


    /**
     * Constructor for ActionDefn.
     */
    public ActionDefn()
    {
        super();

        this.reset();
    }

    public void reset()
    {
        this.emailEnabled   = false;
        this.commandEnabled = false;
        this.commandTitle   = new String(
                                  ATLResources.getString("atl.resources.command.CommandBundle",
                                      "NO_COMMAND"));
        this.thresholdData  = new ThresholdConvertableString();
    }

    public Object clone()
    {
        ActionDefn copy = new ActionDefn();

        copy.emailEnabled   = this.emailEnabled;
        copy.commandEnabled = this.commandEnabled;

        copy.commandTitle   = new String(this.commandTitle);

        ThresholdConvertableString tmp = null;

        try
        {
            // The copy keeps the runtime subclass of the threshold data by calling its no-argument
            // constructor; if that fails the base type is used, and in both cases only the key,
            // value, threshold value and three formats set below carry over.
            tmp = (ThresholdConvertableString)
                  this.thresholdData.getClass().newInstance();
        }
        catch (Exception ie)
        {
            ie.printStackTrace();
            Bug.debugAction(ie.toString());
            tmp = new ThresholdConvertableString();
        }

        tmp.setKey(this.thresholdData.getKey());
        tmp.setValue(this.thresholdData.getValue());
        tmp.setThresholdValue(this.thresholdData.getThresholdValue());

        tmp.setSrcFormat(this.thresholdData.getSrcFormat());
        tmp.setDestFormat(this.thresholdData.getDestFormat());
        tmp.setCurFormat(this.thresholdData.getCurFormat());

        copy.setThresholdData(tmp);

        return copy;
    }

    /** implements isCommandEnabled
     */
    public boolean isCommandEnabled()
    {
        return(this.commandEnabled);
    }


    /** implements isEmailEnabled
     */
    public boolean isEmailEnabled()
    {
        return(this.emailEnabled);
    }

    /** implements getCommandTitle
     */
    public String getCommandTitle()
    {
        return(this.commandTitle);
    }

    /** implements getThresholdData
     */
    public ThresholdConvertableString getThresholdData()
    {
        return(this.thresholdData);
    }


    /**
     * Read this object from a data input stream in old to this version format.
     */
    public void P(DataInputStream is, int oldToThisVersion)
    throws IOException
    {
        this.reset();

        this.emailEnabled     = is.readBoolean();
        this.commandEnabled   = is.readBoolean();
        // Flags and title are assigned as soon as they are read, so if the threshold part fails
        // they stay set while thresholdData is still the fresh object from reset.
        this.commandTitle     = is.readUTF();

        ThresholdConvertableString tc = null;

        try
        {
            String typeClassName = is.readUTF();

            // The class is loaded without initialization and checked against
            // ThresholdConvertableString before newInstance, so a stream naming any other class
            // becomes an IOException before an instance is made.
            Class typeClass = Class.forName(typeClassName, false,
                                  ActionDefn.class.getClassLoader());

            if (!ThresholdConvertableString.class.isAssignableFrom(typeClass))
            {
                throw new IOException("Unexpected threshold data type: " +
                                      typeClassName);
            }

            tc = (ThresholdConvertableString)
                 typeClass.newInstance();

            tc.P(is, oldToThisVersion);

            this.thresholdData = tc;
        }
        catch (Exception e)
        {
            // Every failure here, including class lookup, instantiation and the nested read,
            // surfaces as an IOException carrying the original exception's text.
            Bug.debugAction(e.toString());

            throw new IOException(e.toString());
        }
    }

    /** implements setCommandEnabled
     */
    public void setCommandEnabled(boolean enabled)
    {
        this.commandEnabled = enabled;
    }

    /** implements setCommandTitle
     */
    public void setCommandTitle(String title)
    {
        this.commandTitle = title;
    }

    /** implements setEmailEnabled
     */
    public void setEmailEnabled(boolean enabled)
    {
        this.emailEnabled = enabled;
    }

    /** implements setThresholdData
     */
    public void setThresholdData(ThresholdConvertableString data)
    {
        this.thresholdData = data;
    }

    public String toString()
    {
       String theString = new String();

        theString = theString + "Email Enabled      : " +
                                this.emailEnabled   + "\n";

        theString = theString + "Command Enabled    : " +
                                this.commandEnabled + "\n";

        theString = theString + "Command Title      : " +
                                this.commandTitle   + "\n";

        theString = theString + "Threshold Data     :\n" +
                                this.thresholdData  + "\n";

        return(theString);
    }

    /**
     * Write this object to a data output stream in current version format.
     */
    public void O(DataOutputStream os, int thisToNewVersion)
    throws IOException
    {
        os.writeBoolean(this.emailEnabled);
        os.writeBoolean(this.commandEnabled);

        os.writeUTF(this.commandTitle);

        ThresholdConvertableString tc = this.thresholdData;

        // The runtime class name is written rather than the declared type, so P can recreate a
        // subclass; that class needs an accessible no-argument constructor to be read back.
        String className = tc.getClass().getName();
        os.writeUTF(className);

        tc.O(os, thisToNewVersion);
    }

}
