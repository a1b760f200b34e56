/*
 * Supplies text for tape library sense codes whose sense key is 0x04 as a Java resource bundle, so
 * a caller can look up a code's title, description, recovery steps, severity and availability by
 * string key. The inherited ResourceBundle lookup calls getContents, reads the pairs from the
 * shared static table into its own map on first use, and answers later getString or getObject
 * calls from that map. Each code contributes six rows whose keys share the same code suffix. Every
 * row in this table has severity "Failure" and availability "Unavailable".
 */
package atl.resources.sensedata.EXB_220;

import java.util.ListResourceBundle;

/**
 * Because ResourceBundle.getBundle finds bundles by fully qualified class name, the name
 * atl.resources.sensedata.EXB_220.sense0x04 is the base name callers pass, and a localized copy
 * would need the same name plus a locale suffix such as _fr in this package. Renaming or moving
 * the class breaks any caller that builds that base name. Only getContents is overridden, so key
 * lookup, key enumeration and parent-bundle fallback all come from ListResourceBundle. A key
 * missing here makes getString throw MissingResourceException unless a parent bundle supplies it.
 */
public class sense0x04 extends ListResourceBundle {


   /**
    * Each key is a 16-character field prefix padded with underscores, followed by sense key, ASC
    * and ASCQ joined by hyphens, with lowercase hex digits. For example, for the code
    * 0x04:0x40:0xa0, the key "TITLE___________" plus "0x04-0x40-0xa0" returns "CHM Could Not Move
    * Along The Short Axis.". Lookup is case-sensitive, so "0xA0" misses. The SENSE_KEY row's value
    * repeats the code with colons instead of hyphens. Some titles repeat across codes, such as the
    * two servo-chip reset codes 0xa3 and 0xb3, so only the description tells those codes apart.
    * Keys must stay unique, because ListResourceBundle lets a later duplicate replace an earlier
    * one. A null key or value makes the first lookup throw NullPointerException.
    */
   static final Object[][] contents = {

{"SENSE_KEY_______0x04-0x15-0x80","0x04:0x15:0x80"},
{"TITLE___________0x04-0x15-0x80","The CHM Dropped A Cartridge."},
{"DESCRIPTION_____0x04-0x15-0x80","The CHM dropped a cartridge."},
{"RECOVERY_ACTION_0x04-0x15-0x80","If the cartridge label was removed, make sure that there is no label adhesive remaining on the cartridge.  After removing the adhesive, put the cartridge back in the magazine if you know where it belongs and reset the tape library.  Caution: Do not try to put the cartridge back in the gripper. If problem persists, call customer support."},
{"SEVERITY________0x04-0x15-0x80","Failure"},
{"AVAILABILITY____0x04-0x15-0x80","Unavailable"},

{"SENSE_KEY_______0x04-0x15-0x81","0x04:0x15:0x81"},
{"TITLE___________0x04-0x15-0x81","The CHM Could Not Pick A Cartridge."},
{"DESCRIPTION_____0x04-0x15-0x81","The CHM could not pick a cartridge because of mechanical problems."},
{"RECOVERY_ACTION_0x04-0x15-0x81","Make sure there is nothing blocking the CHM or the tape drives. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x15-0x81","Failure"},
{"AVAILABILITY____0x04-0x15-0x81","Unavailable"},

{"SENSE_KEY_______0x04-0x15-0x83","0x04:0x15:0x83"},
{"TITLE___________0x04-0x15-0x83","The CHM Could Not Place A Cartridge."},
{"DESCRIPTION_____0x04-0x15-0x83","The CHM could not place a cartridge because of mechanical problems."},
{"RECOVERY_ACTION_0x04-0x15-0x83","Make sure there is nothing blocking the CHM or the tape drives. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x15-0x83","Failure"},
{"AVAILABILITY____0x04-0x15-0x83","Unavailable"},

{"SENSE_KEY_______0x04-0x15-0x84","0x04:0x15:0x84"},
{"TITLE___________0x04-0x15-0x84","CHM Stalled Trying To Pick Cartridge."},
{"DESCRIPTION_____0x04-0x15-0x84","The CHM stalled while trying to pick a cartridge from a tape drive."},
{"RECOVERY_ACTION_0x04-0x15-0x84","Look for anything that might be obstructing the CHM along its short axis. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x15-0x84","Failure"},
{"AVAILABILITY____0x04-0x15-0x84","Unavailable"},

{"SENSE_KEY_______0x04-0x15-0x85","0x04:0x15:0x85"},
{"TITLE___________0x04-0x15-0x85","Gripper Could Not Open."},
{"DESCRIPTION_____0x04-0x15-0x85","The gripper could not open."},
{"RECOVERY_ACTION_0x04-0x15-0x85","Look for obstructions effecting the gripper or the CHM's path along the short axis. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x15-0x85","Failure"},
{"AVAILABILITY____0x04-0x15-0x85","Unavailable"},

{"SENSE_KEY_______0x04-0x15-0x86","0x04:0x15:0x86"},
{"TITLE___________0x04-0x15-0x86","CHM Could Not Successfully Pick From A Cartridge Slot."},
{"DESCRIPTION_____0x04-0x15-0x86","The CHM could not successfully pick from a full cartridge slot."},
{"RECOVERY_ACTION_0x04-0x15-0x86","Look for anything that might be obstructing the gripper. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x15-0x86","Failure"},
{"AVAILABILITY____0x04-0x15-0x86","Unavailable"},

{"SENSE_KEY_______0x04-0x3b-0x81","0x04:0x3b:0x81"},
{"TITLE___________0x04-0x3b-0x81","Firmware Error."},
{"DESCRIPTION_____0x04-0x3b-0x81","There has been an error in the tape library firmware."},
{"RECOVERY_ACTION_0x04-0x3b-0x81","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3b-0x81","Failure"},
{"AVAILABILITY____0x04-0x3b-0x81","Unavailable"},

{"SENSE_KEY_______0x04-0x3f-0x80","0x04:0x3f:0x80"},
{"TITLE___________0x04-0x3f-0x80","Tape Library Unable To Erase Flash EEPROM 1."},
{"DESCRIPTION_____0x04-0x3f-0x80","The tape library is unable to erase flash EEPROM 1."},
{"RECOVERY_ACTION_0x04-0x3f-0x80","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3f-0x80","Failure"},
{"AVAILABILITY____0x04-0x3f-0x80","Unavailable"},

{"SENSE_KEY_______0x04-0x3f-0x81","0x04:0x3f:0x81"},
{"TITLE___________0x04-0x3f-0x81","Tape Library Unable To Erase Flash EEPROM 2."},
{"DESCRIPTION_____0x04-0x3f-0x81","The tape library is unable to erase flash EEPROM 2."},
{"RECOVERY_ACTION_0x04-0x3f-0x81","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3f-0x81","Failure"},
{"AVAILABILITY____0x04-0x3f-0x81","Unavailable"},

{"SENSE_KEY_______0x04-0x3f-0x82","0x04:0x3f:0x82"},
{"TITLE___________0x04-0x3f-0x82","Tape Library Unable To Write Zeros To Flash EEPROM 1."},
{"DESCRIPTION_____0x04-0x3f-0x82","The tape library is unable to write zeros to flash EEPROM 1."},
{"RECOVERY_ACTION_0x04-0x3f-0x82","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3f-0x82","Failure"},
{"AVAILABILITY____0x04-0x3f-0x82","Unavailable"},

{"SENSE_KEY_______0x04-0x3f-0x83","0x04:0x3f:0x83"},
{"TITLE___________0x04-0x3f-0x83","The Library Unable To Write Zeros To Flash EEPROM 2."},
{"DESCRIPTION_____0x04-0x3f-0x83","The tape library is unable to write zeros to flash EEPROM 2."},
{"RECOVERY_ACTION_0x04-0x3f-0x83","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3f-0x83","Failure"},
{"AVAILABILITY____0x04-0x3f-0x83","Unavailable"},

{"SENSE_KEY_______0x04-0x3f-0x84","0x04:0x3f:0x84"},
{"TITLE___________0x04-0x3f-0x84","Tape Library Unable To Program Flash EEPROM 1."},
{"DESCRIPTION_____0x04-0x3f-0x84","The tape library is unable to program flash EEPROM 1."},
{"RECOVERY_ACTION_0x04-0x3f-0x84","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3f-0x84","Failure"},
{"AVAILABILITY____0x04-0x3f-0x84","Unavailable"},

{"SENSE_KEY_______0x04-0x3f-0x85","0x04:0x3f:0x85"},
{"TITLE___________0x04-0x3f-0x85","The Tape Library Unable To Program Flash EEPROM 2."},
{"DESCRIPTION_____0x04-0x3f-0x85","The tape library is unable to program flash EEPROM 2."},
{"RECOVERY_ACTION_0x04-0x3f-0x85","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3f-0x85","Failure"},
{"AVAILABILITY____0x04-0x3f-0x85","Unavailable"},

{"SENSE_KEY_______0x04-0x3f-0x86","0x04:0x3f:0x86"},
{"TITLE___________0x04-0x3f-0x86","Flash EEPROM Checksum Was Bad."},
{"DESCRIPTION_____0x04-0x3f-0x86","The flash EEPROM checksum was bad."},
{"RECOVERY_ACTION_0x04-0x3f-0x86","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x3f-0x86","Failure"},
{"AVAILABILITY____0x04-0x3f-0x86","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0x88","0x04:0x40:0x88"},
{"TITLE___________0x04-0x40-0x88","Front Foor Is Open Or Malfunctioning."},
{"DESCRIPTION_____0x04-0x40-0x88","The tape library front door is open or the door solenoid is malfunctioning."},
{"RECOVERY_ACTION_0x04-0x40-0x88","Close and lock the door. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0x88","Failure"},
{"AVAILABILITY____0x04-0x40-0x88","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0x91","0x04:0x40:0x91"},
{"TITLE___________0x04-0x40-0x91","Gripper Error Occurred."},
{"DESCRIPTION_____0x04-0x40-0x91","A gripper error occurred."},
{"RECOVERY_ACTION_0x04-0x40-0x91","Open the door and look for anything that might be obstructing the gripper. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0x91","Failure"},
{"AVAILABILITY____0x04-0x40-0x91","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0x92","0x04:0x40:0x92"},
{"TITLE___________0x04-0x40-0x92","Gripper Motion Took Longer Than The Maximum Time."},
{"DESCRIPTION_____0x04-0x40-0x92","A gripper motion took longer than the maximum time allocated for it."},
{"RECOVERY_ACTION_0x04-0x40-0x92","Open the door and look for anything that might be obstructing the gripper. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0x92","Failure"},
{"AVAILABILITY____0x04-0x40-0x92","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xa0","0x04:0x40:0xa0"},
{"TITLE___________0x04-0x40-0xa0","CHM Could Not Move Along The Short Axis."},
{"DESCRIPTION_____0x04-0x40-0xa0","The CHM could not move along the short axis."},
{"RECOVERY_ACTION_0x04-0x40-0xa0","Open the door and look for anything that might be obstructing the gripper or the CHM's path along the short axis. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xa0","Failure"},
{"AVAILABILITY____0x04-0x40-0xa0","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xa1","0x04:0x40:0xa1"},
{"TITLE___________0x04-0x40-0xa1","CHM Could Not Return To The Home Position."},
{"DESCRIPTION_____0x04-0x40-0xa1","The CHM could not return to the home position along the short axis."},
{"RECOVERY_ACTION_0x04-0x40-0xa1","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xa1","Failure"},
{"AVAILABILITY____0x04-0x40-0xa1","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xa3","0x04:0x40:0xa3"},
{"TITLE___________0x04-0x40-0xa3","Tape Library Could Not Reset Servo Chip."},
{"DESCRIPTION_____0x04-0x40-0xa3","The tape library could not reset the servo chip for the short axis."},
{"RECOVERY_ACTION_0x04-0x40-0xa3","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xa3","Failure"},
{"AVAILABILITY____0x04-0x40-0xa3","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xa5","0x04:0x40:0xa5"},
{"TITLE___________0x04-0x40-0xa5","CHM Could Not Reach Its Destination."},
{"DESCRIPTION_____0x04-0x40-0xa5","The CHM could not reach its destination on the short axis."},
{"RECOVERY_ACTION_0x04-0x40-0xa5","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xa5","Failure"},
{"AVAILABILITY____0x04-0x40-0xa5","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xb0","0x04:0x40:0xb0"},
{"TITLE___________0x04-0x40-0xb0","CHM Could Not Move Along The Long Axis."},
{"DESCRIPTION_____0x04-0x40-0xb0","The CHM could not move along the long axis."},
{"RECOVERY_ACTION_0x04-0x40-0xb0","Open the door and look for anything that might be obstructing the CHM's path. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xb0","Failure"},
{"AVAILABILITY____0x04-0x40-0xb0","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xb1","0x04:0x40:0xb1"},
{"TITLE___________0x04-0x40-0xb1","CHM Could Not Return To Home Position."},
{"DESCRIPTION_____0x04-0x40-0xb1","The CHM could not return to the home position on the long axis."},
{"RECOVERY_ACTION_0x04-0x40-0xb1","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xb1","Failure"},
{"AVAILABILITY____0x04-0x40-0xb1","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xb3","0x04:0x40:0xb3"},
{"TITLE___________0x04-0x40-0xb3","Tape Library Could Not Reset Servo Chip."},
{"DESCRIPTION_____0x04-0x40-0xb3","The library could not reset the servo chip for the long axis."},
{"RECOVERY_ACTION_0x04-0x40-0xb3","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xb3","Failure"},
{"AVAILABILITY____0x04-0x40-0xb3","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xb5","0x04:0x40:0xb5"},
{"TITLE___________0x04-0x40-0xb5","CHM Could Not Reach Its Destination."},
{"DESCRIPTION_____0x04-0x40-0xb5","The CHM could not reach its destination on the long axis."},
{"RECOVERY_ACTION_0x04-0x40-0xb5","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xb5","Failure"},
{"AVAILABILITY____0x04-0x40-0xb5","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xc0","0x04:0x40:0xc0"},
{"TITLE___________0x04-0x40-0xc0","Drum Could Not Move On Its Axis."},
{"DESCRIPTION_____0x04-0x40-0xc0","The drum could not move on its axis."},
{"RECOVERY_ACTION_0x04-0x40-0xc0","Open the door and look for anything that might be obstructing the drum's rotation. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xc0","Failure"},
{"AVAILABILITY____0x04-0x40-0xc0","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xc1","0x04:0x40:0xc1"},
{"TITLE___________0x04-0x40-0xc1","Tape Library Could Not Determine Home Position On Drum."},
{"DESCRIPTION_____0x04-0x40-0xc1","The tape library could not determine the home position on the drum."},
{"RECOVERY_ACTION_0x04-0x40-0xc1","The drum home sensor detects an interrupter flag that is part of the rotor. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xc1","Failure"},
{"AVAILABILITY____0x04-0x40-0xc1","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xe0","0x04:0x40:0xe0"},
{"TITLE___________0x04-0x40-0xe0","Controller Card Error."},
{"DESCRIPTION_____0x04-0x40-0xe0","Controller card error."},
{"RECOVERY_ACTION_0x04-0x40-0xe0","If the bar code scanner is present, this error appears on the Label Info screen. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xe0","Failure"},
{"AVAILABILITY____0x04-0x40-0xe0","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xe5","0x04:0x40:0xe5"},
{"TITLE___________0x04-0x40-0xe5","CHM Could Not Reach Destination."},
{"DESCRIPTION_____0x04-0x40-0xe5","The CHM could not reach its destination along the long axis."},
{"RECOVERY_ACTION_0x04-0x40-0xe5","Open the door and look for anything that might be obstructing the CHM's path along the long axis. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xe5","Failure"},
{"AVAILABILITY____0x04-0x40-0xe5","Unavailable"},

{"SENSE_KEY_______0x04-0x40-0xf1","0x04:0x40:0xf1"},
{"TITLE___________0x04-0x40-0xf1","CHM Could Not Move Along The Short Axis."},
{"DESCRIPTION_____0x04-0x40-0xf1","The CHM could not move along the short axis before a drum motion."},
{"RECOVERY_ACTION_0x04-0x40-0xf1","Open the door and look for anything that might be obstructing the CHM's path. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x40-0xf1","Failure"},
{"AVAILABILITY____0x04-0x40-0xf1","Unavailable"},

{"SENSE_KEY_______0x04-0x80-0x01","0x04:0x80:0x01"},
{"TITLE___________0x04-0x80-0x01","Cartridge In The Gripper At Incorrect Time."},
{"DESCRIPTION_____0x04-0x80-0x01","There was a cartridge in the gripper during a power up, before a cartridge move, or before a diagnostic test."},
{"RECOVERY_ACTION_0x04-0x80-0x01","Remove the cartridge and put it back in the cartridge magazine if you know where it belongs. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x80-0x01","Failure"},
{"AVAILABILITY____0x04-0x80-0x01","Unavailable"},

{"SENSE_KEY_______0x04-0x80-0x07","0x04:0x80:0x07"},
{"TITLE___________0x04-0x80-0x07","Drive Blank Configuration Is Invalid."},
{"DESCRIPTION_____0x04-0x80-0x07","The drive blank configuration is invalid."},
{"RECOVERY_ACTION_0x04-0x80-0x07","If you operate the library with one tape drive, you must have a drive blank installed in the empty slot."},
{"SEVERITY________0x04-0x80-0x07","Failure"},
{"AVAILABILITY____0x04-0x80-0x07","Unavailable"},

{"SENSE_KEY_______0x04-0x80-0x09","0x04:0x80:0x09"},
{"TITLE___________0x04-0x80-0x09","Installed Boot ROM Is Not Compatible."},
{"DESCRIPTION_____0x04-0x80-0x09","The installed boot ROM is not compatible with the flash EEPROM."},
{"RECOVERY_ACTION_0x04-0x80-0x09","You do not have the correct boot ROM for the cuurrent firmware. Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x80-0x09","Failure"},
{"AVAILABILITY____0x04-0x80-0x09","Unavailable"},

{"SENSE_KEY_______0x04-0x84-0x00","0x04:0x84:0x00"},
{"TITLE___________0x04-0x84-0x00","Firmware Error."},
{"DESCRIPTION_____0x04-0x84-0x00","Firmware error."},
{"RECOVERY_ACTION_0x04-0x84-0x00","Toggle tape library power. If problem persists, call customer support."},
{"SEVERITY________0x04-0x84-0x00","Failure"},
{"AVAILABILITY____0x04-0x84-0x00","Unavailable"}

    };

  /**
   * ListResourceBundle calls this method while building its lookup map, which happens on the first
   * getObject, getString or key enumeration. Each row must be a two-element array holding a String
   * key and then its value. A row with extra elements has them ignored, and a shorter row throws
   * ArrayIndexOutOfBoundsException during that load.
   */
  public Object[][] getContents() {
    // The returned value is the shared static array itself, not a copy. Any bundle instance that
    // has already loaded its map keeps its own key-value pairs, so writing into this array
    // afterwards does not change what that instance returns. Every instance of this class returns
    // the same array object.
    return contents;
  }

}
