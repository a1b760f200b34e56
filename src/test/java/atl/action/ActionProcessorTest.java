/*
 * Runs an action event through the event manager against a temporary database and checks both the
 * side effect and the single follow-up event the action processor raises. setUp points the three
 * server directories at a temporary folder, opens the shared server database there and stores a
 * contact and a library that the action refers to by index. Each test then enables one kind of
 * action on the action's definition and passes the event to handleEvent. outcome() polls the
 * manager's queue for the follow-up event, and tearDown puts the configuration back as it was.
 */
package atl.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import atl.command.UserCommand;
import atl.command.UserCommandManager;
import atl.db.Database;
import atl.event.Event;
import atl.event.EventManager;
import atl.resources.ATLResources;
import atl.server.Server;
import atl.server.service.contact.Contact;
import atl.server.service.library.Library;
import atl.util.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.subethamail.smtp.server.SMTPServer;
import org.subethamail.wiser.Wiser;
import org.subethamail.wiser.WiserMessage;

public class ActionProcessorTest {
    static final String BUNDLE = "atl.resources.action.ActionMessageBundle";
    /**
     * Configuration keys that setUp points at the temporary root and tearDown restores: the
     * database directory, the simulated database directory and the install directory.
     */
    static final String[] KEYS = {"atl.db.dbDir", "atl.db.simDbDir", "atl.serverInstallDir"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Values the keys held before setUp; a null entry means the key was absent, so tearDown
     * removes the key instead of putting it back.
     */
    Object[] saved = new Object[KEYS.length];
    EventManager manager;
    ActionEvent action = new ActionEvent();

    @Before
    public void setUp() throws Exception {
        File root = tmp.getRoot();
        Properties config = ServerConfig.loadConfig();
        for (int i = 0; i < KEYS.length; i++)
            saved[i] = config.put(KEYS[i], root.getPath());
        Database db = Server.getDatabase();
        // Opens the database that Server hands out to all callers, so the stored contact and
        // library below are the ones the action processor looks up.
        db.open(root.getPath());
        manager = new EventManager(tmp.newFolder("log").getPath());

        // a library whose contact has two addresses
        Contact contact = new Contact();
        contact.setName("Operator");
        contact.addEmailAddress("ops@example.org");
        contact.addEmailAddress("oncall@example.org");
        db.create(contact);
        Library library = new Library();
        library.setName("Vault-7");
        library.setContactId(Integer.toString(contact.getIndex()));
        db.create(library);

        // The action is tied to the library through the library's index as text; the library
        // reaches its contact the same way.
        action.setContainerId(Integer.toString(library.getIndex()));
        action.setDeviceName("drv0");
        action.setTitle("Drive unavailable");
        action.setDescription("no answer");
    }

    @After
    public void tearDown() throws Exception {
        Properties config = ServerConfig.loadConfig();
        for (int i = 0; i < KEYS.length; i++)
            if (saved[i] == null) config.remove(KEYS[i]); else config.put(KEYS[i], saved[i]);
    }

    /** The event the action processor raises once it has acted. */
    Event outcome() throws Exception {
        Vector events = new Vector();
        // Tries up to 100 times, 100 ms apart, so it waits about ten seconds at most. An
        // IOException is read as the queue having nothing stored yet, and the loop keeps trying.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(100);
            try {
                events = manager.getQueue().getEvents();
            } catch (IOException nothingStoredYet) {
            }
        }
        // Exactly one event of type 4 must appear, so an action that raised nothing, or raised
        // more than one event, fails here.
        assertEquals(1, events.size());
        Event event = (Event) events.elementAt(0);
        assertEquals(4, event.getType());
        return event;
    }

    @Test
    public void mailGoesToTheContactWithTheLibraryName() throws Exception {
        // Port 0 lets the test SMTP server pick a free port on loopback; the port it got is then
        // handed to the mail code through the mail.smtp system properties.
        Wiser smtp = Wiser.create(SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress()));
        smtp.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", Integer.toString(smtp.getServer().getPortAllocated()));
        try {
            action.getActionDefn().setEmailEnabled(true);
            manager.handleEvent(action);

            Event event = outcome();
            assertTrue(event.getDescription(), event.getDescription().startsWith(ATLResources.getString(BUNDLE, "S_EMAIL_SENT")));
            HashSet<String> to = new HashSet<>();
            for (WiserMessage m : smtp.getMessages()) {
                to.add(m.getEnvelopeReceiver());
                assertEquals(ATLResources.getMessage(BUNDLE, "M_MAIL_HDR_ENTRYM_ERROR", new Object[] {"Vault-7", "Drive unavailable"}),
                    m.getMimeMessage().getSubject());
                assertTrue(m.getMimeMessage().getContent().toString().contains("Vault-7"));
            }
            // The recipients are compared as a set, so the test expects one message for each of
            // the contact's two addresses, in any order.
            assertEquals(new HashSet<>(Arrays.asList("ops@example.org", "oncall@example.org")), to);
        } finally {
            // The mail properties are cleared in finally, so a failed assertion does not leave
            // later tests sending to a stopped server.
            System.clearProperty("mail.smtp.host");
            System.clearProperty("mail.smtp.port");
            smtp.stop();
        }
    }

    @Test
    public void commandRunsAndItsOutcomeIsRaised() throws Exception {
        File bin = tmp.newFolder("bin");
        File out = new File(tmp.getRoot(), "out");
        File script = new File(bin, "rec.sh");
        // The script writes its arguments to the out file, which shows what the command line
        // passed to it.
        Files.write(script.toPath(), ("#!/bin/sh\necho \"$@\" > " + out.getPath() + "\n").getBytes());
        script.setExecutable(true);
        File userDir = tmp.newFolder("command", "user");
        // Description file in the user command directory under the temporary install root: NAME
        // and PATH locate the script, TITLE is what the action names, and %DEVICE_NAME is replaced
        // by the action's device name.
        Files.write(new File(userDir, "rec.des").toPath(),
            ("NAME\nrec.sh\nPATH\n" + bin.getPath() + "\nTITLE\nRec\nARGUMENTS\n%DEVICE_NAME\n").getBytes());
        // Builds and stores the user commands, so the title "Rec" can be found when the action
        // runs.
        new UserCommandManager().parseAll();

        action.getActionDefn().setCommandEnabled(true);
        action.getActionDefn().setCommandTitle("Rec");
        manager.handleEvent(action);

        Event event = outcome();
        assertTrue(event.getDescription(), event.getDescription().startsWith(
            ATLResources.getMessage(BUNDLE, "M_USR_CMD_INVOK", new Object[] {"Rec"})));
        // The script may still be running after the follow-up event is stored, so this waits up to
        // five seconds for the out file to get content.
        for (int i = 0; i < 50 && out.length() == 0; i++) Thread.sleep(100);
        assertEquals("drv0\n", new String(Files.readAllBytes(out.toPath())));

        // the product leaves the command's script in /tmp: remove this test's one
        for (File f : new File(UserCommand.TMP_DIR).listFiles())
            if (f.isFile() && f.canRead() && f.length() < 4096
                && new String(Files.readAllBytes(f.toPath())).contains(bin.getPath()))
                f.delete();
    }
}
