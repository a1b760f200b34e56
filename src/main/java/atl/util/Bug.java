/*
 * Gates diagnostic output to System.err behind public static boolean switches, one per subsystem,
 * plus a numeric trace level. Most debug methods check their own switch, then print a category
 * prefix, the current thread's name in angle brackets and the message. The switches start at the
 * field defaults and can be changed by direct assignment, by setTraceLevel, or by load, which
 * reads NAME=value lines from bug.dat and hands each pair to setFlag. describe reports every
 * switch under the same names that setFlag recognizes.
 */
package atl.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
 * Bug provides switchable debug and error output on System.err.
 */

public class Bug {
	/**
	 * Every switch except failDebug starts off, so apart from error() nothing is printed until a
	 * switch is turned on by assignment or by load().
	 */
	public static boolean actionDebug           = false;
	public static boolean commDebug             = false;
	public static boolean dbDebug               = false;
	public static boolean eventDebug            = false;
	public static boolean scsiDebug             = false;
	public static boolean serialDebug           = false;
	public static boolean guiDebug              = false;
	public static boolean serverDebug           = false;
	public static boolean serviceDebug          = false;
	public static boolean mailDebug             = false;
	public static boolean monitorDebug          = false;
	public static boolean libraryDebug          = false;
	public static boolean resourcesDebug        = false;
	public static boolean testDebug             = false;
	public static boolean stackDebug            = false;
	public static boolean commandDebug          = false;
	public static boolean authorizationDebug    = false;	
	public static boolean vxvmDebug	            = false;
	public static boolean tableDebug	        = false;
	public static boolean arrDebug				= false;
	public static boolean enableWatchDebug		= false;
	public static boolean contextSensitiveDebug = false;
	public static boolean traceDebug			= false;
	public static boolean infoDebug				= false;
	public static boolean failDebug             = true;	
	/**
	 * Compared by trace(): a message prints only if its level is at most this value, so with the
	 * default 5, levels 1 to 5 print and 6 does not.
	 */
	public static int traceLevel				= 5;
	
    /**
     * bug.dat lines take the form NAME=value, and a line starting with # is a comment; load()
     * builds the file path from FILE_NAME.
     */
    public static final String SEPARATOR_EQUALS = "=";
    public static final String COMMENT_PREFIX   = "#";
    public static final String FILE_NAME        = "bug.dat";


	/**
	 * Gated by failDebug, which starts true, so errors print unless that switch is turned off; the
	 * output reads "ERROR : <thread> msg".
	 */
	public static void error(String msg) {
	    if(failDebug) System.err.println("ERROR : <" + Thread.currentThread().getName() + "> " + msg);
	}

	/**
	 * Gated by infoDebug, which is off by default. The convertable-string classes report unknown
	 * formats through this method, so those reports stay silent until DEBUG_INFO=true is loaded or
	 * the field is set.
	 */
	public static void info(String msg) {
	    if(infoDebug) System.err.println("INFO  : <" + Thread.currentThread().getName() + "> " + msg);
	}

