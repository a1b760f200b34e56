package atl.scsi;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.Bug;
import atl.util.ThresholdConvertableString;
import atl.util.Persistable;
import atl.util.FormattedEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds one device's decoded log sense values keyed by entry key, plus its category names and the
 * entry keys in each category; it can be serialised with O and restored with P.
 */
public class ScsiLogSenseMap implements Persistable, BundleNames, ScsiMessageKeys
{

    /**
     * The internal representation of the log sense data when it is being used. This contains all of
     * the vendor extended data already decoded and ready for processing/viewing.
     */
    private Hashtable entries;


    /**
     * The internal representation of the list of categories for the current device
     */

    private Vector categoryNames;



    /**
     * The internal representation of the category breakdown data as strings to end display.
     */

    private Hashtable categoryTable;


    /**
     * Creates an instance of this class, that is then used to decode the vendor log sense data.
     */

    public ScsiLogSenseMap()
    {

        // Initialize the tables:
        reset();
    }


    /**
     * Decodes the given log parameter for the drive type and stores it in the entries.
     *@param driveType The drive type that is being used to look up the log sense decisions.
     *@param lpd The log parameter data that is used to initialize the log sense fields.
     */
    public void setParameterValue(String driveType, fb lpd)
    {
        // Initialize this object's entries using the lpd
        FormattedEntry cs = ScsiLogSenseDecoder.getParameter(driveType,
                                              lpd.getField("PAGE_CODE"),
                                              lpd.getField("PARAMETER_CODE"));

        if(cs != null)
        {
            cs.setValue(lpd.getField("PARAMETER_VALUE"));
            cs.setCurFormat(cs.getSrcFormat());
            // Keyed by the entry key from the definition line, which lets getEntry and the
            // category vectors find it by that name.
            entries.put(cs.getKey(), cs);
        }
    }

    /**
     * Replaces rather than clears the collections, so vectors or tables handed out earlier are
     * left as they were.
     */
    public void reset()
    {
        entries = new Hashtable();
        categoryTable = new Hashtable();
        categoryNames = new Vector();
    }

    /**
     *Get the entries contained in the indicateed category.
     *@return Vector
     */
    public Vector getCategoryEntries(String name)
    {
        Vector entries = (Vector)categoryTable.get(name);
        if(entries == null)
        {
            entries = new Vector();
        }
        return entries;
    }

    /**
     *Get an vector of the category names.
     *@return Vector
     */
    public Vector getCategories()
    {
        // Returns the live vector; changes made by a caller change this map.
        return categoryNames;
    }

