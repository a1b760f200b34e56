package atl.scsi;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

//	Static class provides methods for reading the device definition file
//	for 	a matching vendor, product id and device type (and revision number if specified).
//	If a match is found, the device configuration information is loaded into the
//	device parameters (and 'supported' mode is set to "TRUE").
//

public class DeviceDefinitionFile implements BundleNames, ScsiMessageKeys {

      //  Markers and separators used in the device definition file
    public static final String END_MARKER           = "END_DEVICE_DEFINITION";
    public static final String COMMENT_PREFIX       = "#";
    public static final String KEY_VALUE_SEPARATOR  = "=";
    private static final String    ANY_REVISION     = "ALL";
        
    // /////////////////////////////////////////////////////////////////////
    //	Public methods
    // /////////////////////////////////////////////////////////////////////

    //
    // 	Returns the contents of all device definitions as text
    //
    public static String dumpDefinitions( ) {
        Hashtable definition   = null;
        String definitions = new String();
        BufferedReader      in      = null;

	try {
            // The file is reopened on every call; the path is a base directory plus "/etc/" plus a
            // file name, both from ServerConfig.
            FileInputStream     fis     = new FileInputStream(ServerConfig.getServerInstallDir()  + "/etc/" + ServerConfig.getDevicesDefinitionFile() );
            in      = new BufferedReader(new InputStreamReader(fis) );
	    String key = null;

            // Each pass yields one definition block; the loop ends when readDefinition finds no
            // more content lines.
            while ( (definition = DeviceDefinitionFile.readDefinition(in)) != null ) {
		Enumeration keys = definition.keys();
		while ( keys.hasMoreElements() ) {
		    key = (String)keys.nextElement();
		    // Hashtable key order is not fixed, so key lines within a block may appear in any
		    // order.
		    definitions += key + " : " + (String)definition.get(key) + "\n";
		}
		definitions += "\n";
	    }
	}
	//
	//	There has been an error
	//
       	catch (IOException e) {
       	    Bug.debugScsi("There has been an exception reading the " +
				    ServerConfig.getDevicesDefinitionFile() +
				    "file: " + e);
            // On a read error the text collected so far is still returned.
            Bug.error(ATLResources.getMessage(
				    "atl.resources.scsi.ScsiMessageBundle",
				    "M_EXC_READ_FILE",
				    new Object[]{ServerConfig.getDevicesDefinitionFile()} )
				);
       	}    
	finally {
	    if ( in != null ) {
		try { in.close(); } catch (IOException e) { }
	    }
	}
	return (definitions);
    }

