package atl.scsi;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.Persistable;
import atl.util.FieldRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds SCSI pages keyed by page code; the page type for each code read from a stream is chosen in
 * P.
 */
public class ScsiPageMap implements Persistable, BundleNames, ScsiMessageKeys
{


    /**
     * The data contained by this object. This is contained in a hashtable with page codes being
     * used as the hash keys.
     */

    private Hashtable pages;


    public final static String PAGE_CODE = "PAGE_CODE";

    public final static String PAGE_LENGTH = "PAGE_LENGTH";

    public final static String PARAMETERS_SAVEABLE = "PARAMETERS_SAVEABLE";

    public final static String PARAMETERS_LENGTH = "PARAMETERS_LENGTH";

    public final static String FIRST_TRANSPORT_ADDRESS = "FIRST_TRANSPORT_ADDRESS";

    public final static String NUM_TRANSPORTS = "NUM_TRANSPORTS";

    public final static String FIRST_DATA_TRANSPORT_ADDRESS = "FIRST_DATA_TRANSPORT_ADDRESS";

    public final static String NUM_DATA_TRANSPORTS = "NUM_DATA_TRANSPORTS";

    public final static String FIRST_IMPEXP_ADDRESS = "FIRST_IMPEXP_ADDRESS";

    public final static String NUM_IMPEXP = "NUM_IMPEXP";

    public final static String FIRST_STORAGE_ADDRESS = "FIRST_STORAGE_ADDRESS";

    public final static String NUM_STORAGE = "NUM_STORAGE";

    public final static String AUTO_INIT = "AUTO_INIT";

    public final static String UINIT = "UINIT";

    public final static String PARITY = "PARITY";

    public final static String NO_BARCODE_LABELS = "NO_BARCODE_LABELS";

    public final static String NOT_READY_DISPLAY_CONTROL = "NOT_READY_DISPLAY_CONTROL";

    public final static String MESSAGE_DISPLAY_CONSOLE = "MESSAGE_DISPLAY_CONSOLE";

    public final static String MAXIMUM_PARITY_RETRIES = "MAXIMUM_PARITY_RETRIES";

    public final static String DISPLAY_MESSAGE = "DISPLAY_MESSAGE";

    public final static String AUTO_CLEAN = "AUTO_CLEAN";

    public final static String DRIVE_LOAD_RETRY = "DRIVE_LOAD_RETRY";

    public final static String EXABYTE_EMULATION = "EXABYTE_EMULATION";

    public final static String WRITE_PROTECTED = "WRITE_PROTECTED";

    public final static String BUFFERED_MODE = "BUFFERED_MODE";

    public final static String SPEED = "SPEED";

    public final static String DENSITY_CODE = "DENSITY_CODE";


    public final static String DATA_COMPRESSION_ENABLE = "DATA_COMPRESSION_ENABLE";

    public final static String DATA_COMPRESSION_CAPABLE = "DATA_COMPRESSION_CAPABLE";

    public final static String DATA_DECOMPRESSION_ENABLE = "DATA_DECOMPRESSION_ENABLE";

    public final static String REPORT_EXCEPTION = "REPORT_EXCEPTION";

    public final static String COMPRESSION_ALGORITHM = "COMPRESSION_ALGORITHM";

    public final static String DECOMPRESSION_ALGORITHM = "DECOMPRESSION_ALGORITHM";




    /**
     *Creates the instance of this class with all the page information blank.
     */
    public ScsiPageMap()
    {
        // Initialize the object:
        reset();
    }

    /**
     *Adds the page object given as the parmater to the list of pages maintained.
     *@param page The page to be added to the list of pages.
     */
    public void addPage(FieldRecord page)
    {
        // A second page with the same code replaces the first.
        String key = page.getField(PAGE_CODE);
        pages.put(key, page);
    }

    /**
     *Resets this object to its initial conditions.
     */
    public void reset()
    {
        pages = new Hashtable();
    }

    /**
     *Given the key, this method will return the key display value contained in this object.
     *@return String
     */
    public String lookup(String key)
    {
        String value = null;
        Enumeration e = pages.keys();
        String pageCode = null;
        FieldRecord page = null;

        // Loop through each page looking for the page which contains the key:
        while(e.hasMoreElements())
        {
            pageCode = (String)e.nextElement();
            page = (FieldRecord)pages.get(pageCode);
            value = page.getField(key);
            if(value != null)
            {
                break;
            }
        }

        if(value == null)
        {
             value = new String(ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_NOT_SUP"));
        }
        return value;
    }

    /**
     *Process the data in the stream according to the version specified and initialize the object.
     *@param stream The stream object from where the data is read from.
     *@param version The version of the data in the stream
     */
    public void P(DataInputStream stream, int version)
    throws IOException
    {
        reset();

        int numPages = stream.readInt();
        String key = null;

        for(int i = 0; i < numPages; i++)
        {
            key = stream.readUTF();
            FieldRecord newPage = null;

            if(key.equals("0x00"))
            {
                newPage = new hc();
            }
            else if(key.equals("0x0f"))
            {
               newPage = new gc();
            }
            else if(key.equals("0x1d"))
            {
               newPage = new fc();
            }
            else if(key.equals("0x20"))
            {
               newPage = new ec();
            }
            else if(key.equals("BD"))
            {
               newPage = new wb();
            }
            else
            {
               throw new IOException("Unknown page code: " + key);
            }
            newPage.P(stream, version);
            pages.put(key, newPage);
        }

        reorderPages();
    }


    /**
     * Rebuilds the table with the same key and page pairs; the set of pages is unchanged.
     */
    public void reorderPages()
    {
        Vector keys = new Vector();
        Vector pagesEntry = new Vector();
        Enumeration e = pages.keys();
        String key = "";
        FieldRecord page = null;

        // Get a list of the keys and a list of the pages in the order they exist in pages.
        while(e.hasMoreElements())
        {
            key = (String)e.nextElement();
            keys.addElement(key);
            page = (FieldRecord)pages.get(key);
            pagesEntry.addElement(page);
        }

        // Now reset the hash table and insert the keys and the pages
        // in the order which corresponds to the vectors ordering.

        reset();

        // Now add back in the pages and the keys that correspond:
        for(int h = 0; h < keys.size(); h++)
        {
            pages.put(keys.elementAt(h), pagesEntry.elementAt(h));
        }

    }


    public String toString()
    {
        reorderPages();
        String result = new String();
        Enumeration e = pages.keys();
        String key;
        FieldRecord page = null;

        while(e.hasMoreElements())
        {
            key = (String)e.nextElement();
            page = (FieldRecord)pages.get(key);
            result += page.toString();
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
        reorderPages();

        // Write out the entries:
        Enumeration e = pages.keys();
        String key = null;

        stream.writeInt(pages.size());

        while(e.hasMoreElements())
        {
            key = (String)e.nextElement();
            stream.writeUTF(key);
            ((FieldRecord)pages.get(key)).O(stream, version);
        }
    }

}
