package atl.scsi;

import atl.resources.ATLResources;
import atl.util.Bug;

import java.util.StringTokenizer;

/**
 * builds sense data descriptions from sense keys
 */
public class tc {

    /* static fields */
    public static final String SENSE_KEY_PREFIX = "SENSE_KEY_______";
    /**
     * Each prefix is sixteen characters, so every key has the same length before the sense key.
     */
    public static final String TITLE_PREFIX = "TITLE___________";
    public static final String DESCRIPTION_PREFIX = "DESCRIPTION_____";
    public static final String RECOVERY_ACTION_PREFIX = "RECOVERY_ACTION_";
    public static final String SEVERITY_PREFIX = "SEVERITY________";
    public static final String AVAILABILITY_PREFIX = "AVAILABILITY____";
    public static final String DELIMITER_COLON = ":";
    public static final String SEPARATOR_DASH = "-";
    public static final String BUNDLE_PREFIX = "sense";

    /* static bundle name */
    final static String BUNDLE_BASE = "atl.resources.sensedata";

    /* separator */
    final static String PACKAGE_SEPARATOR = ".";

    /**
     * buildSenseData method retrieves the sense data and
     * builds the structure that describes the sense data.
     * @param deviceLeader The leading part of the device identification.
     * @param senseKeys The sense-keys string.
     * @return the sense data structure
     */
    public static dc buildSenseData(
            String deviceLeader, String senseKeys) {

        /* create sense data structure and insert sense keys */
        dc senseData = new dc();
        // The raw keys are stored even when no bundle lookup happens.
        senseData.setField("SENSE_KEYS", senseKeys);

        /* initialize token and bundle elements */
        String token = null;
        String senseKeyBundle = new String();
        // Keys are colon separated, e.g. "3:11:00".
        StringTokenizer tokenizer =
            new StringTokenizer(senseKeys, DELIMITER_COLON);

        /* the first token selects the bundle */
        if (tokenizer.hasMoreTokens()) {

            /* get the next token */
            token = tokenizer.nextToken();

            /* define bundle name */
            String bundleName = BUNDLE_BASE + PACKAGE_SEPARATOR;
            // Example: leader "drv" and keys "3:11:00" give bundle
            // "atl.resources.sensedata.drv.sense3".
            bundleName += deviceLeader + PACKAGE_SEPARATOR;
            bundleName += BUNDLE_PREFIX + token;

            /* log bundle string */
            Bug.debugScsi("Sense data bundle = " + bundleName);

            /* define the sense-keys name */
            String senseKey = formatSenseKey(senseKeys);

            /* define title, description and recovery action strings */
            String title = null;
            String description = null;
            String recovery = null;

            /* get sense values */
            title = ATLResources.getString(bundleName, TITLE_PREFIX + senseKey);
            description = ATLResources.getString(bundleName,
                 DESCRIPTION_PREFIX + senseKey);
            recovery = ATLResources.getString(bundleName,
                RECOVERY_ACTION_PREFIX + senseKey);

            /* get severity and availability */
            String severity = ATLResources.getString(bundleName,
                SEVERITY_PREFIX + senseKey);
            String availability = ATLResources.getString(bundleName,
                AVAILABILITY_PREFIX + senseKey);

            /* place the sense data into the structure */
            senseData.setField("TITLE", title);
            senseData.setField("DESCRIPTION", description);
            senseData.setField("RECOVERY_ACTION", recovery);
            senseData.setField("SEVERITY", severity);
            senseData.setField("AVAILABILITY", availability);
        }

        /* send it back */
        return senseData;
    }

    /**
     * formatSenseKey method constructs a properly formatted sense key.
     * @param senseKey The sense key string.
     * @return Formatted sense key with its fields
     * separated by dashes. */
    public static String formatSenseKey(String senseKey) {

        /* will hold the results */
        String retString = "";
        // Only the first three fields are used; any more are ignored.
        String token = null;

        /* gather components */
        StringTokenizer senseData =
            new StringTokenizer(senseKey, DELIMITER_COLON);

        /* extract the first sense-key field and format */
        if (senseData.hasMoreTokens()) {
            // Fields are trimmed, so " 3 : 11" gives "3-11-".
            token = senseData.nextToken().trim();
            retString += token + SEPARATOR_DASH;
        }

        /* extract the next sense-key field and format */
        if (senseData.hasMoreTokens()) {
            token = senseData.nextToken().trim();
            // With only two fields the result keeps a trailing dash.
            retString += token + SEPARATOR_DASH;
        }

        /* extract the next sense-key field and format */
        if (senseData.hasMoreTokens()) {
            token = senseData.nextToken().trim();
            retString += token;
        }

        /* return sense-key */
        return retString;
    }
}
