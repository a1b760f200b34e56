/*
 * Checked exception type in atl.db carrying an optional message, with no added fields or behavior.
 */
package atl.db;

public class me extends Exception {
    // me -------------------------------------------------------------------------
    public me() {
	super();
    }

    // me -------------------------------------------------------------------------
    public me(String s) {
	super(s);
    }
}
