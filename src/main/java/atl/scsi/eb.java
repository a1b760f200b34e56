package atl.scsi;

import atl.resources.BundleNames;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.Bug;
import atl.util.ProgramRunner;

import java.io.File;
import java.util.StringTokenizer;

public abstract class eb extends ob implements BundleNames, ScsiMessageKeys {

	// command line tokens
	static final String COLON_NEWLINE = ":\n";
	static final String COLON_FLAG = "-F colon";
	static final String DEVICE_FLAG = "-d";
	static final String SIMULATE_FLAG = "-S";
	static final String NEWLINE = "\n";
	static final String BIN_DIR = "bin";
	static final String SIM_DIR = "sim";

	// Global variables
	boolean colonSeparated = true;
	boolean simulate = false;
	
	// data members
	String binExecutable;
	String simExecutable;
	String extraArgs;
	String simArgs;
	StringBuffer output;
	String outputText;
	// command line
	String commandLine;
	ProgramRunner executor;

	// command exit codes
	static final int RESULT_OK = 0;
	static final int RESULT_ERROR = 1;
	static final int RESULT_CHECK_CONDITION = 2;
	static final int RESULT_USAGE = 5;

	public eb() {
		super();
	}

	public eb(String sourceOfData, String sourceOfAttributes,
        String sourceOfParameters) {
        super(sourceOfData, sourceOfAttributes, sourceOfParameters);
    }

	//
	//
	//	Initialization routines
	//
	//

	/**
	* Initialize class data members
	*/
	public void reset(	) {
		super.reset();
		colonSeparated = true;
		simulate = false;
		// commandLine holds the full command line, rebuilt by buildCommand before execute runs it.
		commandLine = new String(	);
		binExecutable = new String(	);
		simExecutable = new String(	);
		extraArgs = new String(	);
        	simArgs = new String(	);  
        	extraArgs = new String(	);
        	outputText = new String(	);
		output = new StringBuffer(	);
		executor = null;
	}

	/**
	* Clear all extra arguments
	*/
	public void clearExtraArgs(	) {
		extraArgs = new String(	);
	}

	/**
	 *
	 * Determine if the colon separators are to be used in
	 * retrieving simulator or mechanism data
	 */
	public boolean isColonSeparated(	) {
		return colonSeparated;
	}

	/**
	 *
	 * Retrieve device creator command name for mechanism
	 */
	public String getBinExecutable(	) {
		return new String(binExecutable);
	}

	/**
	 *
	 * Determine if the simulator is to be used in
	 * retrieving simulator or mechanism data
	 */
	public boolean isSimulate(	) {
		return simulate;
	}

	/**
	 *
	 * Retrieve device creator command name for mechanism
	 */
	public String getSimExecutable(	) {
		return new String(simExecutable);
	}

	/**
	 *
	 * Copy passed string and return new object.
	 */
	public String copy(String theString	) {
		return new String(theString);
	}

