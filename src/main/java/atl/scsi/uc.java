package atl.scsi;

/**
 * Holds a device name that is also passed to every held definition.
 */
public abstract class uc extends ScsiDeviceInfo {

    /* device name */
    String name;

    // ---------------------
    // instance methods:
    // ---------------------

    /**
     * constructor
     */
    public uc() {
        super();
        // Clears fields again after the parent constructor so the name starts empty.
        reset();
    }

    /**
     * clear fields
     */
    public void reset() {
        super.reset();
        name = new String();
    }

    /**
     * get name
     */
    public String getName() {
        return new String(name);
    }

    /**
     * set name and pass it on to every held definition
     */
    public void setName(String value) {
        name = new String(value);
        // Definitions are only updated when the table exists; null entries are skipped.
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                eb definition =
                    (eb) listeners.getData(i);
                if (definition != null) {
                    // The argument passed on is the caller's value, not the copy kept here.
                    definition.setDescription(value);
                }
            }
        }
    }

}
