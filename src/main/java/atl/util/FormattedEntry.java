/*
 * Holds a keyed message value with source, destination and current format codes, and renders it in
 * the source or destination format through a resource bundle chosen by the subclass. Subclasses
 * supply the bundle name, the mapping from format code to message key, string parsing of formats,
 * value conversion and the argument array built from the value. getSrcMessage and getDestMessage
 * convert lazily and store the result back into value and curFormat, so the entry flips between
 * formats when the two are called alternately. P and O read and write the same five fields in the
 * same order.
 */
package atl.util;

import atl.resources.ATLResources;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

abstract public class FormattedEntry
  implements Persistable {
    public static final int FORMAT_UNKNOWN = 0;
    public static final String CS_FORMAT_UNKNOWN = 
        "CS_FORMAT_UNKNOWN";
    public static final String CS_BUNDLE_UNKNOWN = 
    "CS_BUNDLE_UNKNOWN";

    /**
     * Format codes are opaque ints to this class; only FORMAT_UNKNOWN (0) has meaning here, and in
     * curFormat it turns off all conversion and bundle formatting.
     */
    private int srcFormat = FORMAT_UNKNOWN;
    private int destFormat = FORMAT_UNKNOWN;
    private int curFormat = FORMAT_UNKNOWN;

    //key and value passed between class instances
    //of this object
    private String key = "";
    private String value = "";


    /**
     * Resets every field through clear(), which repeats the field initializers.
     */
    public FormattedEntry() {
        clear();
    }

    /**
     * Stores all five values as given, with no parsing or conversion; the message getters then
     * treat value as being in curFormat.
     */
    public FormattedEntry(String key, 
                          String value, 
                          int srcFormat, 
                          int destFormat, 
                          int curFormat) 
    {
        this.key = key;
        this.value = value;
        this.srcFormat = srcFormat;
        this.destFormat = destFormat;
        this.curFormat = curFormat;
    }

  
    abstract protected String getBundleName();

    // format key is the value that client passes to 
    // get specific format of this message.
    abstract protected String getFormatKey( int format );

    // Parses the format string, returning the 
    // format as an int constant.
    abstract protected int parseFormat( String format );

    // Converts the message into the specified format.  
    // It may use the current format internally but does 
    // not have to.  
    abstract protected String convertValue( int format, 
                                           int newFormat );

    // Retrieves the appropriate message instance to 
    // format when a message format is being retrieved.
    abstract protected Object[] getMessageArgs( String value );

    public void clear() {
        key = "";
        value = "";
        srcFormat = FORMAT_UNKNOWN;
        destFormat = FORMAT_UNKNOWN;
        curFormat = FORMAT_UNKNOWN;
    }

    public String getKey() {
        return key;
    }

    public void setKey( String key ) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue( String value ) {
        this.value = value;
    }

    public int getSrcFormat() {
        return srcFormat;
    }

    public void setSrcFormat( int format ) {
        srcFormat = format;
    }

    /**
     * Delegates to the subclass parseFormat and stores whatever int it returns without checking
     * it; the current format has no string setter.
     */
    public void setSrcFormat( String format ) {
        this.srcFormat = parseFormat( format  );
    }

    public int getDestFormat() {
        return destFormat;
    }

    public void setDestFormat( int format ) {
        destFormat = format;
    }

    public void setDestFormat( String format ) {
        this.destFormat = parseFormat( format  );
    }

    public int getCurFormat() {
        return curFormat;
    }

    public void setCurFormat( int format ) {
        curFormat = format;
    }

    /**
     * Looks up the key itself in the subclass bundle, not the value or a formatted message.
     */
    public String getLocalizedKey() {
        return ATLResources.getString( getBundleName(),
                                       this.key );
    }

    /**
     * Worked case: src=1, dest=2, cur=2 calls convertValue(2, 1), stores the result in value, sets
     * cur to 1, then fills the bundle message under getFormatKey(1) with getMessageArgs(value). A
     * second call finds cur equal to src and only formats.
     */
    public String getSrcMessage() {
        if ( this.curFormat == FORMAT_UNKNOWN )
            return this.value;

        // Conversion happens only when cur differs from src and src differs from dest, and
        // convertValue is given destFormat, not curFormat, as the format to convert from; when src
        // equals dest the value is formatted as it stands.
        if ( curFormat != srcFormat )
        {
            if ( srcFormat != destFormat )
            {
                this.value = 
                    convertValue( destFormat, srcFormat );
                curFormat = srcFormat;
            }
        }

        String formatKey = getFormatKey( srcFormat );
        Object[] args = getMessageArgs( value );
    
        return ATLResources.getMessage( 
                                 getBundleName(),
                                 formatKey,
                                 args);
    }

    /**
     * Mirrors getSrcMessage with the roles swapped: with src=1, dest=2, cur=1 it calls
     * convertValue(1, 2) and sets cur to 2, so alternating calls convert the stored value back and
     * forth.
     */
    public String getDestMessage() {
        if ( this.curFormat == FORMAT_UNKNOWN )
            return this.value;

        if ( curFormat != destFormat  )
        {
            if ( srcFormat != destFormat )
            {
                this.value = 
                    convertValue( srcFormat, destFormat );
                curFormat = destFormat;
            }
        }

        String formatKey = getFormatKey( destFormat );

        Object[] args = getMessageArgs( value );
    
        return ATLResources.getMessage( 
                                 getBundleName(),
                                 formatKey,
                                 args);
    }

    /**
     * The empty string s adds nothing, so the output reads like "Key = k, Value = v, SrcFormat =
     * 1, DestFormat = 2, CurFormat = 1".
     */
    public String toString() {
        String s = new String();
        return new StringBuffer()
            .append( s )
            .append( "Key = " )
            .append( key )
            .append( ", Value = " )
            .append( value )
            .append( ", SrcFormat = " )
            .append( srcFormat )
            .append( ", DestFormat = " )
            .append( destFormat )
            .append( ", CurFormat = " )
            .append( curFormat )
            .toString();
    }

    /**
     * Calls clear() first so that if a read throws partway, the fields not yet read are left empty
     * or unknown rather than holding earlier data. The read order must match O exactly; version is
     * not consulted.
     */
    public void P( DataInputStream dis, 
                      int version ) 
      throws IOException {
        clear();
        this.setSrcFormat( dis.readInt() );
        this.setDestFormat( dis.readInt() );
        this.setCurFormat( dis.readInt() );
        this.setKey( dis.readUTF() );
        this.setValue( dis.readUTF() );
    }

    /**
     * Writes three ints, then key and value as modified UTF-8, so both strings must be non-null
     * (writeUTF throws NullPointerException) and must encode to at most 65535 bytes or writeUTF
     * throws UTFDataFormatException.
     */
    public void O( DataOutputStream dos, 
                       int version ) 
      throws IOException {
        dos.writeInt( this.getSrcFormat() );
        dos.writeInt( this.getDestFormat() );
        dos.writeInt( this.getCurFormat() );
        dos.writeUTF( this.getKey() );
        dos.writeUTF( this.getValue() );
    }
}
