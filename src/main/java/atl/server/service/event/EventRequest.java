package atl.server.service.event;

import atl.util.Bug;
import atl.util.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Request coming from a client.  Tells the server the request type
 * and any other information necessary to fulfill the request.
 */
public class EventRequest implements Persistable {

    //******************************************************************
    //*  DATA
    //******************************************************************
    public static final String DELETE="delete";

    /** The type of request to process. */
    private String requestType = "";
    /** The list of events names */
    Vector events                      ;
    //******************************************************************
    //*  CONSTRUCTOR
    //******************************************************************
    public EventRequest( ) {
        // Gives the event list a value on construction, so the accessors never see a null list.
        reset();
    }

    public void reset(){
        events = new Vector();
    }

    //******************************************************************
    //*  PUBLIC ACCESSOR METHODS
    //******************************************************************
    /** Retrieve the request type. */
    public String    getRequestType(){
        return requestType;
    }
   
    /** Change the request type. */
    public void  setRequestType( String rt ){
        requestType = rt;
    }
 

    /**
     * The strings held here are event ids; the service parses each one with Integer.parseInt when
     * it deletes.
     */
    public void addEvent(String name){
        events.addElement(name) ;
    }
    
    public int getEventCount(){
        return events.size();
    }
    
    /**
     * Throws ArrayIndexOutOfBoundsException when num is outside 0 to getEventCount() - 1.
     */
    public String getEvent( int num ){
        return (String) events.elementAt( num );
    }
    
    /**
     * The live list is returned, not a copy, so changes made by the caller show up in this
     * request.
     */
    public Vector getEvents(){
        return events;
    }
    
    
    public String toString() {
        String ret   = new String();

        ret += "REQUEST TYPE: "+requestType+"\n";
        ret += "EVENTS TO DELETE :\n";
        for( int i=0;i < events.size(); i++ ){
            ret += "EVENT "+i+": "+(String)events.elementAt(i)+"\n";
        }
        
 

        return ret;
    }    


    /**
     * Reads the event state from a serialized data stream.
     *
     * @param     aStream  the <code>DataInputStream</code> object to read.
     * @param     version  the ver of this <code>EventRequest</code> object.
     */
    public void P( DataInputStream aStream, int version ) throws IOException {
        Bug.debugService( "In EventRequest.readObject" );
        // Clearing first makes a reused request hold only the events read from this stream, not
        // ones left over from earlier.
        reset();
        // The read order must match O: request type, then the count, then one UTF string per
        // event.
        requestType = aStream.readUTF() ;

        // A negative count reads no events; a count larger than the data present ends in an
        // EOFException.
        int count = aStream.readInt() ;
        String name ;
        for ( int i=0;i<count ;i++ ){
            name = aStream.readUTF() ;
            events.addElement( name ) ;
        }

    }


    /**
     * Write the full state out to the given data output stream.
     *
     * @param aStream   the stream to write the object state to.
     * @param version   the version of this object.
     */
    public void O( DataOutputStream aStream, int version ) throws IOException {

        aStream.writeUTF( requestType ) ;

        int count = events.size();
        aStream.writeInt( count ) ;

        // A null type or event name makes writeUTF throw a NullPointerException.
        for( int i=0; i < count; i++ ){
            aStream.writeUTF( (String) events.elementAt(i) ) ;
        }
    }

}
