/*
 * Runs a single library command over a serial port on its own thread, then reports the outcome
 * both as a reply to the requesting client and as events through the library service. The caller
 * fills in the command, port, model definitions, ids and service through the setters and then
 * starts the thread. run reserves a device from SerialDeviceMgr and loads the serial model
 * definition. It then opens the port, dispatches on the command string, closes the port and
 * finally removes the library entry from the manager. Self-test and firmware download first read
 * the device status, store whether it was online and whether that reading can be trusted, and take
 * the device offline around the operation; download is also serialised per library through
 * LibraryLockManager. Failed output that starts with a hex prefix becomes a sense-data event, and
 * a flag makes sure the client gets only one final reply after an error reply was already sent.
 */
package atl.serial;

import atl.comm.CommandResult;
import atl.event.Event;
import atl.event.EventConstants;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.event.EventKeys;
import atl.resources.serial.SerialMessageKeys;
import atl.resources.server.ServerMessageKeys;
import atl.scsi.dc;
import atl.scsi.tc;
import atl.server.service.GenericData;
import atl.server.service.ThreadData;
import atl.server.service.library.ObservableLibrary;
import atl.server.service.library.LibraryLockManager;
import atl.server.service.library.LibraryServiceConstants;
import atl.server.service.LibraryService;
import atl.util.Bug;
import atl.util.TimedOutException;
import atl.util.FileInvalidException;

import java.util.NoSuchElementException;

/**
 * Each instance holds the settings of one command, and run reads them without synchronisation.
 * They must all be set before start is called; Thread.start then makes those writes visible to the
 * new thread.
 */
