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
	
	public kb() {
		super();
		elements = new de();
		ǉ(NAME);
		ǎ(SCSI_READ_ELEMENT_STATUS);
	}
	
	public kb(String host, String agent, String interfaceName) {
		super(host, agent, interfaceName);
		elements = new de();
		ǉ(NAME);
		ǎ(SCSI_READ_ELEMENT_STATUS);
	}	
	
	/**
	 * Rebuilds the element list from scratch so repeated calls do not append to old results.
	 */
	public void ȓ() {
		elements = new de();
		// Each non-empty line of the reply becomes one element; empty lines are skipped by the
		// tokenizer.
		StringTokenizer tokenizer = new StringTokenizer(ɞ, NEWLINE);
		while (tokenizer.hasMoreTokens()) {
			bd element = new bd();
			element._̂(tokenizer.nextToken(), ":\n");
			elements.Ҝ(element);
		}
		Ȗ(elements);
	}
	
    public void ȗ() {}
}
