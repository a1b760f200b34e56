/*
 * Runs the SCSI_log_sense executable, set as both the binary and the simulator name, and builds a
 * fresh log sense map from its output. Each line becomes one page, and the finished map is stored
 * as the result.
 */
package atl.scsi;

import java.util.StringTokenizer;

public class td extends eb {

    static final String LOG_SENSE_NAME = "SCSI_log_sense";
    static final String DEFAULT_NAME = "SCSI_log_sense";

    ScsiLogSenseMap logSenseMap = new ScsiLogSenseMap();

    /**
     * constructor
     */
    public td() {
        setBinExecutable(LOG_SENSE_NAME);
        setSimExecutable(DEFAULT_NAME);
    }

    /**
     * constructor
     */
    public td(String type, String commandName, String commandLabel) {
        super(type, commandName, commandLabel);
        setBinExecutable(LOG_SENSE_NAME);
        setSimExecutable(DEFAULT_NAME);
    }

    /**
     * parse result field
     */
    public void parseResponse() {

        logSenseMap = new ScsiLogSenseMap();
        // Each non-empty line is parsed on its own as one fb record and filed under the object's
        // type name. Empty output still yields an empty map, which is loaded and stored.
        StringTokenizer tokenizer = new StringTokenizer(outputText, "\n");
        while (tokenizer.hasMoreTokens()) {
            fb logSensePage = new fb();
            logSensePage.parse(tokenizer.nextToken(), ":\n");
            logSenseMap.setParameterValue(getTypeName(), logSensePage);
        }
        logSenseMap.loadDevice(typeName);
        setResult(logSenseMap);
    }

    /**
     * release held resources
     */
    public void releaseResources() {

    }
}
