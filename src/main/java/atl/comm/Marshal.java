/*
 * Turns one object tree into a framed binary message and back. send writes a type section, one tag
 * byte per value with start and end tags around arrays, vectors and hashtables, then a data
 * section with the values in the same traversal order, behind a 16-byte header of message id, both
 * lengths and their sum. receive checks that header, then parseBody walks the tags with typePos
 * and reads each value's data as it goes, so writeType, writeBody and parseBody must visit values
 * in exactly the same order. send and receive are synchronized because they share the buffer and
 * stream fields.
 */
package atl.comm;

import atl.command.SimpleCommand;
import atl.command.CommandDescriptor;
import atl.event.Event;
import atl.server.service.contact.Contact;
import atl.server.service.event.EventRequest;
import atl.server.service.library.LibraryData;
import atl.server.service.library.PersistentLibraryData;
import atl.server.service.library.ChangerConfiguration;
import atl.server.service.serial.SerialRequest;
import atl.server.service.serial.SerialResult;
import atl.server.service.user.UserPref;
import atl.server.service.user.UserRequest;
import atl.util.Bug;
import atl.util.FieldRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Creates a byte stream data portion of a message.
 * This can write one object as well as create that object from the byte stream.
 * 
 *  The format is:
 * Header
 *    MessageId  : Created and parsed outside of this code
 *    Type Len: The length of the Bytes of the type info
 *      The type info is a structure similar to ATL format
 *    Data Len: The length of the Bytes for the data.
 *              The data is always written as a 'streamed' unit
 *    Checksum : messageId + typeLen + dataLen;
 * Type Info
 *    STRING
 *    INTEGER
 *    BOOL
 * Data
 *    data
 */
public class Marshal
{

   /**
    * Tag bytes of the type section; sender and receiver must agree on every value, so an existing
    * value must not change meaning.
    */
   public static final byte STRING = (byte)1;
   public static final byte BOOL_FALSE = (byte)2;
   public static final byte BOOL_TRUE = (byte)3;
   public static final byte INT = (byte)4;
   public static final byte LONG = (byte)5;
   public static final byte NULL = (byte)6;
   public static final byte EXCEPTION = (byte)7;
   public static final byte DATE = (byte)8;
   
   /**
    * Each container tag opens a group whose element tags follow until its matching end tag.
    */
   public static final byte ARRAY = (byte)9;
   public static final byte ARRAY_END = (byte)10;
   public static final byte VECTOR = (byte)11;
   public static final byte VECTOR_END = (byte)12;
   public static final byte HASHTABLE = (byte)13;
   public static final byte HASHTABLE_END = (byte)14;
   // ATL Objects
   public static final byte USER_PREF = (byte)16;
   public static final byte LIBRARY_PERSISTENT = (byte)17;
   public static final byte LIBRARY_STATE = (byte)18;
   public static final byte COMMAND_RESULT = (byte)19;
   public static final byte LIBRARY_REQUEST = (byte)20;
   public static final byte USER_REQUEST = (byte)21;
   public static final byte CONTACT = (byte)22;
   public static final byte EVENT = (byte)23;
   public static final byte EVENT_REQUEST = (byte)24;
   public static final byte USER_COMMAND_DEFN = (byte)25;
   public static final byte SERIAL_REQUEST = (byte)26;
   public static final byte SERIAL_RESULT = (byte)27;
   
   /**
    * Four ints of four bytes each: message id, type length, data length and checksum.
    */
   public static final int HEADER_SIZE = 16;
   /**
    * Upper bound of 1,048,576 bytes that receive applies separately to the type length and to the
    * data length before allocating buffers.
    */
   public static final int MAX_DATA_SIZE = 1024 * 1024;

   
   // listener state
   protected DataOutputStream out;
   
   // Common variables
   private byte[] typeBytes;
   /**
    * Filled only by receive; send builds its own local array of the same name.
    */
   private byte[] dataBytes;
   private int typePos; // Used in parseObject
   protected ByteArrayOutputStream byteOut;
   
   DataInputStream headerIn;
   DataInputStream in;
   ByteArrayInputStream byteIn;
   protected int messageId = -1; // set only when Marshal is used to transfer a stream
      
