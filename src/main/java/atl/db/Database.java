/*
 * Keeps objects as files on disk, one file per object, in a directory derived from the class name
 * under the root set by open. create, delete, retrieve, retrieveAll and update each open that
 * directory's KeyTable catalog of KeyRecord entries, read or change it and close it again. Where
 * the object's own file is read or written, this goes through its P or O method with a flag of 1.
 * open must run before any other method, since each one builds its paths from baseDir. The data
 * methods are synchronized, so their calls on one Database instance run one at a time.
 */
package atl.db;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

public class Database {
  
  /**
   * Suffix of each object file, as in SimpleCommand7.pod.
   */
  static final String POD_EXTENSION     = ".pod";
  static final String PACKAGE_SEPARATOR = "."; 

  public Database()
  {
  }
  
  /**
   * Root of the database, set by open; it stays null until then, so every path-building method
   * depends on open having run first.
   */
  File baseDir;

  
  public void close()
  {
  }


  /**
   * Returns true either when the class directory was just created, or when it already is a
   * readable and writable directory whose catalog opens and closes. A non-directory, a missing
   * permission, an IOException or a SecurityException gives false.
   */
  public boolean prepareClassDirectory( StoredObject obj )
  {
    String className = obj.getClass().getName();
    String targetDirName = classPath( baseDir.getAbsolutePath(), className );
    File targetDir = new File( targetDirName );
    try 
    {
      // If it doesn't exist, build it.
      if( targetDir.exists() == false )
      {
        // A freshly made directory returns the mkdirs result without touching the catalog.
        return targetDir.mkdirs();
      }

      // If it isn't a directory or read/write permission is not set,
      // then return false (failure).
      else if( targetDir.isDirectory() != true ||
               targetDir.canRead() != true ||
               targetDir.canWrite() != true )
      {
        return false;
      }
      
      // Directory exists and is usable.
      else
      {
        // Opening and closing the catalog checks that it can be used; an IOException here turns
        // into false.
        KeyTable catalog = new KeyTable( targetDirName );
        catalog.open();
        catalog.close();
      }
      return true;
    }
    catch( IOException ioe )
    {
      return false;
    }
    catch( SecurityException se )
    {
      return false;
    }
  }

  
  /**
   * Writes a new object. The catalog supplies the next index, which names the object's file and
   * goes into its record along with state 1, the class name and the file name. The record is
   * appended to the catalog after O has written the object.
   */
  public synchronized void create( StoredObject obj ) throws me
  {
    String className = obj.getClass().getName();
    String targetDirName = classPath( baseDir.getAbsolutePath(), className );
    File targetDir = new File( targetDirName );
    try 
    {
      if( targetDir.exists() == false )
      {
        // The class directory is created the first time an object of that class is stored.
        targetDir.mkdirs();
      }
      
      KeyTable catalog = new KeyTable( targetDirName );
      catalog.open();
      int objPodNumber = catalog.nextIndex();
      // The catalog is closed while the object file is written and reopened for the append.
      catalog.close();
      String objFileName = objectFileName( className, objPodNumber );
      String objFullFileName = targetDirName + File.separator + objFileName;
      FileOutputStream fOut = new FileOutputStream( objFullFileName );
      DataOutputStream dOut = new DataOutputStream( fOut );
      KeyRecord updateStat = obj.getRecord();
      updateStat.state = 1;
      updateStat.index = objPodNumber;
      updateStat.setClassName( className );
      updateStat.setDatabaseName( objFileName );
      obj.O( dOut, 1 );
      catalog.open();
      catalog.append( updateStat );
      catalog.close();

      dOut.flush();
      fOut.flush();
      dOut.close();
      fOut.close();
    }
    catch( IOException ioe )
    {
      throw new me( "Create error: " + ioe.getMessage());
    }
    catch( SecurityException se )
    {
      throw new me( "Create error: " + se.getMessage());
    }
  }

  /**
   * Turns each dot-separated part of the class name into a directory level under baseDir: for
   * baseDir /data and atl.command.SimpleCommand the result is /data/atl/command/SimpleCommand with
   * a / separator.
   */
  private String classPath( String rootDir, String className )
  {
    StringTokenizer st = new StringTokenizer( className, PACKAGE_SEPARATOR );
	  String classDir = new String( ) ;

    while( st.hasMoreTokens() )
    {
      classDir = classDir + File.separator;
      classDir = classDir + st.nextToken();
    }
    classDir = baseDir.getAbsolutePath() + classDir;

    return classDir;
  }
  
