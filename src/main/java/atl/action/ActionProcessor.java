/*
 * Runs a background thread that drains the ActionSystem queue and, for each ActionEvent, runs its
 * user command, sends its email, or both, as its ActionDefn switches say. The constructor starts
 * the thread at once, and run checks the queue after each wait of up to two seconds until
 * setShutdownFlag is called. runCommand and generateEmail report no result by return value; each
 * prepends a localized note to the action's description. After either has run, run builds an Event
 * from the action and passes it to the event system. findLibrary and findContact turn numeric
 * string ids into database records, returning null on a non-numeric id or a database exception of
 * type me.
 */
package atl.action;

import atl.command.CommandException;
import atl.command.CommandContext;
import atl.command.UserCommand;
import atl.db.Database;
import atl.db.me;
import atl.db.StoredObject;
import atl.event.Event;
import atl.event.EventConstants;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.action.ActionMessageKeys;
import atl.server.Server;
import atl.server.service.contact.Contact;
import atl.server.service.library.Library;
import atl.util.Bug;
import atl.util.e;
import atl.util.MailMessage;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Date;

/**
 * This class is a thread that runs the different actions that have been defined
 * It handles sending emails and running system commands.
 *
 */
public class ActionProcessor extends Thread
                             implements ActionConstants, BundleNames,
                                        ActionMessageKeys
{
    /**
     * Read and written only while holding this thread's monitor, by run and setShutdownFlag.
     */
    private boolean             shutdownRequested = false;
    private ActionSystem        actionSystem;

    /**
     * Constructor for ActionProcessor.
     */
    public ActionProcessor(ActionSystem actionSystem)
    {
        // The thread is started at the end of this constructor, after actionSystem is saved,
        // because run reads it immediately.
        super(" Action Processor");

        Bug.debugAction("Starting  Action Processor...");

        // Save a reference to the action system
        this.actionSystem = actionSystem;

        // Start the thread
        start();
    }

    /** implements generateEmail
     */
    public void generateEmail(ActionEvent action)
    {
        Bug.debugAction("In ActionProcessor.generateEmail");

        //
        // Get the library
        //
        Library library = findLibrary(action.getContainerId());
        // Each missing piece (library, contact id or contact) ends in its own failure note
        // prepended to the description instead of an email.
        if (library != null)
        {
            // Get the contact id from the library
            String contactId = library.getPersistentData().
                               getField("CONTACT_ID").trim();
            // A trimmed CONTACT_ID equal to NO_ID, "-1", means no contact is assigned to this
            // library.
            if (contactId.equals(ActionConstants.NO_ID) == false)
            {
                //
                // Get the contact
                //
                Contact contact = findContact(contactId);
                if (contact != null)
                {

                    MailMessage mail = new MailMessage();

                    String libraryName = library.getName().trim();
                    // A blank library name falls back to the medium changer's SCSI_DEF_NAME config
                    // value, so the subject and body still name the library.
                    if (libraryName.equals(""))
                    {
                        libraryName = library.getMediumChanger().getConfigValue("SCSI_DEF_NAME").trim();
                    }

                    //
                    // Set mail header
                    //
                    mail.setSubject(
                        ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                        "M_MAIL_HDR_ENTRYM_ERROR",
                             new Object[] { libraryName, action.getTitle() }) );

                    //
                    // Set mail from
                    //
                    String userName = System.getProperty(
                                          "user.name");
                    // The sender is the user.name system property of the running JVM.
                    mail.setFrom(userName);

                    //
                    // Set mail to list
                    //
                    mail.setRecipients(contact.getAllEmailAddresses());

                    //
                    // Set mail message
                    //

                    String hostname;

                    try
                    {
                        // If the local host name cannot be resolved, the bundle's unknown-host
                        // text is used and the email is still built and sent.
                        hostname = InetAddress.getLocalHost().getHostName();

                    }
                    catch (UnknownHostException ex)
                    {
                        hostname = ATLResources.getString(
                                       "atl.resources.action.ActionMessageBundle",
                                       "S_UNKNOWN_HOST");
                    }

                    Date currentDate = new Date();

                    String msg = new String();
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_LIB",
                                      new Object[] { libraryName });
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_HOST",
                                      new Object[] { hostname });
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_LOC",
                                      new Object[] {
                                              library.getLocation().trim() } );
                    // DateFormat.getDateInstance formats only the date, in the default locale, so
                    // the body carries no time of day.
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_TIME",
                                      new Object[] {
                                              DateFormat.getDateInstance()
                                              .format(currentDate) } );
                    msg += "\n";
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_COND",
                                      new Object[] { action.getTitle() } );
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_DESCR",
                                      new Object[] { action.getDescription() } );
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_TYPE_DATA",
                                      new Object[] { action.getTypeSpecificData() } );
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_RECOVMSG",
                                      new Object[] { action.getRecoveryMessage() } );
                    msg += "\n";

                    // Add the product name line
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_CHK_PRODNAME",
                                      new Object[] { 
                                              e.T() } );

                    mail.setBody(msg);

                    //
                    // Send mail
                    //
                    Bug.debugAction("Library " +
                                           libraryName +
                                           " sending email for contact name " +
                                           contact.getName());

                    mail.send();

                    //
                    // Information
                    //
                    String info = ATLResources.getString(
                                      "atl.resources.action.ActionMessageBundle",
                                      "S_EMAIL_SENT");

                    // The description becomes, for example, "<sent text> : <old description>";
                    // runCommand joins with the same " : " through SEPARATOR.
                    action.setDescription(info + " : " + action.getDescription());
                }
                else
                {
                    //
                    // Information
                    //
                    String info = ATLResources.getString(
                                      "atl.resources.action.ActionMessageBundle",
                                      "S_EMAIL_FAIL_CONTACT");

                    action.setDescription(info + " : " + action.getDescription());
                }
            }
            else
            {
                //
                // Information
                //
                String info = ATLResources.getString(
                                  "atl.resources.action.ActionMessageBundle",
                                  "S_EMAIL_FAIL_NOCONTACT");

                action.setDescription(info + " : " + action.getDescription());
            }
        }
        else
        {
            //
            // Information
            //
            String info = ATLResources.getString(
                              "atl.resources.action.ActionMessageBundle",
                              "S_EMAIL_FAIL_LIB");

            action.setDescription(info + " : " + action.getDescription());
        }
    }

    /** implements findContact
     */
    public Contact findContact(String id)
    {
        StoredObject query = new Contact();
        int contactId;
        Database db;


        Contact contact = null;

        try
        {
            // A non-numeric id throws NumberFormatException, caught below and turned into null; a
            // parsed number becomes the index of the Contact query key.
            contactId = Integer.parseInt(id);
            db = Server.getDatabase();

            // Form the key
            query.setIndex(contactId);

            // Retrieve the contact from the db
            contact = (Contact) db.retrieve(query.getRecord());
        }
        catch (me dbe)
        {
            // An exception of type me from the database also yields null, so callers see the same
            // null for a bad id and a database failure.
            Bug.debugAction("Got a database exception " + dbe);
            return(null);
        }
        catch (NumberFormatException nfe)
        {
            Bug.debugAction("Got a number format exception " + nfe);
            return(null);
        }

        return(contact);
    }

    /**
     * Mirrors findContact for Library records: it returns null on a non-numeric id or an exception
     * of type me, and logs on the command debug channel instead of the action one.
     */
    public Library findLibrary(String id)
    {
        StoredObject query = new Library();
        int libraryId;

        Library library = null;
        Database db;

        try
        {
            libraryId = Integer.parseInt(id);
            db = Server.getDatabase();

            // Form the key
            query.setIndex(libraryId);

            // Retrieve the library from the db
            library = (Library) db.retrieve(query.getRecord());
        }
        catch (me dbe)
        {
            Bug.debugCommand("Cannot retrieve the library from the db " + dbe);
            return(null);
        }
        catch (NumberFormatException nfe)
        {
            Bug.debugCommand("Got a number format exception " + nfe);
            return(null);
        }
        return(library);
    }

    /** implements run
     */
    public synchronized void run()
    {
        Bug.debugAction(" Action Processor Thread Running!");

        // wait(2000) releases this object's monitor, so setShutdownFlag can take it and set the
        // flag; the flag is checked after each wake-up, once that pass has drained the queue.
        while (shutdownRequested == false)
        {
            // Wait up to two seconds
            try
            {
                // An interrupt only ends the wait early; the queue is still drained and the loop
                // goes on.
                wait(2000);
            }
            catch (InterruptedException ie)
            {

            }

            // Dequeue and perform the actions
            while (this.actionSystem.hasPending() == true)
            {
                // Get the next action
                ActionEvent action = this.actionSystem.dequeue();

                //
                // See if a system command will be executed
                //
                if (action.getActionDefn().isCommandEnabled())
                {
                   // The command runs before the email, so when both are enabled the email note
                   // ends up in front of the command note in the description.
                   this.runCommand(action);
                }

                // See if an email should be generated
                if (action.getActionDefn().isEmailEnabled())
                {
                   this.generateEmail(action);
                }

                //
                // Only enter an event if something was done
                //
                if ( (action.getActionDefn().isCommandEnabled() == true) ||
                     (action.getActionDefn().isEmailEnabled() == true) )
                {
                    // Built only after both handlers have run, so the event is created from the
                    // action as those handlers left it; its recovery message and type-specific
                    // data are then blanked and its type set to KIND_FOUR.
                    Event event = new Event(action);
                    event.setType(EventConstants.KIND_FOUR);
                    event.updateTimeStamp();

                    event.setRecoveryMessage("");

                    event.setTypeSpecificData("");

                    Bug.info("IN ACTION PROCESSOR event: " +
                                           event.toString());

                    // Add the event to the event system
                    this.actionSystem.getEventSystem().handleEvent(event);
                }
            }
        }
        Bug.debugAction(" Action Processor Thread Exiting");
    }

    /** set the flag to be shutdown
     */
    public synchronized void setShutdownFlag()
    {
        Bug.debugAction("In ActionProcessor.setShutdownFlag");
        // This call blocks while run is draining, because run holds the monitor except inside
        // wait; run then exits after its next wake-up and drain.
        shutdownRequested = true;
    }

    /** implements runCommand
     */
    public void runCommand(ActionEvent action)
    {
        UserCommand command;


        // The command title
         String title;

        // Create a wrapper for the action
        CommandContext wrapper = new CommandContext(action);

        // Get the command title
        title = action.getActionDefn().getCommandTitle();

        // Create the command
        command = new UserCommand(wrapper);

        // Execute the command
        try
        {
            // load, validate and run go in this order; a CommandException from any of them leaves
            // a failure note in the description and skips the success check below.
            command.load(title);
            command.validate();
            command.run();
            Bug.debugAction("Initiated command asynchronously: " + title);
        }
        catch (CommandException cnf)
        {
            // This branch writes the same M_USR_CMD_FAIL text as a failed start below, but without
            // the command line part.
            Bug.debugAction("Cannot create command for title: " + title + cnf);
            String info = ATLResources.getMessage(
                              "atl.resources.action.ActionMessageBundle",
                              "M_USR_CMD_FAIL",
                              new Object[] { title });

            action.setDescription(info + " : " + action.getDescription());

            return;
        }

        String recoveryMsg = new String();

        // The outcome is read from the command after run returns; either way the note names the
        // title and is then followed by the command line.
        if (command.isSucceeded() == true)
        {
            Bug.info("User command started SUCCESSFULLY for event: " +
                                   action.toString());

            // Set temporary recoveryMsg value
            recoveryMsg += ATLResources.getMessage(
                               "atl.resources.action.ActionMessageBundle",
                               "M_USR_CMD_INVOK",
                               new Object[] { title });
        }
        else
        {
            // A command that loaded and validated but does not report success still gets the
            // failure text, followed by its command line.
            Bug.info("User command start FAILED for event: " +
                                    action.toString());

            // Set temporary recoveryMsg value
            recoveryMsg += ATLResources.getMessage(
                               "atl.resources.action.ActionMessageBundle",
                               "M_USR_CMD_FAIL",
                               new Object[] { title });
        }

        // The description ends up as, for example, "<invoked or failed text> : <command line text>
        // : <old description>".
        recoveryMsg += SEPARATOR +
                       ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                           "M_USR_CMD_LINE",
                           new Object[] { command.getCommandLine() });

        // The recoveryMsg info
        action.setDescription(recoveryMsg + SEPARATOR + action.getDescription());

    }
}
