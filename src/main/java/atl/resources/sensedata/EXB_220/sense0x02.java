/*
 * Supplies, as a ListResourceBundle, the messages for sense codes beginning 0x02-0x04. Each code
 * sits under six keys formed from a sixteen-character padded field prefix and the hyphenated code,
 * and the SENSE_KEY value gives the colon form.
 */
package atl.resources.sensedata.EXB_220;

import java.util.ListResourceBundle;

/**
 * Base bundle for its qualified class name. It holds only the static table, so every instance
 * shares the same data.
 */
public class sense0x02 extends ListResourceBundle
{
	/**
	 * All six codes have severity Warning and availability Unavailable. Codes 0x89, 0x8d and 0x8e
	 * share one recovery text, and 0x01 and 0x84 share another, so a change to that advice must be
	 * made in each row. For example, TITLE___________0x02-0x04-0x83 yields Tape Library Door is
	 * Open.
	 */
	static final Object[][] contents = {

		{ "SENSE_KEY_______0x02-0x04-0x01","0x02:0x04:0x01" },
		{ "TITLE___________0x02-0x04-0x01","Tape Library In Process Of Becoming Ready." },
		{ "DESCRIPTION_____0x02-0x04-0x01","Tape library initialization in process." },
		{ "RECOVERY_ACTION_0x02-0x04-0x01","Wait for library unit to complete initialization." },
		{ "SEVERITY________0x02-0x04-0x01","Warning" },
		{ "AVAILABILITY____0x02-0x04-0x01","Unavailable" },

		{ "SENSE_KEY_______0x02-0x04-0x83","0x02:0x04:0x83" },
		{ "TITLE___________0x02-0x04-0x83","Tape Library Door is Open." },
		{ "DESCRIPTION_____0x02-0x04-0x83","The tape library front door is open. The inventory may have been changed." },
		{ "RECOVERY_ACTION_0x02-0x04-0x83","Close the door." },
		{ "SEVERITY________0x02-0x04-0x83","Warning" },
		{ "AVAILABILITY____0x02-0x04-0x83","Unavailable" },

		{ "SENSE_KEY_______0x02-0x04-0x84","0x02:0x04:0x84" },
		{ "TITLE___________0x02-0x04-0x84","Tape Library Is Executing ROM Boot Code." },
		{ "DESCRIPTION_____0x02-0x04-0x84","The tape library is executing ROM boot code and cannot execute the command." },
		{ "RECOVERY_ACTION_0x02-0x04-0x84","Wait for library unit to complete initialization." },
		{ "SEVERITY________0x02-0x04-0x84","Warning" },
		{ "AVAILABILITY____0x02-0x04-0x84","Unavailable" },

		{ "SENSE_KEY_______0x02-0x04-0x89","0x02:0x04:0x89" },
		{ "TITLE___________0x02-0x04-0x89","Tape Library Is In Serial Port Mode." },
		{ "DESCRIPTION_____0x02-0x04-0x89","The tape library is in serial port mode." },
		{ "RECOVERY_ACTION_0x02-0x04-0x89","Use the LCD panel to change to SCSI interface mode." },
		{ "SEVERITY________0x02-0x04-0x89","Warning" },
		{ "AVAILABILITY____0x02-0x04-0x89","Unavailable" },

		{ "SENSE_KEY_______0x02-0x04-0x8d","0x02:0x04:0x8d" },
		{ "TITLE___________0x02-0x04-0x8d","Tape Library Is In LCD Interface Mode." },
		{ "DESCRIPTION_____0x02-0x04-0x8d","The tape library is in LCD Interface mode." },
		{ "RECOVERY_ACTION_0x02-0x04-0x8d","Use the LCD panel to change to SCSI interface mode." },
		{ "SEVERITY________0x02-0x04-0x8d","Warning" },
		{ "AVAILABILITY____0x02-0x04-0x8d","Unavailable" },

		{ "SENSE_KEY_______0x02-0x04-0x8e","0x02:0x04:0x8e" },
		{ "TITLE___________0x02-0x04-0x8e","Tape Library Is In Sequential Mode." },
		{ "DESCRIPTION_____0x02-0x04-0x8e","The tape library is in sequential mode." },
		{ "RECOVERY_ACTION_0x02-0x04-0x8e","Use the LCD panel to change to SCSI interface mode." },
		{ "SEVERITY________0x02-0x04-0x8e","Warning" },
		{ "AVAILABILITY____0x02-0x04-0x8e","Unavailable" },

	};

	/**
	 * Returns the static table itself. A key missing from it, such as one written with colons
	 * instead of hyphens, raises MissingResourceException on lookup.
	 */
	@Override
	public Object[][] getContents() { return contents; }
}
