package atl.db;

import atl.util.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wraps a ud record whose class name is the runtime class of this object, so subclasses record
 * their own name.
 */
public class xb implements Persistable {
    ud record;

    // Constructors --------------------------------------------------------------
    public xb() {
	init();
    }

    public xb(int i) {
	init();
	record.setIndex(i);
    }

    public xb(String s) {
	init();
	record.setStringKey(s);
    }

    public xb(int i, String s) {
	init();
	record.setIndex(i);
	record.setStringKey(s);
    }

    // init ----------------------------------------------------------------------
    private void init() {
	record = new ud();
	// Uses getClass(), so a subclass records its own name rather than xb.
	record.setClassName(getClass().getName());
    }

    // getRecord -----------------------------------------------------------------
    public ud getRecord() {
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
	// The int argument is passed through to the ud record unchanged.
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
	record.O(dataoutputstream, i);
    }
}
