/*
 * Serves one accepted client connection on its own thread. The constructor sets a read timeout,
 * opens the streams, registers the monitor with Server under its monitor id and starts the thread.
 * run reads one writeUTF text per request, parses it into the public fields, reads an extra
 * marshalled object when MORE_DATA is YES, and passes itself to the named LibraryService. Services
 * are created by reflection once per class name and cached for this connection. When the loop
 * ends, unless markClosedByServer was called, the monitor removes itself from Server and stops its
 * services before closing the socket.
 */
package atl.comm;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.comm.CommMessageKeys;
import atl.server.Server;
import atl.server.service.LibraryService;
import atl.util.Bug;
import atl.util.FieldRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Hashtable;

public class RequestMonitor extends Thread implements BundleNames, CommMessageKeys
{
	
	Socket 			socket;
	Hashtable 		services;
	boolean             closedByServer = false;
	DataInputStream 	input;
	DataOutputStream 	output;
	LibraryService 		service;
	/**
	 * The public request fields are overwritten by each new request and read by the service during
	 * serviceRequest, which runs on this thread, so only one request is handled at a time.
	 */
	public String		objectId;
	public String 		serviceMethod;
	public String 		userName;
	public String 		requestId;
	String 		serviceName;
	String 		serviceClassName;
	String 		dataMonitorId;
	public long 		monitorId;
	public String 		moreData;
	public Object		moreDataObject;


	/**
	* Timeout for socket reads in milliseconds.
	*/
	private static final int SOCKET_TIMEOUT_MS = 300000;


	public RequestMonitor(Socket socket, long monitorId)
	{
		Bug.debugComm("New RequestMonitor: local port = " + socket.getLocalPort());
		this.socket = socket;
		this.monitorId = monitorId;

		try {
			// 300000 ms is five minutes; a read that waits longer throws an
			// InterruptedIOException, which run logs before reading again.
			this.socket.setSoTimeout(SOCKET_TIMEOUT_MS);
		}
		catch (SocketException e) {
			Bug.debugComm("Unable to set socket timeout");
		}

		services = new Hashtable();
		try {
			input  = new DataInputStream(socket.getInputStream());
			output = new DataOutputStream(socket.getOutputStream());
		} catch (IOException  e) {
			// If the streams cannot be opened the socket is closed and the constructor returns
			// early, so the monitor is neither registered with Server nor started.
			try {
				socket.close();
			} catch (IOException e2) {
				Bug.debugComm("Exception while closing socket: " + e2);
			}
			Bug.debugComm("Exception while getting socket streams: " + e);
			return;
		}

		Server.addRequestMonitor(Long.toString(monitorId), this);
		// The thread starts from the constructor, after registration, so Server already knows the
		// monitor when the first request is read.
		this.start();
	}


	public void run()
	{
		String    requestString;

		Bug.debugComm("Starting RequestMonitor thread: " + this.toString());

		try
		{
		    Thread.sleep(10); 
		} catch (InterruptedException e)
		{
		    Bug.debugComm("Sleep interrupted: " + e);
		}
		// Each pass reads and handles exactly one request; any exception except
		// InterruptedIOException ends the loop, which also ends the connection.
		while (true)
		{
			try 
			{
				Bug.debugComm("Before readUTF requestString");
				requestString = input.readUTF();
				if (requestString == null) {
					break;
				}
					
				Bug.debugComm("After readUTF requestString: " + requestString);

				FieldRecord msg = new RequestMessage();
				msg.parse(requestString, RequestMessage.FIELD_SEPARATOR);
				dataMonitorId = msg.getField("DATA_MONITOR_ID");
				this.requestId = msg.getField("REQUEST_ID");
				serviceName = msg.getField("SERVICE_NAME");
				// The service class is derived from the service name; for example SERVICE_NAME
				// "Foo" gives class "atl.server.service.Foo".
				serviceClassName = new String("atl.server.service." + serviceName);
				serviceMethod = msg.getField("SERVICE_METHOD");
				userName = msg.getField("USER_NAME");
				objectId = msg.getField("OBJECT_ID");
				moreData = msg.getField("MORE_DATA");
					
				Bug.debugComm("RECEIVED MONITORID: " + dataMonitorId);
				Bug.debugComm("RECEIVED REQUESTID: " + this.requestId);
				Bug.debugComm("RECEIVED SEVICENAME: " + serviceName);
				Bug.debugComm("RECEIVED METHODNAME: " + serviceMethod);
				Bug.debugComm("RECEIVED USERNAME: " + userName);
				Bug.debugComm("RECEIVED OBJECTID: " + objectId);
				Bug.debugComm("RECEIVED MORE_DATA: " + moreData);
			
				// We handle shutdown differently from those from specific services.
				// Only a peer on this machine may shut the server down.
				if (serviceName.equals("Server"))
				{
					// Shutdown is accepted only from the loopback address or an address bound to
					// one of this machine's interfaces; other Server requests are ignored and
					// reading continues.
					if (serviceMethod.equals("SERVER_SHUTDOWN") && (socket.getInetAddress().isLoopbackAddress()
						|| NetworkInterface.getByInetAddress(socket.getInetAddress()) != null))
					{
					Bug.debugComm("Recevied SERVER_SHUTDOWN");
					Server.startShutdown();

					Marshal cw = new Marshal();			
					// The client gets an empty CommandResult tagged with its request id as the
					// acknowledgement, and then the loop stops.
					cw.send(Integer.parseInt(this.requestId), new CommandResult(), output);

					break;
				 	}

				}
				else
				{
					// Pass in read object if MORE_DATA == YES
					// Note: we read the message, but overwrite the requestId
					// with the one carried by the data message
					if (moreData.equals("YES"))
					{
						Marshal her = new Marshal();
						Bug.debugComm("Waiting for  next message");
						moreDataObject = her.receive(input);
						// The request id now comes from the tag of the data message, which the
						// client sets to the same request counter.
						this.requestId = Integer.toString(her.getMessageId());
					}
					else
						moreDataObject = null;
					// A service that cannot be created throws here, and the catch below treats
					// that as fatal for the connection.
					service = this.getService(serviceClassName);
					service.serviceRequest(this);
				}
			} catch (InterruptedIOException e)
			{
				Bug.debugComm("InterruptedIOException in RequestMonitor.run(): " + e);
			}
			catch (Exception e) {
				Bug.debugComm("Exception in RequestMonitor.run(), breaking connection: " + e);
				break;
			}
		}
		
		// When the server has already marked this monitor closed, the cleanup below is left to
		// that side.
		if (! closedByServer)
		{
			Bug.debugComm("Client broke connection, cleaning up requestMonitor");

			Server.removeRequestMonitor(Long.toString(monitorId));
		
			this.close();
		}

		Bug.debugComm("Leaving RequestMonitor thread: " + this.toString());
	}