   /**
    * 
    */
   public Marshal()
   {
      super();
      Bug.debugComm("In Marshal constructor");
   }
   
   public  synchronized void send(int messageId, Object data, OutputStream stream) throws IOException
   {
      Bug.debugComm("In Marshal.send");
      // Create the type info, write it out
      byteOut = new ByteArrayOutputStream();
      out = new DataOutputStream(byteOut);
      int typeLen;
      int dataLen;
      byte[] dataBytes;
      int checksumCode;
      
      // writeType must run before writeBody, because typeLen is taken from the buffer size between
      // the two calls and the receiver treats the first typeLen bytes as tags.
      writeType(data);   
      typeLen = byteOut.size();
      writeBody(data);
      dataLen = byteOut.size() - typeLen;
      // Holds both sections, typeLen + dataLen bytes, which is exactly what receive reads after
      // the header.
      dataBytes = byteOut.toByteArray();
      
      // Example: Integer 7 sent as message 5 gives typeLen 1 (the INT tag) and dataLen 4 (the
      // int), so the checksum is 5 + 1 + 4 = 10; int addition wraps on overflow the same way on
      // both ends.
      checksumCode = messageId + typeLen + dataLen;
      // A second, header-only buffer; out must point at it before the header ints are written.
      byteOut = new ByteArrayOutputStream(HEADER_SIZE);
      out = new DataOutputStream(byteOut);
      out.writeInt(messageId);
      out.writeInt(typeLen);
      out.writeInt(dataLen);
      out.writeInt(checksumCode);
      
      // Send the header, then the type info and data
      stream.write(byteOut.toByteArray(), 0, HEADER_SIZE);
      stream.write(dataBytes, 0, dataBytes.length);
      
      stream.flush();
      // After send, out is null, so writeType and writeBody need a caller that sets out first, as
      // send does.
      out = null;
      byteOut = null;
      Bug.debugComm("Done writing in Marshal.send");
   }

