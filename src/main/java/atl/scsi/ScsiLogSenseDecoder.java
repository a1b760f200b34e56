package atl.scsi;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.Bug;
import atl.util.ThresholdConvertableString;
import atl.util.ServerConfig;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Decodes vendor log sense data using per-device definitions read from a definitions file; every
 * device's parsed definitions are cached in one static table, keyed by the device code.
 */
public class ScsiLogSenseDecoder implements BundleNames, ScsiMessageKeys
{

    /**
     * The category type data group constants.
     */

    public final static String CATEGORY_TYPE = "CATEGORY_TYPE";


    public final static String TOKEN_DELIMITER = ":";

    public final static String COMMENT_PREFIX = "#";

    /**
     * The loges sense definitons data group constant.
     */
    public final static String DEVICE_DEF_SCSI = "DEVICE_DEF_SCSI";


    public final static String END_CATEGORY_TYPE = "END_CATEGORY_TYPE";


    public final static String END_LOG_SENSE_DEFINITION = "END_LOG_SENSE_DEFINITION";


    private static final String PAGE_CODE = "PAGE_CODE";


    private final static String TABLE_MAIN_PAGE = "TABLE_MAIN_PAGE";


    private final static String TABLE_MAIN_CATEGORY_LIST = "TABLE_MAIN_CATEGORY_LIST";

    private final static String VECTOR_MAIN_CATEGORY_NAME = "VECTOR_MAIN_CATEGORY_NAME";



    /**
     * The single instance of the decoder; creating it sets up the definitions table.
     */

    private static ScsiLogSenseDecoder instance = null;


    /**
     * A hashtable which contains definitions of log sense pages utilizing a drive type and page code
     * identifier.
     *
     */
    private static Hashtable definitions = null;



    /**
     * Only the static helpers call this; it replaces the definitions table, so creating a second
     * instance would drop everything cached so far.
     */
    private ScsiLogSenseDecoder()
    {
        definitions = new Hashtable();
    }



    /**
     * Builds a text listing of every cached device, first by page and parameter, then by category;
     * it lists only devices already loaded, so it gives an empty string before any lookup.
     */
    public static String dumpDefinitions()
    {
        String result = new String();

        // If this has not been initialized then do so:
        if(instance == null)
        {
            instance = new ScsiLogSenseDecoder();
        }

        // Create strings which represent the definitons loaded into the decoder:
        for(Enumeration e = definitions.keys(); e.hasMoreElements();)
        {
            // Get the device code for the current log definitions:
            String deviceKey = ((String) e.nextElement());
            Hashtable deviceTable = (Hashtable) definitions.get(deviceKey);

            //We have found an entry for this drive so dump it:
            result += "\n";
            result += (DEVICE_DEF_SCSI + " = " + deviceKey + "\n");


            // Assumes every cached device has a page table; a device whose definition held no
            // parameter lines would make pages null here.
            Hashtable pages = (Hashtable) deviceTable.get(TABLE_MAIN_PAGE);

            // Loop throug each page in the current device table looking for parameters:
            for(Enumeration e2 = pages.keys(); e2.hasMoreElements();)
            {
                String pageCode = (String) e2.nextElement();
                Hashtable parameterTable = (Hashtable) pages.get(pageCode);

                // Dump the page code for this table followed by the values stored in it:
                result += (PAGE_CODE + " = " + pageCode + "\n");

                for(Enumeration e3 = parameterTable.keys(); e3.hasMoreElements();)
                {
                    String parameterKey = (String) e3.nextElement();
                    ThresholdConvertableString cs = (ThresholdConvertableString) parameterTable.get(parameterKey);

                    // Skips any parameter stored under the key PAGE_CODE, so a parameter code
                    // equal to that text never shows in the dump.
                    if(!parameterKey.equals(PAGE_CODE))
                    {
                        result += (cs.getKey() + " = " + parameterKey + "\n");
                    }
                }
                result += "\n";
            }
        }


        Enumeration keys = definitions.keys();

        while (keys.hasMoreElements())
        {
            // Get the device code for the current log definitions:
            String deviceKey = ((String) keys.nextElement());
            Hashtable deviceTable = (Hashtable) definitions.get(deviceKey);



            //We have found an entry for this drive so dump it:
            result += "\n";
            result += (DEVICE_DEF_SCSI + " = " + deviceKey + "\n");
            Vector categoryNames = (Vector)deviceTable.get(VECTOR_MAIN_CATEGORY_NAME);
            // A break here stops listing all remaining devices, not just this one, once a device
            // without categories is reached.
            if(categoryNames == null)
            {
                break;
            }
            Hashtable categoryTable = (Hashtable)deviceTable.get(TABLE_MAIN_CATEGORY_LIST);
            if(categoryTable == null)
            {
                break;
            }
            int cSize = categoryNames.size();
            for(int i = 0; i < cSize; i++)
            {
                //Get the category name:
                String categoryName = (String)categoryNames.elementAt(i);

                //Dump the category identifier:
                result += "\n";
                result += (CATEGORY_TYPE + " = " + categoryName + "\n");


                // Each name in the category vector is expected to have a matching entry vector; a
                // name with no parameter lines would leave entries null.
                Vector entries = (Vector)categoryTable.get(categoryName);
                int eSize = entries.size();
                for(int h = 0; h < eSize; h++)
                {

                    String entryName = (String)entries.elementAt(h);
                    result += (entryName + "\n");

                }
            }
            result += "\n";
        }
        return result;
    }