  /**
   * Builds the file name from the simple class name, the index and .pod: atl.command.SimpleCommand
   * with index 7 gives SimpleCommand7.pod, and a name without dots is used whole.
   */
  private String objectFileName( String className, int podNumber )
  {
    String refinedClassName;
    int dotLocation = className.lastIndexOf( PACKAGE_SEPARATOR );

    if( dotLocation != -1 )
    {
        refinedClassName = className.substring( dotLocation + 1 );
    }
    else
    {
        refinedClassName = className;
    }
    
    return refinedClassName + Integer.toString(podNumber) + POD_EXTENSION;
  }

  
  /**
   * Removes the record from the catalog first and then deletes the object file named in the passed
   * record. A missing class directory or an empty catalog (count 0 or -1) is reported before
   * anything changes.
   */
  public synchronized void delete( KeyRecord obj ) throws me
  {
    String classPath = classPath( baseDir.getAbsolutePath(), obj.getClassName() );
    File targetDir = new File( classPath );
    try 
    {
      if( targetDir.exists() == false )
      {
        throw new me( "Delete error: There are no objects of class type " + obj.getClassName());
      }
      
      KeyTable catalog = new KeyTable( classPath );
      catalog.open();
      int listSize = catalog.getKeyCount();
      if( listSize == -1 || listSize == 0 )
      {
        throw new me( "Delete error: There are no objects of class type " + obj.getClassName());
      }
      catalog.remove( obj );
      catalog.close();
      
      File targetFile = null;
      // An index of -1 in the passed record is reported as a missing object; otherwise the file
      // named by its database name is deleted, and a failed delete is reported.
      if( obj.index != -1 )
      {
        String targetFileName = classPath + File.separator + obj.getDatabaseName();
        targetFile = new File( targetFileName );
        if( targetFile.delete() != true )
        {
          throw new me("Delete error: Error deleting database file : " + targetFileName );
        }
      }
      else
      {
        throw new me("Delete error: Object does not exist in the database");
      }
    }
    catch( IOException ioe )
    {
      throw new me( "Delete error: " + ioe.getMessage());
    }
    catch( SecurityException se )
    {
      throw new me( "Delete error: " + se.getMessage());
    }
  }
  
  
  /**
   * Only checks that rootPath is a readable, writable directory; nothing is created, and baseDir
   * is set even when the check fails.
   */
  public void open( String rootPath ) throws me
  {
	  baseDir = new File( rootPath ) ;

    // Check that the root path is a legitimate directory to open and 
		// it is readable and writeable
    if( baseDir.isDirectory() != true	||
				baseDir.canRead()   != true	||
				baseDir.canWrite()  != true )
    {
      throw new me( "Cannot open database " + rootPath );
    }
	}

  
  /**
   * Loads every object listed in the class catalog, in catalog order. Each record with an index
   * other than -1 becomes a new instance of the class named in the record, is filled by P from its
   * file, gets that record with state 2, and is added to the result. A missing directory or an
   * empty catalog is thrown as an error rather than giving an empty Vector.
   */
  public synchronized Vector retrieveAll( String className ) throws me
  {
    Vector vRet = new Vector();
    String classPath = classPath( baseDir.getAbsolutePath(), className );
    File targetDir = new File( classPath );
    try 
    {
      if( targetDir.exists() == false )
      {
        throw new me( "Retrieve error: There are no classes of type " + className);
      }
      
      KeyTable catalog = new KeyTable( classPath );
      catalog.open();
      int listSize = catalog.getKeyCount();
      if( listSize == -1 || listSize == 0 )
      {
        throw new me( "Retrieve error: There are no object of class type " + className);
      }
      Vector updateStats = catalog.getAll();
      catalog.close();

      for( int i = 0; i < listSize; i++ )
      {
        try
        {
          KeyRecord updateStat       = (KeyRecord)updateStats.elementAt( i );
          if( updateStat.index != -1 )
          {
            String dbFileName = classPath + File.separator + updateStat.getDatabaseName();
            FileInputStream fIn = new FileInputStream( dbFileName );
            DataInputStream dIn = new DataInputStream( fIn );
            // The class is taken from the record and built through newInstance, so it needs an
            // accessible no-argument constructor; a record with index -1 ends the whole call with
            // an error.
            StoredObject obj = (StoredObject)Class.forName( updateStat.getClassName() ).newInstance();
            obj.P( dIn, 1 );
            obj.record = updateStat;
            obj.record.state = 2;
            vRet.addElement( obj );
            dIn.close();
            fIn.close();
          }
          else
          {
            throw new me("Retrieve error: Object does not exist in the database");
          }
        }
        catch( ArrayIndexOutOfBoundsException ae )
        {
        }
      }
    }
    catch( ClassNotFoundException cnfe )
    {
      throw new me( "Retrieve error: " + cnfe.getMessage());
    }
    catch( InstantiationException ie )
    {
      throw new me( "Retrieve error: " + ie.getMessage());
    }
    catch( IllegalAccessException iae )
    {
      throw new me( "Retrieve error: " + iae.getMessage());
    }
    catch( IOException ioe )
    {
      throw new me( "Retrieve error: " + ioe.getMessage());
    }
    catch( SecurityException se )
    {
      throw new me( "Retrieve error: " + se.getMessage());
    }
    return vRet;
  }

  
  public synchronized Vector listObjects( String className )
  {
    return new Vector();
  }

  
  /**
   * Finds the catalog entry matching the given record and loads that one object as retrieveAll
   * does, with state 2; the returned object carries the catalog's record, not the one passed in.
   */
  public synchronized StoredObject retrieve( KeyRecord obj ) throws me
  {
    StoredObject objRet = null;
    String classPath = classPath( baseDir.getAbsolutePath(), obj.getClassName() );
    File targetDir   = new File( classPath );
    
    try 
    {
      // If it doesn't exist, error.
      if( targetDir.exists() == false )
      {
        throw new me( "Retrieve error: There are no objects of class type " + obj.getClassName());
      }
      
      KeyTable catalog = new KeyTable( classPath );
      catalog.open();
      int listSize = catalog.getKeyCount();
      if( listSize == -1 || listSize == 0 )
      {
        throw new me( "Retrieve error: There are no objects of class type " + obj.getClassName());
      }
      KeyRecord updateStat = catalog.find( obj );
      catalog.close();

      if( updateStat.index != -1 )
      {
        String dbFileName = classPath + File.separator + updateStat.getDatabaseName();
        FileInputStream fIn = new FileInputStream( dbFileName );
        DataInputStream dIn = new DataInputStream( fIn );
        StoredObject aObj = (StoredObject)Class.forName( updateStat.getClassName() ).newInstance();
        aObj.P( dIn, 1 );
        aObj.record = updateStat;
        aObj.record.state = 2;
        objRet = aObj;
        dIn.close();
        fIn.close();
      }
      else
      {
        throw new me("Retrieve error: Object does not exist in the database");
      }
    }
    catch( ClassNotFoundException cnfe )
    {
      throw new me( "Retrieve error: " + cnfe.getMessage());
    }
    catch( InstantiationException ie )
    {
      throw new me( "Retrieve error: " + ie.getMessage());
    }
    catch( IllegalAccessException iae )
    {
      throw new me( "Retrieve error: " + iae.getMessage());
    }
    catch( IOException ioe )
    {
      throw new me( "Retrieve error: " + ioe.getMessage());
    }
    catch( SecurityException se )
    {
      throw new me( "Retrieve error: " + se.getMessage());
    }
    return objRet;
  }

  
  /**
   * Overwrites the object's existing file in place: the catalog entry found for obj.record
   * replaces it, gets state 3 and supplies the file name, and O writes the object into that file.
   */
  public synchronized void update( StoredObject obj ) throws me
  {
    String className = obj.getClass().getName();
    String classPath = classPath( baseDir.getAbsolutePath(), className );
    File targetDir = new File( classPath );
    try 
    {
      if( targetDir.exists() == false )
      {
        throw new me( "Update error: There are no objects of class type " + className);
      }
      KeyTable catalog = new KeyTable( classPath );
      catalog.open();
      int listSize = catalog.getKeyCount();
      if( listSize == -1 || listSize == 0 )
      {
        throw new me( "Update error: There are no objects of class type " + className);
      }
      KeyRecord updateStat = catalog.find( obj.record );
      catalog.close();

      if( updateStat.index != -1 )
      {
        String dbFileName = classPath + File.separator + updateStat.getDatabaseName();
        FileOutputStream fOut = new FileOutputStream( dbFileName );
        DataOutputStream dOut = new DataOutputStream( fOut );
        obj.record = updateStat;
        obj.record.state = 3;
        obj.O( dOut, 1 );
        dOut.flush();
        fOut.flush();
        dOut.close();
        fOut.close();
      }
      else
      {
        throw new me("Update error: Object does not exist in the database");
      }
    }
    catch( IOException ioe )
    {
      throw new me( "Update error: " + ioe.getMessage());
    }
    catch( SecurityException se )
    {
      throw new me( "Update error: " + se.getMessage());
    }
  }
}
