/*
 * Runs SCSI_test_unit_ready, set as both the binary and the simulator name, with colon separation
 * switched off, and stores the parsed response as the result.
 */
package atl.scsi;

public class vb extends eb {

    static final String COMMAND_NAME = "SCSI_test_unit_ready";
    static final String DEFAULT_NAME = "SCSI_test_unit_ready";

    m response = new m();

    /**
     * constructor
     */
    public vb() {
        setBinExecutable(COMMAND_NAME);
        setSimExecutable(DEFAULT_NAME);
        setColonSeparated(false);
    }

    /**
     * constructor
     */
    public vb(String type, String commandName, String commandLabel) {
        super(type, commandName, commandLabel);
        setBinExecutable(COMMAND_NAME);
        setSimExecutable(DEFAULT_NAME);
        setColonSeparated(false);
    }

    /**
     * parse result field
     */
    public void parseResponse() {

        /* parse response data */
        response = new m();
        // Unlike the line-by-line parsers beside it, this hands the whole output text, newlines
        // included, to one m record in a single parse.
        response.parse(outputText, ":\n");
        setResult(response);
    }

    /**
     * release held resources
     */
    public void releaseResources() {
    }
}