    /**
     * Returns the cached definitions for a device code, reading the file on the first request;
     * returns null when the file has no matching block or cannot be read, and nothing is cached in
     * that case.
     */
    private static Hashtable loadDefinitions(String code)
    {
        // If this has not been initialized then do so:
        if(instance == null)
        {
            instance = new ScsiLogSenseDecoder();
        }

        //Instantiate the return variable:
        Hashtable drive = null;

        BufferedReader reader = null;


        // First check to see if we already have a device table with
        // the code passed as its identifier.
        drive = (Hashtable)definitions.get(code);
        // A cache hit returns the same table object on every call, so changes made by callers are
        // seen by later lookups.
        if(drive != null)
        {
            // There is already an entry for the drive type so return it:
            return drive;
        }

        // Since there was no entry, continue and attempt to open the log sense decoder file.

        try
        {
            FileInputStream inFile = new FileInputStream(ServerConfig.getServerInstallDir() + "/etc/" + ServerConfig.getLogSenseDefinitionFile());
            reader = new BufferedReader( new InputStreamReader(inFile));

            // This will hold the line read from the file:
            String line = null;

            // This is the category vector read from the file.
            Vector categoryEntry = null;

            // Continue parsing...
            while( (line = readNextLine(reader)) != null)
            {
                // Check the line read to see if a device definition is being started "DEVICE_DEF_SCSI".
                if(line.startsWith(DEVICE_DEF_SCSI))
                {
                    // Check to see if this is the code for the drive type being looked for:
                    if(line.endsWith(code) && (line.length() == code.length()
                        || " \t:=".indexOf(line.charAt(line.length() - code.length() - 1)) >= 0))
                    {
                        //It is! Now parse through the log sense data and file it away:

                        // First setup the device table which will hold the log sense data:
                        drive = new Hashtable();
                        categoryEntry = null;

                        // Each call consumes lines up to an end marker; the loop ends only when
                        // readCategory returns null, which happens once a block yields no
                        // CATEGORY_TYPE line before its end marker or end of file.
                        while( (categoryEntry = readCategory(reader, drive)) != null)
                        {
                            //Parse out the log sense data and file away the data strings
                            //using the table structure above:
                            String categoryName       = ((String)categoryEntry.elementAt(0));
                            Vector categoryParameters = (categoryEntry.size() > 1) ? ((Vector)categoryEntry.elementAt(1)) : new Vector();

                            //Check to see if we need to create a vector of category names (Main Categories):
                            Vector categoryNameVector = (Vector)drive.get(VECTOR_MAIN_CATEGORY_NAME);
                            if(categoryNameVector == null)
                            {
                                // Create the names vector and insert it into drive:
                                categoryNameVector = new Vector();
                                drive.put(VECTOR_MAIN_CATEGORY_NAME, categoryNameVector);
                            }

                            //Check to see if we need to create a vector of category parameters (Main Categories):
                            Hashtable categoryVectors = (Hashtable)drive.get(TABLE_MAIN_CATEGORY_LIST);
                            if(categoryVectors == null)
                            {
                                // Create the table and insert it into drive:
                                categoryVectors = new Hashtable();
                                drive.put(TABLE_MAIN_CATEGORY_LIST, categoryVectors);
                            }

                            // Add the category name vector to the categoryNames hashtable:
                            categoryNameVector.addElement(categoryName);

                            // Add the category vector to the categoryVector hashtable:
                            categoryVectors.put(categoryName, categoryParameters);
                        }

                        //We have now parsed in the drive data so add it to the definitions hashtable:
                        definitions.put(code, drive);
                    }
                }
            }
            reader.close();
            inFile.close();
        }
        catch(IOException ioe)
        {
            // On a read failure the reader and stream are left open, and the partly built table,
            // if any, is still returned but not cached.
            Bug.debugScsi("There has been an exception reading the " + ServerConfig.getLogSenseDefinitionFile() + " file: " + ioe);
            Bug.error(ATLResources.getMessage("atl.resources.scsi.ScsiMessageBundle", "M_EXC_READ_FILE", new Object[] {ServerConfig.getLogSenseDefinitionFile()}));
        }

        return drive;
    }



