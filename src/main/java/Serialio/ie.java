package Serialio;

import java.io.IOException;

/**
 * Class to handle sending a serial string and
 * waiting for a response.
 *
 * It buffers returning bytes by keeping only
 * the last <em>bufferSize</em> bytes received.
 *
 * The class also handles timeout and aborts.
 */

public class ie {
    /** port */
    protected sd port;
    /** buffered */
    private boolean buffered = false;
    /** flag indicating ABORT occurred */
    private boolean abortRequested = false;
    /** number of total bytes received */
    private int bytesReceived;
    /** current buffer pointer */
    private int writeIndex;
    /** read timeout override, -1 if none */
    private int timeoutOverride = -1;
    /** the buffer */
    private byte[] buffer;

    /**
     * Constructs a new object given a port
     *
     * @param port the port
     */
    public ie(sd port) {
        // No buffer is allocated, so received bytes are only counted.
        this.port = port;
        buffered = false;
    }

    /**
     * Constructs a new object given a port and buffer size
     *
     * @param port the port
     * @param size <em>buffer</em> size
     */
    public ie(sd port, int size) {
        this.port = port;
        // With a size of 0 or less nothing is allocated, and received bytes are only counted.
        if (size > 0) {
            buffer = new byte[size];
            buffered = true;
        }
    }

    /**
     * Writes a string to the serial port and waits for a response.
     * The port read timeout is set to the timeout period or to the
     * override set with <em>setTimeout</em>.
     *
     * @param outString the string to write.
     * @param inString the string to wait for.
     * @param timeout timeout period
     *
     * @return <code>true</code> if the response was received, otherwise <code>false</code>
     * @throws java.io.IOException
     */
    public boolean sendAndWait(String outString, String inString, int timeout) throws IOException {
        // Both strings are encoded with the platform default charset before matching.
        return sendAndWait(outString.getBytes(), inString.getBytes(), timeout);
    }

    /**
     * Writes a string to the serial port and waits for a response.
     * The port read timeout is set to the timeout period or to the
     * override set with <em>setTimeout</em>.
     *
     * @param outString the string to write.
     * @param inString the string to wait for.
     * @param timeout timeout period
     *
     * @return <code>true</code> if the response was received, otherwise <code>false</code>
     * @throws java.io.IOException
     */
    public boolean sendAndWait(byte[] outString, byte[] inString, int timeout) throws IOException {

        int inByte = -1;
        int currentTimeout, count = 0;
        long endTime;

        // A result of -1 here stops the call before anything is written.
        if (port.ɮ() == -1) {
            throw new IOException("Port not open");
        }

        // Send outstring
        port.ɟ(outString, outString.length);

        // Get timeout time and port timeout value
        endTime = System.currentTimeMillis() + timeout;
        // The current value is saved so it can be passed back to ɗ on each of the three exits.
        currentTimeout = port.ɯ();

        // Set to specific timeout
        if (timeoutOverride != -1) {
            // The override changes only the value passed to the port, because the overall deadline
            // was already fixed from the timeout argument. With a timeout of 5000 and an override
            // of 200, the call still waits about 5 seconds in total.
            timeout = timeoutOverride;
        }
        port.ɗ(timeout);

        // The counters restart on every call, so getBytesReceived and getBuffer describe only the
        // latest exchange.
        writeIndex = 0;
        bytesReceived = 0;

        while (true) {

            if ((inByte = port.ɧ()) > -1) {

                bytesReceived++;
                if (buffered) {
                    // This is a ring buffer: writeIndex wraps to 0, so once more bytes arrive than
                    // fit, it points at the oldest kept byte.
                    buffer[writeIndex++] = (byte) inByte;
                    if (writeIndex == buffer.length) {
                        writeIndex = 0;
                    }
                }
                if (inString[count] == inByte) {
                    count++;
                    if (count == inString.length) {
                        port.ɗ(currentTimeout);
                        return true;
                    }
                } else {
                    count = (inString[0] == inByte) ? 1 : 0;
                }
            }

            long now = System.currentTimeMillis();

            // The flag is cleared when it is seen, so one abort call cancels one wait. It is
            // checked only after a read returns, so it can lag by one port read timeout.
            if (abortRequested) {
                abortRequested = false;
                port.ɗ(currentTimeout);
                return false;
            }

            // The deadline is checked only after each read attempt, so a read that blocks can
            // carry the return past endTime.
            if (now >= endTime) {
                break;
            }
        }

        // Reset timeout
        port.ɗ(currentTimeout);

        return false;
    }


    /**
     * Sets size of local buffer.
     *
     * @param size
     */
    public void setBufferSize(int size) {
        // A size of 0 turns buffering off but keeps the old array. A negative size throws
        // NegativeArraySizeException.
        if (size == 0) {
            buffered = false;
        } else {
            buffer = new byte[size];
            buffered = true;
        }
    }

    /**
     * Returns number of received bytes since last send.
     *
     * @return number of bytes received
     */
    public int getBytesReceived() {
        return bytesReceived;
    }

    /**
     * Aborts current port listen.
     */
    public void abort() {
        abortRequested = true;
    }

    /**
     * Sets a read timeout that <em>sendAndWait</em> uses in place of
     * its timeout argument. A value of -1 disables the override.
     *
     * @param timeout
     */
    public void setTimeout(int timeout) {
        timeoutOverride = timeout;
    }

    /**
     * Returns the read timeout override used by <em>sendAndWait</em>.
     *
     * @return current timeout override, or -1 if none
     */
    public int getTimeout() {
        return timeoutOverride;
    }

    /**
     * Returns the current buffer as a byte array.
     *
     * @return buffer
     */
    public byte[] getBuffer() {

        byte[] bufOut;
        int ptr;

        // The buffer has not wrapped yet, so the bytes sit in order from index 0.
        if (bytesReceived <= buffer.length) {
            bufOut = new byte[bytesReceived];
            for (int i = 0; i < bytesReceived; i++) {
                bufOut[i] = buffer[i];
            }
            return bufOut;
        } else {
            bufOut = new byte[buffer.length];
            // The buffer has wrapped, so copying starts at the oldest byte. With size 4 and bytes
            // a to f received, the array holds e f c d, writeIndex is 2, and the result is c d e
            // f.
            ptr = writeIndex;
            if (ptr < 0) {
                ptr = buffer.length-1;
            }
            for (int i = 0; i < buffer.length; i++) {
                bufOut[i] = buffer[ptr++];
                if (ptr == buffer.length) {
                    ptr = 0;
                }
            }
            return bufOut;
        }
    }
}
