/*
 * Runs temporary shell scripts through ProgramRunner. It checks that output is captured with
 * standard error included, that the exit code is reported, that a script which floods standard
 * error does not hang, and that a missing program is reported as false.
 */
package atl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ProgramRunnerTest {

    @Test
    public void runReturnsOutputLinesAndExitCode() throws Exception {
        File script = File.createTempFile("letest", ".sh");
        try {
            Files.writeString(script.toPath(), "#!/bin/sh\necho one\necho two\necho oops 1>&2\nexit 3\n");
            script.setExecutable(true);
            ProgramRunner runner = new ProgramRunner();
            StringBuffer out = new StringBuffer();

            // canExecute accepts a command line with arguments.
            assertTrue(runner.canExecute(script.getPath() + " -l"));
            assertTrue(runner.run(script.getPath(), out));
            // The standard error line ends up in the same buffer, after the standard output lines.
            assertEquals("one\ntwo\noops\n", out.toString());
            // run still returned true for exit status 3; the status is read separately.
            assertEquals(3, runner.getExitCode());
        } finally {
            script.delete();
        }
    }

    @Test(timeout = 20000)
    public void programFillingItsErrorPipeBeforeItsOutputEnds() throws Exception {
        File script = File.createTempFile("letest", ".sh");
        try {
            // The script writes 200000 bytes to standard error before any standard output; the 20
            // s timeout fails the test if the runner hangs.
            Files.writeString(script.toPath(), "#!/bin/sh\nhead -c 200000 /dev/zero | tr '\\0' e 1>&2\necho done\n");
            script.setExecutable(true);
            StringBuffer out = new StringBuffer();

            assertTrue(new ProgramRunner().run(script.getPath(), out));
            // "done" comes first even though the error bytes were written first.
            assertTrue(out.toString().startsWith("done\neee"));
        } finally {
            script.delete();
        }
    }

    @Test
    public void missingProgramFails() {
        ProgramRunner runner = new ProgramRunner();
        // A missing program makes all three calls return false rather than throw.
        assertFalse(runner.canExecute("/nonexistent/program -l"));
        assertFalse(runner.run("/nonexistent/program -l", new StringBuffer()));
        assertFalse(runner.start("/nonexistent/program"));
    }
}