   /**
    * Writes the type info in an upper callable method
    * - init the out
    * - call writeType
    * - get the byteOut.toByteArray()  
    * 
    */
   protected void writeType(Object data) throws IOException
   {
      // Writes one tag per value, recursing into containers; null gets only a tag and no data, and
      // a Boolean's value is carried entirely by its tag.
      if (data == null )
      {
         Bug.debugComm("Sending a null");
         out.writeByte(NULL);
      }
      else
      {
         // The first matching branch wins, and writeBody must reach the branch for the same type
         // for each value, or the tag and the data written for it will not line up on the reading
         // side.
         if (data instanceof String)
         {
            Bug.debugComm("Sending a String");
            out.writeByte(STRING);
         }
         else if (data instanceof Boolean)
         {
            Bug.debugComm("Sending a Boolean");
            out.writeByte(((Boolean)data).booleanValue() ? BOOL_TRUE : BOOL_FALSE);
         }
         else if (data instanceof Integer)
         {
            Bug.debugComm("Sending a Integer");
            out.writeByte(INT);
         }
         else if (data instanceof Long)
         {
            Bug.debugComm("Sending a Long");
            out.writeByte(LONG);
         }
         else if (data instanceof Object[])
         {
            Bug.debugComm("Sending a Object");
            Object[] array = ((Object[])data);
            out.writeByte(ARRAY);
            // Only element tags go here; the element count goes into the data section through
            // writeBody, and the reader uses both.
            for (int ii = 0; ii < array.length; ii++)
            {
               writeType(array[ii]);
            }
            out.writeByte(ARRAY_END);
         } 
        else if (data instanceof Vector)
        {
           Bug.debugComm("Sending a Vector");
           Vector vector = ((Vector)data);
           out.writeByte(VECTOR);
           for (int ii = 0; ii < vector.size(); ii++)
           {
              writeType(vector.elementAt(ii));
           }
           out.writeByte(VECTOR_END);
        }
        else if (data instanceof Hashtable)
        {
           Bug.debugComm("Sending a Hashtable");
           Hashtable ht = ((Hashtable)data);
           out.writeByte(HASHTABLE);
           // Each entry writes the key tag then the value tag; an empty table is just HASHTABLE
           // followed by HASHTABLE_END.
           if (!ht.isEmpty())
           {
              Enumeration key = ht.keys();
              while(key.hasMoreElements())
              {
                 Object keyObject = key.nextElement();
                 writeType(keyObject);
                 writeType(ht.get(keyObject)); 
              }
           }
           
           out.writeByte(HASHTABLE_END);
        }
        else if (data instanceof Exception)
        {
           Bug.debugComm("Sending a Exception");
           out.writeByte(EXCEPTION);
        }
        else if (data instanceof Date)
        {
           Bug.debugComm("Sending a Date");
           out.writeByte(DATE);
        }
        else if (data instanceof CommandResult)
        {
          Bug.debugComm("Sending a CommandResult");
          out.writeByte(COMMAND_RESULT);
          // The nested result's tag follows directly, and only when hasResult is true; parseBody
          // decides whether to read it from the resultType that CommandResult.P restores.
          CommandResult result = ((CommandResult) data);
          if(result.hasResult())
          {
            writeType(result.getResult());
          }
        }
        else if (data instanceof UserPref)
        {
          Bug.debugComm("Sending a UserPref");
          out.writeByte(USER_PREF);
        }
        else if (data instanceof ChangerConfiguration)
        {
          // ChangerConfiguration travels under the LIBRARY_REQUEST tag, and parseBody builds a
          // ChangerConfiguration for that tag.
          Bug.debugComm("Sending a LibraryRequest");
          out.writeByte(LIBRARY_REQUEST);
        }
        else if (data instanceof Contact)
        {
          Bug.debugComm("Sending a Contact");
          out.writeByte(CONTACT);
        }
        else if (data instanceof SerialRequest)
        {
          Bug.debugComm("Sending a SerialRequest");
          out.writeByte(SERIAL_REQUEST);
        }
        else if (data instanceof SerialResult)
        {
          Bug.debugComm("Sending a SerialResult");
          out.writeByte(SERIAL_RESULT);
        }
        else if (data instanceof Event)
        {
          Bug.debugComm("Sending a Event");
          out.writeByte(EVENT);
        }
        else if (data instanceof EventRequest)
        {
          Bug.debugComm("Sending a EventRequest");
          out.writeByte(EVENT_REQUEST);
        }
        else if (data instanceof SimpleCommand)
        {
          Bug.debugComm("Sending a UserCommandDEFN");
          out.writeByte(USER_COMMAND_DEFN);
        }
        else if (data instanceof UserRequest)
        {
          Bug.debugComm("Sending a UserRequest");
          out.writeByte(USER_REQUEST);
        }
        else if (data instanceof LibraryData)
        {
          Bug.debugComm("Sending a Library State Data");
          out.writeByte(LIBRARY_STATE);
        }
        else if (data instanceof PersistentLibraryData)
        {
          Bug.debugComm("Sending a Library Persistent Data");
          out.writeByte(LIBRARY_PERSISTENT);
        }
        else
        {
          // Unknown types are tagged as a string and writeBody sends their toString text, so the
          // receiver gets that String back, not the object.
          Bug.error("Unknown marshalled data type");
          out.writeByte(STRING);
        }
      }
   }

