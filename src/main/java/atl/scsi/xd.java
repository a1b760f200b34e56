/*
 * Defines a command whose binary executable is SCSI_mode_select and whose simulator executable is
 * SCSI_inquiry. Both constructors switch colon separation off and call setSimulate(true).
 * parseResponse is empty, so this class stores no result of its own after a run.
 */
package atl.scsi;

public class xd extends eb {

    static final String MODE_SELECT_NAME = "SCSI_mode_select";
    static final String INQUIRY_NAME = "SCSI_inquiry";
    static final String PAGE_CODE_00 = "0x00";
    static final String PAGE_CODE_20 = "0x20";
    static final String A_INIT_KEY = "a_init";
    static final String AUTO_CLEAN_KEY = "auto_clean";
    static final String DRIVE_LOAD_RETRY_KEY = "drive_load_retry";
    static final String NBL_KEY = "nbl";

    id modeOptions =
        new id();

    /**
     * constructor
     */
    public xd() {
        super();
        setBinExecutable(MODE_SELECT_NAME);
        // The simulator name differs from the binary name here, unlike qb, td, vb and xc, which
        // pass the same name to both.
        setSimExecutable(INQUIRY_NAME);
        setColonSeparated(false);
        setSimulate(true);
    }

    /**
     * constructor
     */
    public xd(String type, String commandName, String commandLabel) {
        super(type, commandName, commandLabel);
        setBinExecutable(MODE_SELECT_NAME);
        setSimExecutable(INQUIRY_NAME);
        setColonSeparated(false);
        setSimulate(true);
    }

    /**
     * parse result field
     */
    public void parseResponse() {

    }

    /**
     * release held resources
     */
    public void releaseResources() {
    }
}
