/*
 * Maps every sense code whose first byte is 0x05 to the text shown for it, as a ListResourceBundle
 * that ResourceBundle.getBundle can load by this class's full name. Each code has six string
 * pairs: the code itself, a title, a description, a recovery action, a severity and an
 * availability. The static contents array holds every pair. getContents hands that array to
 * ListResourceBundle, which builds the key lookup behind getString and getObject. A caller reaches
 * one field by joining a 16-character padded field name to the code written with hyphens.
 */
package atl.resources.sensedata.ATL_L500;

import java.util.ListResourceBundle;

/**
 * The class name is the bundle's base name, so renaming the class or moving its package breaks any
 * getBundle call that passes the old name. The name has no locale suffix, so this class serves as
 * the base bundle for that name. It adds no behaviour beyond getContents; the inherited
 * ListResourceBundle methods do every lookup. A key that no bundle in the chain holds makes
 * getString or getObject throw MissingResourceException rather than return null, so callers that
 * may ask for an unlisted code must handle that exception.
 */
public class sense0x05 extends ListResourceBundle {

	/**
	 * Each row is one {key, value} pair, grouped six to a code between the ruler comments. A key
	 * is a field name padded with underscores to exactly 16 characters, followed by the code with
	 * hyphens. For 0x05:0x24:0x81, "TITLE" plus 11 underscores gives "TITLE___________", then
	 * "0x05-0x24-0x81", and that key maps to "Invalid Mode On WRITE BUFFER.". The SENSE_KEY row's
	 * value repeats the code with colons, which gives the display form back. A new code needs all
	 * six rows with the same padding, because a prefix one underscore short or long is a different
	 * key and is not found. Lookup goes by key, so row order has no effect.
	 */
	static final Object[][] contents = {
		// ==========
		// 0x05:0x1a:0x00
		{ "SENSE_KEY_______0x05-0x1a-0x00", "0x05:0x1a:0x00" },
		{ "TITLE___________0x05-0x1a-0x00", "Parameter List Length Error." },
		{ "DESCRIPTION_____0x05-0x1a-0x00", "Host sent an invalid parameter list length." },
		{ "RECOVERY_ACTION_0x05-0x1a-0x00", "Verify parameter length." },
		{ "SEVERITY________0x05-0x1a-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x1a-0x00", "Available" },
		// ==========
		// 0x05:0x20:0x00
		{ "SENSE_KEY_______0x05-0x20-0x00", "0x05:0x20:0x00" },
		{ "TITLE___________0x05-0x20-0x00", "Invalid Command Operation Code." },
		{ "DESCRIPTION_____0x05-0x20-0x00", "Host sent an invalid command." },
		{ "RECOVERY_ACTION_0x05-0x20-0x00", "Verify host command format." },
		{ "SEVERITY________0x05-0x20-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x20-0x00", "Available" },
		// ==========
		// 0x05:0x21:0x01
		{ "SENSE_KEY_______0x05-0x21-0x01", "0x05:0x21:0x01" },
		{ "TITLE___________0x05-0x21-0x01", "Invalid Element Address." },
		{ "DESCRIPTION_____0x05-0x21-0x01", "Host sent an invalid Element Address." },
		{ "RECOVERY_ACTION_0x05-0x21-0x01", "Verify the element address.  Check Mode Sense data for correct element addresses." },
		{ "SEVERITY________0x05-0x21-0x01", "Information" },
		{ "AVAILABILITY____0x05-0x21-0x01", "Available" },
		// ==========
		// 0x05:0x24:0x00
		{ "SENSE_KEY_______0x05-0x24-0x00", "0x05:0x24:0x00" },
		{ "TITLE___________0x05-0x24-0x00", "Invalid Field in Command Data Block." },
		{ "DESCRIPTION_____0x05-0x24-0x00", "Host sent an invalid field in the command data block." },
		{ "RECOVERY_ACTION_0x05-0x24-0x00", "Ensure all reserved fields are set to zero." },
		{ "SEVERITY________0x05-0x24-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x00", "Available" },
		// ==========
		// 0x05:0x24:0x81
		{ "SENSE_KEY_______0x05-0x24-0x81", "0x05:0x24:0x81" },
		{ "TITLE___________0x05-0x24-0x81", "Invalid Mode On WRITE BUFFER." },
		{ "DESCRIPTION_____0x05-0x24-0x81", "Host sent an invalid mode on WRITE BUFFER." },
		{ "RECOVERY_ACTION_0x05-0x24-0x81", "Ensure the mode is correct for WRITE BUFFER." },
		{ "SEVERITY________0x05-0x24-0x81", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x81", "Available" },
		// ==========
		// 0x05:0x24:0x82
		{ "SENSE_KEY_______0x05-0x24-0x82", "0x05:0x24:0x82" },
		{ "TITLE___________0x05-0x24-0x82", "Invalid Drive Specified." },
		{ "DESCRIPTION_____0x05-0x24-0x82", "Host specified an invalid drive." },
		{ "RECOVERY_ACTION_0x05-0x24-0x82", "Ensure the drive specified is valid." },
		{ "SEVERITY________0x05-0x24-0x82", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x82", "Available" },
		// ==========
		// 0x05:0x24:0x83
		{ "SENSE_KEY_______0x05-0x24-0x83", "0x05:0x24:0x83" },
		{ "TITLE___________0x05-0x24-0x83", "Invalid Test Number On SEND DIAG." },
		{ "DESCRIPTION_____0x05-0x24-0x83", "Host sent an invalid test number on SEND DIAG." },
		{ "RECOVERY_ACTION_0x05-0x24-0x83", "Ensure the test number is correct for SEND DIAG." },
		{ "SEVERITY________0x05-0x24-0x83", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x83", "Available" },
		// ==========
		// 0x05:0x24:0x86
		{ "SENSE_KEY_______0x05-0x24-0x86", "0x05:0x24:0x86" },
		{ "TITLE___________0x05-0x24-0x86", "Invalid Offset On WRITE BUFFER." },
		{ "DESCRIPTION_____0x05-0x24-0x86", "Host sent an invalid offset on WRITE BUFFER." },
		{ "RECOVERY_ACTION_0x05-0x24-0x86", "Ensure the offset is correct for WRITE BUFFER." },
		{ "SEVERITY________0x05-0x24-0x86", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x86", "Available" },
		// ==========
		// 0x05:0x24:0x87
		{ "SENSE_KEY_______0x05-0x24-0x87", "0x05:0x24:0x87" },
		{ "TITLE___________0x05-0x24-0x87", "Invalid Size On WRITE BUFFER." },
		{ "DESCRIPTION_____0x05-0x24-0x87", "Host sent an invalid size on WRITE BUFFER." },
		{ "RECOVERY_ACTION_0x05-0x24-0x87", "Ensure the size is correct for WRITE BUFFER." },
		{ "SEVERITY________0x05-0x24-0x87", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x87", "Available" },
		// ==========
		// 0x05:0x24:0x89
		{ "SENSE_KEY_______0x05-0x24-0x89", "0x05:0x24:0x89" },
		{ "TITLE___________0x05-0x24-0x89", "Image Data Too Large On WRITE BUFFER." },
		{ "DESCRIPTION_____0x05-0x24-0x89", "Host sent image data that was too large on WRITE BUFFER." },
		{ "RECOVERY_ACTION_0x05-0x24-0x89", "Ensure the image data is not too large for WRITE BUFFER." },
		{ "SEVERITY________0x05-0x24-0x89", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x89", "Available" },
		// ==========
		// 0x05:0x24:0x8b
		{ "SENSE_KEY_______0x05-0x24-0x8b", "0x05:0x24:0x8b" },
		{ "TITLE___________0x05-0x24-0x8b", "Invalid Image For CUP." },
		{ "DESCRIPTION_____0x05-0x24-0x8b", "Host sent and invalid image to CUP." },
		{ "RECOVERY_ACTION_0x05-0x24-0x8b", "Ensure the image is valid for CUP." },
		{ "SEVERITY________0x05-0x24-0x8b", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x8b", "Available" },
		// ==========
		// 0x05:0x24:0x8c
		{ "SENSE_KEY_______0x05-0x24-0x8c", "0x05:0x24:0x8c" },
		{ "TITLE___________0x05-0x24-0x8c", "Non-Immediate Command During CUP." },
		{ "DESCRIPTION_____0x05-0x24-0x8c", "Host sent a non-immediate command during CUP." },
		{ "RECOVERY_ACTION_0x05-0x24-0x8c", "Do not send a non-immediate command during CUP." },
		{ "SEVERITY________0x05-0x24-0x8c", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x8c", "Available" },
		// ==========
		// 0x05:0x24:0x8e
		{ "SENSE_KEY_______0x05-0x24-0x8e", "0x05:0x24:0x8e" },
		{ "TITLE___________0x05-0x24-0x8e", "Invalid Personality For CUP." },
		{ "DESCRIPTION_____0x05-0x24-0x8e", "Host sent an invalid personality for CUP." },
		{ "RECOVERY_ACTION_0x05-0x24-0x8e", "Ensure the personality is valid for CUP." },
		{ "SEVERITY________0x05-0x24-0x8e", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x8e", "Available" },
		// ==========
		// 0x05:0x24:0x8f
		{ "SENSE_KEY_______0x05-0x24-0x8f", "0x05:0x24:0x8f" },
		{ "TITLE___________0x05-0x24-0x8f", "Bad Controller Image For CUP." },
		{ "DESCRIPTION_____0x05-0x24-0x8f", "Host sent a bad controller image for CUP." },
		{ "RECOVERY_ACTION_0x05-0x24-0x8f", "Ensure the controller image is valid for CUP." },
		{ "SEVERITY________0x05-0x24-0x8f", "Information" },
		{ "AVAILABILITY____0x05-0x24-0x8f", "Available" },
		// ==========
		// 0x05:0x25:0x00
		{ "SENSE_KEY_______0x05-0x25-0x00", "0x05:0x25:0x00" },
		{ "TITLE___________0x05-0x25-0x00", "Logical Unit is Not Supported." },
		{ "DESCRIPTION_____0x05-0x25-0x00", "Host sent an invalid Logical Unit field in the command data block." },
		{ "RECOVERY_ACTION_0x05-0x25-0x00", "Verify the Logical Unit field specified in the command contains a legitimate logical unit number. Check cabling to logical unit." },
		{ "SEVERITY________0x05-0x25-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x25-0x00", "Available" },
		// ==========
		// 0x05:0x26:0x00
		{ "SENSE_KEY_______0x05-0x26-0x00", "0x05:0x26:0x00" },
		{ "TITLE___________0x05-0x26-0x00", "Invalid Field In Parameter List." },
		{ "DESCRIPTION_____0x05-0x26-0x00", "Host sent an invalid field in the parameter list." },
		{ "RECOVERY_ACTION_0x05-0x26-0x00", "Verify that fields comply with the command format described in the Software Interface Guide." },
		{ "SEVERITY________0x05-0x26-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x26-0x00", "Available" },
		// ==========
		// 0x05:0x26:0x01
		{ "SENSE_KEY_______0x05-0x26-0x01", "0x05:0x26:0x01" },
		{ "TITLE___________0x05-0x26-0x01", "Parameter Not Supported In Parameter List." },
		{ "DESCRIPTION_____0x05-0x26-0x01", "Host sent a not supported parameter in the parameter list." },
		{ "RECOVERY_ACTION_0x05-0x26-0x01", "Verify Mode Select page parameters. Verify that parameters comply with the command format described in the Library Product Manual." },
		{ "SEVERITY________0x05-0x26-0x01", "Information" },
		{ "AVAILABILITY____0x05-0x26-0x01", "Available" },
		// ==========
		// 0x05:0x39:0x00
		{ "SENSE_KEY_______0x05-0x39-0x00", "0x05:0x39:0x00" },
		{ "TITLE___________0x05-0x39-0x00", "Saving Parameters Not Supported." },
		{ "DESCRIPTION_____0x05-0x39-0x00", "Host attempted to save a non-savable parameter." },
		{ "RECOVERY_ACTION_0x05-0x39-0x00", "Verify Save Parameter field in the Mode Sense command complies with the command format described in the  Software Interface Guide." },
		{ "SEVERITY________0x05-0x39-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x39-0x00", "Available" },
		// ==========
		// 0x05:0x39:0x00
		{ "SENSE_KEY_______0x05-0x39-0x00", "0x05:0x39:0x00" },
		{ "TITLE___________0x05-0x39-0x00", "Saving Parameters Not Supported." },
		{ "DESCRIPTION_____0x05-0x39-0x00", "Host attempted to save a non-savable parameter." },
		{ "RECOVERY_ACTION_0x05-0x39-0x00", "Verify Save Parameter field in the Mode Sense command complies with the command format described in the Library Product Manual." },
		{ "SEVERITY________0x05-0x39-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x39-0x00", "Available" },
		// ==========
		// 0x05:0x3a:0x81
		{ "SENSE_KEY_______0x05-0x3a-0x81", "0x05:0x3a:0x81" },
		{ "TITLE___________0x05-0x3a-0x81", "Cleaning Slot Empty." },
		{ "DESCRIPTION_____0x05-0x3a-0x81", "A cleaning tape was requested and the cleaning slot is empty." },
		{ "RECOVERY_ACTION_0x05-0x3a-0x81", "Ensure that there is a cleaning tape in the cleaning slot." },
		{ "SEVERITY________0x05-0x3a-0x81", "Information" },
		{ "AVAILABILITY____0x05-0x3a-0x81", "Unavailable" },
		// ==========
		// 0x05:0x3a:0x82
		{ "SENSE_KEY_______0x05-0x3a-0x82", "0x05:0x3a:0x82" },
		{ "TITLE___________0x05-0x3a-0x82", "Cleaning Slot Does Not Have A Cleaning Tape." },
		{ "DESCRIPTION_____0x05-0x3a-0x82", "The cleaning slot is does not have a cleaning tape." },
		{ "RECOVERY_ACTION_0x05-0x3a-0x82", "A cleaning tape was requested and the cleaning slot is does not have a cleaning tape in it. Ensure that there is a cleaning tape in the cleaning slot." },
		{ "SEVERITY________0x05-0x3a-0x82", "Information" },
		{ "AVAILABILITY____0x05-0x3a-0x82", "Available" },		
		// ==========
		// 0x05:0x3b:0x0d
		{ "SENSE_KEY_______0x05-0x3b-0x0d", "0x05:0x3b:0x0d" },
		{ "TITLE___________0x05-0x3b-0x0d", "Medium Destination Element Full." },
		{ "DESCRIPTION_____0x05-0x3b-0x0d", "Destination element address already contains a cartridge." },
		{ "RECOVERY_ACTION_0x05-0x3b-0x0d", "Reinitialize the inventory.  An easy way to do this is to open and close the tape library front door." },
		{ "SEVERITY________0x05-0x3b-0x0d", "Information" },
		{ "AVAILABILITY____0x05-0x3b-0x0d", "Unavailable" },
		// ==========
		// 0x05:0x3b:0x0e
		{ "SENSE_KEY_______0x05-0x3b-0x0e", "0x05:0x3b:0x0e" },
		{ "TITLE___________0x05-0x3b-0x0e", "Medium Source Element Empty." },
		{ "DESCRIPTION_____0x05-0x3b-0x0e", "Source element address does not contain a cartridge." },
		{ "RECOVERY_ACTION_0x05-0x3b-0x0e", "Reinitialize the inventory.  An easy way to do this is to open and close the tape library front door." },
		{ "SEVERITY________0x05-0x3b-0x0e", "Information" },
		{ "AVAILABILITY____0x05-0x3b-0x0e", "Unavailable" },
		// ==========
		// 0x05:0x3d:0x00
		{ "SENSE_KEY_______0x05-0x3d-0x00", "0x05:0x3d:0x00" },
		{ "TITLE___________0x05-0x3d-0x00", "Invalid SCSI ID Message." },
		{ "DESCRIPTION_____0x05-0x3d-0x00", "Host sent an invalid SCSI ID message." },
		{ "RECOVERY_ACTION_0x05-0x3d-0x00", "Ensure the SCSI ID message is valid." },
		{ "SEVERITY________0x05-0x3d-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x3d-0x00", "Available" },
		// ==========
		// 0x05:0x53:0x00
		{ "SENSE_KEY_______0x05-0x53-0x00", "0x05:0x53:0x00" },
		{ "TITLE___________0x05-0x53-0x00", "Media Load Or Eject Failure" },
		{ "DESCRIPTION_____0x05-0x53-0x00", "The media failed to load or eject from a drive." },
		{ "RECOVERY_ACTION_0x05-0x53-0x00", "Make sure there is media to load or eject from a drive." },
		{ "SEVERITY________0x05-0x53-0x00", "Information" },
		{ "AVAILABILITY____0x05-0x53-0x00", "Available" },
		// ==========
		// 0x05:0x53:0x01
		{ "SENSE_KEY_______0x05-0x53-0x01", "0x05:0x53:0x01" },
		{ "TITLE___________0x05-0x53-0x01", "Cartridge Failed To Unload." },
		{ "DESCRIPTION_____0x05-0x53-0x01", "The cartridge failed to unload a drive." },
		{ "RECOVERY_ACTION_0x05-0x53-0x01", "Make sure there is media to unload from the drive." },
		{ "SEVERITY________0x05-0x53-0x01", "Information" },
		{ "AVAILABILITY____0x05-0x53-0x01", "Available" },
		// ==========
		// 0x05:0xf1:0x00
		{ "SENSE_KEY_______0x05-0xf1-0x00", "0x05:0xf1:0x00" },
		{ "TITLE___________0x05-0xf1-0x00", "Command Unspecified." },
		{ "DESCRIPTION_____0x05-0xf1-0x00", "The command is unspecified." },
		{ "RECOVERY_ACTION_0x05-0xf1-0x00", "Make sure the command is valid." },
		{ "SEVERITY________0x05-0xf1-0x00", "Information" },
		{ "AVAILABILITY____0x05-0xf1-0x00", "Available" },
		// ==========
		// 0x05:0xf1:0x02
		{ "SENSE_KEY_______0x05-0xf1-0x02", "0x05:0xf1:0x02" },
		{ "TITLE___________0x05-0xf1-0x02", "Unrecognized Loader Unspecified." },
		{ "DESCRIPTION_____0x05-0xf1-0x02", "The loader command is unspecified." },
		{ "RECOVERY_ACTION_0x05-0xf1-0x02", "Make sure the loader command is valid." },
		{ "SEVERITY________0x05-0xf1-0x02", "Information" },
		{ "AVAILABILITY____0x05-0xf1-0x02", "Available" },
	};

	/**
	 * ListResourceBundle calls this to get its pairs and turns them into its key map. The method
	 * returns the static array itself rather than a new one, so every instance of this bundle
	 * shares the same rows. Any change made to a row through the returned array would be seen by
	 * every instance that reads the array afterwards. Each row must keep the key in the first slot
	 * and the value in the second, because ListResourceBundle reads each pair in that order.
	 */
	public Object[][] getContents() {
		// Every value here is a String, so getString works for every key and never needs a cast.
		// Each SEVERITY value in this file is "Information", and each AVAILABILITY value is either
		// "Available" or "Unavailable". Code that branches on these fields must therefore compare
		// against those exact strings, including their capital letters.
		return contents;
	}
}
