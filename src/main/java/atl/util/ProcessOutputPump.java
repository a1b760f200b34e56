package atl.util;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.util.UtilMessageKeys;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Starts the command itself and copies its output into the given stream from a separate thread.
 */
public class ProcessOutputPump
extends Thread
implements BundleNames, UtilMessageKeys
{
    String command;
    DataOutputStream output;
    BufferedReader stdout;
    BufferedReader stderr;
    /** the started process, null when it could not be started */
    Process child;
        
    /**
     * Construct a new ProcessOutputPump and get it running
     * @param cmd the command to run
     * @param output DataOutputStream to write output to; if the
     *        command cannot be started, an error message is
     *        printed to System.err instead.
     */
    ProcessOutputPump(String cmd, DataOutputStream output)
    {
        this.command = cmd;
        this.output = output;
        //construct the Process
        Process process = null;
        // If exec fails, the error is printed and the thread is never started, so stdout and
        // stderr stay null.
        try 
        {
            process = Runtime.getRuntime().exec( command );
        }
        catch (Exception exc)
        {
            
            Object[] args = { exc.getMessage(), command };
            System.err.println(
                ATLResources.getMessage( "atl.resources.util.UtilMessageBundle", 
                                "M_EXEC_ERROR_EXC", args));
            return;
        }
        
        //grab the input handles for the Process, and get running
        stdout = 
          new BufferedReader( new InputStreamReader( process.getInputStream() ) );
        stderr = 
          new BufferedReader( new InputStreamReader( process.getErrorStream() ) );
        child = process;
        start();                                                            
    }
    
    /** writes the given text to the command output stream */
    private synchronized void writeLine(String line)
    {
        try
        {
            // writeBytes keeps only the low byte of each char; readLine has stripped the line
            // terminator, so it is written back.
            output.writeBytes(line + "\n");
        }
        catch (IOException ioe) 
        {
            Object[] args = { ioe.getMessage(), line };
            System.err.println(
               ATLResources.getMessage( "atl.resources.util.UtilMessageBundle", 
                               "M_WRTBYTES_ERROR_EXC", args ) );
        }
    }
    /** reads the stdout and stderr of the command, and writes their
     *  contents to the DataOutputStream given at construction time
     */
    public void run()
    {
        // Drains stderr on a second thread while stdout is read here, so neither pipe can fill
        // up and block the process. The stderr lines are written after all of stdout.
        String line = null;
        try
        {
            // from stderr
            final Vector errLines = new Vector();
            Thread errPump = new Thread()
            {
                public void run()
                {
                    String errLine = null;
                    try
                    {
                        while ( (errLine = stderr.readLine() ) != null )
                        {
                            errLines.addElement(errLine);
                        }
                    }
                    catch (IOException ioe)
                    {
                        Object[] args = { ioe.getMessage(), command };
                        System.err.println(
                            ATLResources.getMessage( "atl.resources.util.UtilMessageBundle", 
                                            "M_EXEC_ERROR_EXC", args));
                    }
                }
            };
            errPump.start();
            // from stdout
            while ( (line = stdout.readLine() ) != null )
            {
                writeLine(line);
            }
            try
            {
                errPump.join();
            }
            catch (InterruptedException ie)
            {
                Thread.currentThread().interrupt();
            }
            for (int i = 0; i < errLines.size(); i++)
            {
                writeLine((String) errLines.elementAt(i));
            }
        }
        catch (IOException ioe)
        {
            Object[] args = { ioe.getMessage(), command };
            System.err.println(
                ATLResources.getMessage( "atl.resources.util.UtilMessageBundle", 
                                "M_EXEC_ERROR_EXC", args));
        }
    }
}
