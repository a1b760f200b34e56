package Serialio;

/**
 * SerialParameters encapsulate port variables and
 * there default values.
 *
 * Constants:
 *  <ol>
 *  <li>COM port ids: COM1 - COM4
 *  <li>Bit rates
 *  <li>Parity: none, even, odd, mark
 *  <li>Data bits: 5, 6, 7, 8
 *  <li>Stop bits: one, two
 *       <li>Buffer sizes: input and output in bytes
 *  </ol>
 *
 */

public class h implements Cloneable {
    /**
     * COM 1
     */
    public static final int COM1 = 0;

    /**
     * COM 2
     */
    public static final int COM2 = 1;

    /**
     * COM 3
     */
    public static final int COM3 = 2;

    /**
     * COM 4
     */
    public static final int COM4 = 3;

    /**
     * Lowest bit rate.
     */
    public static final int BIT_RATE_LOWEST = 0;

    /**
     * 300 bps
     */
    public static final int BIT_RATE_300 = 1;

    /**
     * 1200 bps
     */
    public static final int BIT_RATE_1200 = 2;

    /**
     * 2400 bps
     */
    public static final int BIT_RATE_2400 = 3;

    /**
     * 4800 bps
     */
    public static final int BIT_RATE_4800 = 4;

    /**
     * 9600 bps
     */
    public static final int BIT_RATE_9600 = 5;

    /**
     * 19200 bps
     */
    public static final int BIT_RATE_19200 = 6;

    /**
     * 38400 bps
     */
    public static final int BIT_RATE_38400 = 7;

    /**
     * 57600 bps
     */
    public static final int BIT_RATE_57600 = 8;

    /**
     * 115200 bps
     */
    public static final int BIT_RATE_115200 = 9;

    /**
     * 230400 bps
     */
    public static final int BIT_RATE_230400 = 10;

    /**
     * 256000/921600 bps
     */
    public static final int BIT_RATE_MAX = 11;

    /**
     * Parity none.
     */
    public static final int PARITY_NONE = 0;

    /**
     * Parity even.
     */
    public static final int PARITY_EVEN = 1;

    /**
     * Parity odd.
     */
    public static final int PARITY_ODD = 2;

    /**
     * Parity mark.
     */
    public static final int PARITY_MARK = 3;

    /**
     * Data bits 5.
     */
    public static final int DATA_BITS_5 = 0;

    /**
     * Data bits 6.
     */
    public static final int DATA_BITS_6 = 1;

    /**
     * Data bits 7.
     */
    public static final int DATA_BITS_7 = 2;

    /**
     * Data bits 8.
     */
    public static final int DATA_BITS_8 = 3;

    /**
     * 1 stop bit.
     */
    public static final int STOP_BITS_1 = 0;

    /**
     * 2 stop bits.
     */
    public static final int STOP_BITS_2 = 1;

    /**
     * Alternate value for 2 stop bits.
     */
    public static final int STOP_BITS_2_ALT = 2;

    /*
     * Port values
     */
    private int port;
    /**
     * Both byte fields start as one-byte placeholders rather than null. The String constructor
     * leaves devicePath at that placeholder, and the int constructors leave portName at it.
     */
    private byte[] portName = new byte[1];      /* Used on Windows */
    private byte[] devicePath = new byte[1];    /* Used on *nix    */
    /**
     * Default sizes are in bytes. The three-argument constructor replaces them without any range
     * check, and no setter changes them afterwards.
     */
    private int inputBufferSize = 2048;
    private int outputBufferSize = 4096;

    /*
     * Hard wired defaults, define the factory settings
     * to use to initialize the port.
     */
    private int bitRate = BIT_RATE_38400;
    private int parity = PARITY_NONE;
    private int dataBits = DATA_BITS_8;
    private int stopBits = STOP_BITS_1;
    /**
     * 0 is the no-handshake value, which setHandshake accepts on every platform.
     */
    private int handshake = 0;
    /**
     * Ports start enabled, and only setEnabled changes this flag.
     */
    private boolean enabled = true;

    /*
     * Operating system
     */
    private String osName = new String(System.getProperty("os.name"));


