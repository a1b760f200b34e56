package atl.db;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * Keeps a table of KeyRecord records in one file: an 8-byte header (key count, then last issued index)
 * followed by fixed-size records. Every stream shares the RandomAccessFile descriptor, so a seek
 * on table moves the read and write position of the streams too.
 */
public class KeyTable {
	/**
	 * The temporary file sits in the same directory as the table, so remove() can swap it in with
	 * a rename.
	 */
	static final String TABLE_FILE_NAME			= "keys.tbl";
	static final String BACKUP_FILE_NAME		= "keys.bck";
	static final String TEMP_FILE_NAME			= "keys.tmp";

	static final int SEARCH_BY_INDEX	= 1;		// Search by key record index
	static final int SEARCH_BY_NAME		= 2;		// Search by key record string

	static final long HEADER_SIZE		= 8;		// 8 bytes. 2 integers make up the table header

	/**
	 * open() uses this flag to close the previous streams before opening new ones.
	 */
	static final int CLOSED				= 0;
	static final int OPEN				= 1;

	String directory;
	String tableFile;

	RandomAccessFile table;
	FileInputStream tableIn;
	DataInputStream dataIn;
	FileOutputStream tableOut;
	DataOutputStream dataOut;

	int state = CLOSED;

	/**
	 * Only builds the table path. open() must be called before any other method touches the
	 * streams.
	 */
	public KeyTable(String dir) {
		directory = dir;
		tableFile = new String(directory + File.separator + TABLE_FILE_NAME);
		state = CLOSED;
	}

	// close -------------------------------------------------------------------
	/**
	 *
	 * @exception java.io.IOException
	 */

	public void close() throws IOException {
		// Requires a prior open(). Before that, the stream fields are null.
		dataIn.close();
		tableIn.close();

		dataOut.flush();
		dataOut.flush();
		tableOut.close();

		tableOut.close();
		table.close();

		state = CLOSED;
	}

	// append -----------------------------------------------------------------
	/**
	 * Need to append a key to the end of the keys table
	 */

	public synchronized void append(KeyRecord key) throws IOException {
		// Seek to the end of the file

		long len = table.length();
		// The DataOutputStream writes through the same descriptor, so this seek makes the record
		// land after the last one.
		table.seek(len);

		// Write the record to the end of the key table

		key.state = KeyRecord.STATE_ACTIVE;
		// The header is not changed here. The count was already raised when nextIndex() gave out
		// this key's index.
		key.O(dataOut, 1);
		// The caller's key keeps STATE_ACTIVE after this call. Nothing checks whether its index or
		// string key is already in the table.
		dataOut.flush();
		tableOut.flush();
	}

	// remove ------------------------------------------------------------------
	/**
	 * Remove the key specified by removing it from the table. This is done by
	 * copying all the records before and after the desired key to a temporary
	 * file. Then the temporary file is renamed to replace the current table file.
	 *
	 * @exception java.io.IOException
	 * @param key class key
	 * @see atl.db.KeyRecord
	 */

