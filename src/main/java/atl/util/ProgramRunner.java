package atl.util;

import atl.resources.ATLResources;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 * Runs an external program through ProcessOutputPump.
 */
public class ProgramRunner
{
    /**
     * Stays -1 until a run reaches waitFor. A later failed run leaves the previous code.
     */
    int exitCode = -1;

    /**
     * Runs the command line and waits for it, appending its standard output and then its
     * standard error to out. Returns false only when the program could not be run.
     */
    public boolean run(String cmdLine, StringBuffer out)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ProcessOutputPump pump = new ProcessOutputPump(cmdLine, new DataOutputStream(bytes));
        // A null child means the process could not be started.
        if (pump.child == null)
        {
            return false;
        }
        try
        {
            // Waiting for the pump first ensures all copied output is in bytes before it is read.
            pump.join();
            exitCode = pump.child.waitFor();
        }
        catch (InterruptedException ex)
        {
            // On interrupt the output is dropped and exitCode is unchanged.
            return false;
        }
        // Bytes are decoded with the platform default charset.
        out.append(bytes.toString());
        return true;
    }

    /** exit code of the last program run by run, -1 before any */
    public int getExitCode()
    {
        return exitCode;
    }

    /**
     * True when the program named first on the command line exists and can be executed;
     * otherwise says so on System.err.
     */
    public boolean canExecute(String cmdLine)
    {
        StringTokenizer tokens = new StringTokenizer(cmdLine);
        // A blank command line gives "", which is never a file, so the answer is false. The
        // program must be a path, because PATH is not searched.
        String program = tokens.hasMoreTokens() ? tokens.nextToken() : "";
        File file = new File(program);
        if (file.isFile() && file.canExecute())
        {
            return true;
        }
        System.err.println(program
            + ATLResources.getString("atl.resources.util.UtilMessageBundle", "S_CMD_NOT_FOUND")
            + ATLResources.getString("atl.resources.util.UtilMessageBundle", "S_SPEC_PATHNAME"));
        return false;
    }

    /** starts the command line without waiting for it; false when it could not be started */
    public boolean start(String cmdLine)
    {
        // The child's output is thrown away.
        ProcessOutputPump pump = new ProcessOutputPump(cmdLine,
            new DataOutputStream(OutputStream.nullOutputStream()));
        return pump.child != null;
    }
}