	/**
	 * Tests for (testDebug==true) preceded by String "DEBUG_TEST".
	 */
	public static void debugTest(String msg) {
	    if(testDebug) System.err.println("DEBUG_TEST : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	/**
	 * Tests for (actionDebug==true) preceded by String "DEBUG_ACTION".
	 */
	public static void debugAction(String msg) {
	    if(actionDebug) System.err.println("DEBUG_ACTION : <" + Thread.currentThread().getName() + "> " + msg);
	}

	/**
	 * Tests for (commDebug==true) preceded by String "DEBUG_COMM".
	 */
	public static void debugComm(String msg) {
	    if(commDebug) System.err.println("DEBUG_COMM : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	public static void debugMail(String msg) {
	    if(mailDebug) System.err.println("DEBUG_MAIL : <" + Thread.currentThread().getName() + "> " + msg);
	}

    public static void debugMonitor(String msg) {
        if(monitorDebug) System.err.println("DEBUG_MONITOR : <" + Thread.currentThread().getName() + "> " + msg);
    }
    
    /**
     * Converts an object array to a String.
     * It uses the object's toString() method
     * @param obj[] The object array to convert
     * @return the array converted to a String
     */
    public static String arrayToString(Object obj[]) {
    	// When arrDebug is off, the array is never walked and "[...]" is returned, so callers may
    	// pass any array into log lines cheaply. When it is on, each element is appended with a
    	// trailing space through string concatenation, so {1, null} gives "1 null ".
    	if (arrDebug) {
			StringBuffer result = new StringBuffer();
			
			for (int i = 0; i < obj.length; i++) {
				result.append(obj[i] + " ");
			}
			
			return result.toString();
		}
		else {
			return "[...]";
		}
    }
     
	/**
	 * Prints stack trace.
	 */
	public static void debugStackTrace(Exception e)
	{
		// Prints the given exception's trace only when stackDebug is on; otherwise nothing is
		// printed.
		if (stackDebug) e.printStackTrace();
	}
	
	public static void debugCommand(String msg)
	{
		if (commandDebug) System.err.println("DEBUG_COMMAND : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	public static void debugAuthorization(String msg)
	{
		if (authorizationDebug) System.err.println("DEBUG_AUTHORIZATION : <" + Thread.currentThread().getName() + "> " + msg);
	}

	public static void debugVxvm(String msg)
	{
    	if (vxvmDebug) System.err.println("DEBUG_VXVM : <" + Thread.currentThread().getName() + "> " +  msg);
	}
	
	public static void debugTable(String msg)
	{
    	if (tableDebug) System.err.println("DEBUG_TABLE : <" + Thread.currentThread().getName() + "> " +  msg);
	}
    
	/**
	 * Tests for (scsiDebug==true) preceded by String "DEBUG_SCSI".
	 */
	public static void debugScsi(String msg) {
	    if(scsiDebug) System.err.println("DEBUG_SCSI : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
    /**
     * Tests for (serialDebug==true) preceded by String "DEBUG_SERIAL".
     */
    public static void debugSerial(String msg) {
        if(serialDebug) System.err.println("DEBUG_SERIAL : <" + Thread.currentThread().getName() + "> " + msg);
    }
	
	/**
	 * Tests for (dbDebug==true) preceded by String "DEBUG_DB".
	 */
	public static void debugDb(String msg) {
	    if(dbDebug) System.err.println("DEBUG_DB : <" + Thread.currentThread().getName() + "> " + msg);
	}
		
	/**
	 * Tests for (eventDebug==true) preceded by String "DEBUG_EVENT".
	 */
	public static void debugEvent(String msg) {
	    if(eventDebug) System.err.println("DEBUG_EVENT : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	public static void debugGui(String msg) {
    	if (guiDebug) System.err.println("DEBUG_GUI : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	public static void debugServer(String msg) {
	    if(serverDebug) System.err.println("DEBUG_SERVER : <" + Thread.currentThread().getName() + "> "  + msg);
	}
	
	public static void debugService(String msg) {
	    if(serviceDebug) System.err.println("DEBUG_SERVICE : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	public static void debugLibrary(String msg) {
	    if(libraryDebug) System.err.println("DEBUG_LIBRARY : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	public static void debugResources(String msg) {
	    if(resourcesDebug) System.err.println("DEBUG_RESOURCES : <" + Thread.currentThread().getName() + "> " + msg);
	}
	
	/**
	 * This method and debugContextSensitive print the bare message, with no category prefix or
	 * thread name.
	 */
	public static void debugEnableWatch(String msg)
	{
    	if (enableWatchDebug) System.err.println(msg);		    
	}
	
	public static void debugContextSensitive(String msg)
	{
    	if (contextSensitiveDebug) System.err.println(msg);		    
	}
	
	/**
	 * Needs both traceDebug on and level <= traceLevel, and the output carries only a "+> "
	 * prefix.
	 */
	public static void trace(int level,String msg) {
	    if (traceDebug && level <= traceLevel) System.err.println("+> " + msg);   
	}
	
	public static void setTraceLevel(int level){
	   // There is no range check: a level of 0 or below suppresses every trace call made with a
	   // positive level.
	   traceLevel = level;	 
	}
	
	public static void printStack(){
	    if (stackDebug) {
	        try{
	            // Throwing and catching a new Exception captures the current call stack so it can
	            // be printed when no exception exists yet.
	            throw new Exception();
	        } catch(Exception e){
	            e.printStackTrace();
	        }
	    }
	}
	
    public static String stackTraceToString(Exception e){
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        // printStackTrace writes into the PrintWriter's buffer, so the flush is needed before the
        // byte stream is read. ba.toString() decodes with the platform default charset.
        PrintWriter writer = new PrintWriter(ba);
        e.printStackTrace(writer);
        writer.flush();
        return ba.toString();
    }
    
	/**
	 * Returns the state of all the debug flags.
	 */
	public static String describe() {
		// Each line uses the key setFlag accepts, with spaces around "=" that load trims away, so
		// these lines parse as they stand if stored in bug.dat. The last line has no trailing
		// newline.
		String desc = new String();
		desc += "DEBUG_ACTION           = " + actionDebug + "\n";
		desc += "DEBUG_COMM             = " + commDebug + "\n";
		desc += "DEBUG_DB               = " + dbDebug + "\n";
		desc += "DEBUG_EVENT            = " + eventDebug + "\n";
		desc += "DEBUG_SCSI             = " + scsiDebug + "\n";
		desc += "DEBUG_SERIAL           = " + serialDebug + "\n";
		desc += "DEBUG_GUI              = " + guiDebug + "\n";
		desc += "DEBUG_SERVER           = " + serverDebug + "\n";
		desc += "DEBUG_SERVICE          = " + serviceDebug + "\n";
		desc += "DEBUG_MAIL             = " + mailDebug + "\n";
		desc += "DEBUG_MONITOR          = " + monitorDebug + "\n";
		desc += "DEBUG_LIBRARY          = " + libraryDebug + "\n";
		desc += "DEBUG_RESOURCES        = " + resourcesDebug + "\n";
		desc += "DEBUG_TEST             = " + testDebug + "\n";
		desc += "DEBUG_STACK            = " + stackDebug + "\n";
		desc += "DEBUG_COMMAND          = " + commandDebug + "\n";
		desc += "DEBUG_AUTHORIZATION    = " + authorizationDebug + "\n";
		desc += "DEBUG_VXVM             = " + vxvmDebug + "\n";
		desc += "DEBUG_TABLE            = " + tableDebug + "\n";
		desc += "DEBUG_ARR              = " + arrDebug + "\n";
		desc += "DEBUG_ENABLEWATCH      = " + enableWatchDebug + "\n";
		desc += "DEBUG_CONTEXTSENSITIVE = " + contextSensitiveDebug + "\n";
		desc += "DEBUG_TRACE            = " + traceDebug + "\n";
		desc += "DEBUG_INFO             = " + infoDebug + "\n";
		desc += "DEBUG_FAIL             = " + failDebug + "\n";	
		desc += "traceLevel             = " + traceLevel;
		return desc;
	}

    /**
     * Set the state of one flag, by comparing its name with those in this class
     *
     * @param flag the name of flag
     * @param str the string representation of the value
     */
    private static void setFlag(String flag, String str) {

        // level and state keep their defaults when unused, so the value string decides both:
        // "true" or "false" set state, and anything else must parse as an int. A boolean switch
        // given a number gets false, so DEBUG_INFO=1 turns info output off, and traceLevel=true
        // sets the level to 0.
        int      level = 0;
        boolean  state = false;

        try {
            // Only the exact lower-case words match, so "TRUE" or "True" go to the integer parse,
            // throw NumberFormatException and leave every switch unchanged.
            if (str.equals(String.valueOf(true)) || str.equals(String.valueOf(false))) {
                state = Boolean.valueOf(str).booleanValue();
            } else {
                level = Integer.valueOf(str).intValue();
            }

            // Names are compared case-sensitively against a fixed list; an unrecognized name
            // matches no branch and is ignored without any message.
            if (flag.equals("DEBUG_ACTION")) {
                actionDebug = state;
            } else if (flag.equals("DEBUG_COMM")) {
                commDebug = state;
            } else if (flag.equals("DEBUG_DB")) {
                dbDebug = state;
            } else if (flag.equals("DEBUG_EVENT")) {
                eventDebug = state;
            } else if (flag.equals("DEBUG_SCSI")) {
                scsiDebug = state;
            } else if (flag.equals("DEBUG_SERIAL")) {
                serialDebug = state;
            } else if (flag.equals("DEBUG_GUI")) {
                guiDebug = state;
            } else if (flag.equals("DEBUG_SERVER")) {
                serverDebug = state;
            } else if (flag.equals("DEBUG_SERVICE")) {
                serviceDebug = state;
            } else if (flag.equals("DEBUG_MAIL")) {
                mailDebug = state;
            } else if (flag.equals("DEBUG_MONITOR")) {
                monitorDebug = state;
            } else if (flag.equals("DEBUG_LIBRARY")) {
                libraryDebug = state;
            } else if (flag.equals("DEBUG_RESOURCES")) {
                resourcesDebug = state;
            } else if (flag.equals("DEBUG_TEST")) {
                testDebug = state;
            } else if (flag.equals("DEBUG_STACK")) {
                stackDebug = state;
            } else if (flag.equals("DEBUG_COMMAND")) {
                commandDebug = state;
            } else if (flag.equals("DEBUG_AUTHORIZATION")) {
                authorizationDebug = state;
            } else if (flag.equals("DEBUG_VXVM")) {
                vxvmDebug = state;
            } else if (flag.equals("DEBUG_TABLE")) {
                tableDebug = state;
            } else if (flag.equals("DEBUG_ARR")) {
                arrDebug = state;
            } else if (flag.equals("DEBUG_ENABLEWATCH")) {
                enableWatchDebug = state;
            } else if (flag.equals("DEBUG_CONTEXTSENSITIVE")) {
                contextSensitiveDebug = state;
            } else if (flag.equals("DEBUG_TRACE")) {
                traceDebug = state;
            } else if (flag.equals("DEBUG_INFO")) {
                infoDebug = state;
            } else if (flag.equals("DEBUG_FAIL")) {
                failDebug = state;
            } else if (flag.equals("traceLevel")) {
                traceLevel = level;
            }
        } catch (Exception e) {
            // A parse failure only prints its trace, and load() then continues with the next line.
            e.printStackTrace();
        }
    }

    /**
     * Load the values of flags into the flag fields 
     * from file.
     *
     */
    public static void load() {

        // Filename the bug file
        String fileName = e.X() + File.separator + FILE_NAME;

        // The path is e.X() followed by the platform separator and bug.dat. IOException, including
        // a missing file, lands in the empty catch, so the switches keep their current values, and
        // lines processed before a read error stay applied.
        try
        {
        // Get an InputStream from the bug file
        FileInputStream fis  = new FileInputStream(fileName);
        // Attach a buffered reader to the stream
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis));

        String line   = null;
        // A line without a value after the separator sets nothing.
        String flag   = null; // token value
        String value  = null; // token value

        // While there is a line to process
        while ((line = readDataLine(reader)) != null) {

            //
            // A character separated tokenizer, breaks the line up into parameters
            //
            StringTokenizer tkn = new StringTokenizer(line, SEPARATOR_EQUALS);

            // Read the flag identifier
            if (tkn.hasMoreTokens()) {
                // StringTokenizer merges runs of "=" and drops empty tokens: "DEBUG_DB==true" sets
                // dbDebug, "a=b=c" passes value "b", and a line of only "=" yields no token,
                // leaving flag from the previous line while value becomes null.
                flag = tkn.nextToken().trim();
            }

            // Read the flag value
            value = tkn.hasMoreTokens() ? tkn.nextToken().trim() : null;

            // Set the flag, to state
            if (value != null) setFlag(flag, value);
        }
    }
    catch(IOException ioe)
    {
    }

    }

    /**
     * Read line of data from bugFile. skips lines beginning with # and blank lines.
     * return null if nothing to read.
     * @return the line of data, or null if nothing to read
     */
    private static String readDataLine(BufferedReader br) throws IOException {
        String line = null;
        // Only lines whose very first character is # count as comments, so "  # note" is returned
        // as data, while lines of only whitespace are skipped. The empty loop body leaves all the
        // work to the condition.
        while (((line = br.readLine()) != null)
                && (line.startsWith(COMMENT_PREFIX) || line.trim().equals("")))
            ;
        return line; // skips line that begin with # got a data line
    }
	
}
