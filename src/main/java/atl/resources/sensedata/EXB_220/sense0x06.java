/*
 * Supplies the text fields for codes under sense key 0x06 through ListResourceBundle, using the
 * same key layout as the other bundles in this package. Unlike the 0x05 and 0x0b tables, most rows
 * here carry severity Information rather than Warning.
 */
package atl.resources.sensedata.EXB_220;

import java.util.ListResourceBundle;

/**
 * Resource bundle of sense key 0x06 entries, using the same 16-character prefix and dash-joined id
 * scheme as the other sense key bundles.
 */
public class sense0x06 extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this on its first lookup to load its map, so the table is read once
    * per bundle instance.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array as it is, not a copy.
      return contents;
   }

   /**
    * The rows for one code stay together in the order SENSE_KEY, TITLE, DESCRIPTION,
    * RECOVERY_ACTION, SEVERITY, AVAILABILITY. For example, SEVERITY________0x06-0x29-0x00 gives
    * Information. DESCRIPTION_____0x06-0x29-0x00 gives one folded string, A power-on, SCSI bus
    * reset, or Bus Device Reset message occurred.
    */
   static final Object[][] contents =
   {
      { "SENSE_KEY_______0x06-0x28-0x00",	"0x06:0x28:0x00" },
      { "TITLE___________0x06-0x28-0x00",	"Tape Library's Door Was Opened Then Closed." },
      { "DESCRIPTION_____0x06-0x28-0x00",	"The tape library's door was opened and then closed." },
      { "RECOVERY_ACTION_0x06-0x28-0x00",	"None" },
      { "SEVERITY________0x06-0x28-0x00",	"Information" },
      { "AVAILABILITY____0x06-0x28-0x00",	"Available" },

      { "SENSE_KEY_______0x06-0x28-0x89",	"0x06:0x28:0x89" },
      { "TITLE___________0x06-0x28-0x89",	"Tape Library Was Placed In SCSI Interface Mode." },
      { "DESCRIPTION_____0x06-0x28-0x89",	"The tape library was placed in SCSI Interface mode after it was operating in one of the serial port modes." },
      { "RECOVERY_ACTION_0x06-0x28-0x89",	"None" },
      { "SEVERITY________0x06-0x28-0x89",	"Information" },
      { "AVAILABILITY____0x06-0x28-0x89",	"Available" },

      { "SENSE_KEY_______0x06-0x28-0x8f",	"0x06:0x28:0x8f" },
      { "TITLE___________0x06-0x28-0x8f",	"The tape library was placed in SCSI Interface mode after it was operating in LCD Interface mode." },
      { "DESCRIPTION_____0x06-0x28-0x8f",	"None" },
      { "RECOVERY_ACTION_0x06-0x28-0x8f",	"Information" },
      { "SEVERITY________0x06-0x28-0x8f",	"Available" },
      { "AVAILABILITY____0x06-0x28-0x8f",	"" },

      { "SENSE_KEY_______0x06-0x28-0x8f",	"0x06:0x28:0x8f" },
      { "TITLE___________0x06-0x28-0x8f",	"The Tape Library Was Placed In SCSI Interface." },
      { "DESCRIPTION_____0x06-0x28-0x8f",	"The tape library was placed in SCSI interface mode after it was operating in one of the sequential modes." },
      { "RECOVERY_ACTION_0x06-0x28-0x8f",	"None" },
      { "SEVERITY________0x06-0x28-0x8f",	"Information" },
      { "AVAILABILITY____0x06-0x28-0x8f",	"Available" },

      { "SENSE_KEY_______0x06-0x29-0x00",	"0x06:0x29:0x00" },
      { "TITLE___________0x06-0x29-0x00",	"SCSI Bus Has Been Reset." },
      { "DESCRIPTION_____0x06-0x29-0x00",	"A power-on, SCSI bus reset, or " +
						"Bus Device Reset message occurred." },
      { "RECOVERY_ACTION_0x06-0x29-0x00",	"None" },
      { "SEVERITY________0x06-0x29-0x00",	"Information" },
      { "AVAILABILITY____0x06-0x29-0x00",	"Available" },

      { "SENSE_KEY_______0x06-0x2f-0x01",	"0x06:0x2f:0x01" },
      { "TITLE___________0x06-0x2f-0x01",	"Mode Parameters Have Been Changed." },
      { "DESCRIPTION_____0x06-0x2f-0x01",	"Mode parameters have been changed." },
      { "RECOVERY_ACTION_0x06-0x2f-0x01",	"None" },
      { "SEVERITY________0x06-0x2f-0x01",	"Information" },
      { "AVAILABILITY____0x06-0x2f-0x01",	"Available" },

      { "SENSE_KEY_______0x06-0x3f-0x01",	"0x06:0x3f:0x01" },
      { "TITLE___________0x06-0x3f-0x01",	"New Firmware Was Loaded." },
      { "DESCRIPTION_____0x06-0x3f-0x01",	"New firmware was loaded." },
      { "RECOVERY_ACTION_0x06-0x3f-0x01",	"None" },
      { "SEVERITY________0x06-0x3f-0x01",	"Information" },
      { "AVAILABILITY____0x06-0x3f-0x01",	"Available" }
     };
}