    /**
     * Returns the next line that is neither blank nor starts with the comment prefix, or null at
     * end of file; lines are not trimmed, so an indented "#" line is still returned.
     */
    private static String readNextLine(BufferedReader reader)
    throws IOException
    {
        String line = null;
        while( (line = reader.readLine()) != null)
        {
            if(line.startsWith(COMMENT_PREFIX) || line.trim().equals(""))
            {
                continue;
            }
            return line;
        }

        return null;
    }

    /**
     * Never returns null; a device with no definitions or no categories gives a new empty vector,
     * while a known device gives the cached vector itself.
     */
    public static Vector getCategoryNames(String code)
    {
        Hashtable parameters = loadDefinitions(code);
        if(parameters == null)
        {
            return new Vector();
        }
        Vector cats = (Vector)parameters.get(VECTOR_MAIN_CATEGORY_NAME);
        if(cats == null)
        {
            return new Vector();
        }
        return cats;
    }

    /**
     * Same rule as getCategoryNames: an empty new table when nothing is defined, otherwise the
     * cached table itself.
     */
    public static Hashtable getCategoryTable(String code)
    {
        Hashtable parameters = loadDefinitions(code);
        if(parameters == null)
        {
            return new Hashtable();
        }
        Hashtable cats = (Hashtable)parameters.get(TABLE_MAIN_CATEGORY_LIST);
        if(cats == null)
        {
            return new Hashtable();
        }
        return cats;
    }

    /**
     *Looks up the parameter definition for the given device code, page and parameter code.
     *@param code The device code
     *@param page The page code
     *@param param The parameter code
     *@return ThresholdConvertableString, or null if no definition exists
     */
    public static ThresholdConvertableString getParameter(String code, String page, String param)
    {
        if(instance == null)
        {
            instance = new ScsiLogSenseDecoder();
        }

        ThresholdConvertableString cs = null;

        Hashtable parameters = loadDefinitions(code);

        if(parameters != null)
        {
            Hashtable category = (Hashtable)parameters.get(TABLE_MAIN_PAGE);
            Hashtable pageTable = null;
            if(category != null)
            {
                pageTable = (Hashtable)category.get(page);
            }
            if(pageTable != null)
            {
                ThresholdConvertableString value = (ThresholdConvertableString)pageTable.get(param);
                if(value != null)
                {
                    cs = value;
                }
            }
        }

        return cs;
    }


