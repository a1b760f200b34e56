/*
 * Runs a stored command, chosen by its title, as a shell script. load finds the matching
 * SimpleCommand among all stored SimpleCommand objects. validate turns its path, name and resolved
 * arguments into the command line. run writes that line into an executable file under /tmp and
 * starts it through /bin/sh -c, and succeeded records whether the start worked. Calls must come in
 * this order because run only uses the command line that validate set; deleteCommandFile removes
 * the script afterwards.
 */
package atl.command;

import atl.db.Database;
import atl.db.me;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandMessageKeys;
import atl.server.Server;
import atl.util.Bug;
import atl.util.ProgramRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class UserCommand extends AbstractCommand implements BundleNames,CommandMessageKeys {

  /**
   * The command found by load; while it is null, validate builds an empty command line.
   */
  SimpleCommand selected;
  
  boolean succeeded = false;

  public static final String BACKQUOTE       = "`";
  public static final String TMP_DIR         = "/tmp/";
  public static final String NEWLINE         = "\n";
  public static final String SHELL_EXEC_PREFIX = "/bin/sh -c ";
  public static final String SHEBANG         = "#!/bin/sh";
  public static final String CHMOD_EXEC_PREFIX = "/bin/chmod 700 ";

  public UserCommand()
  {
    super();
    reset();
  }

  public UserCommand( CommandContext db )
  {
    super( db );
    reset();
  }

  public void reset()
  {
    selected = null;
    succeeded = false;
  }
  
  public boolean buildCommandFile()
  {
    String commandFilename = new String();
    File cmdFile = null;
    Bug.debugCommand( "In UserCommand.buildCommandFile");
    try
    {
      // Create a new, uniquely named command file in the temporary directory,
      // named from the current time in milliseconds.
      cmdFile = File.createTempFile( Long.toString( System.currentTimeMillis() ),
                                     "", new File( TMP_DIR ) );
      commandFilename = cmdFile.getAbsolutePath();

      // Build the command file file Stream.
      FileWriter fWriter = new FileWriter( cmdFile );
      // The shebang line comes first so the file is a /bin/sh script, and the command line follows
      // as its only content.
      fWriter.write( SHEBANG + NEWLINE );
      fWriter.write( getCommandLine() );
      fWriter.flush();
      fWriter.close();
    }
    catch (IOException e) 
    {
      Bug.debugCommand( "Exception building command file:" + e );
      return false;
    }
    
    // Mark the command file as executable by the user.
    try
    {
      // waitFor blocks until chmod ends, so the file is executable before run starts it; on any
      // failure the method returns false and no command file is recorded.
      Runtime.getRuntime().exec( CHMOD_EXEC_PREFIX + commandFilename ).waitFor();
    }
    catch (Exception e)
    {
      Bug.debugCommand( "Exception changing file mode:" + e );
      System.out.println( ATLResources.getString( "atl.resources.command.CommandMessageBundle", "S_EXC_CHNG_FILEMODE" ) );
      return false;
    }
    
    setCommandFile( commandFilename );
    return true;
  }

  public void cancel() 
  {
  }

  public void run() 
  {
    Bug.debugCommand( "In UserCommand.executeCommandAsync - CommandLine:" + getCommandLine() );
    ProgramRunner rl;
    if( this.buildCommandFile() )
    {
      rl = new ProgramRunner();
      succeeded = false;
      // The script is started only if ProgramRunner.canExecute accepts the plain command line;
      // otherwise succeeded stays false and nothing is logged.
      if( rl.canExecute( getCommandLine() ) )
      {
        // Starts the written script rather than the command line itself, as /bin/sh -c followed by
        // the script's absolute path.
        succeeded = rl.start( SHELL_EXEC_PREFIX + getCommandFile() );

        if( !succeeded )
        {
          Bug.error( ATLResources.getString( "atl.resources.command.CommandMessageBundle", "S_INVALID_CMD" ) );
          return;
        }
      }
      else 
      {
        succeeded = false;  
      }
    }
    else 
    {
      Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_CANT_CR8_TMPCMDFILE", new Object[] { getCommandFile() }));
      succeeded = false;
    }
  }
  
  public boolean isSucceeded()
  {
    return succeeded;
  }

  public void load( String commandTitle ) throws CommandException
  {
    Database db;
    SimpleCommand availableCommand = new SimpleCommand();
    
    Bug.debugCommand( "In UserCommand.init" );
    
    // Clear the selected command before searching.
    selected = null;
    
    // Get the database to access commands.
    try
    {
      Vector commandVector;
      db = Server.getDatabase();
      commandVector = db.retrieveAll( availableCommand.getClass().getName() );
      
      // Keeps the first stored command whose title equals commandTitle exactly (compareTo returns
      // 0, so case matters); any later match is ignored.
      for( int i = 0; i < commandVector.size(); i++ )
      {
        availableCommand = (SimpleCommand)commandVector.elementAt( i );
        if( (availableCommand.getTitle().compareTo( commandTitle )) == 0 )
        {
          setSelectedCommand( availableCommand );
          break;
        }
      }
    }
    catch ( me e )
    {
      // Any database failure, including there being no stored SimpleCommand at all, is reported as
      // a CommandException.
      Bug.error( ATLResources.getString( "atl.resources.command.CommandMessageBundle", "S_NO_USRCMD_DB" ) );
      throw new CommandException( ATLResources.getString( "atl.resources.command.CommandMessageBundle", "S_NO_USRCMD_DB" ) );
    }
    
    // Throw an error if no command with this title exists.
    if( selected == null ) 
    {
      Bug.debugCommand( ATLResources.getString( "atl.resources.command.CommandMessageBundle", "S_NO_USRCMD_TITLE" ) );
      throw new CommandException( ATLResources.getString( "atl.resources.command.CommandMessageBundle", "S_NO_USRCMD_TITLE" ) );
    }
  }
  
  public void refresh() 
  {
  }

  public void close() 
  {
  }

  public void deleteCommandFile()
  {
    // Deletion is tried only when a command file name has been set; an exception from delete is
    // logged, not thrown.
    if( !new String( getCommandFile() ).equals( "" ) )
    {
      File cmdFile = new File( getCommandFile() );
      
      try 
      {
        cmdFile.delete();
      }
      catch (Exception e)
      {
        Bug.debugCommand( "Exception deleting file:" + e );
      }
    }
    else
    {
      Bug.debugCommand( "getCommandFile returned an empty string" );
    }
  }
  
  public void validate()
  {
    String newCommand = new String();
    String executable;
    
    if( selected != null )
    {
      if( owner != null )
      {
        // With an owner attached, the selected command's argument text is first entered into the
        // owner's table and then replaced by the owner's resolved values; without an owner the
        // current arguments stay.
        owner.populateArgTable( (selected.getArguments()) );
        setArguments( owner.resolveArgValues( (selected.getArguments()) ) );
      }
    
      // Build path to command and also the command name.
      executable = selected.getPath();
      // A separator is added only when the path lacks one, so both /usr/bin and /usr/bin/ with
      // name ls give /usr/bin/ls on a system using / as separator.
      if( executable.endsWith( File.separator ) == false )
      {
        executable = executable + File.separator;  
      }
      // Arguments are appended with no space between, so arguments " -l" give /usr/bin/ls -l; any
      // separator must come from the argument text.
      executable = executable + selected.getName();
    
      // Add the arguments to the command line.
      newCommand = executable + getArguments();
    }
      
    // The command line is always set, to the empty string when nothing is selected.
    setCommandLine( newCommand );
  }
  
  public void setSelectedCommand( SimpleCommand newSelected )
  {
    selected = newSelected;
  }
}
