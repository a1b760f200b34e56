/*
 * Maps each supported code under sense key 0x05 to six text fields through a ListResourceBundle,
 * so code that knows a code can fetch its display text by key. Every code has six rows in a fixed
 * order: SENSE_KEY, TITLE, DESCRIPTION, RECOVERY_ACTION, SEVERITY and AVAILABILITY. A key is the
 * field name padded with underscores to 16 characters, followed by the three code bytes in
 * lowercase hex joined by dashes. The SENSE_KEY row's value repeats those bytes joined by colons.
 * The class only supplies the table; lookup, caching and parent fallback come from ResourceBundle.
 */
package atl.resources.sensedata.EXB_220;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class by its fully qualified name, which needs the class to
 * be public and to have the implicit public no-argument constructor it gets by declaring none. A
 * lookup of a key not in the table, such as TITLE___________0x05-0x1a-0x01, ends in
 * MissingResourceException unless a parent bundle supplies that key.
 */
public class sense0x05 extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs the table and copies the pairs into its own
    * lookup map, so later getString calls read that map rather than calling this method again.
    */
   public Object[][] getContents()
   {
      // Hands back the one static array that every instance shares, not a copy of it.
      return contents;
   }

   /**
    * Each inner array holds a key and then its String value, so getString can read any row, and no
    * key or value may be null. Keys match exactly, so a key built with uppercase hex such as 0x1A
    * finds nothing. Worked lookup: for code 0x05:0x20:0x00 the title key is TITLE plus eleven
    * underscores plus 0x05-0x20-0x00, which yields Operation Code (OP Code) Invalid. Split values
    * are concatenations of literals, which Java folds into single constants at compile time. All
    * 19 codes here carry recovery action None, severity Warning and availability Available. Codes
    * 0x3f-0x87 and 0x3f-0x88 share one title and differ only in their description.
    */
   static final Object[][] contents =
   {
      { "SENSE_KEY_______0x05-0x1a-0x00",	"0x05:0x1a:0x00" },
      { "TITLE___________0x05-0x1a-0x00",	"The Parameter List Length Was Not Valid." },
      { "DESCRIPTION_____0x05-0x1a-0x00",	"The parameter list length was not valid." },
      { "RECOVERY_ACTION_0x05-0x1a-0x00",	"None" },
      { "SEVERITY________0x05-0x1a-0x00",	"Warning" },
      { "AVAILABILITY____0x05-0x1a-0x00",	"Available" },

      { "SENSE_KEY_______0x05-0x20-0x00",	"0x05:0x20:0x00" },
      { "TITLE___________0x05-0x20-0x00",	"Operation Code (OP Code) Invalid." },
      { "DESCRIPTION_____0x05-0x20-0x00",	"The operation code (OP code) for " +
						"the command descriptor block was invalid." },
      { "RECOVERY_ACTION_0x05-0x20-0x00",	"None" },
      { "SEVERITY________0x05-0x20-0x00",	"Warning" },
      { "AVAILABILITY____0x05-0x20-0x00",	"Available" },

      { "SENSE_KEY_______0x05-0x21-0x01",	"0x05:0x21:0x01" },
      { "TITLE___________0x05-0x21-0x01",	"Invalid Element Address Specified." },
      { "DESCRIPTION_____0x05-0x21-0x01",	"There was an invalid element " +
						"address specified in the command " +
						"descriptor block." },
      { "RECOVERY_ACTION_0x05-0x21-0x01",	"None" },
      { "SEVERITY________0x05-0x21-0x01",	"Warning" },
      { "AVAILABILITY____0x05-0x21-0x01",	"Available" },

      { "SENSE_KEY_______0x05-0x24-0x00",	"0x05:0x24:0x00" },
      { "TITLE___________0x05-0x24-0x00",	"Invalid Fields In The Command " +
						"Descriptor Block." },
      { "DESCRIPTION_____0x05-0x24-0x00",	"There were invalid fields in the " +
						"command descriptor block." },
      { "RECOVERY_ACTION_0x05-0x24-0x00",	"None" },
      { "SEVERITY________0x05-0x24-0x00",	"Warning" },
      { "AVAILABILITY____0x05-0x24-0x00",	"Available" },

      { "SENSE_KEY_______0x05-0x25-0x00",	"0x05:0x25:0x00" },
      { "TITLE___________0x05-0x25-0x00",	"Logical Unit Number In Identify " +
						"Message Not Zero." },
      { "DESCRIPTION_____0x05-0x25-0x00",	"The logical unit number specified " +
						"in the Identify message or in the " +
						"command descriptor block is not " +
						"zero." },
      { "RECOVERY_ACTION_0x05-0x25-0x00",	"None" },
      { "SEVERITY________0x05-0x25-0x00",	"Warning" },
      { "AVAILABILITY____0x05-0x25-0x00",	"Available" },

      { "SENSE_KEY_______0x05-0x26-0x00",	"0x05:0x26:0x00" },
      { "TITLE___________0x05-0x26-0x00",	"Invalid Field In The Parameter List." },
      { "DESCRIPTION_____0x05-0x26-0x00",	"There was an invalid field " +
						"in the parameter list." },
      { "RECOVERY_ACTION_0x05-0x26-0x00",	"None" },
      { "SEVERITY________0x05-0x26-0x00",	"Warning" },
      { "AVAILABILITY____0x05-0x26-0x00",	"Available" },

      { "SENSE_KEY_______0x05-0x26-0x02",	"0x05:0x26:0x02" },
      { "TITLE___________0x05-0x26-0x02",	"Invalid Parameter In The Parameter List." },
      { "DESCRIPTION_____0x05-0x26-0x02",	"There was an invalid parameter " +
						"in the parameter list." },
      { "RECOVERY_ACTION_0x05-0x26-0x02",	"None" },
      { "SEVERITY________0x05-0x26-0x02",	"Warning" },
      { "AVAILABILITY____0x05-0x26-0x02",	"Available" },

      { "SENSE_KEY_______0x05-0x3b-0x0d",	"0x05:0x3b:0x0d" },
      { "TITLE___________0x05-0x3b-0x0d",	"Destination Element Occupied For " +
						"Move Medium Command." },
      { "DESCRIPTION_____0x05-0x3b-0x0d",	"The destination element was " +
						"occupied for a MOVE MEDIUM " +
						"command." },
      { "RECOVERY_ACTION_0x05-0x3b-0x0d",	"None" },
      { "SEVERITY________0x05-0x3b-0x0d",	"Warning" },
      { "AVAILABILITY____0x05-0x3b-0x0d",	"Available" },

      { "SENSE_KEY_______0x05-0x3b-0x0e",	"0x05:0x3b:0x0e" },
      { "TITLE___________0x05-0x3b-0x0e",	"Source Element Empty For " +
						"Move Medium Command." },
      { "DESCRIPTION_____0x05-0x3b-0x0e",	"The source element was " +
						"empty for a MOVE MEDIUM " +
						"command." },
      { "RECOVERY_ACTION_0x05-0x3b-0x0e",	"None" },
      { "SEVERITY________0x05-0x3b-0x0e",	"Warning" },
      { "AVAILABILITY____0x05-0x3b-0x0e",	"Available" },

      { "SENSE_KEY_______0x05-0x3b-0x90",	"0x05:0x3b:0x90" },
      { "TITLE___________0x05-0x3b-0x90",	"Source Cartridge Is In Tape Drive " +
						"And Is Not Accessible." },
      { "DESCRIPTION_____0x05-0x3b-0x90",	"The source cartridge is loaded " +
						"inside the tape drive and is not " +
						"accessible." },
      { "RECOVERY_ACTION_0x05-0x3b-0x90",	"None" },
      { "SEVERITY________0x05-0x3b-0x90",	"Warning" },
      { "AVAILABILITY____0x05-0x3b-0x90",	"Available" },
      { "SENSE_KEY_______0x05-0x3d-0x00",	"0x05:0x3d:0x00" },
      { "TITLE___________0x05-0x3d-0x00",	"Invalid Bits In The Identify Message." },
      { "DESCRIPTION_____0x05-0x3d-0x00",	"There were invalid bits in the " +
						"Identify message. Either one " +
						"of the reserved bits was nonzero " +
						"or the LUNTAR field was nonzero." },
      { "RECOVERY_ACTION_0x05-0x3d-0x00",	"None" },
      { "SEVERITY________0x05-0x3d-0x00",	"Warning" },
      { "AVAILABILITY____0x05-0x3d-0x00",	"Available" },

      { "SENSE_KEY_______0x05-0x3f-0x87",	"0x05:0x3f:0x87" },
      { "TITLE___________0x05-0x3f-0x87",	"Cannot Execute Firmware Command." },
      { "DESCRIPTION_____0x05-0x3f-0x87",	"Cannot execute a READ FIRMWARE " +
						"or WRITE FIRMWARE command; the " +
						"console's WRITE FIRMWARE " +
						"operation is in progress." },
      { "RECOVERY_ACTION_0x05-0x3f-0x87",	"None" },
      { "SEVERITY________0x05-0x3f-0x87",	"Warning" },
      { "AVAILABILITY____0x05-0x3f-0x87",	"Available" },

      { "SENSE_KEY_______0x05-0x3f-0x88",	"0x05:0x3f:0x88" },
      { "TITLE___________0x05-0x3f-0x88",	"Cannot Execute Firmware Command." },
      { "DESCRIPTION_____0x05-0x3f-0x88",	"Cannot execute a READ FIRMWARE " +
						"or WRITE FIRMWARE command; the " +
						"console's READ FIRMWARE operation " +
						"is in progress." },
      { "RECOVERY_ACTION_0x05-0x3f-0x88",	"None" },
      { "SEVERITY________0x05-0x3f-0x88",	"Warning" },
      { "AVAILABILITY____0x05-0x3f-0x88",	"Available" },

      { "SENSE_KEY_______0x05-0x53-0x02",	"0x05:0x53:0x02" },
      { "TITLE___________0x05-0x53-0x02",	"Tape Library Door Cannot Be Opened." },
      { "DESCRIPTION_____0x05-0x53-0x02",	"The tape library door cannot be " +
						"opened because the operation was " +
						"prevented with a Prevent/Allow " +
						"Medium Removal command." },
      { "RECOVERY_ACTION_0x05-0x53-0x02",	"None" },
      { "SEVERITY________0x05-0x53-0x02",	"Warning" },
      { "AVAILABILITY____0x05-0x53-0x02",	"Available" },

      { "SENSE_KEY_______0x05-0x80-0x03",	"0x05:0x80:0x03" },
      { "TITLE___________0x05-0x80-0x03",	"Source Cartridge Magazine Is " +
						"Not Installed." },
      { "DESCRIPTION_____0x05-0x80-0x03",	"The source cartridge magazine " +
						"is not installed." },
      { "RECOVERY_ACTION_0x05-0x80-0x03",	"None" },
      { "SEVERITY________0x05-0x80-0x03",	"Warning" },
      { "AVAILABILITY____0x05-0x80-0x03",	"Available" },

      { "SENSE_KEY_______0x05-0x80-0x04",	"0x05:0x80:0x04" },
      { "TITLE___________0x05-0x80-0x04",	"Destination Cartridge Magazine " +
						"Is Not Installed." },
      { "DESCRIPTION_____0x05-0x80-0x04",	"The destination cartridge magazine " +
						"is not installed." },
      { "RECOVERY_ACTION_0x05-0x80-0x04",	"None" },
      { "SEVERITY________0x05-0x80-0x04",	"Warning" },
      { "AVAILABILITY____0x05-0x80-0x04",	"Available" },

      { "SENSE_KEY_______0x05-0x80-0x05",	"0x05:0x80:0x05" },
      { "TITLE___________0x05-0x80-0x05",	"Source Tape Drive Is Not Installed." },
      { "DESCRIPTION_____0x05-0x80-0x05",	"The source tape drive is not installed." },
      { "RECOVERY_ACTION_0x05-0x80-0x05",	"None" },
      { "SEVERITY________0x05-0x80-0x05",	"Warning" },
      { "AVAILABILITY____0x05-0x80-0x05",	"Available" },

      { "SENSE_KEY_______0x05-0x80-0x06",	"0x05:0x80:0x06" },
      { "TITLE___________0x05-0x80-0x06",	"Destination Tape Drive Is Not Installed." },
      { "DESCRIPTION_____0x05-0x80-0x06",	"The destination tape drive is not installed." },
      { "RECOVERY_ACTION_0x05-0x80-0x06",	"None" },
      { "SEVERITY________0x05-0x80-0x06",	"Warning" },
      { "AVAILABILITY____0x05-0x80-0x06",	"Available" },

      { "SENSE_KEY_______0x05-0x85-0x01",	"0x05:0x85:0x01" },
      { "TITLE___________0x05-0x85-0x01",	"Configuration Problem: No Bar Code " +
						"Scanner Installed." },
      { "DESCRIPTION_____0x05-0x85-0x01",	"There is a configuration problem: " +
						"no bar code scanner installed." },
      { "RECOVERY_ACTION_0x05-0x85-0x01",	"None" },
      { "SEVERITY________0x05-0x85-0x01",	"Warning" },
      { "AVAILABILITY____0x05-0x85-0x01",	"Available" }
     };
}
