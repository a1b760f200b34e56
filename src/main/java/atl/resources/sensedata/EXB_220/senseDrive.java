/*
 * Holds the text fields for codes keyed by the label Drive instead of a hex sense key, served as a
 * ListResourceBundle. The keys keep the 16-character field prefix of the other bundles but put
 * Drive in place of the first byte, as in TITLE___________Drive-0x83-0x01, whose SENSE_KEY value
 * reads Drive:0x83:0x01. All nine codes share 0x83 as their second byte and differ only in the
 * third.
 */
package atl.resources.sensedata.EXB_220;

import java.util.ListResourceBundle;

/**
 * Keys match exactly, so a caller must use the word Drive with a capital D in the first position.
 * A key such as drive-0x83-0x00, or one with a hex byte in place of Drive, finds no row, and
 * getString then throws MissingResourceException unless a parent bundle has the key.
 */
public class senseDrive extends ListResourceBundle
{
   /**
    * ListResourceBundle reads the returned table once into its lookup map, and later getString
    * calls are served from that map.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array, not a copy.
      return contents;
   }

   /**
    * Unlike the 0x05 and 0x0b tables, where every recovery action is None, the recovery actions
    * here are instructions, while every row keeps severity Warning and availability Available.
    * Codes 0x00, 0x03 and 0x07 share one recovery text, so RECOVERY_ACTION_Drive-0x83-0x07 returns
    * the same string as RECOVERY_ACTION_Drive-0x83-0x00. The rows mix tab and space indentation,
    * which does not change the table; only the string contents count.
    */
   static final Object[][] contents =
   {
	{ "SENSE_KEY_______Drive-0x83-0x00",	"Drive:0x83:0x00" },
        { "TITLE___________Drive-0x83-0x00",	"Label Questionable" },
        { "DESCRIPTION_____Drive-0x83-0x00",	"The tape label is questionable." },
        { "RECOVERY_ACTION_Drive-0x83-0x00",	"Issue and INITIALIZE ELEMENT STATUS command." },
        { "SEVERITY________Drive-0x83-0x00",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x00",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x01",	"Drive:0x83:0x01" },
        { "TITLE___________Drive-0x83-0x01",	"Cannot Read Bar Code Label." },
        { "DESCRIPTION_____Drive-0x83-0x01",	"Cannot read the tape bar code label." },
        { "RECOVERY_ACTION_Drive-0x83-0x01",	"Replace the label. If the label is correctly placed and error persist, contact custmoer support." },
        { "SEVERITY________Drive-0x83-0x01",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x01",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x02",	"Drive:0x83:0x02" },
        { "TITLE___________Drive-0x83-0x02",	"Cartridge Magazine Not Present." },
        { "DESCRIPTION_____Drive-0x83-0x02",	"Cartridge magazine not present." },
        { "RECOVERY_ACTION_Drive-0x83-0x02",	"Install a data cartridge in the tape library." },
        { "SEVERITY________Drive-0x83-0x02",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x02",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x03",	"Drive:0x83:0x03" },
        { "TITLE___________Drive-0x83-0x03",	"Label And Full Status Questionable." },
        { "DESCRIPTION_____Drive-0x83-0x03",	"Label and full status questionable." },
        { "RECOVERY_ACTION_Drive-0x83-0x03",	"Issue and INITIALIZE ELEMENT STATUS command." },
        { "SEVERITY________Drive-0x83-0x03",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x03",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x04",	"Drive:0x83:0x04" },
        { "TITLE___________Drive-0x83-0x04",	"Tape Drive Not Installed." },
        { "DESCRIPTION_____Drive-0x83-0x04",	"There is no tape drive installed." },
        { "RECOVERY_ACTION_Drive-0x83-0x04",	"Install a tape drive or ignore the error." },
        { "SEVERITY________Drive-0x83-0x04",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x04",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x07",	"Drive:0x83:0x07" },
        { "TITLE___________Drive-0x83-0x07",	"Full Status Questionable." },
        { "DESCRIPTION_____Drive-0x83-0x07",	"Full status questionable." },
        { "RECOVERY_ACTION_Drive-0x83-0x07",	"Issue and INITIALIZE ELEMENT STATUS command." },
        { "SEVERITY________Drive-0x83-0x07",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x07",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x08",	"Drive:0x83:0x08" },
        { "TITLE___________Drive-0x83-0x08",	"Bar Code Label Upside Down." },
        { "DESCRIPTION_____Drive-0x83-0x08",	"Bar code label upside down." },
        { "RECOVERY_ACTION_Drive-0x83-0x08",	"Replace the label properly as described " +
						"in the EXB-210 and EXB-220 Installation and Operation manual." },
        { "SEVERITY________Drive-0x83-0x08",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x08",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x09",	"Drive:0x83:0x09" },
        { "TITLE___________Drive-0x83-0x09",	"No Bar Code Label." },
        { "DESCRIPTION_____Drive-0x83-0x09",	"No bar code label." },
        { "RECOVERY_ACTION_Drive-0x83-0x09",	"Place the label properly as described " +      
 						"in the EXB-210 and EXB-220 Installation and Operation manual. If the " + 
                                 		"label is correctly placed and error persist, contact custmoer support." },
        { "SEVERITY________Drive-0x83-0x09",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x09",	"Available" },

	{ "SENSE_KEY_______Drive-0x83-0x0a",	"Drive:0x83:0x0a" },
        { "TITLE___________Drive-0x83-0x0a",	"Cannot Read Label" },
        { "DESCRIPTION_____Drive-0x83-0x0a",	"The bar code label cannot be read due to a Direct Memory Acess overrun error." },
        { "RECOVERY_ACTION_Drive-0x83-0x0a",	"Check the placement of the labels as described " +
						"in the EXB-210 and EXB-220 Installation and Operation manual. If the " + 
                                 		"label is correctly placed and error persist, contact custmoer support." },
        { "SEVERITY________Drive-0x83-0x0a",	"Warning" },
        { "AVAILABILITY____Drive-0x83-0x0a",	"Available" }
     };
}
