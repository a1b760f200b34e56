// Stand-in for the native serial port library (Serialio.sd): a pure-Java port with a simulated library behind it.
package Serialio;

import atl.serial.SerialInterfaceDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Serial port.  Only simulated ports exist: the name "sim:MODEL" or "sim:MODEL:UNIT" opens a
 * port to a simulated library of the serial model MODEL of serial_interface.def; each name has
 * its own library, whose state outlives the port being closed.  The library answers each command
 * as it is written, so a read finds the answer already waiting; when nothing is waiting nothing
 * more can come, and the read returns at once.  A byte read with ɧ() is handed back in the top
 * 8 bits of the int, as the native port does.
 */
public class sd {

    /** Libraries by port name. */
    private static final Hashtable libraries = new Hashtable();

    private final String name;
    private final SimulatedLibrary library;
    private final StringBuffer written = new StringBuffer();
    private final ByteArrayOutputStream answers = new ByteArrayOutputStream();
    private byte[] pending = new byte[0];
    private int pendingIndex;
    private boolean open;
    private int readTimeout;
    private int writeTimeout;

    public sd( h config ) throws IOException {
        name = new String( config.getPortName() );
        if ( !name.startsWith( "sim:" ) ) {
            throw new IOException( "no serial port \"" + name + "\" (only simulated ports sim:MODEL[:UNIT] exist)" );
        }
        synchronized ( libraries ) {
            SimulatedLibrary known = (SimulatedLibrary) libraries.get( name );
            if ( known == null ) {
                String model = name.substring( 4 );
                if ( model.indexOf( ':' ) != -1 ) {
                    model = model.substring( 0, model.indexOf( ':' ) );
                }
                Hashtable modelTable = SerialInterfaceDecoder.getInstance().getModelTable( model );
                if ( modelTable == null ) {
                    throw new IOException( "no serial model \"" + model + "\" for port \"" + name + "\"" );
                }
                known = new SimulatedLibrary( model, modelTable );
                libraries.put( name, known );
            }
            library = known;
        }
        open = true;
    }

    public synchronized void ɲ() throws IOException {
        checkOpen();
        open = false;
    }

    public synchronized void ɕ( String text ) throws IOException {
        checkOpen();
        for ( int i = 0; i < text.length(); i++ ) {
            take( text.charAt( i ) );
        }
    }

    public synchronized void ɟ( byte[] data, int length ) throws IOException {
        checkOpen();
        for ( int i = 0; i < length; i++ ) {
            take( (char) ( data[i] & 0xff ) );
        }
    }

    /** The next byte, in bits 24-31, or -1 if none is waiting. */
    public synchronized int ɧ() throws IOException {
        checkOpen();
        fetch();
        if ( pendingIndex == pending.length ) {
            return -1;
        }
        return ( pending[pendingIndex++] & 0xff ) << 24;
    }

    /** Copies the waiting bytes into data, as many as fit; 0 if none is waiting. */
    public synchronized int ɖ( byte[] data ) throws IOException {
        checkOpen();
        fetch();
        int count = Math.min( data.length, pending.length - pendingIndex );
        System.arraycopy( pending, pendingIndex, data, 0, count );
        pendingIndex += count;
        return count;
    }

    public synchronized int ɯ() throws IOException {
        return readTimeout;
    }

    public synchronized void ɗ( int timeout ) throws IOException {
        readTimeout = timeout;
    }

    public synchronized int ɔ() throws IOException {
        return writeTimeout;
    }

    public synchronized void ɞ( int timeout ) throws IOException {
        writeTimeout = timeout;
    }

    /** Applies changed settings; the simulated line works at any bit rate and framing. */
    public synchronized void ɫ( h config ) throws IOException {
        checkOpen();
    }

    /** Version of the port library, major << 16 | minor. */
    public int ə() throws IOException {
        return 0x00010000;
    }

    public String ɚ() throws IOException {
        return name;
    }

    public synchronized int ɮ() {
        return open ? 1 : -1;
    }

    /** Flow control: the simulated line needs none. */
    public void у( int handle ) {
        Thread.yield();
    }

    private void checkOpen() throws IOException {
        if ( !open ) {
            throw new IOException( "serial port \"" + name + "\" is not open" );
        }
    }

