package atl.server;

import atl.comm.CommandResult;
import atl.comm.Requestor;
import atl.comm.ClientDispatch;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.util.Bug;
import atl.util.ServerConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
  * Shutdown the server
  */
public class ShutdownClient
            implements Requestor,
                       BundleNames,
                       ServerMessageKeys
{

    /** Constructor for ShutdownClient.
      * Sends shutdown requests to the server on the local host
      */
    public ShutdownClient()
    {
        // setup a connection with the server
        String port = Integer.toString(ServerConfig.getRequestPort());

        String hostName = new String(""); //$NON-NLS-1$
        try
        {
            hostName = (InetAddress.getLocalHost()).getHostName();
        } catch (UnknownHostException unknownHostExcp)
        {
            Bug.debugServer(new StringBuffer("Unable to get host name: ").append(unknownHostExcp).toString()); //$NON-NLS-1$
            // This assignment has no effect, because the process exits on the next line but one.
            hostName = ""; //$NON-NLS-1$
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_NO_HOST_NAME"));
            System.exit(1);
        }

        CommandResult oReply = null;

        try
        {
            // Both requests go to the configured port on the local host name, so this client can
            // stop only a server on the same machine.
            ClientDispatch oRequest = new ClientDispatch(hostName, "root", "0", port); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

            // The synchronous request asks the server to shut down and discards the reply. A
            // failure here is reported as no server running.
            oReply = (CommandResult)oRequest.executeRequest("Server", "SERVER_SHUTDOWN", "", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            oReply = null;

        } catch (Exception excp)
        {
            Bug.error(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_NO_SRVR_RUN"));
        }
		try
		{
			// The second request goes out through the asynchronous path, with this object as the
			// callback. Its connection also wakes the server's blocked accept so the loop can see
			// the shutdown flag. Its errors are ignored.
			ClientDispatch oRequest = new ClientDispatch(hostName, "root", "0", port); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            
			oRequest.executeRequestAsync("Server", "SERVER_SHUTDOWN", "", null, this);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		}catch(Exception excp)
	 	{	
		}


		try
        {
            //Give a little time for the server shutdown first
            Thread.sleep( 1000 );
        } catch (InterruptedException iex){
            Bug.debugServer(new StringBuffer("Sleep interrupted :").append(iex).toString()); //$NON-NLS-1$
            System.err.println(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_SLEEP_INTRPT"));
        }


    }

    /**
     * Callbacks for the asynchronous request. Results and errors are intentionally ignored.
     */
    public void notifyRequestor(ClientDispatch request, Object obj)
    {

    }

    public void setRequestName(String err)
    {
    }


    /**
     * Sends the shutdown request to the server
     *
     * @param args The arguments passed at command line
     */
    public static void main(String[] args)
    {
        new ShutdownClient();

    }

}
