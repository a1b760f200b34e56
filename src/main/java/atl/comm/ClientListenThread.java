/*
 * Reads messages from a dispatcher's input stream on a daemon thread and passes each one, with its
 * numeric message id converted to a string, to the dispatcher's client callback. A null message
 * ends the loop and makes the dispatcher re-initialise its connection. End of stream or any other
 * read error closes the dispatcher and reports the lost connection.
 */
package atl.comm;

import atl.util.Bug;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public class ClientListenThread extends Thread
{
	ClientDispatch	dispatch;
	Marshal	reader;
	DataInputStream input;
	

	ClientListenThread (ClientDispatch dispatcher)
	{
		Bug.debugComm("New ClientListenThread : " + this.toString());
		dispatch  = dispatcher;
		// The thread shares the dispatcher's stream, so it is taken once here.
		input = dispatch.input;
		try {
			// Set in the constructor because this is only allowed before the thread starts; on
			// refusal the thread just stays non-daemon.
			this.setDaemon(true);
		} catch (SecurityException e) {
			Bug.debugComm("Can't set client listen thread to daemon mode : " + e);  
		}
		this.init();
	}

	
	public void init ()
	{
		Bug.debugComm("Entering ClientListenThread init ");
		Bug.debugComm("Leaving ClientListenThread init ");	
	}


	public void run()
	{
		String 	      messageId;
		Object	      message;

		Bug.debugComm("Starting ClientListenThread : " + this.toString());

		try 
		{
            		while (true) {
              			// A new Marshal for each message, so the id read next belongs to this
              			// message.
              			reader = new Marshal();
				Bug.debugComm("Waiting for  next message");
				message  = reader.receive(input);	
				messageId = Integer.toString(reader.getMessageId());
				if (messageId == null || message == null) 
				{
					break;
				}
				dispatch.clientCallback(messageId, message);
      			}
			// Reached only through the break, so a bad message re-initialises the connection
			// instead of reporting it lost.
			Bug.debugComm("ERROR: Got a bad message re-init'ing connection");
			dispatch.init();
   		} catch (EOFException eof) 
		{
			Bug.debugComm("ClientListenThread Monitor port closed to " + dispatch.getHost());
			dispatch.close();
			this.close();
			dispatch.notifyConnectionLost();
        	} catch (IOException e) 
		{
			Bug.debugComm("ClientListenThread Monitor read IO Error: " + e + this.toString());
			dispatch.close();
			this.close();
			dispatch.notifyConnectionLost();
		}
		Bug.debugComm("Leaving ClienListenThread : " + this.toString());
	}


	public void close()
	{
		Bug.debugComm("Entering ClientListenThread close");
		Bug.debugComm("Leaving ClientListenThread close");
	}
}
