/*
 * Checked exception that holds one message, set through a package-private constructor, and shows
 * it as CommException[message] from toString.
 */
package atl.comm;

public class CommException extends Exception
{
   private String message;

   CommException(String inMessage)
   {
      message = inMessage;
   }

   public String toString()
   {
      StringBuffer retBuff;

      retBuff = new StringBuffer();
      retBuff.append("CommException[");
      retBuff.append(message);
      retBuff.append("]");
      return retBuff.toString();
   }

}