	/**
	 *
	 * Execute the built command and record its result.
	 */
	public void execute(	) {

		// The command runs as a whole string through ProgramRunner; its output is collected into output.
		Bug.debugScsi("About to execute Vxml command : " + commandLine);

		// Reset error code
		setResult(null);
		// Sense fields and the result are cleared first so values from an earlier run never remain
		// after this one.
		setCode("");
		setInfo("");		
		setExtra("");		
		// The completion flag stays false while the command runs and is set true only after a
		// result code has been stored.
		setEnabled(false);
		output = new StringBuffer(	);
		executor = new ProgramRunner(	);
		
		boolean ok = executor.run(commandLine, output);
		outputText = new String(output);
		
		if(!ok) {
			// -1 means the process could not be run at all, as distinct from it running and
			// returning a failing exit code.
			setStatus(-1 );
			setText(outputText);
			Bug.debugScsi("Command failed ...");
		} else {
			// Command was initiated successufully
			// so check the value of the exit value
			switch (executor.getExitCode(	)) {
				case RESULT_OK: {
					Bug.debugScsi("Command Succesful ...");
					setStatus(0
						);
					setText(atl.resources.ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_SUCCESS"));
					break;
				}
				case RESULT_ERROR: {
					// Exit code 1 is reported as busy (2) when the output carries "[16]" or
					// "[Device busy]", otherwise as a system error (3).
					if( ( outputText.indexOf("[16]") != -1) ||
						( outputText.indexOf("[Device busy]") != -1) ) {
						Bug.debugScsi("Command failed with a Busy Error ...");
						setStatus(2

							);
						setText(outputText);
						break;
					}
					Bug.debugScsi("Command failed with a System Error ...");
					setStatus(
						3 );
					setText(outputText);
					break;
				}
				case RESULT_CHECK_CONDITION: {
					Bug.debugScsi("Command failed with a Check Condition ...");
					// Only a check condition result parses sense fields; other failures leave them
					// empty.
					parseSense(outputText);
					setStatus(4);
					setText(outputText);
					break;
				}
				case RESULT_USAGE: {
					Bug.debugScsi("Command failed with a Usage Error ...");
					setStatus(5 );
					setText(outputText);
					break;
				}
				default: {
					Bug.debugScsi("Command failed with a Unknown Error ...");
					setStatus(1
						);
					setText(atl.resources.ATLResources.getString("atl.resources.scsi.ScsiMessageBundle", "S_UNKNWN_EXIT_CODE" ));
						break;
				}
			}
		}
		setEnabled(true);
	}

	/**
	 *
	 * This interface method is supposed to overridden by the sub
	 * classes to complete command specific initialization.
     */
	public void beforeRun(	) {};

	/**
	 *
	 * This interface method is supposed to be overridden by the sub
	 * classes to complete command specific program execution objects.
     */
    public void prepare(	) {}

	/**
	 *
	 * This interface method is supposed to overridden by the sub
	 * classes to complete command specific processing.
	 */
	public void finish(	) {}

	/**
	 *
	 * Parse the sense data into its components
	 */
	public void parseSense(String output		) {
        StringTokenizer tokenizer = null;
        setCode("");
		setInfo("");		
		setExtra("");		

		// Put the command output remainder line
		// into a string tokenizer
		tokenizer = new StringTokenizer( output, COLON_NEWLINE );

		//
		// The output is assumed to hold two leading fields
		// followed by the sense information in this format.
		//
		// SENSE_KEY:ADDITIONAL_SENSE_CODE:ASC_QUALIFIER
		//
		// If an item is missing then the it is assumed it is of
		// a zero length string
		//

		if ( tokenizer.hasMoreTokens( ) ) {
			// Skip the message
			tokenizer.nextToken(	);
		}

		if ( tokenizer.hasMoreTokens( ) ) {
			// Skip the error code
			tokenizer.nextToken(	);
		}

		if ( tokenizer.hasMoreTokens( ) ) {
			// Get the sense key
			setCode(tokenizer.nextToken(	));
		}

		if ( tokenizer.hasMoreTokens( ) ) {
			// Get the additional sense code
			setInfo(tokenizer.nextToken(	));
		}
		if ( tokenizer.hasMoreTokens( ) ) {
			// Get the additional sense qualifier
			setExtra(tokenizer.nextToken(	));
		}
	};

	/**
	 * Add a command line argument
	 *
	 */
	public void addArg(String addition		) {
		if( extraArgs == null ) {
			extraArgs = new String(   );
		}
		extraArgs += " ";
		// Each argument is prefixed with a space, so extraArgs starts with a space when not empty.
		extraArgs += new String(addition);
	}

	/**
	 *
	 * Set device creator command name for mechanism
	 */
	public void setBinExecutable(String arg		) {
		binExecutable = new String(arg);
	}

	/**
	 *
	 * Set device creator command name for the simulator
	 */
	public void setSimExecutable(String arg		) {
		simExecutable = new String(arg);
	}

	/**
	 *
	 * Set the simulator command arguments for retrieving identification
	 * or sense data
	 */
	public void setSimArgs(String arg		) {
		simArgs = new String(arg);
	}

	/**
	 *
	 * Set the flag to determine if the colon separators are to
	 * be used in retrieving simulator or mechanism data
	 */
	public void setColonSeparated(boolean arg		) {
		colonSeparated = arg;
	}

	/**
	 *
	 * Set the flag to determine if the simulator is to be used
	 * for retrieving identification or sense data
	 */
	public void setSimulate(boolean arg		) {
		simulate = arg;
	}

	/**
	 *
	 * Build the command line
	 */
	public void buildCommand(	) {

		// Set the command string to the command name

		commandLine = new String(getLabel());
		commandLine += File.separator;

		// count equal to 0 picks the bin executable; any other value picks the sim executable followed
		// by simArgs. For example, base/bin/typeName/exe -d dev -F colon.
		if( count == 0 ) {
		    commandLine += BIN_DIR;
		    commandLine += File.separator;
			commandLine += typeName;
			commandLine += File.separator;
			commandLine += binExecutable;
		}
		else {
		    commandLine += SIM_DIR;
		    commandLine += File.separator;
			commandLine += typeName;
			commandLine += File.separator;
			commandLine += simExecutable;
			commandLine += " ";
			commandLine += simArgs;
		}

		commandLine += " ";
		commandLine += DEVICE_FLAG;
		commandLine += " ";
		commandLine += getDescription();

		if( colonSeparated ) {
			commandLine += " ";
			commandLine += COLON_FLAG;
		}

		if( simulate ) {
			commandLine += " ";
			commandLine += SIMULATE_FLAG;
		}

		// The flags always come after the device argument and before extraArgs, in this fixed
		// order.
		if( extraArgs != null ) {
			commandLine += " ";
			commandLine += extraArgs;
		}
	}
}