	/**
	 * Need to remove a key from the key table. This involves finding the key and
	 * copying the rest of the records in the table to a temporary database.
	 *
	 * Then the temporary database needs to be renamed to be the key database
	 */
	public synchronized void remove(KeyRecord key) throws IOException {
		// Logic: If searchValueType = SEARCH_BY_INDEX do an index search. Otherwise
		// use a string search

		// Open a temporary file to hold the new key table.

		table.seek(0);
		// The new table is built beside the old one in the same directory so it can replace it by
		// rename.
		String newTable = new String(directory + File.separator + TEMP_FILE_NAME);
		File temp = new File(newTable);
		// A keys.tmp left from an earlier call is deleted. Otherwise "rw" would keep its old bytes
		// beyond the new records.
		if (temp.exists()) temp.delete();
		RandomAccessFile tempTable = new RandomAccessFile(newTable, "rw");

		// Variables used in the loop

		int count = table.readInt();
		// After the two header ints the position is at the first record, which dataIn reads next.
		int index = table.readInt();

		// Save the header of the keys table

		tempTable.writeInt(count - 1);
		// The last issued index is kept, so indexes are not handed out twice after a removal.
		// Example: header 4, 9 becomes 3, 9.
		tempTable.writeInt(index);

		// Open up the output streams for the temporary table

		FileOutputStream tempFileOut = new FileOutputStream(tempTable.getFD());
		// tempDataOut writes through tempTable's descriptor, so the records follow its 8-byte
		// header.
		DataOutputStream tempDataOut = new DataOutputStream(tempFileOut);

		// Loop and copy all records except the one to be deleted.

		int i = 0;
		// An index of -1 switches to the string search, the same as in find().
		int searchIndex = key.getIndex();
		String searchString = key.getStringKey();
		boolean found = false;
		int searchBy = SEARCH_BY_INDEX;
		KeyRecord tempKey = new KeyRecord();

		// Find the key to be removed and fill the key value with
		// the contents of the table

		if (searchIndex == -1) searchBy = SEARCH_BY_NAME;
		if (searchBy == SEARCH_BY_INDEX) {
			for (i = 0; i < count; i++) {
				// Each P call reads the next RECORD_SIZE bytes at the table's shared position.
				tempKey.P(dataIn, 1);
				if (searchIndex == tempKey.index) {
					found = true;
					break;
				}
				// Only records before the match are copied in this loop. The match itself is
				// skipped by the break.
				tempKey.O(tempDataOut, 1);
			}
		} else {
			for (i = 0; i < count; i++) {
				tempKey.P(dataIn, 1);
				// The match is exact and case-sensitive on the trimmed keys. The first matching
				// record is the one removed.
				if (searchString.compareTo(tempKey.getStringKey()) == 0) {
					found = true;
					break;
				}
				tempKey.O(tempDataOut, 1);
			}
		}

		//----- Move the key content to the calling routine

		if (found == true) {
			// The caller's key receives every field of the removed record.
			key.state = tempKey.state;
			key.index = tempKey.index;

			key.setStringKey(tempKey.getStringKey());
			key.setClassName(tempKey.getClassName());
			key.setDatabaseName(tempKey.getDatabaseName());

			// Steps past the removed record so the remaining count - i - 1 records are copied
			// unchanged.
			i++;
			for (; i < count; i++) {
				tempKey.P(dataIn, 1);
				tempKey.O(tempDataOut, 1);
			}
		}

		//----- Now flush the output, and close stuff

		dataIn.close();
		tableIn.close();
		// The old table is closed first so the rename can replace its file.
		table.close();

		tempDataOut.flush();
		tempFileOut.flush();

		tempDataOut.close();
		tempFileOut.close();
		tempTable.close();

		//----- Now clean up. Delete the old key table, and rename the temporary one

		if (found == false) {		// Delete the temporary table
			// When no match is found, the caller's key is cleared to index -1 and empty fields.
			key.reset();
			// The original table file is left as it was.
			temp.delete();
		}
		else {						// Rename the tempoary table
			// If the rename fails, this throws before open() below, and the streams stay closed
			// until open() is called again.
			if (temp.renameTo(new File(tableFile)) == false) {			// Make sure the rename worked.
				throw new IOException("Error renaming key table files");
			}
		}

		// Re-open the table

		open();
	}

	// nextIndex ----------------------------------------------------------------
	/**
	 * Generate the next index
	 */
	public synchronized int nextIndex() throws IOException {
		
		// Example: after 3 appends on an empty file the header is 3, 3. The next call returns 4.
		int key_count = -1;
		int next = -1;

		table.seek(0);
		long len = table.length();
		// An empty file gets its first header here: count 1 and index 1. Otherwise both values go
		// up by one, for example 3 and 7 become 4 and 8.
		if (len == 0) key_count = next = 1;
		else {
			key_count = table.readInt();
			next = table.readInt();
			key_count++;
			next++;
		}

		// Write out the new table dimensions

		table.seek(0);
		// The count goes up here, not in append(). Each index handed out should therefore be
		// followed by an append(), or the count will cover a record that is not in the file.
		table.writeInt(key_count);
		table.writeInt(next);

		// The returned value is also stored as the last issued index, so each call gives a new
		// number.
		return next;
	}

	// getKeyCount -------------------------------------------------------------
	/**
	 *
	 * @exception java.io.IOException
	 */

	public synchronized int getKeyCount() throws IOException {
		// Returns the header count, or -1 for an empty file. A non-empty file leaves the position
		// at HEADER_SIZE.
		int key_count = -1;
		int next = -1;

		table.seek(0);
		long len = table.length();
		// An empty file returns -1. Loops over the count then run zero times.
		if (len != 0) {
			key_count = table.readInt();
			next = table.readInt();
		}
		return key_count;
	}