    /**
     * Constructor taking a port value only (Used on *nix)
     *
     * @param port Windows/Unix port value
     */
    public h(int port) {
        // Port values are zero-based indexes, so COM1 is 0 and COM4 is 3.
        this.port = port;
        // Only the base device path is stored here. The port number stays in port and is not
        // appended to it.
        setDevicePath("/dev/ttyS");
    }

    /**
     * Constructor taking a port value and buffer sizes
     * (used by *nix)
     *
     * @param port the port number
     * @param inputBufferSize    - the size of the receive buffer
     * @param outputBufferSize    - th size of the transmit buffer
     *
     */
    public h(int port, int inputBufferSize, int outputBufferSize) {
        this.port = port;
        this.inputBufferSize = inputBufferSize;
        this.outputBufferSize = outputBufferSize;
        setDevicePath("/dev/ttyS");
    }

    /**
     * Constructor that takes the port name parameter.
     * (required by Windows)
     *
     * @param portName - port name (ie COM1, LPT1, etc...)
     *
     */
    public h(String portName) throws IllegalArgumentException {
        
        // The match on the os.name property is exact and case-sensitive, so any other spelling
        // takes the non-Mac branch.
        if(osName.equals("macos")){
            
            if(portName.equalsIgnoreCase("PortA")){
                // Only these two names are accepted, and they map to 1 and 2. In this branch
                // portName keeps its placeholder, and a null name ends in the
                // IllegalArgumentException below.
                this.port = 1;
            }else if (portName.equalsIgnoreCase("PortB")){
                this.port = 2;
            }else{
                throw new IllegalArgumentException("Current support for 2 ports on Mac");
            }
        }else{
             // The name is encoded with the platform default charset, and port stays 0 on this
             // path. A null name throws NullPointerException here.
             this.portName = portName.getBytes();
        }      
    }

    /**
     * Sets the port value.
     *
     * @param port the port value
     * @throws IllegalArgumentException
     */
    public void setPort(int port) throws IllegalArgumentException {
        // Only negative values are rejected. There is no upper bound, so any non-negative index is
        // stored.
        if (port < 0) {
            throw new IllegalArgumentException("Invalid Port Number: " + port);
        }
        this.port = port;
    }

    /**
     * Sets the port name.
     * (used by Windows)
     *
     * @param portName the port name
     */
    public void setPortName(String portName) {
        // This replaces the array instead of writing into it, so a clone that shares the old array
        // is not affected.
        this.portName = portName.getBytes();
    }


    /**
     * Sets the port bit rate, one of the bit rate constants
     * from <em>BIT_RATE_LOWEST</em> to <em>BIT_RATE_MAX</em>.
     *
     * @param bitRate the bit rate
     * @throws IllegalArgumentException if the bit rate is not valid
     */
    public void setBitRate(int bitRate) throws IllegalArgumentException {
        // The argument is an index from 0 to 11, not a rate in bits per second. For example, 9600
        // bps is index 5.
        if (bitRate < BIT_RATE_LOWEST ||
            bitRate > BIT_RATE_MAX) {
            throw new IllegalArgumentException("Invalid Serial Port Bit Rate");
        } else {
            this.bitRate = bitRate;
        }
    }

    /**
     * Sets the port parity bit level. Valid values are:
     *
     * <ol>
     * <li>  0 = none
     * <li>  1 = even
     * <li>  2 = odd
     * </ol>
     *
     * @param parity the parity bit level used to send
     * @throws IllegalArgumentException if the parity is not valid
     */
    public void setParity(int parity) throws IllegalArgumentException {
        if (parity < PARITY_NONE || parity > PARITY_ODD) {
            throw new IllegalArgumentException("Invalid Serial Port Parity");
        } else {
            this.parity = parity;
        }
    }

    /**
     * Sets the port data bits count value. Valid values are:
     *
     * <ol>
     * <li>0 = 5
     * <li>1 = 6
     * <li>2 = 7
     * <li>3 = 8
     * </ol>
     *
     * @param dataBits the data bits count used in communications
     * @throws IllegalArgumentException if the data bits value is not valid
     */
    public void setDataBits(int dataBits) throws IllegalArgumentException {
        if (dataBits < DATA_BITS_5 || dataBits > DATA_BITS_8) {
            throw new IllegalArgumentException("Invalid Serial Port Data Bits");
        } else {
            this.dataBits = dataBits;
        }
    }