	public LibraryService getService(String serviceName)
		throws Exception
	{
		Bug.debugComm("RequestMonitor entering getService for serviceName: " + serviceName);
		// Services are cached per class name for this connection. A new one is built with its
		// no-argument constructor and given the current data monitor id and the output stream, so
		// it writes its own replies to the client.
		LibraryService service = (LibraryService) services.get(serviceName);

		if (service == null) {
			Bug.debugComm("Did not find service for: " + serviceName);
			try {
				service = (LibraryService) Class.forName(serviceName).newInstance();
				service.initialize(dataMonitorId, output);
				
			} catch (Exception e) {
				Bug.error(
					ATLResources.getMessage(
						"atl.resources.comm.CommMessageBundle", 
						"M_ERROR_NO_CR8_SVC", 
						new Object [] {serviceName}
						)
					);
				// The failure is logged with a localized message and rethrown as a plain
				// Exception; nothing is cached, so a later request tries to create the service
				// again.
				throw new Exception();
			}
			services.put(serviceName, service);
		}
		Bug.debugComm("Leaving getServiceid: " + this.dataMonitorId);
		return service;
	}
			

	public void close()
	{
		Bug.debugComm("Entering RequestMonitor close");
	
		// Services are stopped before the sockets are closed.
		closeServices();
		closeSockets();

		Bug.debugComm("Leaving RequestMonitor close");
	}

	
	private void closeServices()
	{
		Bug.debugComm("Entering RequestMonitor.closeServices");

		Enumeration serviceEnum = services.elements();

		while (serviceEnum.hasMoreElements())
		{
			LibraryService service = (LibraryService) serviceEnum.nextElement();
			service.stop();
		}

		// After clearing, a later request would create fresh service instances.
		services.clear();

		Bug.debugComm("Leaving RequestMonitor.closeServices");
	}


	private synchronized void closeSockets()
	{
		Bug.debugComm("Entering RequestMonitor.closeSockets");
		try 
		{
			// Output is flushed before closing so buffered reply data is written. Each stream and
			// the socket is set to null, so a repeated call skips what is already closed.
			if (output != null)
			{
				output.flush();
				output.close();
				output = null;
			}
			
			if (input != null)
			{
				input.close();
				input = null;
			}

			if (socket != null)
			{
				socket.close();
				socket = null;
			}
		} catch (IOException e)
		{
			Bug.debugComm("Exception while closing socket: " + e);
		} catch (Exception e) {
			Bug.debugComm("Exception while closing RequestMonitor: " + e);
			Bug.error(
				ATLResources.getString(
					"atl.resources.comm.CommMessageBundle", 
					"S_EXC_CLOSE_REQMON"
					)
				);
		}
		Bug.debugComm("Leaving RequestMonitor.closeSockets");
	}

	public synchronized void markClosedByServer ()
	{
		// Set by the server side, so run's exit path skips removing this monitor from Server and
		// closing it again.
		closedByServer = true;	
	}
}
