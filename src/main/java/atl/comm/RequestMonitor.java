package atl.comm;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.comm.CommMessageKeys;
import atl.server.he;
import atl.server.service.yc;
import atl.util.Bug;
import atl.util.nc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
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
	yc 		service;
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
		Bug.ņ("New RequestMonitor: local port = " + socket.getLocalPort());
		this.socket = socket;
		this.monitorId = monitorId;

		try {
			this.socket.setSoTimeout(SOCKET_TIMEOUT_MS);
		}
		catch (SocketException e) {
			Bug.ņ("Unable to set socket timeout");
		}

		services = new Hashtable();
		try {
			input  = new DataInputStream(socket.getInputStream());
			output = new DataOutputStream(socket.getOutputStream());
		} catch (IOException  e) {
			try {
				socket.close();
			} catch (IOException e2) {
				Bug.ņ("Exception while closing socket: " + e2);
			}
			Bug.ņ("Exception while getting socket streams: " + e);
			return;
		}

		he.ӣ(Long.toString(monitorId), this);
		this.start();
	}


	public void run()
	{
		String    requestString;

		Bug.ņ("Starting RequestMonitor thread: " + this.toString());

		try
		{
		    Thread.sleep(10); 
		} catch (InterruptedException e)
		{
		    Bug.ņ("Sleep interrupted: " + e);
		}
		while (true)
		{
			try 
			{
				Bug.ņ("Before readUTF requestString");
				requestString = input.readUTF();
				if (requestString == null) {
					break;
				}
					
				Bug.ņ("After readUTF requestString: " + requestString);

				nc msg = new RequestMessage();
				msg._̂(requestString, RequestMessage.FIELD_SEPARATOR);
				dataMonitorId = msg._́("DATA_MONITOR_ID");
				this.requestId = msg._́("REQUEST_ID");
				serviceName = msg._́("SERVICE_NAME");
				serviceClassName = new String("atl.server.service." + serviceName);
				serviceMethod = msg._́("SERVICE_METHOD");
				userName = msg._́("USER_NAME");
				objectId = msg._́("OBJECT_ID");
				moreData = msg._́("MORE_DATA");
					
				Bug.ņ("RECEIVED MONITORID: " + dataMonitorId);
				Bug.ņ("RECEIVED REQUESTID: " + this.requestId);
				Bug.ņ("RECEIVED SEVICENAME: " + serviceName);
				Bug.ņ("RECEIVED METHODNAME: " + serviceMethod);
				Bug.ņ("RECEIVED USERNAME: " + userName);
				Bug.ņ("RECEIVED OBJECTID: " + objectId);
				Bug.ņ("RECEIVED MORE_DATA: " + moreData);
			
				// We handle shutdown differently from those from specific services.
				if (serviceName.equals("Server"))
				{
					if (serviceMethod.equals("SERVER_SHUTDOWN"))
					{
					Bug.ņ("Recevied SERVER_SHUTDOWN");
					he.ӧ();

					ib cw = new ib();			
					cw.ǣ(Integer.parseInt(this.requestId), new bc(), output);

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
						ib her = new ib();
						Bug.ņ("Waiting for  next message");
						moreDataObject = her.Ǡ(input);
						this.requestId = Integer.toString(her.Ǣ());
					}
					else
						moreDataObject = null;
					service = this.getService(serviceClassName);
					service.κ(this);
				}
			} catch (InterruptedIOException e)
			{
				Bug.ņ("InterruptedIOException in RequestMonitor.run(): " + e);
			}
			catch (Exception e) {
				Bug.ņ("Exception in RequestMonitor.run(), breaking connection: " + e);
				break;
			}
		}
		
		if (! closedByServer)
		{
			Bug.ņ("Client broke connection, cleaning up requestMonitor");

			he.Ӡ(Long.toString(monitorId));
		
			this.close();
		}

		Bug.ņ("Leaving RequestMonitor thread: " + this.toString());
	}


	public yc getService(String serviceName)
		throws Exception
	{
		Bug.ņ("RequestMonitor entering getService for serviceName: " + serviceName);
		yc service = (yc) services.get(serviceName);

		if (service == null) {
			Bug.ņ("Did not find service for: " + serviceName);
			try {
				service = (yc) Class.forName(serviceName).newInstance();
				service.γ(dataMonitorId, output);
				
			} catch (Exception e) {
				Bug.ł(
					ATLResources.getMessage(
						"atl.resources.comm.CommMessageBundle", 
						"M_ERROR_NO_CR8_SVC", 
						new Object [] {serviceName}
						)
					);
				throw new Exception();
			}
			services.put(serviceName, service);
		}
		Bug.ņ("Leaving getServiceid: " + this.dataMonitorId);
		return service;
	}
			

	public void close()
	{
		Bug.ņ("Entering RequestMonitor close");
	
		closeServices();
		closeSockets();

		Bug.ņ("Leaving RequestMonitor close");
	}

	
	private void closeServices()
	{
		Bug.ņ("Entering RequestMonitor.closeServices");

		Enumeration serviceEnum = services.elements();

		while (serviceEnum.hasMoreElements())
		{
			yc service = (yc) serviceEnum.nextElement();
			service.η();
			service = null;
		}

		services.clear();

		Bug.ņ("Leaving RequestMonitor.closeServices");
	}


	private synchronized void closeSockets()
	{
		Bug.ņ("Entering RequestMonitor.closeSockets");
		try 
		{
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
			Bug.ņ("Exception while closing socket: " + e);
		} catch (Exception e) {
			Bug.ņ("Exception while closing RequestMonitor: " + e);
			Bug.ł(
				ATLResources.getString(
					"atl.resources.comm.CommMessageBundle", 
					"S_EXC_CLOSE_REQMON"
					)
				);
		}
		Bug.ņ("Leaving RequestMonitor.closeSockets");
	}

	public synchronized void markClosedByServer ()
	{
		closedByServer = true;	
	}
}
