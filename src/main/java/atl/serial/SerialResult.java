package atl.serial;

public class SerialResult {
    /**
     * Output holds console output on success; on failure the error code describes the error.
     */
    private boolean success;    // if true the output param points to the test's console output
                                                            // if false an error has occured and the error code contains the error description
    private int errorCode;
    private String output;


    /**
     * Constructor.
     */

    public SerialResult() {
        this.success = false;
        // The default is a failure with error code -1 and empty output until set otherwise.
        this.errorCode = -1;
        this.output = "";
    }


    /**
     * Constructor.
     */
    
    public SerialResult(boolean success, int errorCode, String output) {
        this.success = success;
        this.errorCode = errorCode;
        // Output is stored as given and may be null; toString then prints "null".
        this.output = output;
    }


    /**
     * Returns the value of the success flag
     */

    public boolean isSuccess() {
        return this.success;
    }


    /**
     * Changes the value of the success flag
     */

    public void setSuccess(boolean val) {
        this.success = val;
    }


    /**
     * Returns the error code
     */

    public int getErrorCode() {
        return this.errorCode;
    }


    /**
     * Changes the error code
     */

    public void setErrorCode(int val) {
        this.errorCode = val;
    }


    /**
     * Returns the output
     */

    public String getOutput() {
        return this.output;
    }


    /**
     * Changes the output
     */

    public void setOutput(String val) {
        this.output = val;
    }


    /**
     * Returns a String representation of a SerialResult object
     */
    
    public String toString() {
        String str = new String();

        str += "Success = " + this.success + ", ErrorCode = " + this.errorCode + ", Output = " + this.output;

        return str;
    }
    
}