    /**
     *Reads one category from the reader and files its parameters into the page tables.
     *@param reader
     *@exception IOException
     *@return Vector
     */
    private static Vector readCategory(BufferedReader reader, Hashtable mainCategories)
    throws IOException
    {
        // The return value read into the category variable
        Vector categoryValue = null;


        String buffer = null;
        StringTokenizer toker = null;
        String categoryTypeValue = null;
        String key = null;
        String name = null;
        String extra = null;
        Vector values = null;

        // Now loop around reading the data.


        while( (buffer = readNextLine(reader)) != null)
        {
            // First start checking for the category type which starts all log sence data:
            if(buffer.startsWith(CATEGORY_TYPE))
            {
                // This is the category type so parse the identifier and create the category vector:
                toker = new StringTokenizer(buffer, TOKEN_DELIMITER);

                // Read and disregard the category type descriptor:
                if(toker.hasMoreTokens())
                {
                    key = toker.nextToken().trim();
                }

                if(toker.hasMoreTokens())
                {
                    categoryTypeValue = toker.nextToken().trim();
                }
                else
                {
                   categoryTypeValue = new String(ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_UNKNWN"));
                }

                // Now initialize the category vector with the categoryTypeValue as the contents
                // of the first element:
                categoryValue = new Vector();
                categoryValue.addElement(categoryTypeValue);
            }
            // Second check for the end of the entire log sense definition data structure type:
            // This is identified by an "END_LOG_SENSE_DEFINITION" string token. If found then break out
            // of the loop which reads the categories:
            else if(buffer.equals(END_LOG_SENSE_DEFINITION) || buffer.equals(END_CATEGORY_TYPE))
            {
                // Break out of this loop so that the processing of the category identifier will not
                // continue:
                break;
            }
            else
            {
                /// Parse out the data strings and file them away in category vector data
                toker = new StringTokenizer(buffer, TOKEN_DELIMITER);


                if(toker.hasMoreTokens())
                {
                    key = toker.nextToken().trim();
                }
                else
                {
                    key = "";
                    Bug.error(ATLResources.getMessage("atl.resources.scsi.ScsiMessageBundle", "M_MSNG_TCS_READ_LOG_SENSE_DEF", new Object[] {ServerConfig.getLogSenseDefinitionFile()}));
                }

                Object created = null;
                try
                {
                    // Creates the value object from the class named on the line; if that fails for
                    // any reason, it falls back to the base class so parsing goes on.
                    created = Class.forName(key).newInstance();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    Bug.debugScsi(e.toString());
                    created = new ThresholdConvertableString();
                }
                // A class that loads but is not a ThresholdConvertableString throws
                // ClassCastException here, and that is not caught.
                ThresholdConvertableString value = (ThresholdConvertableString)created;

                if(toker.hasMoreTokens())
                {
                    key = toker.nextToken().trim();
                }
                else
                {
                    key = new String();
                }

                value.setKey(key);

                String page = "";
                if(toker.hasMoreTokens())
                {
                    page = toker.nextToken().trim();
                }
                else
                {
                    page = new String();
                }

                String param = "";
                if(toker.hasMoreTokens())
                {
                    param = toker.nextToken().trim();
                }
                else
                {
                    param = new String();
                }

                if(toker.hasMoreTokens())
                {
                    name = toker.nextToken().trim();

                    value.setSrcFormat(name);
                    value.setCurFormat(value.getSrcFormat());
                }

                if(toker.hasMoreTokens())
                {
                    extra = toker.nextToken().trim();

                    value.setDestFormat(extra);
                }

               // The page tables are filed into the device table passed in as it is parsed, so
               // they exist before the categories are added by the caller.
               Hashtable pageTable = (Hashtable)mainCategories.get(TABLE_MAIN_PAGE);
               if(pageTable == null)
               {
                    pageTable = new Hashtable();
                    mainCategories.put(TABLE_MAIN_PAGE, pageTable);
               }

               Hashtable paramHolder =  (Hashtable)pageTable.get(page);
               if(paramHolder == null)
               {
                   paramHolder = new Hashtable();
                   pageTable.put(page, paramHolder);
               }

               // Now enter the new parameted into the page:
               paramHolder.put(param, value);


               // Add the param to the values vector:
                if(values == null)
                {
                    values = new Vector();
                    categoryValue.addElement(values);
                }

                values.addElement(key);
            }
        }
        return categoryValue;
    }
}
