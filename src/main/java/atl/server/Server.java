package atl.server;

import atl.action.ActionSystem;
import atl.comm.RequestMonitor;
import atl.command.CommandException;
import atl.command.UserCommandManager;
import atl.db.Database;
import atl.db.me;
import atl.event.Event;
import atl.event.EventQueue;
import atl.event.EventManager;
import atl.event.EventConstants;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandMessageKeys;
import atl.resources.event.EventKeys;
import atl.resources.server.ServerMessageKeys;
import atl.server.service.GenericData;
import atl.server.service.contact.Contact;
import atl.server.service.library.Library;
import atl.server.service.library.ObservableLibrary;
import atl.server.service.user.UserPref;
import atl.util.Bug;
import atl.util.e;
import atl.util.ee;
import atl.util.ProgramRunner;
import atl.util.ServerConfig;

import flexlm.license;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
  * Central server process that listens for client connections and handles requests
  */
public class Server
            implements ee, 
                       BundleNames,
                       ServerMessageKeys,
                       EventKeys,
                       CommandMessageKeys
{

    static boolean shutdownFlag; // = false by default
    static EventManager serviceHandle = null;
    static Database database = null;
    static ServerSocket serverSocket = null;
    static license license = null;
    private ObservableLibrary library;
    private int reserved;

    //request monitor table, key is request id
    static Hashtable requestMonitors = new Hashtable();

    private static final int ERROR_NO_HOST = -999;

    private static final String WEB_ADMIN_MODE = "WebAdmin";

    /** Constructor for Server.
      * Checks out a license and the database permissions,
      * then accepts connections until shut down
      */
    public Server()
    {
        Bug.load();

        e.Y();

        Bug.debugServer(new StringBuffer("Run Mode: ").append(ServerConfig.getRunMode()).toString()); //$NON-NLS-1$

        /*
        ** Check out a license. If can't get a license, display a message and exit
        */
        int licenseStatus = 0;
        // A nonzero status is a failure code. It doubles as the key into the flexlm message
        // bundle, so ERROR_NO_HOST (-999) is looked up there too.
        if ((licenseStatus = checkoutLicense()) != 0)
        {
            Bug.error(""); //$NON-NLS-1$
            Bug.error(ATLResources.getMessage("atl.resources.server.ServerMessageBundle", "M_ERROR_GET_LICNS", new Object[] {
                ATLResources.getString("atl.resources.flexlm.FlexlmMessageBundle", Integer.toString(licenseStatus))
            }));

            Bug.error(""); //$NON-NLS-1$
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS1"));
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS2"));
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS3"));
            Bug.error(""); //$NON-NLS-1$

            // e.T() must not return null here, or equals throws. The same mode string also picks
            // the STOP script in exitServer.
            if (e.T().equals(Server.WEB_ADMIN_MODE))
            {
                Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS4"));
                Bug.error(""); //$NON-NLS-1$
                Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS5"));
                Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS6"));
            }
            else
            {
                Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS7"));
                Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS8"));
                Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_LICNS9"));

            }

            Bug.error("\n"); //$NON-NLS-1$

            //exit & shutdown server process
            Server.this.exitServer();
        }

        /*
        ** Check db permissions. If can't do certain functions display a
        ** message and exit
        */
        if (!checkDatabasePermissions())
        {
            Bug.error(""); //$NON-NLS-1$
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_PERM1"));
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_ERROR_PERM2"));

            //exit & shutdown server process
            Server.this.exitServer();

        }

        // A fresh table for this server's connections; the declaration already holds one.
        requestMonitors = new Hashtable();


        // listen for requests on the server port
        int port = ServerConfig.getRequestPort();

        // open server socket for listening
        try
        {
            Bug.debugServer("Server: listening on port " + port); //$NON-NLS-1$
            // Binding fails if the port is already in use, for example when a second instance is
            // running on the same host.
            serverSocket = new ServerSocket(port);
        } catch (IOException e)
        {

            Bug.debugServer(new StringBuffer("Exception creating server socket: ").append(e).toString()); //$NON-NLS-1$
            Bug.error(""); //$NON-NLS-1$
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_EXC_SRVR_SOCK"));
            exitServer(); //exit & shutdown server process
        }

        /*
        ** Create a service handle for this instance
        */
        serviceHandle = getServiceHandle();

        /*
        ** Open up the library if the library location is valid
        */
        library = (ObservableLibrary) GenericData.getDataHandler(ServerConfig.getLibraryClassname());

        /*
       ** Exit if the library could not be opened
       */
        if (library == null)
        {
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
            // exitServer calls System.exit, so the changeTracking call below never runs with a null library.
            exitServer();
        }

        library.changeTracking(GenericData.STATE_START);

        /*  Build user-define commands.  Failures are logged as system events */
        buildUserCommands();

        // Loop waiting for connections until the shutdown flag is set
        try
        {
            while (true)
            {
                // The flag is only checked between connections. After setShutdownFlag, the loop
                // ends only once accept returns one more socket, for example the second request
                // that ShutdownClient sends.
                if (shutdownFlag) break;

                // listen for connection
                Bug.debugServer("Sitting on listen :"); //$NON-NLS-1$
                Socket socket = serverSocket.accept();
                Bug.debugServer("Past accept for server"); //$NON-NLS-1$

                /*
                ** Get the time
                */
                long currentTime = System.currentTimeMillis();

                /*
                ** Pass the socket and the accept time to a RequestMonitor
                ** to handle the connection
                */
                new RequestMonitor(socket, currentTime);

            }

        } catch (IOException e)
        {
            Bug.debugServer(new StringBuffer("Exception while listening for connections: ").append(e).toString()); //$NON-NLS-1$
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
            exitServer();
        }

        // This is reached only by a normal shutdown. The error paths above run shutdown from
        // inside exitServer instead.
        shutdown();

        Bug.debugServer("Exiting the server"); //$NON-NLS-1$

    }

    /**
     * Builds the user defined commands.
     */
    public void buildUserCommands()
    {
      Bug.debugServer("Building user defined commands..."); //$NON-NLS-1$

      try
      {
        /*  Build all user defined commands. */
        new UserCommandManager().parseAll();
      }
      catch (CommandException je)
      {
        // something went wrong, log the exception as a system event

        Event event = new Event();
        event.setSeverity(EventConstants.LEVEL_ZERO);
        event.setType(EventConstants.KIND_TWO);
        event.setOriginator(ATLResources.getString("atl.resources.event.EventBundle", "S_EVENT_ORIGINATOR_SYSTEM"));
        event.setTitle(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_CMD_BUILD_ERROR"));
        event.setDescription( je.getMessage() );
        // This goes through getServiceHandle, which builds a throwaway EventManager if the handle has not
        // been set yet.
        Server.getServiceHandle().handleEvent(event);      
      }
    }


    /** Checks the permissions in the user database and the event database.
     */
    public boolean checkDatabasePermissions()
    {
        Bug.debugServer("Checking db permissions ..."); //$NON-NLS-1$

        try
        {
            if (true)
            {
                Database db = new Database();

                //Load driver and connect to the user db
                if (ServerConfig.getRunMode().equals("LIVE"))
                {
                    db.open(ServerConfig.getDbDir());
                }
                else
                {
                    db.open(ServerConfig.getSimDbDir());
                }

                // 1) getting db connection successful, we're assuming select works
                // 2) check insert
                if (!db.prepareClassDirectory(new Contact()))
                {
                    return false;
                }

                // 2) check insert
                if (!db.prepareClassDirectory(new Library()))
                {
                    return false;
                }

                // 2) check insert
                if (!db.prepareClassDirectory(new UserPref()))
                {
                    return false;
                }

                // 4) disconnect
                db.close();
            }

            // check event db

            Database db = new Database();

            // The event store is probed separately from the user store, using the same targets
            // that getServiceHandle passes to EventManager.
            if (ServerConfig.getRunMode().equals("LIVE"))
            {
                db.open(ServerConfig.getEventLogDir());
            }
            else
            {
                db.open(ServerConfig.getEventSimLogDir());
            }

            // 1) getting db connection successful, we're assuming select works
            // 2) check insert
            if (!db.prepareClassDirectory(new Event()))
            {
                return false;
            }

            // 4) disconnect
            db.close();

            return true;
        } catch (me com)
        {
            Bug.error(com.getMessage());
            return false;
        }
    }

    /**
     * Check in the license
     */
    public static void checkinLicense()
    {
        Bug.debugServer("Checking in license ..."); //$NON-NLS-1$

        // This fails with a NullPointerException if checkoutLicense has not run first.
        // startShutdown catches that exception.
        license.checkin();
    }

    /**
     * Check out the license 
     * @return int Value to indicate success or failure
     */
    public static int checkoutLicense()
    {
        Bug.debugServer("Checking out license ..."); //$NON-NLS-1$

        // Stays -1 only if checkout never runs. Every path below either returns ERROR_NO_HOST or
        // overwrites this value.
        int checkoutStatus = -1;

        /*
        ** Get the server name, this is what clients will connect to
        */
        String hostName = new String(""); //$NON-NLS-1$
        try
        {
            hostName = (InetAddress.getLocalHost()).getHostName();
        } catch (UnknownHostException unknownHostExcp)
        {
            Bug.debugServer(new StringBuffer("Unable to get host name: ").append(unknownHostExcp).toString()); //$NON-NLS-1$
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_NO_HOST_NAME"));

            return ERROR_NO_HOST;
        }

        /*
        ** Build the checkout ID using the port number and host name
        */
        String checkoutId = new String(ServerConfig.getLicensePort() + "@" + hostName); //$NON-NLS-1$

        // vendor name and vendor keys
        license = new license("atlp", 0, 0, 0, 0, 0, 0); //$NON-NLS-1$

        Bug.debugServer("Version.getLicenseFeatures() = " + e.S()); //$NON-NLS-1$

        checkoutStatus = license.checkout(
            1,
            e.S(), //the license features
            e.W(), //the product version
            1,
            checkoutId ); //port@host

        return checkoutStatus;
    }

    /**
     * close all request monitor threads
     */
    private void closeRequestMonitors()
    {
        Bug.debugServer("Entering Server.closeRequestMonitors"); //$NON-NLS-1$

        Enumeration monitors = requestMonitors.elements();
        while (monitors.hasMoreElements())
        {
            RequestMonitor monitor = (RequestMonitor)monitors.nextElement();
            monitor.markClosedByServer();
            monitor.close();
            // stop() is the deprecated Thread.stop. It is called after the markClosedByServer and close steps, and the
            // table is then cleared in one step rather than removed from while being enumerated.
            monitor.stop();
        }

        requestMonitors.clear();

        Bug.debugServer("Leaving closeRequestMonitors"); //$NON-NLS-1$
    }

    /**
     * Shutdown the server process
     */
    public void exitServer()
    {

        System.err.println(""); //$NON-NLS-1$

        /*
        ** Run the STOP script to stop the server
        */
        ProgramRunner process = new ProgramRunner();
        StringBuffer appOutput = new StringBuffer();
        // The STOP-<mode> script is run with -l, and its output is collected into appOutput and
        // logged before the in-process shutdown starts.
        process.run(
                /*
                ** The STOP-<mode> script in the ServerConfig.getServerInstallDir() directory
                */
                new String(ServerConfig.getServerInstallDir() + "/STOP-" + e.T() + " -l"),
                appOutput);

        Bug.info(appOutput.toString());

        shutdown();

        Bug.error(""); //$NON-NLS-1$
        Bug.error(ATLResources.getMessage("atl.resources.server.ServerMessageBundle", "M_EXIT_SERVER", new Object[] {e.T()}));
        Bug.error(""); //$NON-NLS-1$

        // The exit code is always 1, even when exitServer is reached on a normal path.
        System.exit( 1 );
    }

    public static ActionSystem getActionService()
    {
        return getServiceHandle().getActionManager();
    }

    public static Database getDatabase() throws me
    {
        // The connection is created lazily on the first call and then shared, with no
        // synchronization. Two threads calling this at the same time could each create one.
        if (database == null)
        {
            database = new Database();

            //Load driver and connect to the user db
            if (ServerConfig.getRunMode().compareTo("LIVE") == 0)
            {
                database.open(ServerConfig.getDbDir());
            }
            else
            {
                database.open(ServerConfig.getSimDbDir());
            }
        }

        return database;
    }

    public static EventManager getServiceHandle()
    {
        // Until the constructor stores a handle, each call returns a fresh EventManager that is not cached.
        if (serviceHandle == null)
        {
            if (ServerConfig.getRunMode().compareTo("LIVE") == 0)
            {
                return new EventManager(ServerConfig.getEventLogDir());
            }
            else
            {
                return new EventManager(ServerConfig.getEventSimLogDir());
            }
        }
        else
        {
            return serviceHandle;
        }
    }

    public static EventQueue getEventHandler()
    {
        return getServiceHandle().getQueue();
    }

    /**
     * Add a new request monitor to the list
     * @param requestId The monitor request id that monitors the request
     * @param monitor The monitor request, the thread, that monitors the request
     */
    public synchronized static void addRequestMonitor(String requestId, RequestMonitor monitor)
    {
        //key is request id
        Server.requestMonitors.put(requestId, monitor);
    }


    /**
     * Remove a request monitor from the list
     * @param requestId The monitor request id that monitors the request
     */
    public static synchronized void removeRequestMonitor(String requestId)
    {
        //key is request id
        RequestMonitor monitor = (RequestMonitor) Server.requestMonitors.remove(requestId);

        if (monitor == null)
        {
            Bug.debugServer(ATLResources.getMessage(
                "atl.resources.server.ServerMessageBundle",
                "M_REQMON_NOT_FND",
                new Object[] {requestId}));
        }
    }

    /** Set shutdown flag.
     */
    public static synchronized void setShutdownFlag()
    {
        Bug.debugServer("In setShutdownFlag"); //$NON-NLS-1$

        shutdownFlag = true;
    }

    /** So nicely shutdown the server
     */
    private synchronized void shutdown()
    {
        Bug.debugServer("In shutdown"); //$NON-NLS-1$

        //close the server socket if connected
        if (serverSocket != null)
        {
            try
            {
                serverSocket.close();
                serverSocket = null;
            } catch (IOException ioe)
            {
                Bug.debugServer(new StringBuffer("Exception closing server socket: ").append(ioe).toString()); //$NON-NLS-1$
            }
        }

        if (serviceHandle != null)
        {
            //shutdown the event system
            getEventHandler().shutdown();

            //shutdown all predictive actions
            getActionService().shutdown();
        }

        if (library != null)
        {
            library.setShutdownFlag();
        }

        //remove all the request monitor from the list
        if (requestMonitors != null)
        {
            closeRequestMonitors();
        }

        Bug.debugServer("Leaving shutdown"); //$NON-NLS-1$

    }


    /** Starts the shutdown process for the server.
     */
    public static synchronized void startShutdown()
    {
        Bug.debugServer("In startShutdown"); //$NON-NLS-1$

            //set the shutdown flag for server that will stop
            //the connection loop
            setShutdownFlag();

        // give license back
        try
        {
            checkinLicense();
        } catch (Exception e)
        {
            Bug.debugServer(new StringBuffer("Exception checking in license: ").append(e).toString()); //$NON-NLS-1$
        }
    }


    /**
     * Starts the server, or prints the version for -version or -v
     *
     * @param args The arguments passed at command line
     */
    public static void main(String[] args)
    {
        // look for version command line param
        if ( (args.length > 0) && (args[0].equalsIgnoreCase("-version") || args[0].equalsIgnoreCase("-v")) ) //$NON-NLS-1$ //$NON-NLS-2$
        {
            System.out.println(e.U());

            System.exit(0);
        }
        else
        {
            // The constructor runs the whole server life cycle and returns only after shutdown.
            new Server();
        }
    }

}
