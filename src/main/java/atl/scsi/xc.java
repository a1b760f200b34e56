/*
 * Runs SCSI_mode_sense, set as both the binary and the simulator name, and turns each output line
 * into a page record chosen by the line's prefix. The pages are collected in a new map that
 * becomes the result. Lines are handled independently, so pages enter the map in output order.
 */
package atl.scsi;

import atl.util.FieldRecord;

import java.util.StringTokenizer;

public class xc extends eb {

    static final String MODE_SENSE_NAME = "SCSI_mode_sense";
    static final String DEFAULT_NAME = "SCSI_mode_sense";

    ScsiPageMap modeSenseMap = new ScsiPageMap();

    /**
     * constructor
     */
    public xc() {
        setBinExecutable(MODE_SENSE_NAME);
        setSimExecutable(DEFAULT_NAME);
    }

    /**
     * constructor
     */
    public xc(String type, String commandName, String commandLabel) {
        super(type, commandName, commandLabel);
        setBinExecutable(MODE_SENSE_NAME);
        setSimExecutable(DEFAULT_NAME);
    }

    /**
     * parse result field
     */
    public void parseResponse() {

        modeSenseMap = new ScsiPageMap();
        StringTokenizer tokenizer = new StringTokenizer(outputText, "\n");
        while (tokenizer.hasMoreTokens()) {

            /* pick the page type from the record prefix */
            FieldRecord modePage = null;
            String delimiter = null;
            boolean definitionMatch = false;
            String token = tokenizer.nextToken();
            // Prefixes are compared case-sensitively, so a line starting with "0x0F" matches
            // nothing. Any line without one of the five prefixes is skipped without error.
            if (token.startsWith("0x00")) {
                definitionMatch = true;
                modePage = new hc();
                delimiter = ":\n";
            } else if (token.startsWith("0x0f")) {
                definitionMatch = true;
                modePage = new gc();
                delimiter = ":\n";
            } else if (token.startsWith("0x1d")) {
                definitionMatch = true;
                modePage = new fc();
                delimiter = ":\n";
            } else if (token.startsWith("0x20")) {
                definitionMatch = true;
                modePage = new ec();
                delimiter = ":\n";
            } else if (token.startsWith("BD")) {
                definitionMatch = true;
                modePage = new wb();
                // Only the BD record takes its delimiter from its class; the page-code records use
                // the ":\n" literal directly, which has the same value.
                delimiter = wb.ENTRY_DELIMITER;
            }

            /* add page to map */
            if (definitionMatch) {
                // definitionMatch keeps parse from being called on the null modePage left by an
                // unmatched line.
                modePage.parse(token, delimiter);
                modeSenseMap.addPage(modePage);
            }
        }
        setResult(modeSenseMap);
    }

    /**
     * release held resources
     */
    public void releaseResources() {
    }
}
