package atl.comm;

import atl.util.Bug;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public class ClientListenThread extends Thread
{
	ClientDispatch	dispatch;
	ib	reader;
	DataInputStream input;
	

	ClientListenThread (ClientDispatch dispatcher)
	{
		Bug.ņ("New ClientListenThread : " + this.toString());
		dispatch  = dispatcher;
		input = dispatch.input;
		try {
			this.setDaemon(true);
		} catch (SecurityException e) {
			Bug.ņ("Can't set client listen thread to daemon mode : " + e);  
		}
		this.init();
	}

	
	public void init ()
	{
		Bug.ņ("Entering ClientListenThread init ");
		Bug.ņ("Leaving ClientListenThread init ");	
	}


	public void run()
	{
		String 	      messageId;
		Object	      message;

		Bug.ņ("Starting ClientListenThread : " + this.toString());

		try 
		{
            		while (true) {
              			reader = new ib();
				Bug.ņ("Waiting for  next message");
				message  = reader.Ǡ(input);	
				messageId = Integer.toString(reader.Ǣ());
				if (messageId == null || message == null) 
				{
					break;
				}
				dispatch.clientCallback(messageId, message);
      			}
			Bug.ņ("ERROR: Got a bad message re-init'ing connection");
			dispatch.init();
   		} catch (EOFException eof) 
		{
			Bug.ņ("ClientListenThread Monitor port closed to " + dispatch.getHost());
			dispatch.close();
			this.close();
			dispatch.notifyConnectionLost();
        	} catch (IOException e) 
		{
			Bug.ņ("ClientListenThread Monitor read IO Error: " + e + this.toString());
			dispatch.close();
			this.close();
		}
		Bug.ņ("Leaving ClienListenThread : " + this.toString());
	}


	public void close()
	{
		Bug.ņ("Entering ClientListenThread close");
		Bug.ņ("Leaving ClientListenThread close");
	}
}