   /**
    * Writes the body to an external method
    * init ByteArrayOutputStream and DataOutputStream 'out' 
    * @param data
    * @throws IOException
    */
   protected void writeBody(Object data) throws IOException
   {
      // Writes data in the same order writeType wrote the tags; null writes nothing.
      if (data != null )
      {
         if (data instanceof String)
         {
            out.writeUTF((String)data);
         }
         else if (data instanceof Boolean)
         {
            // the value is carried by the type byte
         }
         else if (data instanceof Integer)
         {
            out.writeInt(((Integer)data).intValue());
         }
         else if (data instanceof Long)
         {
            out.writeLong(((Long)data).longValue());
         }
         else if (data instanceof Object[])
         {

            Object[] array = ((Object[])data);
            // Arrays put their element count in the data ahead of the elements; parseBody reads it
            // to size the result array.
            out.writeInt(array.length);
            for (int ii = 0; ii < array.length; ii++)
            {
               writeBody(array[ii]);
            }
         } 
        else if (data instanceof Vector)
        {

           Vector vector = ((Vector)data);

           // Vectors write no count; the reader relies on the VECTOR_END tag to know where the
           // elements stop.
           for (int ii = 0; ii < vector.size(); ii++)
           {
              writeBody(vector.elementAt(ii));
           }
        }
        else if (data instanceof Hashtable)
        {

           Hashtable ht = ((Hashtable)data);
           if (!ht.isEmpty())
           {
              // Key data then value data per entry; the reader pairs them with tags by position,
              // so this loop must visit the keys in the same order as the loop in writeType.
              Enumeration key = ht.keys();
              while(key.hasMoreElements())
              {
                 Object keyObject = key.nextElement();
                 writeBody(keyObject);
                 writeBody(ht.get(keyObject)); 
              }
           }
        }
        else if (data instanceof Exception)
        {
           // Sends the class name and then the message, a null message going out as an empty
           // string; parseBody joins the two with a colon, so an IOException with message "disk"
           // arrives as "java.io.IOException:disk".
           out.writeUTF(data.getClass().getName());
           String message = ((Exception)data).getMessage();
           if(message==null)
           {
              out.writeUTF("");  
           }
           else
           {
              out.writeUTF(message);             
           }

        }
        else if (data instanceof Date)
        {
           // Dates travel as milliseconds since the epoch and are rebuilt from that long.
           out.writeLong(((Date)data).getTime());
        }
        else if (data instanceof UserPref)
        { 
          ((UserPref)data).writeObject( out, 0 );
        }
        else if (data instanceof Contact)
        { 
          ((Contact)data).writeObject( out, 0 );
        }
        else if (data instanceof SerialRequest)
        { 
          ((SerialRequest)data).writeObject( out, 0 );
        }
        else if (data instanceof SerialResult)
        { 
          ((SerialResult)data).writeObject( out, 0 );
        }
        else if (data instanceof Event)
        { 
          ((Event)data).O( out, 0 );
        }
        else if (data instanceof EventRequest)
        { 
          ((EventRequest)data).O( out, 0 );
        }
        else if (data instanceof SimpleCommand)
        { 
          ((SimpleCommand)data).O( out, 0 );
        }
        else if (data instanceof UserRequest)
        { 
          ((UserRequest)data).writeObject( out, 0 );
        }        
        else if (data instanceof ChangerConfiguration)
        {
           ((ChangerConfiguration)data).O(out, 0);
        }
        else if (data instanceof CommandResult)
        {
           ((CommandResult)data).O(out, 0);
           // CommandResult.O writes resultType, so the reader learns from those fixed fields
           // whether this nested body follows.
           CommandResult result = ((CommandResult) data);
           if(result.hasResult())
           {
              writeBody(result.getResult());
           }
        }
        else if (data instanceof LibraryData)
        {
           ((LibraryData)data).O(out, 0);
        }
        else if (data instanceof PersistentLibraryData)
        {
           ((PersistentLibraryData)data).O(out, 0);
        }
        else
        {
          Bug.error("Writing unknown marshalled data type, data : " + data.toString());
          out.writeUTF(data.toString());
        }


      }
   }
   
   
   /**
    * Returns the id read by the latest receive, or -1 before any; send takes its id as a parameter
    * and leaves this field unchanged.
    */
   public int getMessageId()
   {
     return messageId;
   }

   
   
   
   
