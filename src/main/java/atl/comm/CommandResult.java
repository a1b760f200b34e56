package atl.comm;

import atl.util.Bug;
import atl.util.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Type returned when asking for information
 * Contains a status and error message that can be set if there is a error condition
 * There is also a generic Object returned that the requesting entity has
 * to know how to cast.
 * 
 */
public class CommandResult implements Persistable
{
   /**
    * The status values below go over the wire as plain ints through O and P, so renumbering them
    * breaks peers that use the old numbers.
    */
   public static final int STATUS_OK = 0;
   public static final int STATUS_WARNING = 1;
   public static final int STATUS_ERROR = 2;

   public static final int RESULT_NONE = 0;
   public static final int RESULT_OBJECT = 1;

   /**
    * RESPONSE_UNKNOWN and the FLAG values are not used in this class.
    */
   public static final int RESPONSE_UNKNOWN = -2;
   public static final int FLAG_FALSE = 0;
   public static final int FLAG_TRUE = 1;

   private String errorMsg ="";
   private String info = "";
   private String requestType = "" ;
   /**
    * A value of -1 in responseType, status and resultType means "never set". isOk and hasResult
    * both treat -1 as false.
    */
   private int responseType = -1;
   private int status = -1;
   private int resultType = -1;
   private Object resultObject;
   private String deletedObjectKey = "";
         

   /**
    * Construct the object
    */
   public CommandResult(int status)
   {
      super();
      this.status = status;
      errorMsg = "";
      info = "";
      requestType = "" ;
      responseType = -1;
      resultType = -1;
      resultObject = null; //Note: no real information is lost with RESULT_NONE
      deletedObjectKey = "";
   }
   
   public CommandResult()
   {
      super();
      responseType = -1;
      status = -1;
      errorMsg ="";
      info = "";
      requestType = "" ;
      status = -1;
      resultType = -1;
      resultObject = null; //Note: no real information is lost with RESULT_NONE
      deletedObjectKey = "";
   }
   
   public int getResponseType()
   {
      return responseType;
   }
   
   public void setResponseType(int responseType)
   {
      this.responseType = responseType;
   }
   /**
    * Get the error information
    * @return the error message
    */
   public String getErrorMsg()
   {
      return errorMsg;
   }

   public void setErrorMsg(String errorMsg)
   {
      this.errorMsg=errorMsg;
   }
   
   public String getInfo()
   {
      return info;
   }
   public void setInfo(String info)
   {
      this.info=info;
   }

   public String getRequestType()
   {
      return requestType;
   }

   public void setRequestType(String requestType)
   {
      this.requestType=requestType;
   }

   /**
    * Was request ok??
    * @return true if the request was successful
    */
   public boolean isOk()
   {
      if (status == STATUS_OK )
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * @return the status of the request
    */
   public int getStatus()
   {
      return status;
   }
   
   public void setStatus(int status)
   {
      this.status = status;
   }

   public void setStatusOk()
   {
      status = STATUS_OK;
   }
   
   /**
    * If there is was a error, set it into the system
    */
   public void setError(String errorMsg)
   {
      status = STATUS_ERROR;
      this.errorMsg = errorMsg;
   }

   /**
    * If there is a result, set it into the system
    */
   public void setResult(Object result)
   {
      resultType = RESULT_OBJECT;
      resultObject = result;
   }
   
   public void clearResult()
   {
      resultType = RESULT_NONE;
      resultObject = null;
   }

   public boolean hasResult()
   {
      if (resultType == RESULT_OBJECT)
      {
         return true;
      }
      else
      {
         return false;
      }
   }
   
   public Object getResult()
   {
      return resultObject;
   }
   
   /**
    * Unlike setResult, this leaves resultType as it is. Marshal uses it after P has already
    * restored resultType from the stream.
    */
   public void setResultObject(Object result)
   {
      resultObject = result;
   }
   
   public String getDeletedObjectKey()
   {
      String retVal = new String(deletedObjectKey);
      return retVal;
   }
   
   public void setDeletedObjectKey(String key)
   {
      deletedObjectKey = key;
   }
   
   /*
    * Reads this object from the specified data input stream.
    */
   public void P(DataInputStream dis, int Flags) throws IOException
   {
      Bug.debugComm("In CommandResult readObject");
      errorMsg = dis.readUTF();
      requestType = dis.readUTF();      
      responseType = dis.readInt();
      status = dis.readInt();
      resultType = dis.readInt();
      deletedObjectKey = dis.readUTF();
   }

   /*
    * Writes this object to the specified data output stream.
    */
   public void O(DataOutputStream dos, int Flags) throws IOException
   {
      Bug.debugComm("In CommandResult writeObject");
      dos.writeUTF(errorMsg);
      dos.writeUTF(requestType);
      dos.writeInt(responseType);
      dos.writeInt(status);
      dos.writeInt(resultType);
      dos.writeUTF(deletedObjectKey);
   }

   public String toString()
   {
      String toStr = new String();
      
      toStr += "\nError Msg = " + errorMsg + "\n"; 
      toStr += "Request Type = " + requestType + "\n";      
      toStr += "ResponseType = " + responseType + "\n";
      toStr += "Status = " + status + "\n";   
      toStr += "Result Type = " + resultType + "\n";
      toStr += "DeletedObjectKey = " + deletedObjectKey + "\n";
      
      return toStr;
   }
   
   public static void main(String[] args)
   {
   }

}
