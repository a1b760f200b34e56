package atl.scsi;

/**
 * Shared constants; several names hold the same value, e.g. ZERO, DEFAULT_ZERO and ZERO_STATE are
 * all 0.
 */
public interface w {

    /* indicates no value set */
    int NOT_SET = -1;

    /* default state value */
    int ZERO = 0;

    /* default state value */
    int ONE = 1;

    /* default state value */
    int TWO = 2;

    /* default state value */
    int THREE = 3;

    /* default state value */
    int DEFAULT_ZERO = 0;

    /* default state value */
    int DEFAULT_ONE = 1;

    /* integer value */
    int FIVE = 5;

    /* integer value */
    int SEVEN = 7;

    /* integer value */
    int EIGHT = 8;

    /* integer value */
    int THIRTY_ONE = 31;

    /* device type names, indexed by type code */
    static final String[] DEVICE_TYPE_NAMES = {
        "Direct Access",
        "Sequential Access",
        "",
        "",
        "",
        "Scanner",
        "CD-ROM",
        "Optical Memory",
        "Medium Changer",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "Unknown"
    };

    /* default code */
    static final String DEFAULT_CODE = "-1";

    /* drive name */
    static final String DRIVE_NAME = "Drive";

    /* default integer */
    static final int ZERO_CODE = 0;

    /* default integer */
    static final int ONE_CODE = 1;

    /* default integer value */
    static final int MINUS_TWO = -2;

    /* default integer value */
    static final int MINUS_ONE = -1;

    /* default integer value */
    static final int ZERO_STATE = 0;

    /* default integer value */
    static final int ONE_STATE = 1;

    /* default integer value */
    static final int TWO_STATE = 2;

    /* default integer value */
    static final int THREE_STATE = 3;

    /* default integer value */
    static final int FOUR_STATE = 4;

    /* default integer value */
    static final int FIVE_STATE = 5;

    /* default integer value */
    static final int MINUS_ONE_FLAG = -1;

    /* default integer value */
    static final int ZERO_FLAG = 0;

    /* default integer value */
    static final int ONE_FLAG = 1;

    /* default integer value */
    static final int MINUS_ONE_MODE = -1;

    /* default integer value */
    static final int ZERO_MODE = 0;

    /* default integer value */
    static final int ONE_MODE = 1;

    /* default integer value */
    static final int ZERO_KIND = 0;

    /* default integer value */
    static final int ONE_KIND = 1;

    /* default integer value */
    static final int TWO_KIND = 2;

    /* default integer value */
    static final int THREE_KIND = 3;

    /* default integer value */
    static final int FOUR_KIND = 4;

    /* default integer value */
    static final int FIVE_KIND = 5;
    
    /* default integer value */
    static final int SIX_KIND = 6;
    
    /* default integer value */
    static final int ZERO_LEVEL = 0;

    /* default integer value */
    static final int ONE_LEVEL = 1;

    /* default integer value */
    static final int TWO_LEVEL = 2;

    /* default integer value */
    static final int THREE_LEVEL = 3;

    /* default integer value */
    static final int FOUR_LEVEL = 4;

    /* default integer value */
    static final int FIVE_LEVEL = 5;

    /* default integer value */
    static final int SIX_LEVEL = 6;

    /* default integer value */
    static final int SEVEN_LEVEL = 7;

    /* default integer value */
    static final int EIGHT_LEVEL = 8;
    
}