   /**
    * Reads the header, sets the messageId and parses the type info and data
    * @throws IOException 
    *
    */
   public synchronized Object receive(DataInputStream dataIn) throws IOException
   {
      Bug.debugComm("In Marshal.receive");
        Object returnValue = null;
        int typeLen;
        int dataLen;
        int checksumCode;
        int checksumCodeCompare ;

         // readFully blocks until all 16 header bytes arrive and throws EOFException if the stream
         // ends first.
         byte[] header = new byte[HEADER_SIZE];
         dataIn.readFully(header);
         byteIn = new ByteArrayInputStream(header);
         in = new DataInputStream(byteIn);
         messageId = in.readInt();
         typeLen = in.readInt();
         dataLen = in.readInt();
         checksumCode = in.readInt();
         // Recomputes the sender's sum; for example id 5, typeLen 1 and dataLen 4 must carry 10.
         checksumCodeCompare = messageId + typeLen + dataLen ;

         // A bad sum or a negative or oversized length is rejected before any buffer is allocated,
         // so a corrupt header cannot make this allocate a huge array.
         if ( checksumCode != checksumCodeCompare ||
             dataLen < 0 || dataLen > MAX_DATA_SIZE ||
             typeLen < 0 || typeLen > MAX_DATA_SIZE)
         {
             Bug.debugComm("ERROR: Recieved message with incorrect checksum or exceeding the max message size");
             throw new IOException("Received message with incorrect checksum or exceeding the max message size");
         }
         else
         {
            typeBytes = new byte[typeLen];
            dataBytes = new byte[dataLen];
            // Tags come first on the wire, then data, matching the single buffer built in send.
            dataIn.readFully(typeBytes);
            dataIn.readFully(dataBytes);
            
            byteIn = new ByteArrayInputStream(dataBytes);
            in = new DataInputStream(byteIn);
            
            // typePos restarts at the first tag; each parseBody call advances it by one tag byte
            // before reading that value's data.
            typePos = 0;
            returnValue = parseBody();

            // Releases the per-message buffers once parsing has finished.
            typeBytes = null;
            dataBytes = null;         
            byteIn = null;
            in = null;
         }
         
         return returnValue;
   }

