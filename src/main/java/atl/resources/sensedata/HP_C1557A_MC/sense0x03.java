/*
 * Gives the display text for eighteen status codes whose first byte is 0x03, with six key/value
 * pairs per code, which ListResourceBundle serves by exact key. Most codes are Warning and
 * Available; only 0x03-0x0c-0x00 is Failure and Unavailable. A key is the field name padded with
 * underscores to 16 characters followed by the code, so "RECOVERY_ACTION_0x03-0x52-0x00" gives
 * "Discard the current tape and insert a new one." Codes ending 0x00-0x02 and 0x00-0x04 also
 * appear in sense0x00's table, where they are Information. The differing first byte keeps the keys
 * distinct, and here they carry Warning.
 */
package atl.resources.sensedata.HP_C1557A_MC;

import java.util.ListResourceBundle;

/**
 * A class-based bundle that ResourceBundle.getBundle locates by its fully qualified name. The name
 * carries no locale suffix, so it serves as the base bundle for that name. It must stay public and
 * extend ListResourceBundle for that loading to work, and renaming it changes the base name any
 * lookup has to use.
 */
public class sense0x03
    extends ListResourceBundle
{

    /**
     * getBundle instantiates the class through this public no-argument constructor. It sets
     * nothing, because the entries live in the static contents field and every instance shares
     * them. Adding required parameters would stop the bundle from loading.
     */
    public sense0x03()
    {
    }

    /**
     * Supplies the pairs that ListResourceBundle reads when it first builds its lookup map; after
     * that, getString and getObject answer from the map. Each inner array must hold a String key
     * followed by its value, and a null in either position makes the map build throw
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so the table declared below is exactly what
        // every lookup sees. A key missing from it and from any parent bundle makes getString
        // throw MissingResourceException.
        return contents;
    }

    /**
     * Order within the table does not matter to lookup, but each key must appear once, because a
     * repeated key's later pair replaces the earlier one in the lookup map. Several codes share
     * text: 0x03-0x30-0x01, 0x03-0x30-0x02 and 0x03-0x31-0x00 have the same description and
     * recovery action. 0x03-0x70-0x00 and 0x03-0x70-0x20 match in every value except their
     * SENSE_KEY values. Some long values are followed by "}, {" on the same line; that is only
     * layout, and the pairs still alternate key and value. SENSE_KEY values repeat the code with
     * colons, such as "0x03:0x70:0x20".
     */
    static final Object contents[][] = {
        {
            "SENSE_KEY_______0x03-0x00-0x02", "0x03:0x00:0x02"
        }, {
            "TITLE___________0x03-0x00-0x02", "End of Partition/Medium detected"
        }, {
            "DESCRIPTION_____0x03-0x00-0x02", "The end of partition/medium was detected."
        }, {
            "RECOVERY_ACTION_0x03-0x00-0x02", "None."
        }, {
            "SEVERITY________0x03-0x00-0x02", "Warning"
        }, {
            "AVAILABILITY____0x03-0x00-0x02", "Available"
        }, {
            "SENSE_KEY_______0x03-0x00-0x04", "0x03:0x00:0x04"
        }, {
            "TITLE___________0x03-0x00-0x04", "Beginning of Partition detected"
        }, {
            "DESCRIPTION_____0x03-0x00-0x04", "The beginning of partition was detected."
        }, {
            "RECOVERY_ACTION_0x03-0x00-0x04", "None."
        }, {
            "SEVERITY________0x03-0x00-0x04", "Warning"
        }, {
            "AVAILABILITY____0x03-0x00-0x04", "Available"
        }, {
            "SENSE_KEY_______0x03-0x09-0x00", "0x03:0x09:0x00"
        }, {
            "TITLE___________0x03-0x09-0x00", "Track following error"
        }, {
            "DESCRIPTION_____0x03-0x09-0x00", "The drive was unable to position successfully on the tape, possibly from bad media, or the drive has not been cleaned regularly." }, {

            "RECOVERY_ACTION_0x03-0x09-0x00", "Replace the tape and/or clean the drive.  If problem persists, call customer support." }, {

            "SEVERITY________0x03-0x09-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x09-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x0c-0x00", "0x03:0x0c:0x00"
        }, {
            "TITLE___________0x03-0x0c-0x00", "Write error"
        }, {
            "DESCRIPTION_____0x03-0x0c-0x00", "The drive has failed to write data or filemarks to tape."
        }, {
            "RECOVERY_ACTION_0x03-0x0c-0x00", "Toggle tape library power.  If problem persists, call customer support."
        }, {
            "SEVERITY________0x03-0x0c-0x00", "Failure"
        }, {
            "AVAILABILITY____0x03-0x0c-0x00", "Unavailable"
        }, {
            "SENSE_KEY_______0x03-0x11-0x00", "0x03:0x11:0x00"
        }, {
            "TITLE___________0x03-0x11-0x00", "Unrecovered read error"
        }, {
            "DESCRIPTION_____0x03-0x11-0x00", "A read from tape has failed."
        }, {
            "RECOVERY_ACTION_0x03-0x11-0x00", "Replace the tape and/or clean the drive.  If problem persists, call customer support." }, {

            "SEVERITY________0x03-0x11-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x11-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x14-0x03", "0x03:0x14:0x03"
        }, {
            "TITLE___________0x03-0x14-0x03", "End of Data (EOD) not found"
        }, {
            "DESCRIPTION_____0x03-0x14-0x03", "The drive found blank tape while reading (no DDS-format EOD pattern).  The format is probably corrupt (perhaps caused by a powerfail when the tape was being written) ." }, {

            "RECOVERY_ACTION_0x03-0x14-0x03", "Replace the tape.  If problem persists, call customer support."
        }, {
            "SEVERITY________0x03-0x14-0x03", "Warning"
        }, {
            "AVAILABILITY____0x03-0x14-0x03", "Available"
        }, {
            "SENSE_KEY_______0x03-0x30-0x01", "0x03:0x30:0x01"
        }, {
            "TITLE___________0x03-0x30-0x01", "Cannot read media, unknown format"
        }, {
            "DESCRIPTION_____0x03-0x30-0x01", "A non-DDS formatted tape, or one that has a corrupt format, has been inserted into the drive." }, {

            "RECOVERY_ACTION_0x03-0x30-0x01", "Eject the current tape and insert a valid DDS formatted tape."
        }, {
            "SEVERITY________0x03-0x30-0x01", "Warning"
        }, {
            "AVAILABILITY____0x03-0x30-0x01", "Available"
        }, {
            "SENSE_KEY_______0x03-0x30-0x02", "0x03:0x30:0x02"
        }, {
            "TITLE___________0x03-0x30-0x02", "Cannot read media, incompatible format"
        }, {
            "DESCRIPTION_____0x03-0x30-0x02", "A non-DDS formatted tape, or one that has a corrupt format, has been inserted into the drive." }, {

            "RECOVERY_ACTION_0x03-0x30-0x02", "Eject the current tape and insert a valid DDS formatted tape."
        }, {
            "SEVERITY________0x03-0x30-0x02", "Warning"
        }, {
            "AVAILABILITY____0x03-0x30-0x02", "Available"
        }, {
            "SENSE_KEY_______0x03-0x30-0x03", "0x03:0x30:0x03"
        }, {
            "TITLE___________0x03-0x30-0x03", "Cleaning cartridge installed."
        }, {
            "DESCRIPTION_____0x03-0x30-0x03", "A cleaning cartridge is in the drive and a cleaning cycle is being performed, unable to perform MOVE MEDIUM or enhanced LOAD command." }, {

            "RECOVERY_ACTION_0x03-0x30-0x03", "Wait for the cleaning cartridge to be ejected automatically."
        }, {
            "SEVERITY________0x03-0x30-0x03", "Warning"
        }, {
            "AVAILABILITY____0x03-0x30-0x03", "Available"
        }, {
            "SENSE_KEY_______0x03-0x31-0x00", "0x03:0x31:0x00"
        }, {
            "TITLE___________0x03-0x31-0x00", "Medium format corrupted"
        }, {
            "DESCRIPTION_____0x03-0x31-0x00", "A non-DDS formatted tape, or one that has a corrupt format, has been inserted into the drive." }, {

            "RECOVERY_ACTION_0x03-0x31-0x00", "Eject the current tape and insert a valid DDS formatted tape."
        }, {
            "SEVERITY________0x03-0x31-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x31-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x33-0x00", "0x03:0x33:0x00"
        }, {
            "TITLE___________0x03-0x33-0x00", "Tape length error"
        }, {
            "DESCRIPTION_____0x03-0x33-0x00", "The tape is too short to format with a partition of the size requested."
        }, {
            "RECOVERY_ACTION_0x03-0x33-0x00", "Eject the current tape and insert a longer length tape."
        }, {
            "SEVERITY________0x03-0x33-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x33-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x3b-0x00", "0x03:0x3b:0x00"
        }, {
            "TITLE___________0x03-0x3b-0x00", "Sequential positioning error"
        }, {
            "DESCRIPTION_____0x03-0x3b-0x00", "The drive has failed to read groups off tape."
        }, {
            "RECOVERY_ACTION_0x03-0x3b-0x00", "Reload the current tape, then toggle tape library power.  If problem persists, call customer support." }, {

            "SEVERITY________0x03-0x3b-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x3b-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x3b-0x01", "0x03:0x3b:0x01"
        }, {
            "TITLE___________0x03-0x3b-0x01", "Tape position error at BOM"
        }, {
            "DESCRIPTION_____0x03-0x3b-0x01", "Failed to read the DDS System area of tape."
        }, {
            "RECOVERY_ACTION_0x03-0x3b-0x01", "Reformat the tape or discard it."
        }, {
            "SEVERITY________0x03-0x3b-0x01", "Warning"
        }, {
            "AVAILABILITY____0x03-0x3b-0x01", "Available"
        }, {
            "SENSE_KEY_______0x03-0x50-0x00", "0x03:0x50:0x00"
        }, {
            "TITLE___________0x03-0x50-0x00", "Write append error"
        }, {
            "DESCRIPTION_____0x03-0x50-0x00", "Write failed because the append point was unreadable."
        }, {
            "RECOVERY_ACTION_0x03-0x50-0x00", "Back up data from current tape to new media and reformat the failing tape." }, {

            "SEVERITY________0x03-0x50-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x50-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x52-0x00", "0x03:0x52:0x00"
        }, {
            "TITLE___________0x03-0x52-0x00", "Cartridge fault"
        }, {
            "DESCRIPTION_____0x03-0x52-0x00", "The tape cartridge is faulty, possibly because the tape has snapped or it has an invalid combination of identification holes."
        }, {
            "RECOVERY_ACTION_0x03-0x52-0x00", "Discard the current tape and insert a new one."
        }, {
            "SEVERITY________0x03-0x52-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x52-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x53-0x00", "0x03:0x53:0x00"
        }, {
            "TITLE___________0x03-0x53-0x00", "Media load/eject failed"
        }, {
            "DESCRIPTION_____0x03-0x53-0x00", "A load or eject has failed."
        }, {
            "RECOVERY_ACTION_0x03-0x53-0x00", "Discard the current tape and insert a new one."
        }, {
            "SEVERITY________0x03-0x53-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x53-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x70-0x00", "0x03:0x70:0x00"
        }, {
            "TITLE___________0x03-0x70-0x00", "Decompression exception short algorithm"
        }, {
            "DESCRIPTION_____0x03-0x70-0x00", "An exception has been detected while decompressing data from tape."
        }, {
            "RECOVERY_ACTION_0x03-0x70-0x00", "Retry operation, then toggle tape library power.  If problem persists, call customer support."
        }, {
            "SEVERITY________0x03-0x70-0x00", "Warning"
        }, {
            "AVAILABILITY____0x03-0x70-0x00", "Available"
        }, {
            "SENSE_KEY_______0x03-0x70-0x20", "0x03:0x70:0x20"
        }, {
            "TITLE___________0x03-0x70-0x20", "Decompression exception short algorithm"
        }, {
            "DESCRIPTION_____0x03-0x70-0x20", "An exception has been detected while decompressing data from tape."
        }, {
            "RECOVERY_ACTION_0x03-0x70-0x20", "Retry operation, then toggle tape library power.  If problem persists, call customer support."
        }, {
            "SEVERITY________0x03-0x70-0x20", "Warning"
        }, {
            "AVAILABILITY____0x03-0x70-0x20", "Available"
        }
    };
}
