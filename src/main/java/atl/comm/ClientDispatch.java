/*
 * Sends service requests from a client to a server over one socket and routes each reply to the
 * Requestor that asked for it. executeRequestAsync formats a request record, registers the
 * caller's Requestor under a new numeric request id, opens the connection on demand through init,
 * then writes the text with writeUTF, followed by a marshalled object when extra data is given.
 * init also starts a ClientListenThread given this object. Replies reach the Requestor through
 * clientCallback, and notifyConnectionLost hands every pending Requestor an error result.
 * executeRequest wraps this in a blocking call.
 */
package atl.comm;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.comm.CommMessageKeys;
import atl.util.Bug;
import atl.util.e;
import atl.util.FieldRecord;
import atl.util.ServerConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

public class ClientDispatch implements BundleNames, CommMessageKeys
{
	public static final int STATE_CLOSED = 0;
	public static final int STATE_OPEN = 1;

	/**
	 * Maps a request id string to the Requestor waiting on it; entries leave only through
	 * removeRequest, so notifyConnectionLost and clientCallback both leave them in place.
	 */
	Hashtable pendingRequests;
	/**
	 * Formatted startMonitor request texts keyed by request id; init resends every one of them
	 * after each new connection so the server's monitors are set up again.
	 */
	Hashtable cachedMonitorRequests;
	/**
	 * A random integer, as text, chosen once per instance and sent in every request as
	 * DATA_MONITOR_ID; the server side passes it to each service it creates.
	 */
	String dataMonitorId;
	/**
	 * Starts at 1 and is incremented before use, so the first request gets id "2", the next "3",
	 * and so on.
	 */
	int requestCounter;
	String host;
	String userName;
	int reserved;
	int port;
	Socket socket;
	ClientListenThread listenThread;
	 DataInputStream input;
	DataOutputStream output;
	int state = STATE_CLOSED;

	/**
	* Timeout for receiving data in milliseconds
	* from server.
	*/
	private static final int DEFAULT_TIMEOUT_MS = 300000;

	public ClientDispatch(String host, String userName, String extra, String port)
	{
		Bug.debugComm("New ClientDispatch");
		this.host = host;
		this.userName = userName;

		try {
			// A non-numeric or null port string makes parseInt throw, so the configured request
			// port is used instead; for example "abc" falls back to ServerConfig.getRequestPort().
			this.port = Integer.parseInt(port);
		} catch (NumberFormatException e) {
			Bug.debugComm("In ClientDispatch constructor, exception: " + e);
			this.port = ServerConfig.getRequestPort();
		}

		Random random = new Random();
		random.setSeed(System.currentTimeMillis());
		this.dataMonitorId = Integer.toString(random.nextInt());

		pendingRequests = new Hashtable();
		cachedMonitorRequests = new Hashtable();

		this.requestCounter = 1;

		state = STATE_CLOSED;
	}


	public void init()
	{
		Bug.debugComm("Entering ClientDispatch init");
		// Calling init on an open connection first tears it down, so a call always yields a fresh
		// socket and streams.
		if (state == STATE_OPEN)
			close();

		try {
			socket = new Socket(this.host, this.port);
			input = new DataInputStream(socket.getInputStream());
			output  = new DataOutputStream(socket.getOutputStream());
			Bug.debugComm("ClientDispatch local request port: " + socket.getLocalPort());
			Bug.debugComm("ClientDispatch remote request port: " + socket.getPort());
		} catch(Exception e)	
		{
			Bug.debugComm("Cannot create request channel: " + e);
			Bug.debugComm("host = " + host + "  port = " + port);
			// On failure the state stays closed and no listen thread is started, so the next
			// request tries to connect again.
			return;
		}

		listenThread = new ClientListenThread(this);
		listenThread.start();

		// The state is set open only after the socket and listener exist, and before the replay
		// below, which needs the output stream.
		this.state = STATE_OPEN;
		/* Must have a current connection to try to send these... */
		try {
			// On the first connection the cache is still empty; it only has content after a
			// reconnect, so monitors started earlier are re-registered with the new server
			// session.
			Enumeration e = cachedMonitorRequests.elements();
			while (e.hasMoreElements()) {
				String msgString = (String)e.nextElement();
				Bug.debugComm("Sending outstanding monitor requests:" + msgString);
				output.writeUTF(msgString);
				output.flush();
			}
		} catch(IOException e) {
			Bug.debugComm("Cannot send outstanding monitor requests: " + e);
		}
		Bug.debugComm("Leaving ClientDispatch init");
	}

	public String getHost()
	{
		return new String(this.host);
	}
	

	/**
	 * Synchronized with the request methods, so a reply cannot be looked up while a request is
	 * being registered. A reply for an unknown id is only logged, and any exception from the
	 * Requestor is caught so it does not propagate to the caller.
	 */
	public synchronized void clientCallback(String requestKey, Object message) 
	{
		Bug.debugComm("Entering ClientDispatch clientCallback");
		try {
			Requestor responder = (Requestor) pendingRequests.get(requestKey);
			if (responder == null) {
				Bug.debugComm("GOT MESSAGE WITH NO GCR");
			}
			else {
				Bug.debugComm("Notifying requestor");
				responder.notifyRequestor(this, message);
				Bug.debugComm("Back from notifying requestor");
			}
		} catch (Exception e) {
			Bug.debugComm("Can not dispatch message: "  + requestKey + e);
		}
		Bug.debugComm("Leaving ClientDispatch clientCallback");
	}


