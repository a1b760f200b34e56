/*
 * Maps REQUEST SENSE results with sense key 0x04 on the ATL_L500 library to readable text through
 * the standard ListResourceBundle lookup. Each reported code has six rows. Each key is a field
 * name padded with underscores to 16 characters, followed by the sense key, ASC and ASCQ as
 * lowercase hex joined by hyphens. For sense key 0x04, ASC 0x3a and ASCQ 0x80, a caller asks for
 * "TITLE___________0x04-0x3a-0x80" and gets "Media Not Present.". Matching is exact, so "0xC3"
 * does not find the "0xc3" rows, and getString throws MissingResourceException for any code not
 * listed.
 */
package atl.resources.sensedata.ATL_L500;

import java.util.ListResourceBundle;

/**
 * The resource bundle for descriptions retrieved from the REQUEST SENSE command for
 * sense keys 0x04 for the ATL_L500 tape library.
 *
 */

public class sense0x04 extends ListResourceBundle {

    // see ListResourceBundle
    static final Object[][] contents =
        new Object[][] {
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x3a-0x80", "0x04:0x3a:0x80"},
            {"TITLE___________0x04-0x3a-0x80", "Media Not Present."},
            {"DESCRIPTION_____0x04-0x3a-0x80", "The required media is not present."},
            {
                "RECOVERY_ACTION_0x04-0x3a-0x80",
                "Make sure the media is present. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x3a-0x80", "Failure"},
            {"AVAILABILITY____0x04-0x3a-0x80", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x40-0x84", "0x04:0x40:0x84"},
            {"TITLE___________0x04-0x40-0x84", "POST Soft Failure."},
            {"DESCRIPTION_____0x04-0x40-0x84", "There has been a POST soft failure."},
            {
                "RECOVERY_ACTION_0x04-0x40-0x84",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x40-0x84", "Failure"},
            {"AVAILABILITY____0x04-0x40-0x84", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x44-0x80", "0x04:0x44:0x80"},
            {"TITLE___________0x04-0x44-0x80", "Loader Communications Timeout."},
            {"DESCRIPTION_____0x04-0x44-0x80", "There has been a loader communications timeout."},
            {
                "RECOVERY_ACTION_0x04-0x44-0x80",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x44-0x80", "Failure"},
            {"AVAILABILITY____0x04-0x44-0x80", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x44-0x81", "0x04:0x44:0x81"},
            {"TITLE___________0x04-0x44-0x81", "Loader Communications UART Error."},
            {
                "DESCRIPTION_____0x04-0x44-0x81",
                "There has been a loader communications UART error or buffer overflow."
            },
            {
                "RECOVERY_ACTION_0x04-0x44-0x81",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x44-0x81", "Failure"},
            {"AVAILABILITY____0x04-0x44-0x81", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x44-0x86", "0x04:0x44:0x86"},
            {"TITLE___________0x04-0x44-0x86", "Bad Status Returned From Loader."},
            {"DESCRIPTION_____0x04-0x44-0x86", "There has been a bad status returned from the loader."},
            {
                "RECOVERY_ACTION_0x04-0x44-0x86",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x44-0x86", "Failure"},
            {"AVAILABILITY____0x04-0x44-0x86", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x44-0xc3", "0x04:0x44:0xc3"},
            {"TITLE___________0x04-0x44-0xc3", "EEPROM Both Copies Bad."},
            {
                "DESCRIPTION_____0x04-0x44-0xc3",
                "Both copies of the microde in the EEPROMs are bad."
            },
            {
                "RECOVERY_ACTION_0x04-0x44-0xc3",
                "Toggle tape library power. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x44-0xc3", "Failure"},
            {"AVAILABILITY____0x04-0x44-0xc3", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x44-0xff", "0x04:0x44:0xff"},
            {"TITLE___________0x04-0x44-0xff", "Unexpected Status From Test."},
            {
                "DESCRIPTION_____0x04-0x44-0xff",
                "There has been a unexpected status returned from a test."
            },
            {
                "RECOVERY_ACTION_0x04-0x44-0xff",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x44-0xff", "Failure"},
            {"AVAILABILITY____0x04-0x44-0xff", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x70", "0x04:0x80:0x70"},
            {"TITLE___________0x04-0x80-0x70", "Tape Cartridge Has No Home."},
            {"DESCRIPTION_____0x04-0x80-0x70", "The tape cartridge has no home."},
            {
                "RECOVERY_ACTION_0x04-0x80-0x70",
                "Make sure that there is an available storage element for the tape cartridge. Retry operation. If "
                    + "problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x70", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x70", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x71", "0x04:0x80:0x71"},
            {"TITLE___________0x04-0x80-0x71", "Loader Mechanism Problem."},
            {
                "DESCRIPTION_____0x04-0x80-0x71",
                "The loader mechanism has encounterd a problem."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x71",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x71", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x71", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x72", "0x04:0x80:0x72"},
            {"TITLE___________0x04-0x80-0x72", "Tape Drive Handle Problem."},
            {
                "DESCRIPTION_____0x04-0x80-0x72",
                "The tape drive handle has encountered a problem."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x72",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x72", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x72", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x73", "0x04:0x80:0x73"},
            {"TITLE___________0x04-0x80-0x73", "No Tape Cartridge In Drive During Unload."},
            {
                "DESCRIPTION_____0x04-0x80-0x73",
                "Make sure there is a tape cartridge in the drive to unload. Retry operation. If problem persists, call customer support."
            },
            {"RECOVERY_ACTION_0x04-0x80-0x73", "Failure"},
            {"SEVERITY________0x04-0x80-0x73", "Unavailable"},
            {"AVAILABILITY____0x04-0x80-0x73", ""},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x74", "0x04:0x80:0x74"},
            {"TITLE___________0x04-0x80-0x74", "Loader Mechanism Problem."},
            {
                "DESCRIPTION_____0x04-0x80-0x74",
                "The loader mechanism has encountered a problem after retries. Retry operation. If problem persists, call customer support."
            },
            {"RECOVERY_ACTION_0x04-0x80-0x74", "Failure"},
            {"SEVERITY________0x04-0x80-0x74", "Unavailable"},
            {"AVAILABILITY____0x04-0x80-0x74", ""},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x75", "0x04:0x80:0x75"},
            {"TITLE___________0x04-0x80-0x75", "Timeout Moving Cartridge From Drive."},
            {
                "DESCRIPTION_____0x04-0x80-0x75",
                "The tape drive handle has encountered a problem."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x75",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x75", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x75", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x76", "0x04:0x80:0x76"},
            {
                "TITLE___________0x04-0x80-0x76",
                "Timeout Unloading Tape Cartridge Into Storage Element."
            },
            {
                "DESCRIPTION_____0x04-0x80-0x76",
                "A timeout has occurred while unloading a tape cartridge into a storage element."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x76",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x76", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x76", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x77", "0x04:0x80:0x77"},
            {
                "TITLE___________0x04-0x80-0x77",
                "Timeout Unloading Tape Cartridge Into Storage Element."
            },
            {
                "DESCRIPTION_____0x04-0x80-0x77",
                "A timeout has occurred while unloading a tape cartridge into a storage element."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x77",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x77", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x77", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x78", "0x04:0x80:0x78"},
            {"TITLE___________0x04-0x80-0x78", "Error During SCAN MAGAZINE."},
            {
                "DESCRIPTION_____0x04-0x80-0x78",
                "A error has occurred during SCAN MAGAZINE."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x78",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x78", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x78", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x79", "0x04:0x80:0x79"},
            {"TITLE___________0x04-0x80-0x79", "Could Not Lock Door."},
            {
                "DESCRIPTION_____0x04-0x80-0x79",
                "The door could not be locked after retries."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x79",
                "Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x79", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x79", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x80", "0x04:0x80:0x80"},
            {"TITLE___________0x04-0x80-0x80", "Unexpected Door Open."},
            {"DESCRIPTION_____0x04-0x80-0x80", "The tape library door unepectedly opened."},
            {
                "RECOVERY_ACTION_0x04-0x80-0x80",
                "Close the tape library door. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x80", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x80", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x81", "0x04:0x80:0x81"},
            {
                "TITLE___________0x04-0x80-0x81",
                "Could Not Find All Storage Elements."
            },
            {
                "DESCRIPTION_____0x04-0x80-0x81",
                "All expected storage elements could not be found during robot movement."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x81",
                "Make sure all storage elements are properly installed. Toggle tape library power. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x81", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x81", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x82", "0x04:0x80:0x82"},
            {
                "TITLE___________0x04-0x80-0x82",
                "Tape Cartridge Already In Drive."
            },
            {
                "DESCRIPTION_____0x04-0x80-0x82",
                "A tape cartridge was already in the tape drive during LOAD CARTRIDGE."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x82",
                "Remove cartridge from tape drive. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x82", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x82", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x83", "0x04:0x80:0x83"},
            {
                "TITLE___________0x04-0x80-0x83",
                "No Tape Cartridge In Storage Element."
            },
            {
                "DESCRIPTION_____0x04-0x80-0x83",
                "A tape cartridge was not in the storage element during LOAD CARTRIDGE."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x83",
                "Make sure tape cartridges are properly loaded into storage elements. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x83", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x83", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x84", "0x04:0x80:0x84"},
            {
                "TITLE___________0x04-0x80-0x84",
                "Cleaning Tape Has Expired."
            },
            {
                "DESCRIPTION_____0x04-0x80-0x84",
                "The cleaning tape has expired."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x84",
                "Replace the cleaning tape. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x84", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x84", "Unavailable"},
            // LOCALIZE THIS
            {"SENSE_KEY_______0x04-0x80-0x84", "0x04:0x80:0x84"},
            {
                "TITLE___________0x04-0x80-0x84",
                "Cleaning Failed."
            },
            {
                "DESCRIPTION_____0x04-0x80-0x84",
                "The cleaning operation has failed."
            },
            {
                "RECOVERY_ACTION_0x04-0x80-0x84",
                "Replace the cleaning tape. Retry operation. If problem persists, call customer support."
            },
            {"SEVERITY________0x04-0x80-0x84", "Failure"},
            {"AVAILABILITY____0x04-0x80-0x84", "Unavailable"},
        };

    /* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
    @Override
	public Object[][] getContents() {
        // ListResourceBundle calls this on the first lookup and copies the rows, in array order,
        // into its own map, so when two rows share a key, the later row's value is the one
        // returned. The same static array is handed back on every call rather than a copy.
        // ResourceBundle looks for translations in sibling classes named with a locale suffix,
        // such as sense0x04_fr. Such a class must keep every key unchanged and replace only the
        // values under the LOCALIZE THIS markers.
        return contents;
    }
}