public class SerialCommand
	extends Thread
	implements SerialCommandNames, BundleNames, ServerMessageKeys, SerialMessageKeys,
			EventKeys
{
	/**
	 * Failed output is decoded as sense data only when it begins with this exact, case-sensitive
	 * prefix. An output such as "0X1F" does not match and is reported through the plain failure
	 * event instead.
	 */
	private static final String HEX_PREFIX = "0x";
	
    /**
     * May be null: each client reply then falls back to standard error, and the events guarded by
     * a null check are skipped.
     */
    private LibraryService 	service;
    private String     userName;
    private String     requestId;
    private String  libraryId;
    private String    libraryName;
    private String     command;
    private String       commandParameters;
    private String     serialPort;
    private String     serialModelDef;
    private String 	scsiModelDef;
    /**
     * Whether the last successful status reading matched the model's online keyword. It starts
     * true and is rewritten only when a status call succeeds, so a failed reading leaves the
     * previous value in place.
     */
    private boolean 	lastStatusOnline = true;
    /**
     * False when the last status reading failed, threw or timed out. Together with
     * lastStatusOnline it gates taking the device offline and putting it back online, so an
     * unknown state leaves the device's online setting alone.
     */
    private boolean 	statusValid = true;
    /**
     * Taken from the device manager at the start of run and used by every helper below; it is set
     * to null only on the path where the model load is refused.
     */
    private SerialDevice serialDevice;
    /**
     * Milliseconds allowed for the status reading that precedes a firmware download.
     */
    private static final int STATUS_TIMEOUT = 5000;
    
    
    /**
     * Works in a fixed order: reserve and configure the device, open the port, run the command
     * between start and done notifications, release any download lock, close the port, remove the
     * library entry, then send the final reply. The two early returns, for a refused model load
     * and a port that will not open, send an error reply and skip everything after them.
     */
    public void run()
    {
        // Set by the unknown-command branch and by every catch block, each of which has already
        // written an error reply. It suppresses the success or error reply at the end, so the
        // client receives only one.
        boolean exceptionOccured       = false;
        SerialResult       cmdStatus        		= new SerialResult();

        Bug.debugSerial(
        	"Starting SerialCommand thread \"" 
        		+ Thread.currentThread().getName() + "\"");

        // commandParameters is optional; this check only keeps the debug line from ending in "
        // null".
        if (commandParameters == null)
        {
			Bug.debugSerial("Executing command: " + command);
        }
        else
        {
			Bug.debugSerial(
				"Executing command: " 
					+ command 
					+ " " 
					+ commandParameters);
        }

        // Build message for client GUI
        atl.comm.CommandResult message = new CommandResult();

        // RESERVE the SERIAL DEVICE for this command
        this.serialDevice = 
        	SerialDeviceMgr.getInstance().getOrCreateLibrary(libraryId);
        // A false return from loadModelDef is reported as the device already running another
        // command. That command's name comes from getCommand and is looked up in the command
        // bundle, so the reply shows its display text rather than the raw constant.
        boolean resvDev = serialDevice.loadModelDef(serialModelDef);
        Bug.debugSerial("Device reserved = " + resvDev);
        
        if (!resvDev)
        {
            Object[] messageArgs = 
            	{ 
            		ATLResources.getString(
            			"atl.resources.serial.CommandBundle", 
            			this.serialDevice.getCommand()) 
            	};

            message.setRequestType(command);
			message.setInfo("serial.SerialService");
            message.setError(
                ATLResources.getMessage(
                    "atl.resources.serial.SerialMessageBundle",
                    "M_CURRENT_EXEC_CMD",
                    messageArgs));
            // clearResult leaves the reply carrying only the error. Every error reply in this
            // class is built with the same sequence: request type, info, error text, clear.
            message.clearResult();

			if (service != null)
			{
                service.write(requestId, message);
			}
			else
			{
				// This should NEVER happen
				System.err.println(
					message.getErrorMsg());
			}
			
            this.serialDevice = null;
            return;
        }
        
		// These setters run only after loadModelDef succeeds. On the refused path above,
		// getCommand therefore still reports the device's existing command, not this one.
		this.serialDevice.setCommand(command);
		this.serialDevice.setCommandParameters(commandParameters);
		this.serialDevice.setSerialPort(serialPort);

        // Open communications with serial device    
        try
        {
            // Open port for communication
            serialDevice.openDevice();
        }
        catch (java.io.IOException e)
        {
            // A port that cannot be opened ends the thread after a client error reply, an abort
            // event and removal of the library entry. No lock has been taken and nothing is open
            // yet, so no release or close is needed.
            e.printStackTrace();
            Bug.debugSerial(e.toString());
            
            Object[]          messageArgs =
                { serialPort };

            message.setRequestType(command);
			message.setInfo("serial.SerialService");
            message.setError(
                ATLResources.getMessage(
                    "atl.resources.serial.SerialMessageBundle",
                    "M_NO_OPEN_PORT",
                    messageArgs));
            message.clearResult();

            // Send client GUI message
			if (service != null)
			{
                service.write(requestId, message);
			}
			else
			{
				// This should NEVER happen
				System.err.println(
					message.getErrorMsg());
			}
                    
            if (service != null)
            {
                Object[]          messageArgs2 =
                    { libraryName };
                    
                service.generateEvent(
                    ATLResources.getString(
                        "atl.resources.serial.SerialMessageBundle",
                        "S_NO_OPEN_PORT_ABORT"),
                    userName,
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_LIBRARY_NAME",
                        messageArgs2),
                    2,
                    1,
                    ATLResources.getString(
                        "atl.resources.serial.SerialMessageBundle",
                        "S_CHECK_PORT_RETRY"));
            }

            SerialDeviceMgr.getInstance().removeLibrary(libraryId);
            return;
        }
        
        // Attempt the command
        cmdStatus = new SerialResult();
        // Records whether this thread currently holds the per-library download lock, so the
        // release after the catch blocks runs only while a lock is still held.
        boolean acquired  = false;
        
        try
        {
			// start notification
			notifyStart(command);			
			
            // notifyStart has already raised the start event by this point. The chain compares
            // exact constant strings, so any other value, including one with different letter
            // case, lands in the unknown-command branch.
            if (command.equals("COMMAND_LIBRARY_ONLINE"))
            {
                // The online and offline results are returned unchanged, and refreshLibrary runs
                // whether or not the device accepted the change.
                cmdStatus = serialDevice.online();
                refreshLibrary();
            }
            else if (command.equals("COMMAND_LIBRARY_OFFLINE"))
            {
                cmdStatus = serialDevice.offline();
                refreshLibrary();
            }
            else if (command.equals("COMMAND_ACTUATOR_SELFTEST"))
            {
				// get current status(saves)
				cmdStatus = getDeviceStatus();
				// Self-test reads the status first so the online state can be restored afterwards.
				// If that reading fails, cmdStatus holds the failure and the self-test is skipped
				// entirely.
				if(cmdStatus.isSuccess())
				{
					// Only a trusted online reading takes the device offline. If the device was
					// already offline, cmdStatus keeps the successful status result and the
					// self-test runs directly.
					if (statusValid && 
                                            lastStatusOnline)
					{
						// set to OFFLINE
						cmdStatus = serialDevice.offline();
                                                refreshLibrary();
					}

					// If going offline failed, the self-test is skipped but restoreOnline still
					// runs, because the saved state is unchanged. For example: status reads
					// online, offline fails, and online is then sent again anyway.
					if (cmdStatus.isSuccess())
					{
						// cmdStatus ends as the self-test result; the outcome of the restoreOnline
						// call that follows is not folded into it.
						cmdStatus = serialDevice.selftest();
					}
					
					// set back ONLINE
					restoreOnline();
				}
            }
            else if (command.equals(
                    "COMMAND_FIRMWARE_DOWNLOAD"))
            {
				// Firmware Download Command
				// check if download is in progress					
				try
				{
					Bug.debugSerial(
						"calling LibraryLockMgr.acquire, "
							+ "timeout = "
							+ serialDevice.getTimeoutLibLockWait());

                    // Blocks for at most the device's timeout; a TimedOutException means another download still
                    // holds the lock and NoSuchElementException means the library id is unknown.
                    // Either way cmdStatus is failed and no download starts.
                    LibraryLockManager.getInstance().acquire(
	                        libraryId,
	                        serialDevice.getTimeoutLibLockWait());

					// lock acquired, no other download in progress
					acquired = true;
				}
				catch (TimedOutException e1)
				{
                    // The bundle text set here becomes the failure output, which the later failure
                    // event and the client error reply quote.
                    e1.printStackTrace();                    
                    cmdStatus.setSuccess(false);
                    cmdStatus.setErrorCode(0);
                    cmdStatus.setOutput(
                        ATLResources.getString(
                            "atl.resources.serial.SerialMessageBundle",
                            "S_TMOUT_WAIT_SCSI_CMD"));
				}
				catch (NoSuchElementException e)
				{
                    // The library id is passed as the message argument, so the reply names the id
                    // that the lock manager rejected.
                    e.printStackTrace();                    
                    cmdStatus.setSuccess(false);
                    cmdStatus.setErrorCode(0);
					Object[] messageArgs =
						{ libraryId };

                    cmdStatus.setOutput(
                        ATLResources.getMessage(
                            "atl.resources.serial.SerialMessageBundle",
                            "M_LIBID_NOT_FND", 
                            messageArgs));					
				}
					
				// Download path. A status read bounded by STATUS_TIMEOUT decides whether to go
				// offline first. Its result, and that of offline, are then overwritten by
				// firmwareDownload, so only the download outcome is reported.
				if (acquired)
				{
					// start backgrounded fw command 
					
					// set to OFFLINE
					cmdStatus = getDeviceStatus(STATUS_TIMEOUT);
					if(statusValid && lastStatusOnline)
					{
						cmdStatus = serialDevice.offline();
                                                refreshLibrary();
					}
					else if (!statusValid)
					{
						// An untrusted reading skips the offline step but still refreshes the
						// library. Unlike self-test, nothing in this branch puts the device back
						// online afterwards.
						refreshLibrary();
					}

					
                    Object[] messageArgs2 =
                                { libraryName };
                    
                    service.generateEvent(
                        ATLResources.getString(
                            "atl.resources.serial.SerialMessageBundle",
                            "S_UNAVAIL_DWNLD_IN_PROGRESS"),
                            libraryName,
                        ATLResources.getMessage(
                            "atl.resources.serial.SerialMessageBundle",
                            "M_LIBRARY_NAME",
                            messageArgs2),
                        1,
                        0,
                        ATLResources.getString(
                            "atl.resources.serial.SerialMessageBundle",
                            "S_WAIT_DWNLD_COMPLETE"));
                    
					// start firmware download wrt backgrounded state
					cmdStatus = serialDevice.firmwareDownload(requestId, service);	
					
					// release download in progress lock
	                LibraryLockManager.getInstance().release(
	                        libraryId);
					// Released and cleared here on a normal return. If firmwareDownload throws,
					// acquired is still true, and the release after the catch blocks frees the
					// lock instead.
					acquired = false;
				}
            }
            else if (
                command.equals(
                    "COMMAND_LIBRARY_INQUIRY"))
            {
                cmdStatus = serialDevice.inquiry();
            }
            else if (
                command.equals(
                    "COMMAND_LIBRARY_STATUS"))
            {
                cmdStatus = serialDevice.status();
            }
            else if (command.equals(
                        "COMMAND_SERIAL_ABORT"))
            {
                // abort has no result of its own, so success is set by hand. Any IOException
                // thrown inside this try goes to the generic I/O handler below.
                serialDevice.abort();
                cmdStatus.setSuccess(true);
            }
            else
            {
                // Unknown command: send an error reply and raise an event, then set
                // exceptionOccured so the final reply is not sent as well.
                message.setRequestType(command);
				message.setInfo("serial.SerialService");

                message.setError(
                    ATLResources.getString(
                        "atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));

                message.clearResult();
                if (service != null)
                {
                	service.write(requestId,
                		message);
                }
				else
				{
					// This should NEVER happen
					System.err.println(
						message.getErrorMsg());
				}

                exceptionOccured = true;
                
                // Add a SMARTye Event
                if (service != null)
                {
                    // Build SMARTye message
                    Object[]         messageArgs =
                        { libraryName };

                    service.generateEvent(
                        message.getErrorMsg(),
                        userName,
                        ATLResources.getMessage(
                            "atl.resources.serial.SerialMessageBundle",
                            "M_LIBRARY_NAME",
                            messageArgs),
                        2,
                        1,
                        ATLResources.getString(
                            "atl.resources.serial.SerialMessageBundle",
                            "S_UNEXP_GUI_ERROR"));
                }
                
            }
                        
			// Success raises the done event. Failure raises either a sense-data event or a generic
			// failed event. The client reply is sent later, after the port is closed.
			if (cmdStatus.isSuccess())
			{
				notifyDone(command);	
			}
			else
			{
				dc	outSenseData =
					null;
				Event           serEvent =
					null;
				
				// Hex output is decoded by tc against the SCSI model definition. The value is
				// lowercased before it is passed, so upper-case hex digits after the prefix reach
				// buildSenseData in lower case.
				if (cmdStatus.
						getOutput().
						startsWith(HEX_PREFIX))
				{
					Bug.debugSerial(
						"SenseData: "
							+ cmdStatus.
								getOutput());

					outSenseData = tc.
						buildSenseData(scsiModelDef,
						cmdStatus.
							getOutput().
							toLowerCase());

					serEvent = buildSenseEvent(
						outSenseData);

                    // The sense event's title is captured before either rewrite, so both the
                    // client-facing output and the event title wrap the original decoded title.
                    Object[] messageArgs =
                            { serEvent.
                                getTitle() };
					
					// Replacing the output here means the final client error reply shows the
					// decoded title instead of the raw hex string.
					cmdStatus.
						setOutput(
							ATLResources.getMessage(
								"atl.resources.server.ServerMessageBundle",
								"M_ERROR",
								messageArgs));

					serEvent.
						setTitle(
							ATLResources.getMessage(
								"atl.resources.serial.SerialMessageBundle",
								"M_SER_CMD_FAILED",
								messageArgs));
				}
							
				// Add a SMARTye Event
				if (service != null)
				{				
					// serEvent is non-null only when the output began with the prefix. Otherwise
					// the raw failure output is quoted in a generic failed event that carries the
					// port-retry advice.
					if (serEvent != null)
					{
						Bug.debugSerial(
							"SenseData Event: " 
								+ serEvent.toString());
							
						// The sense event goes out as built by buildSenseEvent, with its title
						// already rewritten to the failed-command message.
						service.generateEvent(
							serEvent);	
					}
					else
					{
						// Build SMARTye message
						Object[]         messageArgs =
							{ cmdStatus.getOutput() };

                            Object[] messageArgs2 =
                                            { libraryName };

						service.generateEvent(
                            ATLResources.getMessage(
                                "atl.resources.serial.SerialMessageBundle",
                                "M_SER_CMD_FAILED",
                                messageArgs),
							userName,
                            ATLResources.getMessage(
                                "atl.resources.serial.SerialMessageBundle",
                                "M_LIBRARY_NAME",
                                messageArgs2),
							2,
							1,
                            ATLResources.getString(
                                "atl.resources.serial.SerialMessageBundle",
                                "S_CHECK_PORT_RETRY"));
					}
				}
			}
        }
        catch (java.io.FileNotFoundException e)
        {
            // FileNotFoundException is caught ahead of the IOException handler because it is a
            // subclass of IOException; in the other order the code would not compile. Its reply
            // and event quote both the command and its parameters.
            e.printStackTrace();
            Bug.debugSerial(e.toString());
            
            Object[]          messageArgs =
                { command, commandParameters };

            message.setRequestType(command);
			message.setInfo("serial.SerialService");

            message.setError(
                ATLResources.getMessage(
                    "atl.resources.serial.SerialMessageBundle",
                    "M_INVLD_DWNLD_FILE_RETRY",
                    messageArgs));

            message.clearResult();
			if (service != null)
			{
                service.write(requestId, message);
			}
			else
			{
				// This should NEVER happen
				System.err.println(
					message.getErrorMsg());
			}
                    
            exceptionOccured = true;
                    
            if (service != null)
            {
                Object[]          messageArgs2 =
                    { libraryName };
                    
                service.generateEvent(
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_INVLD_DWNLD_FILE",
                        messageArgs),
                    userName,
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_LIBRARY_NAME",
                        messageArgs2),
                    2,
                    1,
                    ATLResources.getString(
                        "atl.resources.serial.SerialMessageBundle",
                        "S_CHECK_DWNLD_FILE_RETRY"));
            }
            
        }
        catch (FileInvalidException e)
        {
            // Handled the same way as a missing file, with the same message keys and the same
            // command-and-parameters arguments.
            e.printStackTrace();
            Bug.debugSerial(e.toString());
            
            Object[]          messageArgs =
                { command, commandParameters };

            message.setRequestType(command);
			message.setInfo("serial.SerialService");
            message.setError(
                ATLResources.getMessage(
                    "atl.resources.serial.SerialMessageBundle",
                    "M_INVLD_DWNLD_FILE_RETRY",
                    messageArgs));
            message.clearResult();
			if (service != null)
			{
                service.write(requestId, message);
			}
			else
			{
				// This should NEVER happen
				System.err.println(
					message.getErrorMsg());
			}
                    
            exceptionOccured = true;

            if (service != null)
            {
                Object[]          messageArgs2 =
                    { libraryName };
                    
                service.generateEvent(
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_INVLD_DWNLD_FILE",
                        messageArgs),
                    userName,
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_LIBRARY_NAME",
                        messageArgs2),
                    2,
                    1,
                    ATLResources.getString(
                        "atl.resources.serial.SerialMessageBundle",
                        "S_CHECK_DWNLD_FILE_RETRY"));
            }
        }
        catch (java.io.IOException e)
        {
            // Any other I/O failure while the command runs. The lock release, port close and
            // library removal below still happen, because they sit outside this try.
            e.printStackTrace();
            Bug.debugSerial(e.toString());

            Object[] messageArgs =
                { command };

            message.setRequestType(command);
			message.setInfo("serial.SerialService");
            message.setError(
                ATLResources.getMessage(
                    "atl.resources.serial.SerialMessageBundle",
                    "M_SER_CMD_FAILED_CLOSE_DEV",
                    messageArgs));

            message.clearResult();
			if (service != null)
			{
                service.write(requestId, message);
			}
			else
			{
				// This should NEVER happen
				System.err.println(
					message.getErrorMsg());
			}

            exceptionOccured = true;
                    
            if (service != null)
            {
                Object[]          messageArgs2 =
                    { libraryName };
                    
                service.generateEvent(
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_SER_CMD_FAILED",
                        messageArgs),
                    userName,
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_LIBRARY_NAME",
                        messageArgs2),
                    2,
                    1,
                    ATLResources.getString(
                        "atl.resources.serial.SerialMessageBundle",
                        "S_RETRY_CMD_CABLE_POWER"));
            }
		}
        catch (java.lang.InterruptedException e)
        {
            // Reported as a command that did not complete. As with the other handlers, cleanup
            // below still runs, and exceptionOccured stops a second reply.
            e.printStackTrace();
            Bug.debugSerial(e.toString());

            Object[] messageArgs =
                { command };

            message.setRequestType(command);
			message.setInfo("serial.SerialService");
            message.setError(
                ATLResources.getMessage(
                    "atl.resources.serial.SerialMessageBundle",
                    "M_CMD_NOT_COMPLT_RETRY",
                    messageArgs));

            message.clearResult();
			if (service != null)
			{
                service.write(requestId, message);
			}
			else
			{
				// This should NEVER happen
				System.err.println(
					message.getErrorMsg());
			}

            exceptionOccured = true;
                    
            if (service != null)
            {
                Object[]          messageArgs2 =
                    { libraryName };
                    
                service.generateEvent(
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_CMD_NOT_COMPLT",
                        messageArgs),
                    userName,
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_LIBRARY_NAME",
                        messageArgs2),
                    2,
                    1,
                    ATLResources.getString(
                        "atl.resources.serial.SerialMessageBundle",
                        "S_RETRY_CMD_CABLE_POWER"));
            }
		}
		
		// release lock
		if (acquired)
		{
            // Covers the download branch acquiring the lock and then throwing before its own
            // release, so a failed download does not leave the library locked for the next
            // request.
            LibraryLockManager.getInstance()
                    .release(
                        libraryId);
			acquired = false;
		}
		
        // Close communications with serial device
        try
        {
            // The close is attempted on every path that opened the port, including after any catch
            // block. A close failure sends its own error reply but does not set exceptionOccured,
            // so the final reply below can still follow it.
            serialDevice.closeDevice();
        }
        catch (java.io.IOException e)
        {
            e.printStackTrace();
            Bug.debugSerial(e.toString());
            
            Object[]          messageArgs =
                { serialPort };

            message.setRequestType(command);
			message.setInfo("serial.SerialService");
            message.setError(
                ATLResources.getMessage(
                    "atl.resources.serial.SerialMessageBundle",
                    "M_NO_CLOSE_PORT",
                    messageArgs));
            message.clearResult();
			if (service != null)
			{
                service.write(requestId, message);
			}
			else
			{
				// This should NEVER happen
				System.err.println(
					message.getErrorMsg());
			}
                    
            if (service != null)
            {
                Object[]          messageArgs2 =
                    { libraryName };
                    
                service.generateEvent(
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_NO_CLOSE_PORT",
                        messageArgs),
                    userName,
                    ATLResources.getMessage(
                        "atl.resources.serial.SerialMessageBundle",
                        "M_LIBRARY_NAME",
                        messageArgs2),
                    2,
                    1,
                    ATLResources.getString(
                        "atl.resources.serial.SerialMessageBundle",
                        "S_RETRY_CMD_CABLE_POWER"));
            }
        }

        // Give back up the SERIAL DEVICE for this command
        SerialDeviceMgr.getInstance().removeLibrary(libraryId);

        // Reached after the library entry has been removed from the manager. Runs only when no
        // earlier branch already replied, and sends either the command output as the result or
        // that output wrapped in the generic error message.
        if (!exceptionOccured)
        {
            if (cmdStatus.isSuccess() == true)
            {
                message.setRequestType(command);
                message.setInfo("serial.SerialService");
                message.setStatusOk();
                message.setResult(cmdStatus.getOutput());

				if (service != null)
				{
                    service.write(requestId,
                        message);
				}
				else
				{
					// This should NEVER happen
					System.err.println(
						message.getErrorMsg());
				}
            }
            else
            {
                Object[]          messageArgs =
                    { cmdStatus.getOutput() };

                message.setRequestType(command);
				message.setInfo("serial.SerialService");

                message.setError(
                    ATLResources.getMessage(
                        "atl.resources.server.ServerMessageBundle",
                        "M_ERROR",
                        messageArgs));

                message.clearResult();
				if (service != null)
				{
                    service.write(requestId, message);
				}
				else
				{
					// This should NEVER happen
					System.err.println(
						message.getErrorMsg());
				}
            }
        }
    }
    
    /**
     * Refresh the library so the front panel represents what is really
     * in the library.
     */
    private void refreshLibrary()
    {
        // Looks up the shared library data handler under the library service prefix and marks it
        // ready for tracking; if no handler is registered, nothing happens. The cast requires a
        // registered handler to be an ObservableLibrary, otherwise a ClassCastException is thrown.
        ThreadData library = null;
        
        library =
            (ObservableLibrary)GenericData.getDataHandler(LibraryServiceConstants.SERVICE_PREFIX);
        if (library != null)    
        {
            library.setTrackingReady(true);
        }
    }

	/**
	 * Get current status and remember whether the device was ONLINE.
	 */
	private SerialResult getDeviceStatus()
	{
		// Reads the status with no time bound. The device counts as online only if the whole
		// output equals the model's RESPONSE_KEYWORD_ONLINE value exactly. For example, an output
		// of "ONLINE " with a trailing space compared with "ONLINE" gives false, and a null
		// keyword value always gives false.
		SerialResult deviceStatus =
			new SerialResult();
		String	lastOnlineValue;
		
		try
		{
			// If status throws IOException, deviceStatus stays the fresh SerialResult built above,
			// and that is what the caller receives.
			deviceStatus =
				serialDevice.status();
			if (deviceStatus.isSuccess())
			{			
				// save current status
				lastOnlineValue = 
					SerialInterfaceDecoder.getInstance().
						getValue(
							serialModelDef, 
							"RESPONSE_KEYWORD_ONLINE");
								
				if (deviceStatus.getOutput().equals(
						lastOnlineValue))
				{
					// device previously ONLINE
					lastStatusOnline = true;
				}
				else
				{
					lastStatusOnline = false;
				}
				
				statusValid = true;
				
				Bug.debugSerial(
					"Attr: " 
						+ "RESPONSE_KEYWORD_ONLINE" 
						+ ", Value: " 
						+ lastOnlineValue 
						+ ", lastStatusOnline_: " 
						+ lastStatusOnline);
			}
			else
			{
				Bug.debugSerial(
					"Error getting current device status for port " 
						+ serialPort);

				// A failed reading keeps lastStatusOnline from the previous call; statusValid
				// being false is what stops callers from acting on that old value.
				statusValid = false;
			}			
		}
		catch (java.io.IOException e)
		{
			e.printStackTrace();
			Bug.debugSerial(e.toString());			
						
			Bug.debugSerial(
				"Unable to get current device status for port " 
					+ serialPort);
			
			statusValid = false;
		}
		return(deviceStatus);
	}
	
	/**
	 * Get current status, waiting at most the given timeout, and remember
	 * whether the device was ONLINE.
	 */
	private SerialResult getDeviceStatus(final int timeout)
	{
		// Same as getDeviceStatus() but bounded by the given timeout in milliseconds; a timeout
		// (TimedOutException) also marks the status invalid.
		SerialResult deviceStatus =
			new SerialResult();
		String	lastOnlineValue;
		
		try
		{
			// statusWithTimeout can also throw TimedOutException, which is handled like an I/O
			// failure below. The caller then gets the empty SerialResult, and the firmware branch
			// continues with statusValid false.
			deviceStatus = serialDevice.statusWithTimeout(timeout);
			if (deviceStatus.isSuccess())
			{			
				// save current status
				lastOnlineValue = 
					SerialInterfaceDecoder.getInstance().
						getValue(
							serialModelDef, 
							"RESPONSE_KEYWORD_ONLINE");
								
				if (deviceStatus.getOutput().equals(
						lastOnlineValue))
				{
					// device previously ONLINE
					lastStatusOnline = true;
				}
				else
				{
					lastStatusOnline = false;
				}
				
				statusValid = true;
				
				Bug.debugSerial(
					"Attr: " 
						+ "RESPONSE_KEYWORD_ONLINE" 
						+ ", Value: " 
						+ lastOnlineValue 
						+ ", lastStatusOnline_: " 
						+ lastStatusOnline);
			}
			else
			{
				Bug.debugSerial(
					"Error getting current device status for port " 
						+ serialPort);

				statusValid = false;
			}			
		}
		catch (java.io.IOException e)
		{
			e.printStackTrace();
			Bug.debugSerial(e.toString());			
						
			Bug.debugSerial(
				"Unable to get current device status for port " 
					+ serialPort);
			
			statusValid = false;
		}
		catch (TimedOutException e)
		{
			e.printStackTrace();
			Bug.debugSerial(e.toString());			
						
			Bug.debugSerial(
				"Timedout waiting for current device status for port " 
					+ serialPort);
			
			statusValid = false;
		}
		return(deviceStatus);
	}
	
	
	/**
	 * Put the device back ONLINE if it was ONLINE before.
	 */
	private void restoreOnline()
	{		
		// Relies on the state saved by the last getDeviceStatus call, so it must follow one. With
		// the initial field values, both true, it would send online even without any reading.
		if (statusValid && lastStatusOnline)
		{
			try
			{
				// The online result is ignored. The library is refreshed only when online returns
				// without throwing; an exception is just logged.
				serialDevice.online();
				refreshLibrary();
			}
			catch (java.io.IOException e)
			{
				e.printStackTrace();
				Bug.debugSerial(e.toString());			
						
				Bug.debugSerial(
					"Unable to return current device to ONLINE for port " 
						+ serialPort);

				statusValid = true;
			}
		}
		
		// device is OFFLINE do nothing
	}
	
	/**
	 * Raises a start event naming the user and the library for each of the seven known commands;
	 * any other command string raises nothing. All events are skipped when no service is set.
	 */
	private void notifyStart(final String command)
	{
		if (service == null)
		{
			return;
		}

		Object[] messageArgs = new Object[1];
		messageArgs[0] = libraryName;

		if (command.equals(
				"COMMAND_LIBRARY_ONLINE"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_ONLINE_START"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_LIBRARY_OFFLINE"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_OFFLINE_START"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));						
		}
		else if (command.equals(
			"COMMAND_ACTUATOR_SELFTEST"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_SELFTEST_START"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));									
		}
		else if (command.equals(
			"COMMAND_FIRMWARE_DOWNLOAD"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_DOWNLOAD_START"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_LIBRARY_INQUIRY"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_INQUIRY_START"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_LIBRARY_STATUS"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_STATUS_START"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_SERIAL_ABORT"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_ABORT_START"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
	}

	/**
	 * Mirrors notifyStart, using the done keys. run calls it only when cmdStatus reports success,
	 * so a failed command never gets a done event.
	 */
	private void notifyDone(final String command)
	{		
		if (service == null)
		{
			return;
		}

		Object[] messageArgs = new Object[1];
		messageArgs[0] = libraryName;

		if (command.equals(
				"COMMAND_LIBRARY_ONLINE"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_ONLINE_DONE"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_LIBRARY_OFFLINE"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_OFFLINE_DONE"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));						
		}
		else if (command.equals(
			"COMMAND_ACTUATOR_SELFTEST"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_SELFTEST_DONE"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));									
		}
		else if (command.equals(
			"COMMAND_FIRMWARE_DOWNLOAD"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_DOWNLOAD_DONE"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_LIBRARY_INQUIRY"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_INQUIRY_DONE"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_LIBRARY_STATUS"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_STATUS_DONE"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
		else if (command.equals(
			"COMMAND_SERIAL_ABORT"))
		{
			service.generateEvent(
				ATLResources.getString(
					"atl.resources.serial.SerialMessageBundle", 
					"S_ABORT_DONE"), 
				userName,
				ATLResources.getMessage(
					"atl.resources.serial.SerialMessageBundle", 
					"M_LIBRARY_NAME", 
					messageArgs));			
		}
	}
	
    /**
     * Maps decoded sense data to an event. The SEVERITY field is trimmed and compared with the
     * event bundle's failure and warning strings, giving LEVEL_TWO or LEVEL_ONE; any other text
     * gives LEVEL_ZERO.
     */
    public Event buildSenseEvent(
        final dc senseData)
    {
        Event    event =
            new Event();

        event.setType(EventConstants.KIND_ZERO);	
        
        String  severity =
        	senseData.
        		getField(
        			"SEVERITY").trim();
        
        if (severity.equals(
            ATLResources.getString(
                "atl.resources.event.EventBundle",
                "S_SEVERITY_FAILURE")))
        {
            event.setSeverity(EventConstants.LEVEL_TWO);
        }
        else if (severity.equals(
            ATLResources.getString(
                "atl.resources.event.EventBundle",
                "S_SEVERITY_WARNING")))
        {
            event.setSeverity(EventConstants.LEVEL_ONE);
        }
        else
        {
            event.setSeverity(EventConstants.LEVEL_ZERO);
        }
        
        // The originator is the library's display name, not its id.
        event.setOriginator(libraryName);        
        event.setTypeSpecificData(senseData.
                    getField("SENSE_KEYS").
                    trim());        
        event.setTitle(senseData.
                    getField("TITLE").
                    trim());        
        // The description joins the trimmed sense keys and description with " - ". For example,
        // keys "3/11/00" and text "Read error" give "3/11/00 - Read error". The same keys also go
        // into the type-specific data.
        event.setDescription(
            senseData.
                getField("SENSE_KEYS").
                trim()
                + " - "
                + senseData.
                    getField("DESCRIPTION").
                    trim());			
        event.setRecoveryMessage(senseData.
                    getField("RECOVERY_ACTION").
                    trim());														
        
        return(event);
    }
	
    /**
     * Plain accessors for the settings that run reads, and each must be set before start. In this
     * class only commandParameters and service are checked for null before use.
     */
    public String getSerialPort()
    {
        return serialPort;
    }

    public void setSerialPort(String serialPort)
    {
        this.serialPort = serialPort;
    }

    public String getSerialModelDef()
    {
        return serialModelDef;
    }

    public void setSerialModelDef(String serialModelDef)
    {
        this.serialModelDef = serialModelDef;
    }

    public String getScsiModelDef()
    {
        return scsiModelDef;
    }

    public void setScsiModelDef(String scsiModelDef)
    {
        this.scsiModelDef = scsiModelDef;
    }

    public String getCommand()
    {
        return command;
    }

    public void setCommand(String command)
    {
        this.command = command;
    }

    public String getCommandParameters()
    {
        return commandParameters;
    }

    public void setCommandParameters(String commandParameters)
    {
        this.commandParameters = commandParameters;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public String getLibraryId()
    {
        return libraryId;
    }

    public void setLibraryId(String libraryId)
    {
        this.libraryId = libraryId;
    }

    public String getLibraryName()
    {
        return libraryName;
    }

    public void setLibraryName(String libName)
    {
        this.libraryName = libName;
    }

    public LibraryService getService()
    {
            return service;
    }

    public void setService(LibraryService service)
    {
            this.service = service;
    }

    /**
     * Builds a multi-line dump of the settings, one label-value line each, followed by a trailing
     * blank line. lastStatusOnline appears under the CurStatusOnline label, and statusValid and
     * the device are not listed.
     */
    public String toString()
    {
        String msgText = new String();
               
        msgText = msgText + "Service                = " + service                      + "\n";
        msgText = msgText + "UserName               = " + userName                      + "\n";        
        msgText = msgText + "RequestID              = " + requestId                  + "\n";        
        msgText = msgText + "LibraryID              = " + libraryId                     + "\n";
        msgText = msgText + "LibraryName            = " + libraryName                + "\n";        	        
        msgText = msgText + "Command                = " + command                       + "\n";        
        msgText = msgText + "CommandParameters      = " + commandParameters             + "\n";        
        msgText = msgText + "SerialPort             = " + serialPort                    + "\n";
        msgText = msgText + "SerialModelDef         = " + serialModelDef                + "\n";
        msgText = msgText + "ScsiModelDef           = " + scsiModelDef                  + "\n";
        msgText = msgText + "CurStatusOnline        = " + lastStatusOnline              + "\n";              
         
        // finish the msgText
        msgText = msgText + "\n";
        
        return(msgText);
    }
}
