package Serialio;

/**
 * Thread that repeatedly services flow control
 * for the handle of a port.
 */

class sb extends Thread {

    private sd port;
    private int handle;

    sb(sd port) {
        this.port = port;
        // The handle is read once, so the thread keeps using this value for its whole life.
        handle = port.ɮ();
    	System.out.println("FlowControlTask created");
    }

    public void run() {
        // Thread.setPriority throws IllegalArgumentException if the priority is already
        // MAX_PRIORITY.
        setPriority(getPriority() + 1);

        // The loop has no exit condition or pause.
        while (true) {
            port.у(handle);
        }
    }

    /**
     * Sets the priority of this thread.
     *
     * @param priority the priority
     */
    public void setThreadPriority(int priority) {
        setPriority(priority);
    }

    /**
     * Gets the priority of this thread.
     *
     * @return the priority
     */
    public int getThreadPriority() {
        return getPriority();
    }
}
