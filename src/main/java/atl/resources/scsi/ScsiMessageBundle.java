/*
 * Supplies English text for device status, availability, thresholds and errors, as a
 * ListResourceBundle keyed by ScsiMessageKeys. getContents returns the table below; S_ rows are
 * fixed text and M_ rows are MessageFormat patterns.
 */
package atl.resources.scsi;

import java.util.ListResourceBundle;

public class ScsiMessageBundle
    extends ListResourceBundle implements ScsiMessageKeys
{
    /**
     * M_PARAM_X_THRSHLD is the only pattern with three slots: parameter name, threshold and
     * current value. MessageFormat adds locale grouping to numeric arguments, so "temp", 1000 and
     * 1200 give "...value of 1,000 with a current value of 1,200". Doubled single quotes, as in
     * M_PROD_VAR_NOT_SUP, print as one quote.
     */
    static final Object[][] contents = {
        {S_SUCCESS,
         "Success"},
        {S_NOT_SUP,
         "Not Supported"},
        {S_UNKNWN,
         "Unknown"},

        {S_CMD_SUCCESS,
         "Command Successful"},
        {S_INITIALIZED,
         "Initialized"},
        {S_DVC_AVAIL_STRING,
         "Available"},
        {S_DVC_UNAVAIL_STRING,
         "Unavailable"},
        {S_BLD_ACTN_CMD_NOT_FINISH,
         "Build Action Threshold Command did not finish"},
        {S_DVC_IS_AVAIL,
         "Device Has Become Available"},
        {S_DVC_AVAIL_ACTN_INIT,
         "Device Available - Action Initiated"},
        {S_DVC_UNAVAIL_ACTN_INIT,
         "Device Unavailable - Action Initiated"},
        {S_SYSTEM_ERROR,
         "System Error Occurred"},
        {S_NO_COMM_DVC,
         "Unable to communicate with device"},
        {S_CHK_PWR_CONN_APP,
         "Check all power and data connections for continuity.  Check if another application has taken control of the device"},
        {S_THRSHLD_DISABLED_MANUAL,
         "This threshold has been disabled.  It must re-enabled it manually"},
        {S_DVC_THRSHLD_X_ACTN_INIT,
         "Device Threshold Crossed - Action Initiated"},
        {S_DTRMN_CMD_NOT_FINISH,
         "Determine Command did not finish"},

        {S_INVALID,
         "INVALID"},

        {S_UNKNWN_ERROR,
         "Unknown Error Condition Occurred"},
        {S_AN_UNKNWN_ERROR,
         "An unknown error condition has occurred."},
        {S_CHK_CONN_DOOR_TGL_PWR,
         "Make sure all connections are intact and doors are closed. Then toggle power.  If problem persists, call customer support."},
        {S_UNKNWN_EXIT_CODE,
         "Unknown Exit Code"},

        {M_FAIL_BLD_ACTN_CMD,
         "Build Action Threshold Command FAILED: {0}"},
        {M_PARAM_X_THRSHLD,
         "The threshold parameter {0} has crossed its threshold hold value of {1} with a current value of {2}"},
        {M_PROD_VAR_NOT_SUP,
         "Product Variant ''{0}'' NOT supported"},
        {M_FAIL_DTRMN_CMD,
         "Determine Command FAILED: {0}"},
        {M_CMD_NOT_FINISH,
         "Command did not finish: {0}"},

         {M_DRIVE_NUM,
         "Drive {0}"},

         {M_EXC_READ_FILE,
         "There has been an exception reading the ''{0}'' file"},
         {M_MSNG_TCS_READ_LOG_SENSE_DEF,
         "Missing ThresholdConvertableString class name reading the ''{0}'' file"},

};

    /**
     * Returns the static table itself, not a copy, and ListResourceBundle reads it to build its
     * lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