	// open ---------------------------------------------------------------------
	/**
	 *
	 * @exception java.io.IOException
	 */

	public void open() throws IOException {
		// Reopening releases the previous descriptor and streams first.
		if (state == OPEN) close();

		// Open the Key Table and get ready to do some work

		table = new RandomAccessFile(tableFile, "rw");
		// "rw" creates the table file if it is absent. All four streams wrap this one descriptor.
		tableIn = new FileInputStream(table.getFD());
		dataIn = new DataInputStream(tableIn);
		tableOut = new FileOutputStream(table.getFD());
		dataOut = new DataOutputStream(tableOut);

		state = OPEN;
	}

	// find ---------------------------------------------------------------------
	/**
	 * Need to find a key by its index or string key. If the index of the
	 * search key is -1 the string key is used, otherwise the index is used.
	 *
	 * @exception java.io.IOException
	 * @param key class key
	 * @see atl.db.KeyTable
	 */

	public synchronized KeyRecord find(KeyRecord key) throws IOException {
		// getKeyCount() below seeks to 0 and reads the 8 header bytes, so the position ends at the
		// first record either way.
		table.seek(HEADER_SIZE);

		int searchBy;
		int searchIndex = key.getIndex();
		String searchString = key.getStringKey();

		// Setup for searching

		boolean found = false;
		int count = getKeyCount();
		searchBy = SEARCH_BY_INDEX;
		KeyRecord tempKey = new KeyRecord();
		if (searchIndex == -1) searchBy = SEARCH_BY_NAME;

		// Find the key to be returned and fill the key value with
		// the contents of the table

		if (searchBy == SEARCH_BY_INDEX) {
			for (int i = 0; i < count; i++) {
				tempKey.P(dataIn, 1);
				if (searchIndex == tempKey.index) {
					found = true;
					break;
				}
			}
		} else {
			for (int i = 0; i < count; i++) {
				tempKey.P(dataIn, 1);
				if (searchString.compareTo(tempKey.getStringKey()) == 0) {
					found = true;
					break;
				}
			}
		}

		// Fill the class key with the contents of the key found.
		if (found == false) tempKey.reset();
		// The argument is never changed. A miss returns a record with index -1 and empty fields.
		return tempKey;
	}

	public synchronized void release(KeyRecord key) {;}

	// getAll -------------------------------------------------------------------
	/**
	 * Return a list of all the keys in the table
	 *
	 * @exception java.io.IOException
	 * @see atl.db.KeyTable
	 */

	public synchronized Vector getAll() throws IOException {
		int count = getKeyCount();
		Vector results = new Vector();

		// Records start right after the header. Record n is at 8 + n * KeyRecord.RECORD_SIZE.
		table.seek(HEADER_SIZE);


		for (int i = 0; i < count; i++) {
			// A new KeyRecord for each entry, because the list keeps every one of them.
			KeyRecord tempKey = new KeyRecord();
			tempKey.P(dataIn, 1);
			results.addElement(tempKey);
		}

		return results;
	}

	// toString -----------------------------------------------------------------
	/**
	 * Return contents of the database
	 */

	public String toString() {
		String temp = new String();

		// Print out the header

		try {
			// This moves the shared file position, just as the search methods do.
			table.seek(0);
			temp += "KEYTABLE FILENAME : ";
			temp += tableFile;
			temp += "\n";

			int key_count = -1;
			int next = -1;

			long len = table.length();
			if (len != 0) {
				key_count = table.readInt();
				next = table.readInt();
			}

			temp += "CURRENT NUMBER OF KEYS : ";
			temp += key_count;
			temp += "\n";

			temp += "CURRENT KEY INDEX : ";
			temp += next;
			temp += "\n";

			// Now iterate through the keys

			table.seek(HEADER_SIZE);
			temp += "KEY LIST : \n\n";
			for (int i = 0; i < key_count; i++) {
				KeyRecord key = new KeyRecord();
				key.P(dataIn, 1);

				temp += "Key : ";
				temp += i;
				temp += "\n";
				temp += key.toString();
				temp += "\n";
			}
		} catch (IOException e) {
			temp += "\n";
			// On a read error, the text built so far is replaced by only the error message.
			temp = new String("Error processing toString function : " + e);
		}
		return temp;
	}
}
