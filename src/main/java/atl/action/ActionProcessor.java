package atl.action;

import atl.command.je;
import atl.command.v;
import atl.command.y;
import atl.db.Database;
import atl.db.me;
import atl.db.xb;
import atl.event.Event;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.action.ActionMessageKeys;
import atl.server.he;
import atl.server.service.contact.Contact;
import atl.server.service.library.Library;
import atl.util.Bug;
import atl.util.e;
import atl.util.md;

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
    private static boolean      shutdownRequested = false;
    private ActionSystem        actionSystem;

    /**
     * Constructor for ActionProcessor.
     */
    public ActionProcessor(ActionSystem actionSystem)
    {
        super(" Action Processor");

        Bug.Ĺ("Starting  Action Processor...");

        // Save a reference to the action system
        this.actionSystem = actionSystem;

        // Start the thread
        start();
    }

    /** implements generateEmail
     */
    public void generateEmail(x action)
    {
        Bug.Ĺ("In ActionProcessor.generateEmail");

        //
        // Get the library
        //
        Library library = findLibrary(action.Ʋ());
        if (library != null)
        {
            // Get the contact id from the library
            String contactId = library.Υ().
                               _́("CONTACT_ID").trim();
            if (contactId.equals(ActionConstants.NO_ID) == false)
            {
                //
                // Get the contact
                //
                Contact contact = findContact(contactId);
                if (contact != null)
                {

                    md mail = new md();

                    String libraryName = library._͠().trim();
                    if (libraryName.equals(""))
                    {
                        libraryName = library._̓().Ċ("SCSI_DEF_NAME").trim();
                    }

                    //
                    // Set mail header
                    //
                    mail.ϳ(
                        ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                        "M_MAIL_HDR_ENTRYM_ERROR",
                             new Object[] { libraryName, action.ҹ() }) );

                    //
                    // Set mail from
                    //
                    String userName = System.getProperty(
                                          "user.name");
                    mail.Ϯ(userName);

                    //
                    // Set mail to list
                    //
                    mail.ϰ(contact.getAllEmailAddresses());

                    //
                    // Set mail message
                    //

                    String hostname;

                    try
                    {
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
                                              library.Δ().trim() } );
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_TIME",
                                      new Object[] {
                                              DateFormat.getDateInstance()
                                              .format(currentDate) } );
                    msg += "\n";
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_COND",
                                      new Object[] { action.ҹ() } );
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_DESCR",
                                      new Object[] { action.Ҵ() } );
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_TYPE_DATA",
                                      new Object[] { action.Ҫ() } );
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_RECOVMSG",
                                      new Object[] { action.ҵ() } );
                    msg += "\n";

                    // Add the product name line
                    msg += ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                                      "M_MSG_CHK_PRODNAME",
                                      new Object[] { 
                                              e.T() } );

                    mail.ϭ(msg);

                    //
                    // Send mail
                    //
                    Bug.Ĺ("Library " +
                                           libraryName +
                                           " sending email for contact name " +
                                           contact.getName());

                    mail.ϯ();

                    //
                    // Information
                    //
                    String info = ATLResources.getString(
                                      "atl.resources.action.ActionMessageBundle",
                                      "S_EMAIL_SENT");

                    action.ҷ(info + " : " + action.Ҵ());
                }
                else
                {
                    //
                    // Information
                    //
                    String info = ATLResources.getString(
                                      "atl.resources.action.ActionMessageBundle",
                                      "S_EMAIL_FAIL_CONTACT");

                    action.ҷ(info + " : " + action.Ҵ());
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

                action.ҷ(info + " : " + action.Ҵ());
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

            action.ҷ(info + " : " + action.Ҵ());
        }
    }

    /** implements findContact
     */
    public Contact findContact(String id)
    {
        xb query = new Contact();
        int contactId;
        Database db;


        Contact contact = null;

        try
        {
            contactId = Integer.parseInt(id);
            db = he.Ӯ();

            // Form the key
            query.ʜ(contactId);

            // Retrieve the contact from the db
            contact = (Contact) db.ӗ(query.ʡ());
        }
        catch (me dbe)
        {
            Bug.Ĺ("Got a database exception " + dbe);
            return(null);
        }
        catch (NumberFormatException nfe)
        {
            Bug.Ĺ("Got a number format exception " + nfe);
            return(null);
        }

        return(contact);
    }

    public Library findLibrary(String id)
    {
        xb query = new Library();
        int libraryId;

        Library library = null;
        Database db;

        try
        {
            libraryId = Integer.parseInt(id);
            db = he.Ӯ();

            // Form the key
            query.ʜ(libraryId);

            // Retrieve the library from the db
            library = (Library) db.ӗ(query.ʡ());
        }
        catch (me dbe)
        {
            Bug.Œ("Cannot retrieve the library from the db " + dbe);
            return(null);
        }
        catch (NumberFormatException nfe)
        {
            Bug.Œ("Got a number format exception " + nfe);
            return(null);
        }
        return(library);
    }

    /** implements run
     */
    public synchronized void run()
    {
        Bug.Ĺ(" Action Processor Thread Running!");

        while (shutdownRequested == false)
        {
            // Wait up to two seconds
            try
            {
                wait(2000);
            }
            catch (InterruptedException ie)
            {

            }

            // Dequeue and perform the actions
            while (this.actionSystem.hasPending() == true)
            {
                // Get the next action
                x action = this.actionSystem.dequeue();

                //
                // See if a system command will be executed
                //
                if (action.Ƶ().isCommandEnabled())
                {
                   this.runCommand(action);
                }

                // See if an email should be generated
                if (action.Ƶ().isEmailEnabled())
                {
                   this.generateEmail(action);
                }

                //
                // Only enter an event if something was done
                //
                if ( (action.Ƶ().isCommandEnabled() == true) ||
                     (action.Ƶ().isEmailEnabled() == true) )
                {
                    Event event = new Event(action);
                    event.ү(4);
                    event.ҫ();

                    event.Ұ("");

                    event.Ҭ("");

                    Bug.Ļ("IN ACTION PROCESSOR event: " +
                                           event.toString());

                    // Add the event to the event system
                    this.actionSystem.getEventSystem().Ф(event);
                }
            }
        }
        Bug.Ĺ(" Action Processor Thread Exiting");
    }

    /** set the flag to be shutdown
     */
    public synchronized void setShutdownFlag()
    {
        Bug.Ĺ("In ActionProcessor.setShutdownFlag");
        shutdownRequested = true;
    }

    /** implements runCommand
     */
    public void runCommand(x action)
    {
        y command;


        // The command title
         String title;

        // Create a wrapper for the action
        v wrapper = new v(action);

        // Get the command title
        title = action.Ƶ().getCommandTitle();

        // Create the command
        command = new y(wrapper);

        // Execute the command
        try
        {
            command.l(title);
            command.u();
            command.p();
            Bug.Ĺ("Initiated command asynchronously: " + title);
        }
        catch (je cnf)
        {
            Bug.Ĺ("Cannot create command for title: " + title + cnf);
            String info = ATLResources.getMessage(
                              "atl.resources.action.ActionMessageBundle",
                              "M_USR_CMD_FAIL",
                              new Object[] { title });

            action.ҷ(info + " : " + action.Ҵ());

            return;
        }

        String recoveryMsg = new String();

        if (command.ƶ() == true)
        {
            Bug.Ļ("User command started SUCCESSFULLY for event: " +
                                   action.toString());

            // Set temporary recoveryMsg value
            recoveryMsg += ATLResources.getMessage(
                               "atl.resources.action.ActionMessageBundle",
                               "M_USR_CMD_INVOK",
                               new Object[] { title });
        }
        else
        {
            Bug.Ļ("User command start FAILED for event: " +
                                    action.toString());

            // Set temporary recoveryMsg value
            recoveryMsg += ATLResources.getMessage(
                               "atl.resources.action.ActionMessageBundle",
                               "M_USR_CMD_FAIL",
                               new Object[] { title });
        }

        recoveryMsg += SEPARATOR +
                       ATLResources.getMessage("atl.resources.action.ActionMessageBundle",
                           "M_USR_CMD_LINE",
                           new Object[] { command.À() });

        // The recoveryMsg info
        action.ҷ(recoveryMsg + SEPARATOR + action.Ҵ());

    }
}
