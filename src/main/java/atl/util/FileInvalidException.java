/*
 * Checked exception carrying a message, defaulting to "File Invalid".
 */
package atl.util;

public class FileInvalidException
  extends Exception
{


  public FileInvalidException()
  {
    super("File Invalid");
  }


  public FileInvalidException( String m )
  {
    super( m );
  }





}
