package atl.scsi;

/**
 * Base for device command objects; every string field holds a private copy, so a caller's string
 * is never shared with the object.
 */
public abstract class ob implements w {

    /* name of object */
    String name;

    /* general description */
    String description;

    /* label for display */
    String label;

    /* code value */
    String code;

    /* type name of object */
    String typeName;

    /* count */
    int count = 0;

    /* enabled flag */
    boolean enabled = false;

    /* object status */
    int status = MINUS_TWO;

    /* text string */
    String text;

    /* informational string */
    String info;

    /* extra string */
    String extra;

    /* abbreviated name */
    String altName;

    /* data object */
    Object data;

    /* result field */
    Object result;

    /**
     * constructor
     */
    public ob() {
        // Starts from the same defaults that reset() restores, so a new object and a reset one
        // look alike.
        reset();

    }

    /**
     * constructor
     */
    public ob(String type, String commandName, String commandLabel) {
        // reset() runs first; the setters that follow would otherwise be overwritten by the
        // defaults.
        reset();
        setTypeName(type);
        setName(commandName);
        setLabel(commandLabel);
    }

    /**
     * reset fields to default values
     */
    public void reset() {

        // Empty strings rather than null, so the getters that copy with new String(...) do not
        // throw on a fresh object.
        name = new String();
        description = new String();
        label = new String();
        // Code starts at DEFAULT_CODE, "-1", meaning no code has been set.
        code = new String(w.DEFAULT_CODE);
        typeName = new String("DEFAULT");

        // count is not cleared here; it keeps its value across a reset and is only zero on
        // construction.
        enabled = false;
        // MINUS_TWO is the initial status, apart from every value a slot reader in this package
        // checks for.
        status = MINUS_TWO;

        text = new String();
        info = new String();
        extra = new String();

        altName = new String();
        // data and result are dropped, not copied; a reset object holds no reference to earlier
        // results.
        data = null;
        result = null;
    }

    /**
     * open method
     */
    public void open() {}

    /**
     * close method
     */
    public void close() {}

    /**
     * get informational string
     */
    public String getInfo() {
        // Getters hand back a copy; these throw if the field was set to null directly, because the
        // setters never store null.
        return new String(info);
    }

    /**
     * get extra string
     */
    public String getExtra() {
        return new String(extra);
    }

    /**
     * get description
     */
    public String getDescription() {
        return new String(description);
    }

    /**
     * get name
     */
    public String getName() {
        return new String(name);
    }

    /**
     * get label
     */
    public String getLabel() {
        // Only label and altName are null-checked; an empty string comes back for null.
        if (label != null) {
            return new String(label);
        }
        return new String();
    }

    /**
     * get count value
     */
    public int getCount() {
        return count;
    }

    /**
     * get result
     */
    public Object getResult() {
        // Returned as stored, not copied, so the caller shares the result object.
        return result;
    }

    /**
     * get code
     */
    public String getCode() {
        return new String(code);
    }

    /**
     * get type name
     */
    public String getTypeName() {
        return new String(typeName);
    }

    /**
     * get text
     */
    public String getText() {
        return new String(text);
    }

    /**
     * get status
     */
    public int getStatus() {
        return status;
    }

    /**
     * get abbreviated name
     */
    public String getAltName() {
        if (altName != null) {
            return new String(altName);
        }
        return new String();
    }

    /**
     * get enabled status
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * release held resources
     */
    public abstract void releaseResources();

    /**
     * parse result field
     */
    public abstract void parseResponse();

    /* build the command line, run it, and take the simulator arguments */
    public abstract void buildCommand();
    public abstract void execute();
    public abstract void setSimArgs(String value);

    /**
     * set informational string
     */
    public void setInfo(String value) {
        // A null argument throws here, since new String(null) is not allowed; the same holds for
        // every string setter.
        info = new String(value);
    }

    /**
     * set extra string
     */
    public void setExtra(String value) {
        extra = new String(value);
    }

    /**
     * set description
     */
    public void setDescription(String value) {
        description = new String(value);
    }

    /**
     * set name
     */
    public void setName(String value) {
        name = new String(value);
    }

    /**
     * set Label
     */
    public void setLabel(String value) {
        label = new String(value);
    }

    /**
     * set data
     */
    public void setData(Object value) {
        // data is kept by reference, so later changes by the caller are seen here.
        data = value;
    }

    /**
     * set enabled status
     */
    public void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * set count value
     */
    public void setCount(int value) {
        count = value;
    }

    /**
     * set result
     */
    public void setResult(Object value) {
        result = value;
    }

    /**
     * set code
     */
    public void setCode(String value) {
        code = new String(value);
    }

    /**
     * set type name
     */
    public void setTypeName(String value) {
        typeName = new String(value);
    }

    /**
     * set text
     */
    public void setText(String value) {
        text = new String(value);
    }

    /**
     * set status
     */
    public void setStatus(int value) {
        status = value;
    }

    /**
     * set abbreviated name
     */
    public void setAltName(String value) {
        altName = new String(value);
    }

    /**
     * validate object
     */
    public void validate() {}

    /**
     * get status code
     */
    public int getStatusCode() {
        // Same value as getStatus().
        return status;
    }

}
