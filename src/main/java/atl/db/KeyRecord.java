/*
 * Holds one key entry (a state, an integer index and three fixed-width char fields for class name,
 * string key and database name) and converts it to and from a fixed 424-byte binary record.
 * Setters truncate or NUL-pad strings to their field width, and getters trim that padding back
 * off. The read and write methods must keep the same field order.
 */
package atl.db;

import atl.util.Persistable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeyRecord implements Persistable {
    public static final int STATE_INVALID = -1;
    public static final int STATE_NEW = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_INACTIVE = 2;
    public static final int STATE_DELETED = 3;
    public static final int NO_INDEX = -1;
    public static final String NO_INDEX_TEXT = "-1";
    public static final int NAME_LENGTH = 64;
    public static final int DATABASE_LENGTH = 80;

    /**
     * Two 4-byte ints plus two bytes per char: 8 + 128 + 128 + 160 = 424 bytes, the exact size
     * read and written per record.
     */
    static final int RECORD_SIZE = (4 + 4) + NAME_LENGTH * 2 + NAME_LENGTH * 2 + DATABASE_LENGTH * 2;
    int state;
    int index;
    char stringKey[];
    char className[];
    char databaseName[];

    public KeyRecord() {
	reset();
    }

    // KeyRecord ------------------------------------------------------------------------
    public KeyRecord(String s, int i, String s1) {
	reset();
	set(s, i, s1);
    }

    // reset ---------------------------------------------------------------------
    public void reset() {
	// Starts as STATE_NEW with NO_INDEX; the fresh arrays hold only NUL chars, so every string
	// getter returns an empty string after reset.
	state = 0;
	index = -1;
	stringKey = null;
	stringKey = new char[NAME_LENGTH];
	className = null;
	className = new char[NAME_LENGTH];
	databaseName = null;
	databaseName = new char[DATABASE_LENGTH];
    }

    // getClassName --------------------------------------------------------------
    public String getClassName() {
	// trim strips the NUL padding along with any leading and trailing spaces.
	return (new String(className)).trim();
    }

    // getDatabaseName -----------------------------------------------------------
    public String getDatabaseName() {
	return (new String(databaseName)).trim();
    }

    // getIndex ------------------------------------------------------------------
    public int getIndex() {
	return index;
    }

    // getStringKey --------------------------------------------------------------
    public String getStringKey() {
	return (new String(stringKey)).trim();
    }

    // read ----------------------------------------------------------------------
    public void P(DataInputStream datastream, int i)
	throws IOException
    {
	// Reads the whole record first; readFully throws EOFException if fewer than RECORD_SIZE bytes
	// remain, leaving every field unchanged.
	byte abyte0[] = new byte[RECORD_SIZE];
	datastream.readFully(abyte0);
	InputStream inputstream = new ByteArrayInputStream(abyte0);
	DataInputStream datastream1 = new DataInputStream(inputstream);
	// Field order must mirror O: index, state, then class name, string key and database name.
	index = datastream1.readInt();
	state = datastream1.readInt();
	for (int j = 0; j < NAME_LENGTH; j++)
	    className[j] = datastream1.readChar();

	for (int k = 0; k < NAME_LENGTH; k++)
	    stringKey[k] = datastream1.readChar();

	for (int l = 0; l < DATABASE_LENGTH; l++)
	    databaseName[l] = datastream1.readChar();

	datastream1.close();
	inputstream.close();
    }

    public void setClassName(String s)
    {
	className = null;
	className = fixedChars(s, NAME_LENGTH);
    }

    public void setDatabaseName(String s) {
	databaseName = fixedChars(s, DATABASE_LENGTH);
    }

    public void setIndex(int i) {
	// Accepts -1 through Integer.MAX_VALUE - 1; anything else, such as -5 or Integer.MAX_VALUE, is
	// stored as NO_INDEX.
	if (i >= -1 && i < 0x7fffffff)  {
	    index = i;
	} else {
	    index = -1;
	}
    }

    /**
     * Leaves the database name and state untouched.
     */
    public void set(String s, int i, String s1) {
	setClassName(s);
	setStringKey(s1);
	setIndex(i);
    }

    private char[] fixedChars(String s, int i) {
	// Copies at most i chars and leaves the rest NUL, so "Foo" into 64 gives 3 chars and 61 NULs;
	// a null string throws NullPointerException.
	int j = s.length() >= i ? i : s.length();
	char ac[] = new char[i];
	s.getChars(0, j, ac, 0);
	return ac;
    }

    public void setStringKey(String s)
    {
	stringKey = fixedChars(s, NAME_LENGTH);
    }

    public String toString() {
	String s;
	s = new String();
	s += "State         : ";
	s = s + state;
	s += "\n";
	s += "Index Key     : ";
	s = s + index;
	s += "\n";
	s += "StringKey     : ";
	s += getStringKey();
	s += "\n";
	s += "Class Name    : ";
	s += getClassName();
	s += "\n";
	s += "Database Name : ";
	s += getDatabaseName();
	s += "\n";
	return s;
    }

    public void O(DataOutputStream dataoutputstream, int i) throws IOException
    {
	ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(RECORD_SIZE);
	DataOutputStream dataoutputstream1 = new DataOutputStream(bytearrayoutputstream);
	// Builds the record in memory, then hands the target stream all 424 bytes in one write call.
	dataoutputstream1.writeInt(index);
	dataoutputstream1.writeInt(state);
	for (int j = 0; j < NAME_LENGTH; j++)
	    dataoutputstream1.writeChar(className[j]);

	for (int k = 0; k < NAME_LENGTH; k++)
	    dataoutputstream1.writeChar(stringKey[k]);

	for (int l = 0; l < DATABASE_LENGTH; l++)
	    dataoutputstream1.writeChar(databaseName[l]);

	dataoutputstream.write(bytearrayoutputstream.toByteArray());
	dataoutputstream1.flush();
	bytearrayoutputstream.flush();
	dataoutputstream1.close();
	bytearrayoutputstream.close();
    }
}