    /** Moves the answers written so far behind the bytes not yet read. */
    private void fetch() {
        if ( answers.size() > 0 ) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            all.write( pending, pendingIndex, pending.length - pendingIndex );
            all.write( answers.toByteArray(), 0, answers.size() );
            answers.reset();
            pending = all.toByteArray();
            pendingIndex = 0;
        }
    }

    /** A command ends with a new line, a firmware record with a carriage return. */
    private void take( char c ) {
        if ( c != '\r' && c != '\n' ) {
            written.append( c );
            return;
        }
        String unit = written.toString().trim();
        written.setLength( 0 );
        if ( unit.length() > 0 ) {
            library.receive( unit, answers );
        }
    }

    /** A library that answers the commands of its serial model. */
    static class SimulatedLibrary {
        static final int ACK = 0x06;
        static final int NAK = 0x15;
        /** error codes: 1 digit status, 2 digits module, 2 digits sub code */
        static final String ERROR_UNKNOWN_COMMAND = "52000";
        static final String ERROR_NOT_OFFLINE = "20401";

        final String model;
        final Hashtable modelTable;
        boolean online = true;
        boolean downloading = false;
        String firmware = "1.00";
        String newFirmware = "";

        SimulatedLibrary( String model, Hashtable modelTable ) {
            this.model = model;
            this.modelTable = modelTable;
        }

        synchronized void receive( String unit, ByteArrayOutputStream answers ) {
            if ( downloading && unit.length() > 1 && unit.charAt( 0 ) == 'S' && Character.isDigit( unit.charAt( 1 ) ) ) {
                answers.write( record( unit ) ? ACK : NAK );
            }
            else if ( unit.equals( value( "COMMAND_LIBRARY_ONLINE" ) ) ) {
                online = true;
                answer( answers, good( null ) );
            }
            else if ( unit.equals( value( "COMMAND_LIBRARY_OFFLINE" ) ) ) {
                online = false;
                answer( answers, good( null ) );
            }
            else if ( unit.equals( value( "COMMAND_LIBRARY_STATUS" ) ) ) {
                answer( answers, good( value( online ? "RESPONSE_KEYWORD_ONLINE" : "RESPONSE_KEYWORD_OFFLINE" ) ) );
            }
            else if ( unit.equals( value( "COMMAND_ACTUATOR_SELFTEST" ) ) ) {
                answer( answers, online ? error( ERROR_NOT_OFFLINE ) : good( null ) );
            }
            else if ( unit.equals( value( "COMMAND_LIBRARY_INQUIRY" ) ) ) {
                answer( answers, good( model + value( "RESPONSE_FIELD_DELIMITER" ) + firmware ) );
            }
            else if ( unit.equals( value( "COMMAND_FIRMWARE_DOWNLOAD" ) ) ) {
                downloading = true;
                newFirmware = "";
                answer( answers, good( null ) );
            }
            else if ( unit.equals( value( "COMMAND_SERIAL_ABORT" ) ) ) {
                downloading = false;
            }
            else {
                answer( answers, error( ERROR_UNKNOWN_COMMAND ) );
            }
        }

        /**
         * Checks an S-record: its count must match its length and its bytes from the count on must
         * sum to 0xff.  The S0 header carries the new firmware revision, which takes effect when
         * the closing S7, S8 or S9 record arrives.
         */
        private boolean record( String unit ) {
            try {
                int count = Integer.parseInt( unit.substring( 2, 4 ), 16 );
                if ( unit.length() != 4 + 2 * count ) {
                    return false;
                }
                int sum = 0;
                for ( int i = 2; i < unit.length(); i += 2 ) {
                    sum += Integer.parseInt( unit.substring( i, i + 2 ), 16 );
                }
                if ( ( sum & 0xff ) != 0xff ) {
                    return false;
                }
                if ( unit.charAt( 1 ) == '0' ) {
                    for ( int i = 8; i < unit.length() - 2; i += 2 ) {
                        newFirmware += (char) Integer.parseInt( unit.substring( i, i + 2 ), 16 );
                    }
                }
                else if ( "789".indexOf( unit.charAt( 1 ) ) != -1 ) {
                    downloading = false;
                    firmware = newFirmware;
                }
                return true;
            }
            catch ( RuntimeException e ) {
                return false;
            }
        }

        private String good( String field ) {
            String line = value( "RESPONSE_KEYWORD_GOOD" );
            return field == null ? line : line + value( "RESPONSE_FIELD_DELIMITER" ) + field;
        }

        private String error( String code ) {
            return value( "RESPONSE_KEYWORD_ERROR" ) + value( "RESPONSE_FIELD_DELIMITER" ) + code;
        }

        private void answer( ByteArrayOutputStream answers, String line ) {
            line = line + ( value( "RESPONSE_DELIMITER" ).equals( "\\r\\n" ) ? "\r\n" : "\n" );
            for ( int i = 0; i < line.length(); i++ ) {
                answers.write( line.charAt( i ) );
            }
        }

        private String value( String key ) {
            return (String) modelTable.get( key );
        }
    }
}