	public synchronized void notifyConnectionLost()
	{
		Bug.debugComm("Entering ClientDispatch notifyConnectionLost");
		

		// With no pending requests there is nobody to inform. Otherwise each Requestor gets a
		// CommandResult of unknown response type carrying a localized connection-lost message; the
		// entries stay in the table.
		if (pendingRequests.size() == 0)
			return;

		Enumeration keys = pendingRequests.keys();

		while (keys.hasMoreElements())
		{
			String requestId = (String)keys.nextElement();
			Requestor responder = (Requestor) pendingRequests.get(requestId);
			CommandResult error = new CommandResult();
			error.setResponseType(CommandResult.RESPONSE_UNKNOWN);
			error.setError(
				ATLResources.getMessage(
					"atl.resources.comm.CommMessageBundle",
					"M_ERROR_CONN_LOST",
					new Object [] {e.T()}
					)
				);

			if (responder != null) {
				responder.notifyRequestor(this, error);
			}
		}
	}


	public synchronized void executeRequestAsync (String serviceName, String serviceMethod, String objectId, Object moreData, Requestor responder)
		throws Exception
	{
		Bug.debugComm("Entering ClientDispacth executeRequestAsync");
		this.requestCounter++;
		String tmpRequestId = Integer.toString(this.requestCounter);
		try {
			FieldRecord requestMessage = new RequestMessage();

			// populate the message
			requestMessage.setField("DATA_MONITOR_ID", dataMonitorId);
			requestMessage.setField("REQUEST_ID", tmpRequestId);
			requestMessage.setField("SERVICE_NAME", serviceName);
			requestMessage.setField("SERVICE_METHOD", serviceMethod);
			requestMessage.setField("USER_NAME", userName);
			// A null object id is sent as the literal text "null", since every request carries an
			// OBJECT_ID field.
			if (objectId == null)
				objectId = new String("null");
			requestMessage.setField("OBJECT_ID", objectId);

			if (moreData != null)
				requestMessage.setField("MORE_DATA", "YES");

			String messageText = requestMessage.format(RequestMessage.VALUE_SEPARATOR);

			// The Requestor is registered before connecting and sending, so a reply that arrives
			// right after the write can already find it.
			responder.setRequestName(tmpRequestId);
			this.pendingRequests.put(tmpRequestId, responder);
			// Connecting lazily means the first request, or the first one after close, opens the
			// socket.
			if (state != STATE_OPEN) 
				init();

			// Only startMonitor requests are cached, and the cache entry is added before the send
			// so it is replayed on later reconnects.
			if (serviceMethod.equals("startMonitor")) {
				Bug.debugComm("Caching a monitor");
				cachedMonitorRequests.put(tmpRequestId,  messageText);
			}

			Bug.debugComm("Sending request: " + messageText);
			output.writeUTF(messageText);
			output.flush();  // Send off the data
			if (moreData != null)
			{
				// The extra object is tagged with the same counter value as the request id; the
				// server replaces its request id with this tag, so both refer to the same request.
				Marshal cw = new Marshal();			
				cw.send(this.requestCounter, moreData, output);
			}
		} catch (Exception e) {
			// Couldn't actually send the request
			Bug.debugComm("Can not send request: " + e);
			// Any failure, including a connection that init could not open, removes the pending
			// entry so no Requestor waits on a request that was never sent, then reports a plain
			// Exception to the caller.
			this.removeRequest(tmpRequestId);
			throw new Exception(); 
		}
		Bug.debugComm("Leaving ClientDispacth executeRequestAsync");
	}


	public synchronized void removeRequest (Object key)
	{
		this.pendingRequests.remove(key);
	}


	/**
	 * Not synchronized, so the lock is released before waitResults blocks; clientCallback, which
	 * needs the lock, can then deliver the reply to the BlockingClientRequest.
	 */
	public Object executeRequest(String serviceName, String serviceMethod, String objectId, Object moreData)
		throws Exception
	{
		Bug.debugComm("Entering ClientDispatch executeRequest");
		BlockingClientRequest aResponder = new BlockingClientRequest();
		this.executeRequestAsync(serviceName, serviceMethod, objectId, moreData, aResponder);
		Bug.debugComm("Leaving ClientDispatch executeRequest");
		return aResponder.waitResults();
	}

	public synchronized void close() 
	{
		Bug.debugComm("Entering ClientDispath close");
		// Streams and socket are closed only when the connection is open, input first, then output
		// after a flush, then the socket. The state is reset to closed in every case, even when
		// closing throws.
		if (state == STATE_OPEN) {
			try {
				if (input != null) {
					input.close();
					input = null;
				}
				if (output != null) {
					output.flush();
					output.close();
					output = null;
				}
				socket.close();
				socket = null;
			} catch (Exception e) {
				Bug.debugComm("ClientDispatch got exception closing down sockets: " + e);
			}
		}
		this.state = STATE_CLOSED;
		Bug.debugComm("Leaving ClientDispath close");
	}
}