    /**
     * Sets the port stop bits count. Valid values are:
     *
     * <ol>
     * <li>0 = 1
     * <li>1 = 2
     * </ol>
     *
     *
     * @param stopBits the stop bits count value used in communications
     * @throws IllegalArgumentException if the stop bits value is not valid
     */
    public void setStopBits(int stopBits) throws IllegalArgumentException {
        if (stopBits < STOP_BITS_1 || stopBits > STOP_BITS_2) {
            throw new IllegalArgumentException("Invalid Serial Port Stop Bits");
        } else {
            this.stopBits = stopBits;
        }
    }

    /**
     * Sets the port handshaking protocol. Valid values are:
     *
     * <ol>
     * <li> 0 = None
     * <li> 1 = XON/XOFF
     * <li> 2 = RTS/CTS
     * <li> 3 = Both RTS/CTS and XON/XOFF (Windows 95, Windows NT and OS/2 only)
     * </ol>
     *
     * @param handshake the protocol used
     * @throws IllegalArgumentException if the handshake is not valid
     */
    public void setHandshake(int handshake) throws IllegalArgumentException {

        // The value 3 (both RTS/CTS and XON/XOFF) is allowed only when os.name is exactly one of
        // the three names below. Elsewhere the range is 0 to 2.
        int max = 2;

        if (osName.equals("Windows 95") ||  osName.equals("Windows NT") ||
            osName.equals("OS/2")) {
            max = 3;
        }

        if (handshake < 0 || handshake > max) {
            throw new IllegalArgumentException("Invalid Serial Port Handshake");
        } else {
            this.handshake = handshake;
        }
    }

    /**
     * Set device path.
     * (used on *nix)
     *
     * @param devicePath the device path
     * @throws IllegalArgumentException
     */
    public void setDevicePath(String devicePath) throws IllegalArgumentException {
        // The path is encoded with the platform default charset, and a null path throws
        // NullPointerException.
        this.devicePath = devicePath.getBytes();
    }

    /**
     * Set enabled.
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Get this ports value
     *
     * @return returns the port value
     */
    public int getPort() {
        return port;
    }

    /**
     * Get port input buffer size
     *
     * @return returns the port input buffer size
     */
    public int getInputBufferSize() {
        return inputBufferSize;
    }

    /**
     * Get port output buffer size
     *
     * @return returns the port output buffer size
     */
    public int getOutputBufferSize() {
        return outputBufferSize;
    }

    /**
     * Get the port bit rate.
     *
     * @return returns the port bit rate
     */
    public int getBitRate() {
        return bitRate;
    }

    /**
     * Get the port parity bit level.
     *
     * @return returns the port parity bit level.
     */
    public int getParity() {
        return parity;
    }

    /**
     * Get the port data bits count value.
     *
     * @return returns the port data bits count value
     */
    public int getDataBits() {
        return dataBits;
    }

    /**
     * Get the port stop bits count.
     *
     * @return returns the port stop bits count
     */
    public int getStopBits() {
        return stopBits;
    }

    /**
     * Get the port handshaking protocol.
     *
     * @return returns the port handshaking protocol
     */
    public int getHandshake() {
        return handshake;
    }

    /**
     * Get the port name
     *
     * @return returns the port name
     */
    public byte[] getPortName() {
        // This returns the stored array itself, not a copy, so writes by the caller change this
        // object and any clone that shares it.
        return portName;
    }

    /**
     * Get the device path
     *
     * @return returns the device path
     */
    public byte[] getDevicePath() {
        // Like getPortName, this returns the stored array rather than a copy.
        return devicePath;
    }

    /**
     * Get enabled.
     *
     * @return enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Clone the Serial Parameters object.
     *
     * @throws CloneNotSupportedException
     * @return a clone of the Serial Parameters object
     */

    public h clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the clone shares portName and devicePath with the original
        // until a setter replaces one of them.
        return(h)super.clone();
    }
}
