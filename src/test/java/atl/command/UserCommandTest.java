/*
 * Tests building, checking and running user commands from the .des description files in the
 * command/user directory under a temporary install root. setUp points the install and database
 * directories at that root, opens the server database there and, through reflection, puts an
 * EventManager into Server's static serviceHandle field that only collects events in a list. The
 * tests then write description files with des(), run UserCommandManager.parseAll or
 * UserCommandCheck.main, and inspect the returned faults, the stored SimpleCommand records, the
 * collected events and the command line a UserCommand builds for an action. tearDown clears the
 * handle, restores the configuration and deletes the temporary tree.
 */
package atl.command;

import static org.junit.Assert.*;

import atl.action.ActionDefn;
import atl.action.ActionEvent;
import atl.event.Event;
import atl.event.EventManager;
import atl.resources.ATLResources;
import atl.server.Server;
import atl.server.service.library.Library;
import atl.util.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UserCommandTest {
    static final String BUNDLE = "atl.resources.command.CommandMessageBundle";
    static final String[] KEYS = {"atl.serverInstallDir", "atl.db.dbDir", "atl.db.simDbDir"};

    File root, userDir, db;
    Object[] saved = new Object[KEYS.length];
    // as the Server constructor does past the licence: one event handler for the server
    static Vector events = new Vector();
    /**
     * The events directory is the system temp directory, because handleEvent is overridden and
     * only collects events.
     */
    static EventManager handle = new EventManager(System.getProperty("java.io.tmpdir")) {
        public void handleEvent(Event event) { events.addElement(event); }
    };

    @Before
    public void setUp() throws Exception {
        root = Files.createTempDirectory("usercmd").toFile();
        userDir = new File(root, "command/user");
        db = new File(root, "db");
        userDir.mkdirs();
        db.mkdirs();
        Properties config = ServerConfig.loadConfig();
        String[] values = {root.getPath(), db.getPath(), db.getPath()};
        for (int i = 0; i < KEYS.length; i++) {
            // Saved before overwriting, so tearDown can restore the value, or remove the key if it
            // was absent.
            saved[i] = config.get(KEYS[i]);
            config.put(KEYS[i], values[i]);
        }
        Server.getDatabase().open(db.getPath());
        events.clear();
        // serviceHandle is a private static field of Server, set by reflection so events raised by
        // the command code reach the collecting handler.
        serviceHandle().set(null, handle);
    }

    static Field serviceHandle() throws Exception {
        Field field = Server.class.getDeclaredField("serviceHandle");
        field.setAccessible(true);
        return field;
    }

    @After
    public void tearDown() throws Exception {
        // Cleared first, so a later test does not send its events into this test's list.
        serviceHandle().set(null, null);
        Properties config = ServerConfig.loadConfig();
        for (int i = 0; i < KEYS.length; i++) {
            if (saved[i] == null) config.remove(KEYS[i]); else config.put(KEYS[i], saved[i]);
        }
        // Deleted deepest path first, since a directory can only be deleted once it is empty.
        Files.walk(root.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
    }

    void des(String file, String text) throws Exception {
        Files.write(new File(userDir, file).toPath(), text.getBytes());
    }

    /**
     * Titles of all stored commands, sorted so the result does not depend on the order the
     * database returns them in.
     */
    List<String> storedTitles() throws Exception {
        List<String> titles = new ArrayList<>();
        for (Object o : Server.getDatabase().retrieveAll(SimpleCommand.class.getName()))
            titles.add(((SimpleCommand) o).getTitle());
        titles.sort(null);
        return titles;
    }

    @Test
    public void checkReportsExactlyTheFaultsAndStoresNothing() throws Exception {
        // One description file for each case: a good command, one with no NAME, a second command
        // titled Good, an argument with an unknown % name, a directory with a .des name, and a
        // .txt file, which is not a .des file and must be ignored.
        des("good.des", "NAME\nrec.sh\nTITLE\nGood\nARGUMENTS\n%DEVICE_NAME %LIBRARY_NAME\n");
        des("noname.des", "# no name\nTITLE\nNameless\n");
        des("dup.des", "NAME\nother.sh\nTITLE\nGood\n");
        des("badarg.des", "NAME\nbad.sh\nTITLE\nBad\nARGUMENTS\n-x %NOSUCH\n");
        new File(userDir, "broken.des").mkdir();
        des("notes.txt", "TITLE\nIgnored\n");

        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream(), errBytes = new ByteArrayOutputStream();
        // The check reports on standard output and standard error, so both are captured and always
        // put back in finally.
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        try {
            UserCommandCheck.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }

        String base = userDir.getPath() + File.separator;
        HashSet<String> expected = new HashSet<>(Arrays.asList(
            ATLResources.getMessage(BUNDLE, "M_MISSING_CMDNAME", new Object[] {base + "noname.des"}),
            ATLResources.getMessage(BUNDLE, "M_DUP_CMDTITLE", new Object[] {"Good"}),
            ATLResources.getMessage(BUNDLE, "M_UNKNOWN_ARG", new Object[] {"NOSUCH"}),
            ATLResources.getMessage(BUNDLE, "M_CANT_FIND_FILE", new Object[] {base + "broken.des"})));
        List<String> errors = new ArrayList<>();
        for (String line : errBytes.toString().split("\n"))
            if (line.startsWith("ERROR")) errors.add(line.substring(line.indexOf("> ") + 2));
        assertEquals(4, errors.size());
        assertEquals(expected, new HashSet<>(errors));
        assertTrue(outBytes.toString().trim().endsWith(ATLResources.getString(BUNDLE, "S_USRCMD_CK_COMPLT").trim()));
        // The check only reports faults: no database directory named atl may appear under the
        // database directory.
        assertFalse(new File(db, "atl").exists());
    }

    @Test
    public void buildReplacesTheStoredCommands() throws Exception {
        des("a.des", "NAME\na.sh\nPATH\n/opt/a\nTITLE\nA\nARGUMENTS\n-v\n%DEVICE_NAME\n");
        // b.des has no TITLE, so the stored command's title falls back to its name, b.sh.
        des("b.des", "NAME\nb.sh\n");
        des("bad.des", "TITLE\nNameless\n");
        String fault = ATLResources.getMessage(BUNDLE, "M_MISSING_CMDNAME", new Object[] {userDir.getPath() + "/bad.des"});
        // A file with no NAME is left out and its fault is returned with a trailing newline; the
        // same fault text is also raised as one event.
        assertEquals(fault + "\n", new UserCommandManager().parseAll());
        assertEquals(1, events.size());
        assertEquals(ATLResources.getString(BUNDLE, "S_CMD_BUILD_ERROR"), ((Event) events.elementAt(0)).getTitle());
        assertEquals(fault, ((Event) events.elementAt(0)).getDescription());
        assertEquals(Arrays.asList("A", "b.sh"), storedTitles());
        SimpleCommand a = (SimpleCommand) Server.getDatabase().retrieveAll(SimpleCommand.class.getName()).elementAt(0);
        // The retrieval order is not fixed, so the command titled A may be the second record.
        if (!a.getTitle().equals("A"))
            a = (SimpleCommand) Server.getDatabase().retrieveAll(SimpleCommand.class.getName()).elementAt(1);
        assertEquals("a.sh", a.getName());
        assertEquals("/opt/a", a.getPath());
        // Argument lines are kept as written, joined by a newline.
        assertEquals("-v\n%DEVICE_NAME", a.getArguments());

        new File(userDir, "b.des").delete();
        new File(userDir, "bad.des").delete();
        des("c.des", "NAME\nc.sh\nTITLE\nC\n");
        // A second build with no faults returns an empty string, and it replaces the stored set,
        // so b.sh is gone and C is added.
        assertEquals("", new UserCommandManager().parseAll());
        assertEquals(Arrays.asList("A", "C"), storedTitles());
    }

    static ActionDefn available(Library library) {
        // The first action slot of the library's medium changer, which holds the command title an
        // action runs.
        return (ActionDefn) library.getMediumChanger().getActions().getData(0);
    }

    @Test
    public void buildResetsActionsThatNameAMissingCommand() throws Exception {
        des("a.des", "NAME\na.sh\nTITLE\nA\n");
        Library kept = new Library(), reset = new Library();
        available(kept).setCommandTitle("A");
        available(reset).setCommandTitle("Gone");
        Server.getDatabase().create(kept);
        Server.getDatabase().create(reset);
        // The build checks stored libraries: a command title that names no built command is set to
        // the NO_COMMAND text, and one reference error event is raised.
        new UserCommandManager().parseAll();

        Vector libraries = Server.getDatabase().retrieveAll(Library.class.getName());
        // Relies on the libraries coming back in the order they were created.
        assertEquals("A", available((Library) libraries.elementAt(0)).getCommandTitle());
        assertEquals(ATLResources.getString("atl.resources.command.CommandBundle", "NO_COMMAND"),
            available((Library) libraries.elementAt(1)).getCommandTitle());
        assertEquals(1, events.size());
        assertEquals(ATLResources.getString(BUNDLE, "S_CMD_REFERENCE_ERROR"), ((Event) events.elementAt(0)).getTitle());
        assertTrue(((Event) events.elementAt(0)).getDescription().contains("Gone"));
    }

    @Test
    public void commandForAnActionTakesItsArgumentsFromTheAction() throws Exception {
        des("rec.des", "NAME\nrec.sh\nPATH\n/opt/bin\nTITLE\nRec\nARGUMENTS\n%DEVICE_NAME\n%EVENT_TYPESPECIFICDATA %CONTACT_NAME\n");
        new UserCommandManager().parseAll();
        ActionEvent action = new ActionEvent();
        action.setDeviceName("drv0");
        action.setDescription("the description");
        action.setTypeSpecificData("tsd-42");

        // what ActionProcessor.runCommand does before it runs the command
        UserCommand command = new UserCommand(new CommandContext(action));
        command.load("Rec");
        command.validate();
        // The command line is PATH, a slash and NAME, then each argument value in double quotes.
        // %CONTACT_NAME has no value for this action, so it becomes the unavailable text,
        // unquoted.
        assertEquals("/opt/bin/rec.sh \"drv0\" \"tsd-42\" " + ATLResources.getString(BUNDLE, "S_ARG_VALUE_UNAVAIL"), command.getCommandLine());
    }

    @Test
    public void argumentReachesTheShellAsWritten() throws Exception {
        des("echo.des", "NAME\necho\nPATH\n/bin\nTITLE\nEcho\nARGUMENTS\n%DEVICE_NAME\n");
        new UserCommandManager().parseAll();
        ActionEvent action = new ActionEvent();
        // Double quotes and a $ in the value test that the quoting keeps the shell from expanding
        // or splitting it.
        action.setDeviceName("drive \"A\" of $HOME");

        UserCommand command = new UserCommand(new CommandContext(action));
        command.load("Echo");
        command.validate();
        // UserCommand runs its command line as a shell script
        Process shell = new ProcessBuilder("/bin/sh", "-c", command.getCommandLine()).start();
        assertEquals("drive \"A\" of $HOME\n", new String(shell.getInputStream().readAllBytes()));
    }

    @Test
    public void percentAtTheEndIsKeptOnce() {
        // A % with nothing after it is kept as one %, and the resolved text starts with a space.
        assertEquals(" usage at 100%", new CommandContext().resolveArgValues("usage at 100%"));
    }
}
