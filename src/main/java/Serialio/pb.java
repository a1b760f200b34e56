package Serialio;

import java.io.IOException;

/**
 *
 * SerialPortInterface defines what method are expected to be implemented
 * by an actual Serial Interface.
 *
 */

public interface pb {

    /**
     * Opens the serial port.
     * @param serialParameters the serial parameter object to use
     * @throws IOException
     */
    public void open(h serialParameters) throws IOException;

    /**
     * Closes the serial port.
     * @throws IOException
     */
    public void close() throws IOException;

    /**
     * Writes characters to the serial port.
     * @param data the character to write
     * @throws IOException
     */
    public void write(byte data) throws IOException;

    /**
     * Writes a string of characters to the serial port.
     * @param data the data to write
     * @throws IOException
     */
    public void writeString(String data) throws IOException;

    /**
     * Writes a byte array to the serial port.
     * @param data the data to write
     * @throws IOException
     */
    public void write(byte[] data) throws IOException;

    /**
     * Writes a limited number of bytes to the serial port.
     * @param data the data to write
     * @param length the number of bytes to write
     * @throws IOException
     */
    public void write(byte[] data,int length) throws IOException;

    /**
     * Reads a single character from the serial port.
     * @return the character read
     * @throws IOException
     */
    public int read() throws IOException;

    /**
     * Reads a byte array from the serial port.
     * @param data the buffer to hold the data read
     * @return the number of bytes read
     * @throws IOException
     */
    public int read(byte[] data) throws IOException;

    /**
     * Gets the input buffer size.
     * @return the input buffer size
     */
    public int getInputBufferSize() throws IOException;

    /**
     * Gets the output buffer size.
     * @return the output buffer size
     */
    public int getOutputBufferSize() throws IOException;

    /**
     * Gets the number of bytes in the input buffer.
     * @return the number of bytes in the input buffer.
     * @throws IOException
     */
    public int getInputBytes() throws IOException;

    /**
     * Gets the number of bytes in the output buffer.
     * @return the number of bytes in the output buffer.
     * @throws IOException
     */
    public int getOutputBytes() throws IOException;

    /**
     * Determines if the Clear To Send is set.
     * @return <code>true</code> if Clear To Send, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isCTS() throws IOException;

    /**
     * Determines if the Data Set Ready is set.
     * @return <code>true</code> if Data Set Ready, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isDSR() throws IOException;

    /**
     * Determines if the Data Carrier Detect is set.
     * @return <code>true</code> if Data Carrier Detect, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isDCD() throws IOException;

    /**
     * Determines if the Ring Indicator is set.
     * @return <code>true</code> if Ring Indicator, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isRI() throws IOException;

    /**
     * Determines if the RTS signal is set.
     * @return <code>true</code> if RTS is set, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isRTS() throws IOException;

    /**
     * Determines if the DTR signal is set.
     * @return <code>true</code> if DTR is set, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isDTR() throws IOException;

    /**
     * Determines if the port is in break state.
     * @return <code>true</code> if port is in break state, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isBreak() throws IOException;

    /**
     * Determines if the port is open.
     * @return <code>true</code> if port is open, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isOpen() throws IOException;

    /**
     * Determines if the port is in in error state.
     * @return <code>true</code> if port is in error state, otherwise <code>false</code>
     * @throws IOException
     */
    public boolean isError() throws IOException;

    /**
     * Sets the DTR signal to true or false.
     * @param dtr the state to set to
     * @throws IOException
     */
    public void setDTR(boolean dtr) throws IOException;

    /**
     * Sets the RTS signal to true or false.
     * @param rts the state to set
     * @throws IOException
     */
    public void setRTS(boolean rts) throws IOException;

    /**
     * Sets the queue size.
     * @param size the buffer size
     * @throws IOException
     */
    public void setQueueSize(int size) throws IOException;

    /**
     * Gets the read timeout period.
     * @return the read timeout period
     * @throws IOException
     */
    public int getReadTimeout() throws IOException;

    /**
     * Gets the write timeout period.
     * @return the write timeout period
     * @throws IOException
     */
    public int getWriteTimeout() throws IOException;

    /**
     * Sets the read timeout period.
     * @param timeout the timeout period
     * @throws IOException
     */
    public void setReadTimeout(int timeout) throws IOException;

    /**
     * Sets the write timeout period.
     * @param timeout the timeout period
     * @throws IOException
     */
    public void setWriteTimeout(int timeout) throws IOException;

    /**
     * Gets the last error if any that occurred on the port.
     * @return the last error that occurred
     * @throws IOException
     */
    public int getLastError() throws IOException;

    /**
     * Gets the status of the port.
     * @return the status
     */
    public int getStatus();

    /**
     * Sets the device name.
     * @param name the name
     */
    public void setDeviceName(String name);

    /**
     * Gets the device name.
     * @return the name
     */
    public String getDeviceName();
}