    /**
     *Get the value description text associated with the entry key given as the parameter.
     *@return String
     */
    public String getValueDescription(String paramCode)
    {
        String description = null;
        ThresholdConvertableString cs = (ThresholdConvertableString)entries.get(paramCode);
        if(cs != null)
        {
            // An unknown key gives the localized "not supported" text, never null.
            description = cs.getValue();
        }
        else
        {
            description = new String(ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_NOT_SUP"));
        }

        return description;
    }

    public ThresholdConvertableString getEntry(String entryName)
    {
        return (ThresholdConvertableString)entries.get(entryName);
    }

    /**
     *Process the data in the stream according to the version specified and initialize the object.
     *@param stream The stream object from where the data is read from.
     *@param version The version of the data in the stream
     */
    public void P(DataInputStream stream, int version)
    throws IOException
    {
        // Reset the objects:
        reset();

        // Read the entries saved...

        int numberOfEntries = stream.readInt();
        String key = null;

        ThresholdConvertableString cs = null;

        // Loop through the stream reading the string and parameter pairs writing
        // them into the hashtable:
        for(int i = 0; i < numberOfEntries; i++)
        {
            key = stream.readUTF();
            try
            {
                // The class name read from the stream is loaded and instantiated, so it must name
                // a ThresholdConvertableString subclass with a public no-argument constructor; any
                // failure becomes an IOException.
                cs = (ThresholdConvertableString)(Class.forName(stream.readUTF()).newInstance());
                cs.P(stream,version);
                entries.put(key, cs);

            }
            catch(Exception e)
            {
                e.printStackTrace();
                Bug.debugScsi(e.toString());
                throw new IOException(e.toString());
            }
        }

        // Now read the category names and category values:

        String catName = null;
        Vector catParams = null;
        int numCats = stream.readInt();
        for(int i = 0; i < numCats; i++)
        {
            catName = stream.readUTF();
            categoryNames.addElement(catName);

            catParams = new Vector();
            categoryTable.put(catName, catParams);
            int numParams = stream.readInt();

            for(int i1 = 0; i1 < numParams; i1++)
            {
               catParams.addElement(stream.readUTF());
            }
        }


        // Reorder the entries:
        reorderEntries();
    }

    /**
     * Copies every entry out and puts it back into the same table; this does not change which keys
     * are held or what they map to.
     */
    public void reorderEntries()
    {
        Vector keys = new Vector();
        Vector cs = new Vector();
        Vector categories = new Vector();
        Vector items = new Vector();

        // Put all the elements of the entries into a vector and reorder them
        for(Enumeration e = entries.keys(); e.hasMoreElements();)
        {
            String key = (String)e.nextElement();
            keys.addElement(key);
            cs.addElement((ThresholdConvertableString)entries.get(key));
        }

        // Now remove all the entries from the hashtable and reinsert
        // the keys and entries vectors back into the hash table:

        entries.clear();

        // Now add back in the entries and the keys that correspond:
        for(int h = 0; h < keys.size(); h++)
        {
            entries.put(keys.elementAt(h), cs.elementAt(h));
        }

    }
    /**
     *Set the contents of the log sense decoding table.
     *@param table The table of the decoding
     */
    public void setCategoryTable(Hashtable table)
    {
        if(table != null)
        {
            categoryTable = table;
        }
        else
        {
            categoryTable = new Hashtable();
        }
    }
    /**
     *Set the contents of the category names vector.
     *@param names The names to use as the name.
     */
    public void setCategoryNames(Vector names)
    {
        if(names != null)
        {
            categoryNames = names;
        }
        else
        {
            categoryNames = new Vector();
        }
    }

    /**
     *Loads the category table and category names defined for the given device.
     *@param code The identifier for the device whose log sense data is being collected.
     */
    public void loadDevice(String code)
    {
        setCategoryTable(ScsiLogSenseDecoder.getCategoryTable(code));
        setCategoryNames(ScsiLogSenseDecoder.getCategoryNames(code));
    }


    /**
     * Lists entries first, then categories; unlike O, a category with no entry vector lists
     * nothing rather than a count.
     */
    public String toString()
    {
        // Reorder the entries
        reorderEntries();
        String result = new String();

        Enumeration e = entries.keys();
        String key = null;

        while(e.hasMoreElements())
        {
            key = (String)e.nextElement();
            ThresholdConvertableString cs = (ThresholdConvertableString)entries.get(key);
            result += key;
            result += ":\n";
            result += cs.toString();
            result += "\n";
        }


        Vector names = getCategories();
        int nSize = names.size();
        for(int i = 0; i < nSize; i++)
        {
            String name = (String)names.elementAt(i);
            result += ("CATEGORY : " + name + "\n");
            Vector entries = getCategoryEntries(name);
            if(entries != null)
            {
                int eSize = entries.size();
                for(int h = 0; h < eSize; h++)
                {
                    result += ((String)entries.elementAt(h) + "\n");
                }
            }
            result += "\n";
        }
        return result;
    }

    /**
     *Writes the contents of this object to the DataOutputStream using the specified version format.
     *@param stream The Dataoutput stream object to write the contents of this object to.
     *@param version The version format to use in the file.
     */
    public void O(DataOutputStream stream, int version)
    throws IOException
    {
        // First reorder the entries:
        reorderEntries();

        // Write out the entries:
        Enumeration e = entries.keys();
        String key = null;

        // Write the size of the table out:
        stream.writeInt(entries.size());

        //Loop through the entries writing them each out
        while(e.hasMoreElements())
        {
            key = (String)e.nextElement();

            //Write the string first:
            stream.writeUTF(key);

            //Now write the parameter object out:
            ThresholdConvertableString cs = (ThresholdConvertableString)entries.get(key);

            // Write out the name of the class prepended to its data:
            stream.writeUTF(cs.getClass().getName());
            cs.O(stream, version);
        }

        // Write out the category list:
        String name = null;
        Vector categories = null;

        // Write out the number of categories:

        int size = categoryNames.size();
        stream.writeInt(size);

        for(int i = 0; i < size; i++)
        {
            // Get the category name as a String:
            name = (String)categoryNames.elementAt(i);
            stream.writeUTF(name);

            // Get the entries of the current category:
            categories = (Vector)categoryTable.get(name);

            // Write out the elements of the category entry:
            if(categories != null)
            {
                int catSize = categories.size();
                // Write the size out first:
                stream.writeInt(catSize);

                // Get each entry in the current category and add it
                // to the stream:

                for(int h = 0; h < catSize; h++)
                {
                    String catParam = (String)categories.elementAt(h);
                    stream.writeUTF(catParam);
                }
            }
            else
            {
                // There were no entries in the current category so indicate that
                // fact by writing out a zero size into the stream:
                stream.writeInt(0);
            }
        }
    }

}
