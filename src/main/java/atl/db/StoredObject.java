package atl.db;

import atl.util.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wraps a KeyRecord record whose class name is the runtime class of this object, so subclasses record
 * their own name.
 */
public class StoredObject implements Persistable {
    /**
     * Created only in init() and never replaced afterwards.
     */
    KeyRecord record;

    // Constructors --------------------------------------------------------------
    public StoredObject() {
	init();
    }

    /**
     * An index outside -1 to Integer.MAX_VALUE - 1 is stored as -1.
     */
    public StoredObject(int i) {
	init();
	record.setIndex(i);
    }

    public StoredObject(String s) {
	init();
	// A null key throws NullPointerException from KeyRecord.
	record.setStringKey(s);
    }

    public StoredObject(int i, String s) {
	init();
	record.setIndex(i);
	record.setStringKey(s);
    }

    // init ----------------------------------------------------------------------
    private void init() {
	record = new KeyRecord();
	// Uses getClass(), so a subclass records its own name rather than StoredObject.
	record.setClassName(getClass().getName());
    }

    // getRecord -----------------------------------------------------------------
    public KeyRecord getRecord() {
	// Returns the live record, not a copy, so changes to it change this object.
	return record;
    }

    // getIndex ------------------------------------------------------------------
    public int getIndex() {
	return record.getIndex();
    }

    // getStringKey --------------------------------------------------------------
    public String getStringKey() {
	return record.getStringKey();
    }

    // read ----------------------------------------------------------------------
    public void P(DataInputStream datainputstream, int i) throws IOException {
	// The int argument is passed through to the KeyRecord record unchanged.
	record.P(datainputstream, i);
    }

    // setIndex ------------------------------------------------------------------
    public void setIndex(int i) {
	record.setIndex(i);
    }

    // setStringKey --------------------------------------------------------------
    public void setStringKey(String s) {
        record.setStringKey(s);
    }

    // write ---------------------------------------------------------------------
    public void O(DataOutputStream dataoutputstream, int i)
    throws IOException {
	// Writes only the record's RECORD_SIZE bytes. Subclasses write their own fields after calling
	// this.
	record.O(dataoutputstream, i);
    }
}