   /**
    * Read the body and calls itself recursively
    * @return
    * @throws IOException
    */
   protected Object parseBody() throws IOException
   {
      Bug.debugComm("In parseBody");
      // Running out of tags means the type section was shorter than its contents required, so it
      // is treated as a stream error.
      if (typePos >= typeBytes.length)
      {
         throw new IOException("Type info ended unexpectedly");
      }
      byte typeByte = typeBytes[typePos];
      typePos++;
      switch (typeByte)
      {
         case NULL:
            Bug.debugComm("Received a null");
            return null;
       
         case STRING:
            Bug.debugComm("Received a string");
            return in.readUTF();

         case BOOL_FALSE:
            Bug.debugComm("Received a bool_false");
            return Boolean.FALSE;

         case BOOL_TRUE:
            Bug.debugComm("Received a bool_true");
            return Boolean.TRUE;

         case INT:
            Bug.debugComm("Received a int");
            return new Integer(in.readInt());

         case LONG:
           Bug.debugComm("Received a long");
           return new Long(in.readLong());

         case EXCEPTION:
            Bug.debugComm("Received a exception");
            String exceptionClass = in.readUTF();
            String exceptionMessage = in.readUTF();
            // Only the class name and message survive; this branch always returns a plain
            // Exception, not the sent class.
            return new Exception(exceptionClass + ":" + exceptionMessage);

         case DATE:
            Bug.debugComm("Received a date");
            return new Date(in.readLong());
         
         case ARRAY:
            Bug.debugComm("Received a array");
            int arrayLen = in.readInt();
            // Each element needs at least one tag byte, so a count larger than the tags left
            // cannot be valid; with 3 tag bytes left, a count of 10 is rejected before the array
            // is allocated.
            if (arrayLen < 0 || arrayLen > typeBytes.length - typePos)
            {
               throw new IOException("Invalid array length: " + arrayLen);
            }
            Object[] array = new Object[arrayLen];
            int ii = 0;
            // Elements are parsed until ARRAY_END; if fewer than arrayLen arrive the remaining
            // slots stay null, and if the tags run out without an end tag the method returns null.
            while ( typePos < typeBytes.length)
            {
               if (typeBytes[typePos] == ARRAY_END)
               {
                  typePos++;
                  return array;
               }
               else
               {
                  if (ii >= array.length)
                  {
                     throw new IOException("Array element count exceeds length: " + array.length);
                  }
                  array[ii++] = parseBody();
               }
            }
            return null;
            
         case VECTOR:
            Bug.debugComm("Received a vector");
           Vector vector = new Vector();
           // Collects elements until VECTOR_END; running out of tags first yields null instead of
           // the partial vector.
           while ( typePos < typeBytes.length)
           {
              if (typeBytes[typePos] == VECTOR_END)
              {
                 typePos++;
                 return vector;
              }
              else
              {
                 vector.addElement(parseBody());
              }
           }
           return null;
         
         case HASHTABLE:
            Bug.debugComm("Received a hashtable");
            Hashtable ht = new Hashtable();

            while ( typePos < typeBytes.length)
            {
               if (typeBytes[typePos] == HASHTABLE_END)
               {
                  typePos++;
                  return ht;
               }
               else
               {
                  // Java evaluates the two arguments left to right, so the key is parsed before
                  // the value, matching the write order; Hashtable rejects a null key or value
                  // with NullPointerException.
                  ht.put(parseBody(), parseBody());
               }
            }
            return null;
            
         case USER_PREF:
            Bug.debugComm("Received UserPref");
            UserPref userpref = new UserPref();
            userpref.readObject( in, 0 );
            return userpref;
      
         case LIBRARY_PERSISTENT:
            Bug.debugComm("Received Library Persistent Data");
            FieldRecord libPersistentData = new PersistentLibraryData();
            libPersistentData.P( in, 0 );
            return libPersistentData; // can't do anything with it here
            
         case LIBRARY_STATE:
            Bug.debugComm("Received Library State Data");
            LibraryData libStateData = new LibraryData();
            libStateData.P( in, 0 );
            return libStateData; // can't do anything with it here

         case COMMAND_RESULT:
            Bug.debugComm("Received CommandResult");
            // P restores resultType, so hasResult below reflects what the sender had, and the
            // nested result's tag comes next in the type section.
            CommandResult commandResult = new CommandResult();
            commandResult.P(in, 0);
            if(commandResult.hasResult())
            {
               // parse the resultObject
               commandResult.setResultObject(parseBody());
            }
            return commandResult;
            
         case LIBRARY_REQUEST:
            Bug.debugComm("Received LibraryRequest");
            ChangerConfiguration libraryRequest = new ChangerConfiguration();
            libraryRequest.P( in, 0 );
            return libraryRequest; // can't do anything with it here

         case USER_REQUEST:
            Bug.debugComm("Received UserRequest");
            UserRequest userRequest = new UserRequest();
            userRequest.readObject( in, 0 );
            return userRequest; // can't do anything with it here

         case CONTACT:
            Bug.debugComm("Received Contact");
            Contact contact = new Contact();
            contact.readObject( in, 0 );
            return contact; // can't do anything with it here            

         case SERIAL_REQUEST:
            Bug.debugComm("Received SerialRequest");
            SerialRequest serialRequest = new SerialRequest();
            serialRequest.readObject( in, 0 );
            return serialRequest; // can't do anything with it here   
            
         case SERIAL_RESULT:
            Bug.debugComm("Received SerialResult");
            SerialResult serialResult = new SerialResult();
            serialResult.readObject(in, 0);
            return serialResult;  
            
         case EVENT:
            Bug.debugComm("Received Event");
            Event event = new Event();
            event.P( in, 0 );
            return event; // can't do anything with it here            

         case EVENT_REQUEST:
           Bug.debugComm("Received EventRequest");
           EventRequest eventRequest = new EventRequest();
           eventRequest.P( in, 0 );
           return eventRequest; // can't do anything with it here
           
          case USER_COMMAND_DEFN:
            Bug.debugComm("Received UserCommandDefn");
            // A USER_COMMAND_DEFN tag always produces a SimpleCommand, the type writeType maps to
            // that tag.
            CommandDescriptor userCommandDefn = new SimpleCommand();
            userCommandDefn.P( in, 0 );
            return userCommandDefn; // can't do anything with it here            

         // an end marker out of place falls through to the unmatched log
         case ARRAY_END:
            Bug.debugComm("Received a arrayend");
         case VECTOR_END:
            Bug.debugComm("Received a vectorend");
         case HASHTABLE_END:
            Bug.debugComm("Received a hashtableend");
         default:
            Bug.error("Received a default that matched nothing" + typeByte);
            break;
      }
      // An unmatched tag consumes one tag byte and no data, and yields null.
      return null;
   }    

}
