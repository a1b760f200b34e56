/*
 * Runs the SCSI_inquiry executable, which is set as both the binary and the simulator name, and
 * turns its text output into an inquiry record stored as the result. parseResponse first folds any
 * page 0x80 lines into the first line and then parses the combined text. The output must therefore
 * already be in outputText when it is called.
 */
package atl.scsi;

import java.util.StringTokenizer;

public class qb extends eb {

    static final String COMMAND_NAME = "SCSI_inquiry";
    static final String DEFAULT_NAME = "SCSI_inquiry";
    static final String PAGE_CODE = "0x80";

    hd inquiry = new hd();

    /**
     * constructor
     */
    public qb() {
        setBinExecutable(COMMAND_NAME);
        setSimExecutable(DEFAULT_NAME);
    }

    /**
     * constructor
     */
    public qb(String type, String commandName, String commandLabel) {

        super(type, commandName, commandLabel);
        setBinExecutable(COMMAND_NAME);
        setSimExecutable(DEFAULT_NAME);
    }

    /**
     * parse result field
     */
    public void parseResponse() {

        /* acquire records to tokens */
        inquiry = new hd();
        // Records are split on newlines only. With zero or one line the fold below is skipped and
        // outputText is parsed unchanged.
        StringTokenizer tokenizer = new StringTokenizer(outputText, "\n");
        if (tokenizer.countTokens() > 1) {
            String serial = new String(tokenizer.nextToken());

            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();

                /* append the last field of each page 0x80 record */
                if (token.startsWith(PAGE_CODE)) {
                    String temp = new String();
                    // Only the last field after splitting on colons and newlines is kept. For
                    // example, lines "A:B" and "0x80:SN1" become "A:B:SN1", and lines with any
                    // other prefix are dropped.
                    StringTokenizer entry = new StringTokenizer(token, ":\n");
                    while (entry.hasMoreTokens()) {
                        temp = entry.nextToken();
                    }

                    String result = serial + ":";
                    result = result + temp;
                    serial = result;
                }
            }
            // outputText is overwritten with the folded single line, so a repeat call finds one
            // line and parses it as it is.
            outputText = serial;
        }

        /* parse inquiry data */
        inquiry.parse(outputText, ":\n");
        setResult(inquiry);
    }

    /**
     * release held resources
     */
    public void releaseResources() {
    }
}
