/*
 * Declares the lookup keys for ScsiMessageBundle. The bundle table is keyed by these constants
 * rather than by literal strings, so a lookup finds its row whenever the caller and the table use
 * the same constant, whatever that constant's value is.
 */
package atl.resources.scsi;

public interface ScsiMessageKeys
{
    public static final String S_SUCCESS = "S_SUCCESS";
    public static final String S_NOT_SUP = "S_NOT_SUP";
    public static final String S_UNKNWN = "S_UNKNWN";

    public static final String S_CMD_SUCCESS = "S_CMD_SUCCESS";
    public static final String S_INITIALIZED = "S_INITIALIZED";
    /**
     * Its value differs from its name, so only this constant finds the Available row; the literal
     * text S_DVC_AVAIL_STRING does not.
     */
    public static final String S_DVC_AVAIL_STRING = "S_DVC_AVAIL_STRINGS_SUCCESS";
    public static final String S_DVC_UNAVAIL_STRING = "S_DVC_UNAVAIL_STRING";
    public static final String S_BLD_ACTN_CMD_NOT_FINISH = "S_BLD_ACTN_CMD_NOT_FINISH";
    public static final String S_DVC_IS_AVAIL = "S_DVC_IS_AVAIL";
    public static final String S_DVC_AVAIL_ACTN_INIT = "S_DVC_AVAIL_ACTN_INIT";
    public static final String S_DVC_UNAVAIL_ACTN_INIT = "S_DVC_UNAVAIL_ACTN_INIT";
    public static final String S_SYSTEM_ERROR = "S_SYSTEM_ERROR";
    public static final String S_NO_COMM_DVC = "S_NO_COMM_DVC";
    public static final String S_CHK_PWR_CONN_APP = "S_CHK_PWR_CONN_APP";
    public static final String S_THRSHLD_DISABLED_MANUAL = "S_THRSHLD_DISABLED_MANUAL";
    public static final String S_DVC_THRSHLD_X_ACTN_INIT = "S_DVC_THRSHLD_X_ACTN_INIT";
    public static final String S_DTRMN_CMD_NOT_FINISH = "S_DTRMN_CMD_NOT_FINISH";

    public static final String S_INVALID = "S_INVALID";

    public static final String S_UNKNWN_ERROR = "S_UNKNWN_ERROR";
    public static final String S_AN_UNKNWN_ERROR = "S_AN_UNKNWN_ERROR";
    public static final String S_CHK_CONN_DOOR_TGL_PWR = "S_CHK_CONN_DOOR_TGL_PWR";
    public static final String S_UNKNWN_EXIT_CODE = "S_UNKNWN_EXIT_CODE";

    /**
     * The keys below take MessageFormat arguments; M_PARAM_X_THRSHLD takes three and the rest take
     * one.
     */
    public static final String M_FAIL_BLD_ACTN_CMD = "M_FAIL_BLD_ACTN_CMD";
    public static final String M_PARAM_X_THRSHLD = "M_PARAM_X_THRSHLD";
    public static final String M_PROD_VAR_NOT_SUP = "M_PROD_VAR_NOT_SUP";
    public static final String M_FAIL_DTRMN_CMD = "M_FAIL_DTRMN_CMD";
    public static final String M_CMD_NOT_FINISH = "M_CMD_NOT_FINISH";

     /**
      * Fills Drive {0}, so the argument 2 gives Drive 2.
      */
     public static final String M_DRIVE_NUM = "M_DRIVE_NUM";

     /**
      * Both file keys show the file name in single quotes once formatted.
      */
     public static final String M_EXC_READ_FILE = "M_EXC_READ_FILE";
     public static final String M_MSNG_TCS_READ_LOG_SENSE_DEF = "M_MSNG_TCS_READ_LOG_SENSE_DEF";

}
