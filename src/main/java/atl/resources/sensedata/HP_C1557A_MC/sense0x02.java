/*
 * Maps six status codes whose first byte is 0x02 to a title, description, recovery action,
 * severity and availability through ListResourceBundle. Every code here is Warning and
 * Unavailable; it is the only table shown in which all codes report Unavailable. Keys use the same
 * 16-character padded field name plus hyphenated code, so "AVAILABILITY____0x02-0x3e-0x00" gives
 * "Unavailable".
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * Public so that getBundle can load it from its fully qualified class name.
 */
public class sense0x02
    extends ListResourceBundle
{

    /**
     * The public no-argument constructor that getBundle requires; it holds no state.
     */
    public sense0x02()
    {
    }

    /**
     * Returns the static table directly. ListResourceBundle turns it into a map once and answers
     * later lookups from that map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Codes 0x02-0x04-0x02 and 0x02-0x3a-0x00 share the same description but have different titles
     * and recovery steps, so only the keys tell them apart. Any value edited here must stay
     * non-null, or building the lookup throws NullPointerException.
     */
    static final Object contents[][] = {
        {
            "SENSE_KEY_______0x02-0x04-0x00", "0x02:0x04:0x00"
        }, {
            "TITLE___________0x02-0x04-0x00", "LUN Not Ready, no cause to report"
        }, {
            "DESCRIPTION_____0x02-0x04-0x00", "A tape is currently being unloaded from the drive."
        }, {
            "RECOVERY_ACTION_0x02-0x04-0x00", "Wait until the current tape is unloaded from the drive.  If problem persists, call customer support."
        }, {
            "SEVERITY________0x02-0x04-0x00", "Warning"
        }, {
            "AVAILABILITY____0x02-0x04-0x00", "Unavailable"
        }, {
            "SENSE_KEY_______0x02-0x04-0x01", "0x02:0x04:0x01"
        }, {
            "TITLE___________0x02-0x04-0x01", "LUN in process of becoming ready"
        }, {
            "DESCRIPTION_____0x02-0x04-0x01", "The drive is in the process of loading a tape."
        }, {
            "RECOVERY_ACTION_0x02-0x04-0x01", "Wait until the current tape is loaded into the drive.  If problem persists, call customer support."
        }, {
            "SEVERITY________0x02-0x04-0x01", "Warning"
        }, {
            "AVAILABILITY____0x02-0x04-0x01", "Unavailable"
        }, {
            "SENSE_KEY_______0x02-0x04-0x02", "0x02:0x04:0x02"
        }, {
            "TITLE___________0x02-0x04-0x02", "LUN not ready, initializing command required"
        }, {
            "DESCRIPTION_____0x02-0x04-0x02", "A drive command has been received but no tape is loaded."
        }, {
            "RECOVERY_ACTION_0x02-0x04-0x02", "Load the tape cartridge into the library. Issue LOAD command. If problem persists, call customer support." }, {

            "SEVERITY________0x02-0x04-0x02", "Warning"
        }, {
            "AVAILABILITY____0x02-0x04-0x02", "Unavailable"
        }, {
            "SENSE_KEY_______0x02-0x30-0x03", "0x02:0x30:0x03"
        }, {
            "TITLE___________0x02-0x30-0x03", "Cleaning cartridge installed."
        }, {
            "DESCRIPTION_____0x02-0x30-0x03", "A medium-access command has been sent to the drive while a cleaning cartridge was loaded."
        }, {
            "RECOVERY_ACTION_0x02-0x30-0x03", "Wait for the cartridge to be ejected automatically."
        }, {
            "SEVERITY________0x02-0x30-0x03", "Warning"
        }, {
            "AVAILABILITY____0x02-0x30-0x03", "Unavailable"
        }, {
            "SENSE_KEY_______0x02-0x3a-0x00", "0x02:0x3a:0x00"
        }, {
            "TITLE___________0x02-0x3a-0x00", "Medium not present"
        }, {
            "DESCRIPTION_____0x02-0x3a-0x00", "A drive command has been received but no tape is loaded."
        }, {
            "RECOVERY_ACTION_0x02-0x3a-0x00", "Load the tape cartridge into the library. Retry command. If problem persists, call customer support." }, {

            "SEVERITY________0x02-0x3a-0x00", "Warning"
        }, {
            "AVAILABILITY____0x02-0x3a-0x00", "Unavailable"
        }, {
            "SENSE_KEY_______0x02-0x3e-0x00", "0x02:0x3e:0x00"
        }, {
            "TITLE___________0x02-0x3e-0x00", "LUN has not self-configured yet"
        }, {
            "DESCRIPTION_____0x02-0x3e-0x00", "The drive is powering up."
        }, {
            "RECOVERY_ACTION_0x02-0x3e-0x00", "Wait until the power-up self test completes."
        }, {
            "SEVERITY________0x02-0x3e-0x00", "Warning"
        }, {
            "AVAILABILITY____0x02-0x3e-0x00", "Unavailable"
        }
    };
}
