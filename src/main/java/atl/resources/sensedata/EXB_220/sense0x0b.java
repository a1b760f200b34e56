/*
 * Provides the six text fields for each of five codes under sense key 0x0b as a
 * ListResourceBundle. Each key is a 16-character field name followed by the dash-joined code
 * bytes.
 */
package atl.resources.sensedata.EXB_220;

import java.util.ListResourceBundle;

/**
 * The class is public and has an implicit no-argument constructor, so ResourceBundle.getBundle can
 * create it by name. Any key not listed raises MissingResourceException unless a parent bundle
 * holds it.
 */
public class sense0x0b extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this to load its lookup map and receives the static table itself
    * rather than a copy.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Every code here has recovery action None, severity Warning and availability Available, so
    * only the title and description tell the codes apart. For example, code 0x0b:0x47:0x00 is
    * looked up as TITLE___________0x0b-0x47-0x00 and returns Parity Error Occurred. The long
    * descriptions are literal concatenations that fold into one constant each, and the double
    * spaces inside them are kept in the returned text.
    */
   static final Object[][] contents =
   {
      { "SENSE_KEY_______0x0b-0x43-0x00",	"0x0b:0x43:0x00" },
      { "TITLE___________0x0b-0x43-0x00",	"Tape Library Received A Message At Invalid Time." },
      { "DESCRIPTION_____0x0b-0x43-0x00",	"The tape library received a message at an invalid time." },
      { "RECOVERY_ACTION_0x0b-0x43-0x00",	"None" },
      { "SEVERITY________0x0b-0x43-0x00",	"Warning" },
      { "AVAILABILITY____0x0b-0x43-0x00",	"Available" },

      { "SENSE_KEY_______0x0b-0x45-0x00",	"0x0b:0x45:0x00" },
      { "TITLE___________0x0b-0x45-0x00",	"A Reselect Failure Occurred." },
      { "DESCRIPTION_____0x0b-0x45-0x00",	"A reselect failure occurred." +
						" The host rejected the Identify message sent by " +
						"the library after the tape library reselected the host." },
      { "RECOVERY_ACTION_0x0b-0x45-0x00",	"None" },
      { "SEVERITY________0x0b-0x45-0x00",	"Warning" },
      { "AVAILABILITY____0x0b-0x45-0x00",	"Available" },

      { "SENSE_KEY_______0x0b-0x47-0x00",	"0x0b:0x47:0x00" },
      { "TITLE___________0x0b-0x47-0x00",	"Parity Error Occurred." },
      { "DESCRIPTION_____0x0b-0x47-0x00",	"Either the message system was disabled and " +
						"the tape library discovered a parity error on the " +
						"SCSI bus, or the message system was enabled and the " +
						"initiator rejected a Restore Data Pointers message that " +
						"the tape library sent to recover from a parity error.  " +
						"Or, all parity error retries were exhausted." },
      { "RECOVERY_ACTION_0x0b-0x47-0x00",	"None" },
      { "SEVERITY________0x0b-0x47-0x00",	"Warning" },
      { "AVAILABILITY____0x0b-0x47-0x00",	"Available" },

      { "SENSE_KEY_______0x0b-0x48-0x00",	"0x0b:0x48:0x00" },
      { "TITLE___________0x0b-0x48-0x00",	"Tape Library Received Initiator Detected Error Message." },
      { "DESCRIPTION_____0x0b-0x48-0x00",	"Either the tape library received an Initiator Detected " +
						"Error message at an inappropriate time, or the initiator" +
						" rejected a Restore Data Pointers message that the tape " +
						"library sent in response to the Initiator Detected Error message." },
      { "RECOVERY_ACTION_0x0b-0x48-0x00",	"None" },
      { "SEVERITY________0x0b-0x48-0x00",	"Warning" },
      { "AVAILABILITY____0x0b-0x48-0x00",	"Available" },

      { "SENSE_KEY_______0x0b-0x4e-0x00",	"0x0b:0x4e:0x00" },
      { "TITLE___________0x0b-0x4e-0x00",	"Tape Library Disconnected While Executing A Command." },
      { "DESCRIPTION_____0x0b-0x4e-0x00",	"The tape library disconnected while executing a command.  " +
						"During this time, the same initiator that issued the " +
						"command also selected the target and tried to issue " +
						"another command. When this error occurs, the tape library " +
						"terminates the current connection with Check Condition " +
						"status and aborts the command in progress for that initiator." },
      { "RECOVERY_ACTION_0x0b-0x4e-0x00",	"None" },
      { "SEVERITY________0x0b-0x4e-0x00",	"Warning" },
      { "AVAILABILITY____0x0b-0x4e-0x00",	"Available" }
     };
}