    //
    //	If a match is found, the device configuration information is loaded into the
    //	device parameters.
    //
    //	Returns true if successful
    //
    public static boolean matchDefinition( hd  inquiry,
                                        mb        configuration) {
        boolean match = false; // indicates whether a match has been found
        BufferedReader      in      = null;

        Hashtable   definition   = null;    
        // Only the vendor is upper-cased, so definition vendors must be written in upper case to
        // match.
        String vendor = inquiry.getField( "VENDOR" ).trim().toUpperCase();
        String productId = inquiry.getField( "PRODUCT_ID" ).trim();
        String revision = inquiry.getField( "PRODUCT_REVISION" ).trim();
        String deviceType = inquiry.getField( "DEVICE_TYPE" ).trim();
	
	try {
            FileInputStream     fis     = new FileInputStream(ServerConfig.getServerInstallDir()  + "/etc/" + ServerConfig.getDevicesDefinitionFile() );
            in      = new BufferedReader(new InputStreamReader(fis) );
	    String key = null;

            while ( (definition = DeviceDefinitionFile.readDefinition(in)) != null ) {
                // A block without a DEVICE_DEF_VENDOR key makes get return null and the equals
                // call throws.
                if ( ((String)definition.get( "DEVICE_DEF_VENDOR" )).equals(vendor) ) {
		    // Check that the product id starts with the defined one.  This allows
		    // for specific product ID's later on to match.
		    String propertyProductId = (String)definition.get( "DEVICE_DEF_PRODUCT_ID" );
		    String propertyDeviceType = (String)definition.get( "SCSI_DEF_TYPE" );
		    // Prefix match: a definition "ABC" accepts inquiry products "ABC" and "ABC123"; the
		    // type must match exactly.
		    if ( productId.startsWith( propertyProductId ) && propertyDeviceType.equals( deviceType ) ) {
                        String propertyRevision = (String)definition.get( "DEVICE_DEF_REV" );
			// The revision must match exactly unless the definition gives ALL.
			if ( propertyRevision.equals(revision) || propertyRevision.equals(ANY_REVISION) ) {
			    // Copy all the properties into the mb that was passed in.
			    Enumeration keys = definition.keys();
			    while ( keys.hasMoreElements() ) {
				key = (String)keys.nextElement();
   			        // Every key of the block, including the match keys, is copied into the
   			        // configuration.
   			        configuration.setField( key, (String)definition.get(key) );
			    }
			    
			    match = true;
			    // Explicitly put the supported property to true.
			    configuration.setField( "DEVICE_DEF_SUPPORTED", "TRUE");

			    // The first matching block in file order wins, so more specific entries must come
			    // first.
			    break;
			}
	    	    }
		}
	    }
	}
	//
	//	There has been an error
	//
       	catch (IOException e) {
       	    Bug.debugScsi("There has been an exception reading the " +
				    ServerConfig.getDevicesDefinitionFile() +
				    "file: " + 
				    e);
            Bug.error(ATLResources.getMessage(
				    "atl.resources.scsi.ScsiMessageBundle",
				    "M_EXC_READ_FILE",
				    new Object[]{ServerConfig.getDevicesDefinitionFile()} )
				);
       	}    

	finally {
	    if ( in != null ) {
		try { in.close(); } catch (IOException e) { }
	    }
	}

	// False on no match and also on a read error.
	return (match);
    }

    // /////////////////////////////////////////////////////////////////////
    //	Private methods
    // /////////////////////////////////////////////////////////////////////

    //
    // 	This method loads a single device definition and returns a fully
    //	populated Hashtable.
    //
    private static Hashtable readDefinition(BufferedReader in)
	    throws IOException {

        String              line                = null;
        Hashtable   definition           = null;
	StringTokenizer         tokenizer           = null;
	String key = null;
	String value = null;

        // The hashtable is created on the first content line, so it is null only at end of file.
        while ( (line = DeviceDefinitionFile.readContentLine(in)) != null ) {
	    // Create a new Hashtable if necessary
            if ( definition == null ) 	
		definition = new Hashtable();

	    // Stop reading when the END_MARKER is encountered
	    if ( line.equals(DeviceDefinitionFile.END_MARKER) )
		break;

	    // Split up key/value pairs
	    tokenizer = new StringTokenizer( line, DeviceDefinitionFile.KEY_VALUE_SEPARATOR );
	    key = null;
	    value = null;
	    
	    // Tokens split at every "=", so a value containing "=" keeps only its first part, and a
	    // line of only "=" gives an empty key and value.
	    if ( tokenizer.hasMoreTokens() )	
		key = tokenizer.nextToken().trim();
	    else
		key = new String();

	    if ( tokenizer.hasMoreTokens() )
		value = tokenizer.nextToken().trim();
	    else
		value = new String();

	    // Put the key/value pair in the Hashtable
	    definition.put(key, value);
	}

	return (definition);
    }
    
    //
    // 	This method returns a single line consisting of the product definition.
    //	Comments and blank lines are stripped out.
    //
    private static String readContentLine(BufferedReader in)
	    throws IOException {

        String              content     = null;

        // Skips lines starting with "#" at column 0 and blank lines; an indented "#" line is read
        // as content.
        while ( ((content = in.readLine()) != null) &&
                (content.startsWith( DeviceDefinitionFile.COMMENT_PREFIX ) || content.trim().equals("")) );

	return (content);
    }


}
