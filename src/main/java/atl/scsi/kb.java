/*
 * Runs the read element status command through eb and turns its text output into a de list with
 * one ScsiElementStatusPage per output line.
 */
package atl.scsi;

import java.util.StringTokenizer;

/**
 * SCSI_read_element_status INTERNAL API
 * 
 */
public class kb extends eb {

	static final String SCSI_READ_ELEMENT_STATUS = "SCSI_read_element_status";
	static final String NAME = SCSI_READ_ELEMENT_STATUS;
	static final String NEWLINE = "\n";
	
	de elements;
	
	/**
	 * The same command string is set as both the binary and the simulator executable.
	 */
	public kb() {
		super();
		elements = new de();
		setBinExecutable(NAME);
		setSimExecutable(SCSI_READ_ELEMENT_STATUS);
	}
	
	public kb(String host, String agent, String interfaceName) {
		super(host, agent, interfaceName);
		elements = new de();
		setBinExecutable(NAME);
		setSimExecutable(SCSI_READ_ELEMENT_STATUS);
	}	
	
	/**
	 * Starts a fresh list on each call, so repeated parsing never appends to old results; empty
	 * output yields an empty list, which is still passed to setResult.
	 */
	public void parseResponse() {
		elements = new de();
		StringTokenizer tokenizer = new StringTokenizer(outputText, NEWLINE);
		while (tokenizer.hasMoreTokens()) {
			ScsiElementStatusPage element = new ScsiElementStatusPage();
			element.parse(tokenizer.nextToken(), ":\n");
			elements.add(element);
		}
		setResult(elements);
	}
	
    public void releaseResources() {}
}
