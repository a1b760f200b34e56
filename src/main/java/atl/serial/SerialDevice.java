package atl.serial;

import Serialio.h;
import Serialio.sd;

import atl.comm.CommandResult;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.serial.SerialMessageKeys;
import atl.server.service.LibraryService;
import atl.util.Bug;
import atl.util.TimedOutException;
import atl.util.BinaryLock;
import atl.util.DeviceMessageException;
import atl.util.FileInvalidException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class SerialDevice implements SerialCommandNames, BundleNames, SerialMessageKeys
{
  //
  // The SerialDevice class provides the library-level serial device operations
  // for a physical serial port.  It essentially acts as a driver for the target
  // device.  A SerialDevice is associated with a set of device parameters for a
  // specific serial device model.  The device parameters define the command
  // sequences, timeouts, framing parameters and response parsing rules needed to
  // perform the serial operations for that model of serial device.
  //
  // Serial response line data is expected to be of one of the following two:
  //
  //   [RESPONSE_KEYWORD_GOOD][RESPONSE_FIELD_DELIMITER][additional field data][RESPONSE_DELIMITER]
  //   [RESPONSE_KEYWORD_ERROR][RESPONSE_FIELD_DELIMITER][additional field data][RESPONSE_DELIMITER]
  //
  // A lock is acquired and released while the model definition is loaded.  No
  // queueing is done, the caller is told whether the device could be reserved.
  //

  //
  // Reserves the device and loads the parameters of the given serial model
  // definition.  Returns false if the device is already reserved or the model
  // definition is unknown.
  //
  public boolean loadModelDef( String modelDef )
  {
    while( true )
    {
      try
      {
        lock.acquire();
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
        Bug.debugSerial( e.toString() );
        continue;
      }
      // A device can be reserved only once. Nothing in this class clears reserved.
      if ( reserved == true )
      {
        lock.release();
        return( false );
      }
      Hashtable ht = SerialInterfaceDecoder.getInstance().getModelTable( modelDef );
      if ( ht == null )
      {
        Bug.error( ATLResources.getMessage( "atl.resources.serial.SerialMessageBundle", "M_INVLD_SERMODELDEF", new Object[] { modelDef } ) );
        lock.release();
        return( false );
      }
      this.reserved = true;
      this.serialModelDef = modelDef;
      this.modelTable = ht;
      // Each setter falls back to its default when the entry is missing or not a number. The
      // delimiter, echo, handshake and parity setters call equals on their string, so those
      // entries must be present, or a NullPointerException is thrown after reserved has already
      // been set.
      setTimeoutOnline( (String)( ht.get( "PARAM_TIMEOUT_ONLINE" ) ) );
      setTimeoutOffline( (String)( ht.get( "PARAM_TIMEOUT_OFFLINE" ) ) );
      setTimeoutSelftest( (String)( ht.get( "PARAM_TIMEOUT_SELFTEST" ) ) );
      setTimeoutDownload( (String)( ht.get( "PARAM_TIMEOUT_DOWNLOAD" ) ) );
      setTimeoutStatus( (String)( ht.get( "PARAM_TIMEOUT_STATUS" ) ) );
      setTimeoutInquiry( (String)( ht.get( "PARAM_TIMEOUT_INQUIRY" ) ) );
      setTimeoutAbort( (String)( ht.get( "PARAM_TIMEOUT_ABORT" ) ) );
      setTimeoutLibLockWait( (String)( ht.get( "PARAM_TIMEOUT_LIB_LOCK_WAIT" ) ) );
      setCommandBitRate( (String)( ht.get( "PARAM_COMMAND_BIT_RATE" ) ) );
      setDownloadBitRate( (String)( ht.get( "PARAM_DOWNLOAD_BIT_RATE" ) ) );
      setDataBits( (String)( ht.get( "PARAM_DATA_BITS" ) ) );
      setStopBits( (String)( ht.get( "PARAM_STOP_BITS" ) ) );
      setHandshake( (String)( ht.get( "PARAM_HANDSHAKE" ) ) );
      setParity( (String)( ht.get( "PARAM_PARITY" ) ) );
      setCommandDelimiter( (String)( ht.get( "COMMAND_DELIMITER" ) ) );
      setResponseDelimiter( (String)( ht.get( "RESPONSE_DELIMITER" ) ) );
      setResponseFieldDelimiter( (String)( ht.get( "RESPONSE_FIELD_DELIMITER" ) ) );
      setResponseKeyGood( (String)( ht.get( "RESPONSE_KEYWORD_GOOD" ) ) );
      setResponseKeyError( (String)( ht.get( "RESPONSE_KEYWORD_ERROR" ) ) );
      setResponseKeyOnline( (String)( ht.get( "RESPONSE_KEYWORD_ONLINE" ) ) );
      setResponseKeyOffline( (String)( ht.get( "RESPONSE_KEYWORD_OFFLINE" ) ) );
      setResponseEchoToConsole( (String)( ht.get( "RESPONSE_ECHO_TO_CONSOLE" ) ) );
      lock.release();
      return( true );
    }
  }


  //
  // Allocates a SerialConfig using the current serial port and serial
  // parameters and opens the serial port.
  //
  public synchronized void openDevice() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.openDevice for port " + serialPort );

    if ( opened == true )
    {
      throw( new IOException( "device \"" + serialPort + "\" already opened" ) );
    }
    try
    {
      //
      // Alloc a SerialConfig to hold the parameters from the device config or defaults
      //
      Bug.debugSerial( "Allocating SerialConfig using " + serialPort );

      serialConfig = new h( serialPort );
      serialConfig.setBitRate( commandBitRate );
      serialConfig.setDataBits( dataBits );
      serialConfig.setHandshake( handshake );
      serialConfig.setParity( parity );
      serialConfig.setStopBits( stopBits );

      //
      // Open the SerialPort and throw some exceptions if it doesn't all go smoothly.
      //
      serialPortLocal = new sd( serialConfig );
    }
    catch (IllegalArgumentException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      // A parameter failure leaves serialPortLocal unchanged. The later failures clear both
      // fields.
      serialConfig = null;
      throw( new IOException( "failed to validate serial parameters for port \"" + serialPort + "\" (" + e + ")" ) );
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      serialConfig = null;
      serialPortLocal = null;
      throw( new IOException( "failed to open serial port \"" + serialPort + "\" (" + e + ")" ) );
    }
    catch (UnsatisfiedLinkError e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      serialConfig = null;
      serialPortLocal = null;
      throw( new IOException( "failed to load dynamic library for access to serial port \"" + serialPort + "\" (" + e + ")" ) );
    }
    opened = true;
  }


  //
  // Closes the current serial port.
  //
  public synchronized void closeDevice() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.closeDevice for port " + serialPort );

    try
    {
      serialPortLocal.ɲ();
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      serialConfig = null;
      serialPortLocal = null;
      throw( new IOException( "failed to close serial port \"" + serialPort + "\" (" + e + ")" ) );
    }
    opened = false;
  }


  /**
   * Sends the online command and retries for as long as the device answers with the
   * COMMAND_OVERLAP code. A read timeout becomes a failed result with code -1 and the localized
   * timeout text, instead of an exception.
   */
  public synchronized SerialResult online() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.online for port " + serialPort );

    // The command name is recorded before the opened check, so it changes even when the call then
    // fails.
    setCommand( "COMMAND_LIBRARY_ONLINE" );

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_LIBRARY_ONLINE" ) );

    if ( command == null )
    {
      throw( new IOException( "failed to get the ONLINE command for this device" ) );
    }
    SerialResult deviceResult = null;

    //
    // Retry if necessary due to CommandOverlap
    //
    do
    {
      //
      // Send command to device and get results
      //
      drainPort( DEFAULT_TIMEOUT_MS );

      // The delimiter is appended again on each retry, so a retried command carries one more
      // delimiter each time.
      command = command + commandDelimiter;

      Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );
      serialPortLocal.ɕ( command );
      try
      {
        deviceResult = parseResults( readCommandResults( timeoutOnline ) );
      }
      catch (TimedOutException t )
      {
        t.printStackTrace();
        Bug.debugSerial( t.toString() );
        Bug.debugSerial( "Timedout waiting to read command results for port " + serialPort );

        deviceResult = new SerialResult();
        deviceResult.setSuccess(false);
        deviceResult.setErrorCode(-1);
        deviceResult.setOutput(ATLResources.getString( "atl.resources.serial.SerialMessageBundle", "S_ONLINE_TMOUT" ) );
      }
      // The loop ends on any code other than COMMAND_OVERLAP, including -1 from a timeout.
      if ( deviceResult.getErrorCode() == COMMAND_OVERLAP )
      {
        Bug.debugSerial( "WARNING: CommandOverlap - retrying online command" );
      }
    }
    while( deviceResult.getErrorCode() == COMMAND_OVERLAP );

    return( deviceResult );
  }


  /**
   * Same sequence as online(), using the offline command and timeoutOffline.
   */
  public synchronized SerialResult offline() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.offline for port " + serialPort );

    setCommand( "COMMAND_LIBRARY_OFFLINE" );

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_LIBRARY_OFFLINE" ) );

    if ( command == null )
    {
      throw( new IOException( "failed to get the OFFLINE command for this device" ) );
    }
    SerialResult deviceResult = null;

    //
    // Retry if necessary due to CommandOverlap
    //
    do
    {
      //
      // Send command to device and get results
      //
      drainPort( DEFAULT_TIMEOUT_MS );

      command = command + commandDelimiter;

      Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );

      serialPortLocal.ɕ( command );

      try
      {
        deviceResult = parseResults( readCommandResults( timeoutOffline ) );
      }
      catch (TimedOutException t )
      {
        t.printStackTrace();
        Bug.debugSerial( t.toString() );
        Bug.debugSerial( "Timedout waiting to read command results for port " + serialPort );

        deviceResult = new SerialResult();
        deviceResult.setSuccess(false);
        deviceResult.setErrorCode(-1);
        deviceResult.setOutput(ATLResources.getString( "atl.resources.serial.SerialMessageBundle", "S_OFFLINE_TMOUT" ) );
      }
      if ( deviceResult.getErrorCode() == COMMAND_OVERLAP )
      {
        Bug.debugSerial( "WARNING: CommandOverlap - retrying offline command" );
      }
    }
    while( deviceResult.getErrorCode() == COMMAND_OVERLAP );

    return( deviceResult );
  }


  /**
   * Same sequence as online(), using the self-test command and timeoutSelftest.
   */
  public synchronized SerialResult selftest() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.selftest for port " + serialPort );

    setCommand( "COMMAND_ACTUATOR_SELFTEST" );

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_ACTUATOR_SELFTEST" ) );

    if ( command == null )
    {
      throw( new IOException( "failed to get the SELFTEST command for this device" ) );
    }
    SerialResult deviceResult = null;

    //
    // Retry if necessary due to CommandOverlap
    //
    do
    {
      //
      // Send command to device and get results
      //
      drainPort( DEFAULT_TIMEOUT_MS );

      command = command + commandDelimiter;

      Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );
      serialPortLocal.ɕ( command );

      try
      {
        deviceResult = parseResults( readCommandResults( timeoutSelftest ) );
      }
      catch (TimedOutException t )
      {
        t.printStackTrace();
        Bug.debugSerial( t.toString() );
        Bug.debugSerial( "Timedout waiting to read command results for port " + serialPort );

        deviceResult = new SerialResult();
        deviceResult.setSuccess(false);
        deviceResult.setErrorCode(-1);
        deviceResult.setOutput(ATLResources.getString( "atl.resources.serial.SerialMessageBundle", "S_SELFTEST_TMOUT" ) );
      }
      if ( deviceResult.getErrorCode() == COMMAND_OVERLAP )
      {
        Bug.debugSerial( "WARNING: CommandOverlap - retrying selftest command" );
      }
    }
    while( deviceResult.getErrorCode() == COMMAND_OVERLAP );

    return( deviceResult );
  }


  /**
   * Sends the model's download command, then streams the firmware file named by commandParameters
   * to the device one record at a time at the download bit rate. The port's previous bit rate and
   * timeouts are restored afterwards. Progress is reported to listener whenever the whole
   * percentage changes. An MSG reply from the device ends the download with an error result built
   * from that message.
   */
  public synchronized SerialResult firmwareDownload( String jobIdTid, LibraryService listener ) throws IOException, InterruptedException, FileNotFoundException, FileInvalidException
  {
    // simMode is a compile-time false, so only the real send branch below runs. The simulation
    // branch only emits timed progress reports.
    final boolean simMode = false;

    Bug.debugSerial( "Entering SerialDevice.firmwareDownload for port " + serialPort + ", simMode = " + simMode );

    setCommand( "COMMAND_FIRMWARE_DOWNLOAD" );

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_FIRMWARE_DOWNLOAD" ) );

    Bug.debugSerial( "Firmware Download command for port \"" + serialPort + "\" is \"" + command + "\"" );

    if ( command == null )
    {
      throw( new IOException( "failed to get the FIRMWARE_DOWNLOAD command for this device" ) );
    }
    // commandParameters must hold the firmware file path. It is set through setCommandParameters
    // before this call.
    if ( commandParameters == null )
    {
      throw( new FileNotFoundException( "invalid firmware download file \"" + commandParameters + "\"" ) );
    }

    File inputFile = null;
    FileInputStream inptFp = null;
    BufferedInputStream inptBuff = null;
    long firmwareTimeStarted = 0;
    int lastBitRate = 0;
    int lastTimeoutTx = 0;
    int lastTimeoutRx = 0;
    boolean portSwitched = false;

    try
    {
      //
      // We have our firmware download command, now get our firmware file and send it (if it's a valid one).
      //
      inputFile = new File( commandParameters );

      //
      // Make sure the file exists and is readable, then before opening, verify the file is valid
      //
      if ( inputFile.exists() == false ||
           inputFile.isFile() == false ||
           inputFile.canRead() == false ||
           firmwareFileIsValid( inputFile ) == false )
      {
        throw( new FileInvalidException( "invalid firmware download file \"" + commandParameters + "\"" ) );
      }
      Bug.debugSerial( "Opened firmware file \"" + commandParameters + "\" for downloading, size = " + inputFile.length() );

      inptFp = new FileInputStream( inputFile );

      inptBuff = new BufferedInputStream( inptFp, BUFFER_SIZE );

      //
      // Send the download command to the device, retrying on CommandOverlap.  A timeout
      // waiting for the response is expected.
      //
      SerialResult initCommandResults = null;

      // The reply to the download command is read with a fixed 1000 ms timeout, not
      // timeoutDownload. A timeout here is treated as normal, and initCommandResults then stays a
      // new SerialResult.
      do
      {
        drainPort( DEFAULT_TIMEOUT_MS );

        command = command + commandDelimiter;
        Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );

        if ( simMode == true )
        {
          Thread.sleep( FIRMWARE_RETRY_TIMEOUT );
        }
        else
        {
          serialPortLocal.ɕ( command );
        }
        initCommandResults = new SerialResult();

        try
        {
          initCommandResults = parseResults( readCommandResults( 1000 ) );
        }
        catch( TimedOutException t )
        {
          Bug.debugSerial( "Firmware Download response timeout expected, no CommandOverlap" );
        }
        if ( initCommandResults.getErrorCode() == COMMAND_OVERLAP )
        {
          Bug.debugSerial( "WARNING: CommandOverlap - retrying selftest command" );
        }
      }
      while( initCommandResults.getErrorCode() == COMMAND_OVERLAP );

      //
      // Switch the port to the download bit rate and timeouts, remembering the
      // previous settings so they can be restored after the download.
      //
      lastBitRate = serialConfig.getBitRate();
      lastTimeoutTx = serialPortLocal.ɔ();
      lastTimeoutRx = serialPortLocal.ɯ();
      Bug.debugSerial( "lastBitRate = " + lastBitRate + ", lastTimeoutRx = " + lastTimeoutRx + ", lastTimeoutTx = " + lastTimeoutTx );

      portSwitched = true;
      serialConfig.setBitRate( downloadBitRate );
      serialPortLocal.ɗ( FIRMWARE_BUSY_TIMEOUT );
      serialPortLocal.ɞ( FIRMWARE_BUSY_TIMEOUT );

      // ɫ applies the changed serialConfig to the open port. Changing the config alone does not
      // affect the port.
      serialPortLocal.ɫ( serialConfig );
      Bug.debugSerial( "Reset port bit rate to Firmware Download speed" );

      //
      // Send the file one record (line) at a time.  After each record wait for a
      // response from the library:
      //
      //   ACK         - the record was accepted, go on with the next one
      //   NAK or none - resend the record, giving up after MAX_RESENDS attempts
      //   MSG         - the library sent a message (i.e. an abort), read it and give up
      //
      Thread.sleep( FIRMWARE_ABORT_WAIT );

      byte[] inptBuffer = new byte[BUFFER_SIZE];
      int inptByte = 0;
      int recvByte = 0;
      int blockIndex = 0;
      int blockCount = 0;
      int blockResends = 0;
      long inptDataSize = inputFile.length();
      int firmwareBytesSent = 0;
      long firmwareCurrPerc = 0;
      long firmwarePrevPerc = -1;
      long firmwareEstTime = 0;
      long firmwareTimeElap = 0;
      CommandResult statusMsg = new CommandResult();
      atl.server.service.serial.SerialResult sprt = new atl.server.service.serial.SerialResult();

      //
      // Start our timings
      //
      firmwareTimeStarted = System.currentTimeMillis();
      Bug.debugSerial( "Firmware Download: Started at " + firmwareTimeStarted + " (It will take ~15 to 20 minutes to complete)" );

      //
      // Send our records to the library and monitor the progress while doing it.
      //
      if ( simMode == true )
      {
        final int SLEEP_TIME_MS = 5000;
        final int PERTIC_DELTA = 10;
        final long TOTAL_TIME_SECS = 100 * SLEEP_TIME_MS;

        for( int p = 0; p <= 100; p = p + PERTIC_DELTA )
        {
          firmwareCurrPerc = p;
          firmwareTimeElap = ( long )( p * SLEEP_TIME_MS );
          firmwareBytesSent = ( int )( ( p * inptDataSize ) / 100 );

          Bug.debugSerial( "Sim-Download status: " + firmwareCurrPerc + "% done, " +
                 firmwareTimeElap / 1000 + " of " + TOTAL_TIME_SECS / 1000 + " seconds elapsed, " +
                 firmwareBytesSent + " of " + inptDataSize + " bytes sent" );

          //
          // Create our CommandResult and send it down the wire to the client
          //
          statusMsg.setRequestType( "COMMAND_FIRMWARE_DOWNLOAD" );
          statusMsg.setInfo( "serial.SerialService" );
          statusMsg.setStatus(CommandResult.STATUS_WARNING);

          sprt.setPercentComplete( firmwareCurrPerc );
          sprt.setElapsedSecs( firmwareTimeElap / 1000 );
          sprt.setEstimatedTotalSecs( TOTAL_TIME_SECS / 1000 );
          sprt.setBytesWritten( firmwareBytesSent );
          sprt.setTotalBytesToWrite( inptDataSize );
          statusMsg.setResult( sprt );

          if ( listener != null )
          {
            listener.write( jobIdTid, statusMsg );
          }
          Thread.sleep( SLEEP_TIME_MS );
        }
      }
      else
      {  
        // Whitespace both ends and separates records. CR, LF, tab and space all close the current
        // record, and runs of them are skipped because blockIndex is then 0. Each record has to
        // fit in BUFFER_SIZE (1024) bytes together with its added '\r'.
        while( ( inptByte = inptBuff.read() ) != -1 || blockIndex > 0 )
        {
          //
          // Increment file bytes read
          //
          if ( inptByte != -1 )
          {
            ++firmwareBytesSent;
          }
        
          //
          // if we are not a cr, lf, tab or space then slurp us up
          //
          if ( inptByte != -1 && inptByte != '\n' && inptByte != '\r' && inptByte != '\t' && inptByte != ' ' )
          {
            inptBuffer[ blockIndex++ ] = ( byte )inptByte;
          }
          else if ( blockIndex == 0 )
          {
            //
            // Read an empty line (i.e. '\n\n'), ignore this and get the next line
            //
            continue;
          }
          else
          {
            //
            // We hit a EOL, send the record until the library acknowledges it
            //
            ++blockCount;
            blockResends = 0;

            while( true )
            {
              blockResends++;
              // A warning is logged on every second attempt. After MAX_RESENDS (20) attempts the
              // download is aborted with an InterruptedException, which is reported to the caller
              // as an IOException.
              if ( ( blockResends % 2 ) == 0 )
              {
                Bug.debugSerial( "Warning: Resent record " + blockCount + " " + blockResends + " times" );
              }
              if ( blockResends >= MAX_RESENDS )
              {
                //
                // We can't resend any more, bail out
                //
                throw( new InterruptedException( "resent record " + blockCount + " " + blockResends + " times, aborting firmware download" ) );
              }

              //
              // The record is terminated with a \r for the library to handshake successfully
              //
              if ( blockResends == 1 )
              {
                inptBuffer[ blockIndex++ ] = '\r';
              }

              //
              // Send block of bytes to the device and wait a maximum of FIRMWARE_RETRY_TIMEOUT
              // milliseconds for a response.
              //
              serialPortLocal.ɟ( inptBuffer, blockIndex );

              long timeOfSend = System.currentTimeMillis();
              long timeOfRecv = 0;

              // Waits for a reply for at most RESENDS_MAX (5) reads and FIRMWARE_RETRY_TIMEOUT
              // (3000) ms, whichever ends first. Anything other than ACK, NAK or MSG, including
              // silence, leads to a resend.
              for( int tries = 0; tries < RESENDS_MAX && System.currentTimeMillis() < timeOfSend + FIRMWARE_RETRY_TIMEOUT; tries++ )
              {
                recvByte = -1;
                for( int r = 0; r < 1; r++ )
                {
                  recvByte = serialPortLocal.ɧ();
        
                  if ( recvByte != -1 )
                  {
                    recvByte = ( recvByte >> 24 ) & 0x00ff;
                    break;
                  }
                }
                if ( recvByte == ACK || recvByte == NAK )
                {
                  break;
                }
                else if ( recvByte == MSG )
                {
                  //
                  // We got a message (i.e. abort because of a bad byte), so give up completely.
                  // We need to get the message in a line buffer.
                  //
                  Bug.debugSerial( "recvByte == MSG" );

                  char[] lineBuff = new char[LINE_BUFFER_SIZE];
                  int cidx = 0;

                  // Collects the device message up to '\n' or until a read returns nothing.
                  // lineBuff holds at most LINE_BUFFER_SIZE (256) characters. The unused part of
                  // lineBuff is NUL characters, which trim() removes.
                  while( ( recvByte = serialPortLocal.ɧ() ) != -1 && recvByte != -1 )
                  {
                    recvByte = ( recvByte >> 24 ) & 0x00ff;
                    lineBuff[ cidx++ ] = ( char )recvByte;
                    if ( recvByte == '\n' )
                    {
                      break;
                    }
                  }
                  String tmpStr = new String( lineBuff );
                  tmpStr = tmpStr.trim();

                  Bug.debugSerial( "Firmware Download received message = " + tmpStr );

                  // DeviceMessageException carries the device message to the catch below. There, characters 3 to 7 are
                  // turned into an error response.
                  throw( new DeviceMessageException( tmpStr ) );
                }
              }
              if ( recvByte == ACK )
              {
                //
                // We sent the record to the library, and no need to resend
                //
                blockIndex = 0;
                if ( blockResends != 1 )
                {
                  Bug.debugSerial( "Record " + blockCount + " resent " + blockResends + " times" );
                }

                //
                // Only report progress when the percentage changes
                //
                timeOfRecv = System.currentTimeMillis();
                // The percentage is whole-number integer division. For example, 50000 of 200000
                // bytes gives 25.
                firmwareCurrPerc = ( ( firmwareBytesSent * 100 ) / inptDataSize );
                if ( ( firmwareCurrPerc % 1 == 0 ) && ( firmwarePrevPerc != firmwareCurrPerc ) )
                {
                  firmwarePrevPerc = firmwareCurrPerc;

                  firmwareTimeElap = timeOfRecv - firmwareTimeStarted;
                  // The total time is projected linearly from the progress so far. For example,
                  // 60000 ms elapsed for 50000 of 200000 bytes gives 240000 ms.
                  firmwareEstTime = ( firmwareTimeElap * inptDataSize ) / firmwareBytesSent;

                  Bug.debugSerial( "Download status: " + firmwareCurrPerc + "% done, " +
                         firmwareTimeElap / 1000 + " of " + firmwareEstTime / 1000 + " seconds elapsed, " +
                         firmwareBytesSent + " of " + inptDataSize + " bytes sent" );

                  //
                  // Create our CommandResult and send it down the wire to the client
                  //
                  statusMsg.setRequestType( "COMMAND_FIRMWARE_DOWNLOAD" );
                  statusMsg.setInfo( "serial.SerialService" );
                  statusMsg.setStatus(CommandResult.STATUS_WARNING);

                  sprt.setPercentComplete( firmwareCurrPerc );
                  sprt.setElapsedSecs( firmwareTimeElap / 1000 );
                  sprt.setEstimatedTotalSecs( firmwareEstTime / 1000 );
                  sprt.setBytesWritten( firmwareBytesSent );
                  sprt.setTotalBytesToWrite( inptDataSize );
                  statusMsg.setResult( sprt );

                  if ( listener != null )
                  {
                    listener.write( jobIdTid, statusMsg );
                  }
                }

                //
                // Give other threads a chance to run
                //
                Thread.yield();
                break;
              }
            }
          }
        }
      }
      // These streams are closed, and the port settings are restored, here on the success path.
      // When an exception is thrown, the finally block below does the same.
      inptBuff.close();
      inptFp.close();

      //
      // Done downloading, restore the previous port settings
      //
      serialConfig.setBitRate( lastBitRate );
      serialPortLocal.ɗ( lastTimeoutRx );
      serialPortLocal.ɞ( lastTimeoutTx );

      serialPortLocal.ɫ( serialConfig );
      portSwitched = false;
    }
    catch (SecurityException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      throw( new IOException( "security exception while downloading firmware file \"" + commandParameters + "\"" ) );
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      throw( new FileNotFoundException( "unable to find download firmware file \"" + commandParameters + "\"" ) );
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      throw( new IOException( "interrupted while downloading firmware file \"" + commandParameters + "\"" ) );
    }
    catch (DeviceMessageException e)
    {
      Bug.debugSerial( "detected bad data while downloading firmware file \"" + commandParameters + "\": " + e.getMessage() );

      //
      // The error code is embedded in the message of the DeviceMessageException
      //
      String tmpStr = e.getMessage();
      // Characters 3 to 7 of the device message are used as the 5-digit error code. The code is
      // wrapped in a synthetic error line so that parseResults decodes it like any device error. A
      // message shorter than 8 characters makes substring throw.
      tmpStr = tmpStr.substring( 3, 8 );
      String response = responseKeyError + " : " + tmpStr;

      return( parseResults( response ) );
    }
    finally
    {
      try
      {
        if ( inptBuff != null )
        {
          inptBuff.close();
        }
        if ( inptFp != null )
        {
          inptFp.close();
        }
      }
      catch (IOException e)
      {
        Bug.debugSerial( e.toString() );
      }
      if ( portSwitched == true )
      {
        try
        {
          serialConfig.setBitRate( lastBitRate );
          serialPortLocal.ɗ( lastTimeoutRx );
          serialPortLocal.ɞ( lastTimeoutTx );
          serialPortLocal.ɫ( serialConfig );
        }
        catch (Exception e)
        {
          Bug.debugSerial( e.toString() );
        }
      }
    }
    Bug.debugSerial( "Firmware Download: Completed in " + ( System.currentTimeMillis() - firmwareTimeStarted ) / 1000 + " seconds." );

    // A completed download is always reported as a good keyword line, without reading any final
    // reply from the device.
    String response = responseKeyGood;
    Bug.debugSerial( "NOTE: The library needs to be power-cycled for the new firmware to take effect." );

    return( parseResults( response ) );
  }


  /**
   * Same sequence as online(), using the inquiry command and timeoutInquiry.
   */
  public synchronized SerialResult inquiry() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.inquiry for port " + serialPort );

    setCommand( "COMMAND_LIBRARY_INQUIRY" );

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_LIBRARY_INQUIRY" ) );

    if ( command == null )
    {
      throw( new IOException( "failed to get the INQUIRY command for this device" ) );
    }
    SerialResult deviceResult = null;

    //
    // Retry if necessary due to CommandOverlap
    //
    do
    {
      //
      // Send command to device and get results
      //
      drainPort( DEFAULT_TIMEOUT_MS );

      command = command + commandDelimiter;

      Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );
      serialPortLocal.ɕ( command );

      try
      {
        String deviceInquiry = readCommandResults( timeoutInquiry );
        deviceResult = parseResults( deviceInquiry );
        // parseResults sets the text to "" for a good reply; the answer is the raw line.
        if ( deviceResult.isSuccess() == true )
        {
          deviceResult.setOutput( deviceInquiry );
        }
      }
      catch (TimedOutException t )
      {
        t.printStackTrace();
        Bug.debugSerial( t.toString() );
        Bug.debugSerial( "Timedout waiting to read command results for port " + serialPort );

        deviceResult = new SerialResult();
        deviceResult.setSuccess(false);
        deviceResult.setErrorCode(-1);
        deviceResult.setOutput(ATLResources.getString( "atl.resources.serial.SerialMessageBundle", "S_INQUIRY_TMOUT" ) );
      }
      if ( deviceResult.getErrorCode() == COMMAND_OVERLAP )
      {
        Bug.debugSerial( "WARNING: CommandOverlap - retrying inquiry command" );
      }
    }
    while( deviceResult.getErrorCode() == COMMAND_OVERLAP );

    return( deviceResult );
  }


  //                        
  // abort - sends the abort command and does not wait for any command results.
  // The serial port is drained before and after sending the command.
  //
  public synchronized void abort() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.abort for port " + serialPort );

    setCommand( "COMMAND_SERIAL_ABORT" );

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_SERIAL_ABORT" ) );

    if ( command == null )
    {
      throw( new IOException( "failed to get the ABORT command for this device" ) );
    }
    //
    // Send abort command to device
    //
    drainPort( DEFAULT_TIMEOUT_MS );

    command = command + commandDelimiter;

    Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );
    serialPortLocal.ɕ( command );
   
    //
    // Just allow the device to drain and then return
    //
    drainPort( timeoutAbort );
  }


  /**
   * Like online(), but on a good reply the text becomes the second field of the raw status line.
   * If the line has no second field, the text stays the whole line.
   */
  public synchronized SerialResult status() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.status for port " + serialPort );

    setCommand( "COMMAND_LIBRARY_STATUS" );

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_LIBRARY_STATUS" ) );

    if ( command == null )
    {
      throw( new IOException( "failed to get the STATUS command for this device" ) );
    }
    SerialResult deviceResult = null;

    //
    // Retry if necessary due to CommandOverlap
    //
    do
    {
      //
      // Send command to device and get results
      //
      drainPort( DEFAULT_TIMEOUT_MS );

      command = command + commandDelimiter;

      Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );
      serialPortLocal.ɕ( command );

      String deviceStatus      = "";

      try
      {
        deviceStatus = readCommandResults( timeoutStatus );
        deviceResult = parseResults( deviceStatus );

        // The raw line is kept so that its fields can be split below. parseResults alone sets the
        // text to "" for a good reply.
        if ( deviceResult.isSuccess() == true )
        {
          deviceResult.setOutput( deviceStatus );
        }
      }
      catch (TimedOutException t )
      {
        t.printStackTrace();
        Bug.debugSerial( t.toString() );
        Bug.debugSerial( "Timedout waiting to read status results for port " + serialPort );

        deviceStatus = ATLResources.getString( "atl.resources.serial.SerialMessageBundle", "S_STATUS_TMOUT" );
        deviceResult = new SerialResult();
        deviceResult.setSuccess(false);
        deviceResult.setErrorCode(-1);
        deviceResult.setOutput(deviceStatus);
      }
      if ( deviceResult.getErrorCode() == COMMAND_OVERLAP )
      {
        Bug.debugSerial( "WARNING: CommandOverlap - retrying status command" );
      }
    }
    while( deviceResult.getErrorCode() == COMMAND_OVERLAP );
    
    StringTokenizer fields = null;

    // This branch is reached only for a good reply. In that case the text is the raw line, so it
    // always starts with the good keyword, and the else branch that sets the online keyword is
    // reached only if that keyword is empty or differs.
    if ( deviceResult.isSuccess() == true )
    {
      if ( deviceResult.getOutput().startsWith( responseKeyGood ) )
      {
        fields = new StringTokenizer( deviceResult.getOutput(), responseFieldDelimiter );
        if ( fields.hasMoreTokens() )
        {
          //
          // devStatus, currently ignore...
          //
          fields.nextToken().trim();
        }
        if ( fields.hasMoreTokens() )
        {
          deviceResult.setOutput( fields.nextToken().trim() );
        }
      }
      else
      {
        deviceResult.setOutput(responseKeyOnline);
      }
    }  
    return( deviceResult );
  }


  //
  // Same as status(), but reads the results with the given timeout and passes
  // a read timeout on to the caller.
  //
  public synchronized SerialResult statusWithTimeout( int timeout ) throws IOException, TimedOutException
  {
    Bug.debugSerial( "Entering SerialDevice.status(t) for port " + serialPort );

    setCommand("COMMAND_LIBRARY_STATUS");

    if ( opened == false )
    {
      throw( new IOException( "device \"" + serialPort + "\" has not been opened" ) );
    }
    String command = (String)( modelTable.get( "COMMAND_LIBRARY_STATUS" ) );

    if ( command == null )
    {
      throw( new IOException( "failed to get the STATUS command for this device" ) );
    }
    SerialResult deviceResult = null;

    //
    // Retry if necessary due to CommandOverlap
    //
    do
    {
      //
      // Send command to device and get results
      //

      drainPort( DEFAULT_TIMEOUT_MS );

      command = command + commandDelimiter;

      Bug.debugSerial( "Sending \"" + command + "\" to port " + serialPort );

      serialPortLocal.ɕ( command );

      String deviceStatus = "";

      deviceStatus = readCommandResults( timeout );
      deviceResult = parseResults( deviceStatus );
    
      if ( deviceResult.isSuccess() == true )
      {
        deviceResult.setOutput( deviceStatus );
      }
      if ( deviceResult.getErrorCode() == COMMAND_OVERLAP )
      {
        Bug.debugSerial( "WARNING: CommandOverlap - retrying status command" );
      }
    }
    while( deviceResult.getErrorCode() == COMMAND_OVERLAP );
    
    StringTokenizer fields = null;

    if ( deviceResult.isSuccess() == true )
    {
      if ( deviceResult.getOutput().startsWith( responseKeyGood ) )
      {
        fields = new StringTokenizer( deviceResult.getOutput(), responseFieldDelimiter );
        if ( fields.hasMoreTokens() )
        {
          fields.nextToken().trim();
        }
        if ( fields.hasMoreTokens() )
        {
          deviceResult.setOutput( fields.nextToken().trim() );
        }
      }
      else
      {
        deviceResult.setOutput( responseKeyOnline );
      }
    }  
    return( deviceResult );
  }


  private synchronized String readCommandResults()
  {
    Bug.debugSerial( "Entering SerialDevice.readCommandResults for port " + serialPort );

    //
    // Read response lines until one starts with the good or error keyword.
    //
    String deviceResult = "";

    try
    {
      while( true )
      {
        deviceResult = getNextLine();
        if ( responseEchoToConsole == true )
        {
          System.err.println( deviceResult );
        }
        // Lines that start with neither keyword, such as echoes or unrelated status output, are
        // discarded here.
        if ( deviceResult.startsWith( responseKeyGood ) || deviceResult.startsWith( responseKeyError ) )
        {
          break;
        }
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      deviceResult = deviceResult + ATLResources.getString( "atl.resources.serial.SerialMessageBundle", "S_SER_READ_ERROR" );
    }
    return( deviceResult );
  }


  /**
   * Skips lines until one starts with the good or error keyword, and returns that line. A TimedOutException from
   * getNextLine(t) is passed to the caller. An IOException instead returns the last line read with
   * the read-error text appended.
   */
  private synchronized String readCommandResults( int timeout ) throws TimedOutException
  {
    Bug.debugSerial( "Entering SerialDevice.readCommandResults(t) for port " + serialPort + ", timeout = " + timeout );

    //
    // Read response lines until one starts with the good or error keyword.
    //
    String deviceResult = "";

    try
    {
      while( true )
      {
        deviceResult = getNextLine( timeout );
        if ( responseEchoToConsole == true )
        {
          System.err.println( deviceResult );
        }
        if ( deviceResult.startsWith( responseKeyGood ) || deviceResult.startsWith( responseKeyError ) )
        {
          break;
        }
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );

      deviceResult = deviceResult + ATLResources.getString( "atl.resources.serial.SerialMessageBundle", "S_SER_READ_ERROR" );
    }
    return( deviceResult );
  }


  /**
   * Reads one line with no overall deadline. It loops until the delimiter character arrives, using
   * a 5000 ms per-read port timeout, and then restores the prior read timeout.
   */
  private synchronized String getNextLine() throws IOException
  {
    Bug.debugSerial( "Entering SerialDevice.getNextLine for port " + serialPort );

    String line = "";
    String c = "";
    int recvBytes = 0;
    int priorTimeout = serialPortLocal.ɯ();

    serialPortLocal.ɗ( FIRMWARE_BUSY_TIMEOUT );

    while( true )
    {
      recvBytes = serialPortLocal.ɧ();
      if ( recvBytes == -1 )
      {
        //
        // Do nada, wait for the byte or the timeout
        //
      }
      else
      {
        c = new Character( ( char )( ( recvBytes >> 24 ) & 0x00ff ) ).toString();
        line = line + c;
        if ( line.endsWith( responseDelimiter ) )
        {
          line = line.substring( 0, line.length() - responseDelimiter.length() );
          break;
        }
      }
    }
    serialPortLocal.ɗ( priorTimeout );
    return( line );
  }


  /**
   * Reads one response line, failing with TimedOutException if the delimiter does not arrive within timeout ms of
   * wall-clock time. The per-read port timeout is set to a quarter of the total, so the deadline
   * is checked several times. For example, 1000 ms gives 250 ms reads, and the result is never
   * less than 1 ms. The prior port read timeout is restored before returning or throwing.
   */
  private synchronized String getNextLine( int timeout ) throws IOException, TimedOutException
  {
    Bug.debugSerial( "Entering SerialDevice.getNextLine(t) for port " + serialPort + ", timeout = " + timeout );

    String line = "";
    String c = "";
    int recvBytes = 0;
    boolean lineTimedOut = true;
    int priorTimeout = serialPortLocal.ɯ();
    int firmwareTimeout = timeout / 4;

    firmwareTimeout = ( ( firmwareTimeout < 1 ) ? 1 : firmwareTimeout );
    serialPortLocal.ɗ( firmwareTimeout );

    long line_start_time = System.currentTimeMillis();

    while( true )
    {
      recvBytes = serialPortLocal.ɧ();
      if ( recvBytes == -1 )
      {
        //
        // Do nada, wait for the byte or our timeout
        //
      }
      else
      {
        // The received byte is carried in the top 8 bits of the int that ɧ returns, so it is
        // shifted down by 24 and masked to one character.
        c = new Character( ( char )( ( recvBytes >> 24 ) & 0x00ff ) ).toString();
        // The line read so far, this character included, is checked for ending with the
        // delimiter, so a two-character delimiter such as "\r\n" also matches.
        line = line + c;
        if ( line.endsWith( responseDelimiter ) )
        {
          //
          // Signal no timeout
          //
          line = line.substring( 0, line.length() - responseDelimiter.length() );
          lineTimedOut = false;
          break;
        }
      }
      // This deadline check runs after every read, whether or not a byte arrived. A steady stream
      // of characters with no delimiter still ends at the timeout.
      if ( System.currentTimeMillis() - line_start_time >= timeout )
      {
        break;
      }
    }
    serialPortLocal.ɗ( priorTimeout );

    //
    // For timeout, throw an APPROPRIATE exception for the caller
    //
    if ( lineTimedOut == true )
    {
      // TimedOutException is thrown only when the line did not complete. A partial line read so far is dropped.
      throw( new TimedOutException() );
    }
    return( line );
  }


  /**
   * Reads and discards everything waiting on the port until a read of up to timeout ms returns
   * nothing. This stops a stale reply to an earlier command from being parsed as the reply to the
   * next one.
   */
  private synchronized void drainPort( int timeout )
  {
    Bug.debugSerial( "Entering SerialDevice.drainPort for port " + serialPort );

    //
    // Drain the serial port before sending our command
    //
    int bytes_read = 0;

    try
    {
      int priorTimeout = serialPortLocal.ɯ();

      serialPortLocal.ɗ( timeout );

      byte[] inputBuf = new byte[128];
      ByteArrayOutputStream tempByteBuf = new ByteArrayOutputStream();
      String line;

      while( true )
      {
        bytes_read = serialPortLocal.ɖ( inputBuf );
        if ( bytes_read <= 0 )
        {
          break;
        }
        if ( responseEchoToConsole == true )
        {
          tempByteBuf.reset();
          // The whole 128-byte buffer is written, not only bytes_read bytes. The loop below zeroes
          // the used bytes afterwards, so a shorter later read does not print leftovers from an
          // earlier one.
          tempByteBuf.write( inputBuf, 0, inputBuf.length );
          line = tempByteBuf.toString();
          System.err.println( line );
          for( int b = 0; b < bytes_read; b++ )
          {
            inputBuf[b] = 0;
          }
        }  
      }
      // When a read throws, control jumps past this line, and the prior read timeout is not
      // restored.
      serialPortLocal.ɗ( priorTimeout );
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Bug.debugSerial( e.toString() );
    }
  }


  /**
   * Turns one response line into a result. A line starting with the good keyword gives success,
   * code 0 and empty text. A line starting with the error keyword gives failure, with the code and
   * text taken from the second field. Any other line, including a read-error line, leaves the
   * result exactly as a new SerialResult is created. Null input returns that same untouched result.
   */
  private SerialResult parseResults( String commandResults )
  {
    Bug.debugSerial( "Entering SerialDevice.parseResults, input = " + commandResults );

    final String BASE_ZERO_VALUE = "00000";

    //
    // Take a serial response, parse it and populate the SerialResult with the results.
    //
    final SerialResult results = new SerialResult();

    if ( commandResults == null )
    {
      return( results );
    }
    StringTokenizer resultFields = null;
    String         deviceErrorCode  = null;
    String         deviceStatus = null;

    if ( commandResults.startsWith( responseKeyGood ) )
    {
      //
      // Set it good and ignore values
      //
      results.setSuccess(true);
      results.setErrorCode(0);
      results.setOutput("");
    }
    else if ( commandResults.startsWith( responseKeyError ) )
    {
      //
      // Format our error response and bail out
      //
      results.setSuccess(false);
      resultFields = new StringTokenizer( commandResults, responseFieldDelimiter );

      if ( resultFields.hasMoreTokens() )
      {
        //
        // ErrorKey, currently ignore...
        //
        resultFields.nextToken().trim();
      }
      deviceStatus = null;
      if ( resultFields.hasMoreTokens() )
      {
        //
        // ErrorCode, the first 5 hex digits of the field.  If it can't be parsed
        // it falls back to BASE_ZERO_VALUE.
        //
        deviceStatus = resultFields.nextToken().trim();
        // Only the first 5 characters of the second field are used as the error code. A field
        // shorter than 5 characters makes substring throw StringIndexOutOfBoundsException, which
        // is not caught here.
        deviceErrorCode = deviceStatus.substring( 0, 5 );
      }
      if ( deviceErrorCode != null )
      {
        try
        {
          // The code is read as hex. For example, "12A3F" decodes to 76351, and the retry loops
          // compare this decoded value with COMMAND_OVERLAP.
          int decodedVal = Integer.parseInt( deviceErrorCode, 16 );
          results.setErrorCode(decodedVal);
        }
        catch (NumberFormatException e)
        {
          e.printStackTrace();
          Bug.debugSerial( "Invalid serial error code = " + deviceErrorCode + ", unable to parse" );
          // Only the text code falls back to "00000" here. The numeric code stays at whatever
          // value SerialResult starts with.
          deviceErrorCode = BASE_ZERO_VALUE;
        }
      }
      // When the numeric code is not -1, the text becomes the formatted code. When it is -1, the
      // text becomes the whole raw response line instead.
      if ( results.getErrorCode() != -1 )
      {
        deviceErrorCode = formatErrorCode( deviceErrorCode );
        results.setOutput(deviceErrorCode);
      }
      else
      {
        results.setOutput(commandResults);
      }
    }
    return( results );
  }


  /**
   * Splits a 5-digit code into one status digit, two module digits and two sub-code digits. For
   * example, "12A3F" becomes "0x01:0x2A:0x3F". Null input, or input of any other length, returns
   * "".
   */
  private String formatErrorCode(String deviceErrorCode)
  {
    String encodedErrorCode = "";

    //
    // Formats a 5 hex digit error code (1 digit status, 2 digits module and
    // 2 digits sub code) as 0x0S:0xMM:0xCC.  Anything else gives an empty string.
    //
    if ( ( deviceErrorCode == null ) || ( deviceErrorCode.length() != 5 ) )
    {
      return( encodedErrorCode );
    }
    String status = deviceErrorCode.substring( 0, 1 );
    String module = deviceErrorCode.substring( 1, 3 );
    String code   = deviceErrorCode.substring( 3, 5 );
    
    encodedErrorCode = "0x0" + status +
                       ":0x" + module +
                       ":0x" + code;

    return( encodedErrorCode );
  }


  //
  // Checks the file's validity by looking for the first S0 header record and
  // verifying that the checksum of the record matches its last two hex digits.
  //
  public boolean firmwareFileIsValid( File fileX )
  {
    Bug.debugSerial( "Entering SerialDevice.firmwareFileIsValid" );

    FileInputStream inptFp = null;
    BufferedInputStream inptBuff = null;
    boolean headerValidated = false;

    try
    {
      inptFp = new FileInputStream( fileX );
      inptBuff = new BufferedInputStream( inptFp, BUFFER_SIZE );

      Bug.debugSerial( "scanning file \"" + fileX.getName() + "\" for header prefix = " + FIRMWARE_HEADER_PREFIX );

      int recvByte = 0;
      int checkSum = 0;
      int bitSum = 0;
      int index = 0;
      byte[] array = new byte[ BUFFER_SIZE ];
      Character nextByte = null;
      String resultStr = "";
      String checkStr = null;

      while( ( recvByte = inptBuff.read() ) != -1 )
      {
        //
        // if we are not a cr, lf, tab or space then slurp us up
        //
        if ( recvByte != '\n' && recvByte != '\r' && recvByte != '\t' && recvByte != ' ' )
        {
          // A record longer than BUFFER_SIZE throws ArrayIndexOutOfBoundsException, and the file
          // is then reported as not valid.
          array[ index++ ] = ( byte )recvByte;
        }
        else if ( index == 0 )
        {
          //
          // Read an empty line (i.e. '\n\n'), ignore this and get the next line
          //
          continue;
        }
        else
        {
          //
          // We hit a EOL, process the block by checking it
          //
          resultStr = "";
          for( int i = 0; i < index; i++ )
          {
            nextByte = new Character( ( char )array[ i ] );
            resultStr = resultStr + nextByte.toString();
          }
          if ( resultStr.startsWith( FIRMWARE_HEADER_PREFIX ) )
          {
            Bug.debugSerial( "found header record = \"" + resultStr + "\", validating checksum..." );

            //
            // Validate the checksum
            //
            for( int i = 2; i < resultStr.length() - 2; i = i + 2 )
            {
              checkStr = resultStr.substring( i, i + 2 );
              checkSum = checkSum + Integer.parseInt( checkStr, 16 );
            }
            // 0xff minus the low byte of the sum, which is the ones' complement of that byte.
            bitSum = 0xff - ( checkSum % 0x100 );
            checkStr = resultStr.substring( resultStr.length() - 2, resultStr.length() );
            checkSum = Integer.parseInt( checkStr, 16 );
            if ( bitSum == checkSum )
            {
              Bug.debugSerial( "header bitSum (" + Integer.toString( bitSum, 16 ) + ") == checkSum (" + Integer.toString( checkSum, 16 ) + ") :-)" );
              headerValidated = true;
            }
            else
            {
              Bug.debugSerial( "header bitSum (" + Integer.toString( bitSum, 16 ) + ") != checkSum (" + Integer.toString( checkSum, 16 ) + ") :-(" );
            }
            break;
          }
          else
          {
            //
            // Some other record, bah, continue...
            //
            index = 0;
            continue;
          }
        }
      }
      // The streams are closed only when scanning finishes without an exception.
      inptBuff.close();
      inptFp.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Bug.error( ATLResources.getMessage( "atl.resources.serial.SerialMessageBundle", "M_FILE_STREAM_ACCESS_EXC", new Object[] { fileX.getName() } ) );
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      e.printStackTrace();
      Bug.error( ATLResources.getMessage( "atl.resources.serial.SerialMessageBundle", "M_FILE_DATA_ACCESS_EXC", new Object[] { fileX.getName() } ) );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.error( ATLResources.getMessage( "atl.resources.serial.SerialMessageBundle", "M_FILE_PARSE_DATA_EXC", new Object[] { fileX.getName() } ) );
    }
    return( headerValidated );
  }


  //
  // 1 - Accessors and Mutators defined below
  //
  ////////////////////////////////////////////////


  public String getCommand()
  {
    return( command );
  }


  public void setCommand( String command )
  {
    this.command = command;
  }


  public String getCommandParameters()
  {
    return( commandParameters );
  }


  public void setCommandParameters( String commandParameters )
  {
    this.commandParameters = commandParameters;
  }


  public String getSerialPort()
  {
    return( serialPort );
  }


  public void setSerialPort( String serialPortStr )
  {
    this.serialPort = serialPortStr;
  }


  public String getSerialModelDef()
  {
    return( this.serialModelDef );
  }


  private void setTimeoutOnline( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    this.timeoutOnline = DEFAULT_TIMEOUT_ONLINE;

    try
    {
      this.timeoutOnline = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid online timeout = " + timeout + ", using default" );
    }
  }


  private void setTimeoutOffline( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    this.timeoutOffline = DEFAULT_TIMEOUT_OFFLINE;

    try
    {
      this.timeoutOffline = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid offline timeout = " + timeout + ", using default" );
    }
  }


  private void setTimeoutSelftest( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    this.timeoutSelftest = DEFAULT_TIMEOUT_SELFTEST;

    try
    {
      this.timeoutSelftest = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid selftest timeout = " + timeout + ", using default" );
    }
  }


  private void setTimeoutDownload( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    this.timeoutDownload = DEFAULT_TIMEOUT_DOWNLOAD;

    try
    {
      this.timeoutDownload = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid download timeout = " + timeout + ", using default" );
    }
  }


  private void setTimeoutStatus( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    this.timeoutStatus = DEFAULT_TIMEOUT_STATUS;

    try
    {
      this.timeoutStatus = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid status timeout = " + timeout + ", using default" );
    }
  }


  private void setTimeoutInquiry( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    this.timeoutInquiry = DEFAULT_TIMEOUT_INQUIRY;

    try
    {
      this.timeoutInquiry = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid inquiry timeout = " + timeout + ", using default" );
    }
  }


  private void setTimeoutAbort( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    this.timeoutAbort = DEFAULT_TIMEOUT_ABORT;

    try
    {
      this.timeoutAbort = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid abort timeout = " + timeout + ", using default" );
    }
  }


  private void setTimeoutLibLockWait( String timeout )
  {
    //
    // get the timeout from the table, use default if it is missing or invalid
    //
    timeoutLibLockWait = DEFAULT_TIMEOUT_LIB_LOCK_WAIT;

    try
    {
      timeoutLibLockWait = Integer.parseInt( timeout );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid library lock wait timeout = " + timeout + ", using default" );
    }
  }


  public int getTimeoutLibLockWait()
  {
    return( timeoutLibLockWait );
  }


  //
  // Converts a bit rate to the driver's bit rate code.
  //
  private int bitRateToCode( int bitRate )
  {
    // Bit rates not in the table fall back to code 0x07, the same code as 9600.
    int code = 7;

    switch( bitRate )
    {
      case 110    : code = 0x00; break;
      case 150    : code = 0x01; break;
      case 300    : code = 0x02; break;
      case 600    : code = 0x03; break;
      case 1200   : code = 0x04; break;
      case 2400   : code = 0x05; break;
      case 4800   : code = 0x06; break;
      case 9600   : code = 0x07; break;
      case 19200  : code = 0x08; break;
      case 38400  : code = 0x09; break;
      case 57600  : code = 0x0a; break;
      case 115200 : code = 0x0b; break;
      default     :
       Bug.debugSerial( "Invalid bitRate = " + bitRate + ", unable to convert" );
       code = 0x07;
       break;
    }
    return( code );
  }


  /**
   * The table value is in bits per second. It is stored as a driver code, so toString shows the
   * code, not the rate.
   */
  private void setCommandBitRate(String bitRate)
  {
    int bitRateInt = DEFAULT_COMMAND_BIT_RATE;

    try
    {
      bitRateInt = Integer.parseInt( bitRate );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid command bitRate = " + bitRate + ", using default" );
    }
    this.commandBitRate = bitRateToCode( bitRateInt );
  }


  private void setDownloadBitRate(String bitRate)
  {
    int bitRateInt = DEFAULT_DOWNLOAD_BIT_RATE;

    try
    {
      bitRateInt = Integer.parseInt( bitRate );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid download bitRate = " + bitRate + ", using default" );
    }
    downloadBitRate = bitRateToCode( bitRateInt );
  }


  /**
   * Data bits outside 5 to 8 fall back to the code for 8.
   */
  private int dataBitsToCode( int theDataBits )
  {
    int code = 0;

    switch( theDataBits )
    {
      case 5: code = 0x00; break;
      case 6: code = 0x01; break;
      case 7: code = 0x02; break;
      case 8: code = 0x03; break;
      default :
        Bug.debugSerial( "Invalid dataBits = " + theDataBits + ", unable to convert" );
        code = 0x03;
        break;
    }
    return( code );
  }


  private void setDataBits( String theDataBits )
  {
    int dataBitsInt = DEFAULT_DATA_BITS;

    try
    {
      dataBitsInt = Integer.parseInt( theDataBits );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid command dataBits = " + theDataBits + ", using default" );
    }
    this.dataBits = dataBitsToCode( dataBitsInt );
  }


  private int stopBitsToCode( int theStopBits )
  {
    //
    // Default to the code for 1 stop bit
    //
    int code = 0;

    switch( theStopBits )
    {
      case 1: code = 0x00; break;
      case 2: code = 0x01; break;
      default:
        Bug.debugSerial( "Invalid stopBits = " + theStopBits + ", unable to convert" );
        code = 0x00;
        break;
    }
    return( code );
  }


  private void setStopBits( String theStopBits )
  {
    int stopBitsInt = DEFAULT_STOP_BITS;

    try
    {
      stopBitsInt = Integer.parseInt( theStopBits );
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Bug.debugSerial( "Invalid command stopBits = " + theStopBits + ", using default" );
    }
    this.stopBits = stopBitsToCode( stopBitsInt );
  }


  /**
   * Unknown handshake names fall back to 0, the same code as NONE. CTSDTR and CTSRTS map to the
   * same code.
   */
  private int handshakeToCode( String handshakeStr )
  {
    int handShakeInt = 0;

    if ( handshakeStr.equals( "NONE" ) == true )
    {
      handShakeInt = 0;
    }
    else if ( handshakeStr.equals( "CTSDTR" ) == true )
    {
      handShakeInt = 2;
    }
    else if ( handshakeStr.equals( "CTSRTS" ) == true )
    {
      handShakeInt = 2;
    }
    else if ( handshakeStr.equals( "DSRDTR" ) == true )
    {
      handShakeInt = 3;
    }
    else if ( handshakeStr.equals( "XONXOFF" ) == true )
    {
      handShakeInt = 1;
    }
    else
    {
      Bug.debugSerial( "Invalid handshake = " + handshakeStr + ", unable to convert" );
      handShakeInt = 0;
    }
    return( handShakeInt );
  }


  private void setHandshake( String theHandshakeStr )
  { 
    this.handshake = handshakeToCode( theHandshakeStr );
  }


  /**
   * Unknown parity names fall back to 0, the same code as NONE. There is no code for SPACE.
   */
  private int parityToCode( String parityStr )
  {
    //
    // Set to none in case we can't determine what it is
    //
    int code = 0;

    if ( parityStr.equals( "NONE" ) == true )
    {
      code = 0;
    }
    else if ( parityStr.equals( "EVEN" ) == true )
    {
      code = 2;
    }
    else if ( parityStr.equals( "ODD" ) == true )
    {
      code = 1;
    }
    else if ( parityStr.equals( "MARK" ) == true )
    {
      code = 3;
    }
    else
    {
      Bug.debugSerial( "Invalid parity = " + parityStr + ", unable to convert" );
      code = 0;
    }
    return( code );
  }


  private void setParity( String theParityStr )
  {
    this.parity = parityToCode( theParityStr );
  }


  /**
   * The table holds the escape text "\n" or "\r\n" as literal backslash sequences. Any other value
   * gives a single newline.
   */
  private void setCommandDelimiter( String commandDelimiterStr )
  {
    if ( commandDelimiterStr.equals( "\\n" ) == true )
    {
      this.commandDelimiter = "\n";
    }
    else if ( commandDelimiterStr.equals( "\\r\\n" ) == true )
    {
      this.commandDelimiter = "\r\n";
    }
    else
    {
      this.commandDelimiter = "\n";
    }
  }


  /**
   * When "\r\n" is chosen, getNextLine matches it as the last two characters of the line.
   */
  private void setResponseDelimiter( String responseDelimiterStr )
  {
    if ( responseDelimiterStr.equals( "\\n" ) == true )
    {
      this.responseDelimiter = "\n";
    }
    else if ( responseDelimiterStr.equals( "\\r\\n" ) == true )
    {
      this.responseDelimiter = "\r\n";
    }
    else
    {
      this.responseDelimiter = "\n";
    }
  }


  /**
   * Passed straight to StringTokenizer, so every character in this string acts as a separate
   * delimiter.
   */
  private void setResponseFieldDelimiter(String responseFieldDelimiterStr)
  {
    this.responseFieldDelimiter = responseFieldDelimiterStr;
  }


  private void setResponseKeyGood(String responseGoodStr)
  {
    this.responseKeyGood = responseGoodStr;
  }


  private void setResponseKeyError(String responseErrorStr)
  {
    this.responseKeyError = responseErrorStr;
  }


  private void setResponseKeyOnline(String responseOnlineStr)
  {
    this.responseKeyOnline = responseOnlineStr;
  }


  private void setResponseKeyOffline(String responseOfflineStr)
  {
    this.responseKeyOffline = responseOfflineStr;
  }


  /**
   * Only the exact uppercase text "TRUE" turns echoing on.
   */
  private void setResponseEchoToConsole(String responseEchoToConsoleStr)
  {
    if ( responseEchoToConsoleStr.equals( "TRUE" ) == true )
    {
      this.responseEchoToConsole = true;
    }
    else
    {
      this.responseEchoToConsole = false;
    }
  }


  public String toString()
  {
    String s = new String();
    s = s + "DeviceReserved         = " + reserved + "\n";
    s = s + "DeviceOpened           = " + opened + "\n";
    s = s + "Command                = " + command + "\n";
    s = s + "CommandParameters      = " + commandParameters + "\n";
    s = s + "SerialPort             = " + serialPort + "\n";
    s = s + "SerialModelDef         = " + serialModelDef + "\n";
    s = s + "ModelTable             = " + modelTable + "\n";
    s = s + "TimeoutOnline          = " + timeoutOnline + "\n";
    s = s + "TimeoutOffline         = " + timeoutOffline + "\n";
    s = s + "TimeoutSelftest        = " + timeoutSelftest + "\n";
    s = s + "TimeoutDownload        = " + timeoutDownload + "\n";
    s = s + "TimeoutStatus          = " + timeoutStatus + "\n";
    s = s + "TimeoutInquiry         = " + timeoutInquiry + "\n";
    s = s + "TimeoutAbort           = " + timeoutAbort + "\n";
    s = s + "CommandBitRate         = " + commandBitRate + "\n";
    s = s + "DownloadBitRate        = " + downloadBitRate + "\n";
    s = s + "DataBits               = " + dataBits + "\n";
    s = s + "StopBits               = " + stopBits + "\n";
    s = s + "Handshake              = " + handshake + "\n";
    s = s + "Parity                 = " + parity + "\n";
    s = s + "CommandDelimiter       = " + commandDelimiter + "\n";
    s = s + "ResponseDelimiter      = " + responseDelimiter + "\n";
    s = s + "ResponseFieldDelimiter = " + responseFieldDelimiter + "\n";
    s = s + "ResponseKeyGood        = " + responseKeyGood + "\n";
    s = s + "ResponseKeyError       = " + responseKeyError + "\n";
    s = s + "ResponseKeyOnline      = " + responseKeyOnline + "\n";
    s = s + "ResponseKeyOffline     = " + responseKeyOffline + "\n";
    s = s + "ResponseEchoToConsole  = " + responseEchoToConsole + "\n";

    //
    // JavaSerialPort and SerialConfig details follow
    //
    s = s + "<< JavaSerialPort >>\n";
    s = s + "SerialConfig           = " + serialConfig + "\n";

    if ( serialConfig != null )
    {
      s = s + "SerialConfig.TxLen     = " + serialConfig.getOutputBufferSize() + "\n";
      s = s + "SerialConfig.RxLen     = " + serialConfig.getInputBufferSize() + "\n";
      s = s + "SerialConfig.BitRate   = " + serialConfig.getBitRate() + "\n";
      s = s + "SerialConfig.Parity    = " + serialConfig.getParity() + "\n";
      s = s + "SerialConfig.DataBits  = " + serialConfig.getDataBits() + "\n";
      s = s + "SerialConfig.StopBits  = " + serialConfig.getStopBits() + "\n";
      s = s + "SerialConfig.Handshake = " + serialConfig.getHandshake() + "\n";

      //
      // Convert the byte arrays to String for display
      //
      ByteArrayOutputStream temp = new ByteArrayOutputStream();

      temp.write( serialConfig.getPortName(), 0, serialConfig.getPortName().length );
      s = s + "SerialConfig.PortName  = " + temp.toString() + "\n";
      temp.reset();
      temp.write( serialConfig.getDevicePath(), 0, serialConfig.getDevicePath().length );
      s = s + "SerialConfig.BaseName  = " + temp.toString() + "\n";
      s = s + "SerialConfig.HardFlow  = " + serialConfig.isEnabled() + "\n";
    }
    s = s + "SerialPortLocal        = " + serialPortLocal + "\n";

    if ( serialPortLocal != null )
    {
      try
      {
        int ver = serialPortLocal.ə();

        // The library version packs the major number into the high 16 bits and the minor number
        // into the low 16 bits. For example, 0x00020005 prints as 2.5.
        s = s + "SerialPortLocal.ShLibVers = " + ( short )( ver >> 16 ) + "." +
                                                 ( short )( ver & 0x0000FFFF ) + "\n";
        s = s + "SerialPortLocal.Name      = " + serialPortLocal.ɚ() + "\n";
        s = s + "SerialPortLocal.TimeoutRx = " + serialPortLocal.ɯ() + "\n";
        s = s + "SerialPortLocal.TimeoutTx = " + serialPortLocal.ɔ() + "\n";
      }
      catch (IOException e)
      {
        e.printStackTrace();
        Bug.debugSerial( e.toString() );
      }
    }
    s = s + "\n";
    return( s );
  }


  ////////////////////////////////////////////
  // 2 - Member variables defined below
  //

  //
  // Default serial settings
  //
  public static final int DEFAULT_COMMAND_BIT_RATE = 9600;
  public static final int DEFAULT_DOWNLOAD_BIT_RATE = 19200;
  public static final int DEFAULT_DATA_BITS = 8;
  public static final int DEFAULT_STOP_BITS = 1;
  public static final String DEFAULT_HANDSHAKE = "NONE";
  public static final String DEFAULT_PARITY = "NONE";

  //
  // Default timeouts (ms) for the operations
  //
  private static final int DEFAULT_TIMEOUT_ONLINE = 15000;
  private static final int DEFAULT_TIMEOUT_OFFLINE = 15000;
  private static final int DEFAULT_TIMEOUT_SELFTEST = 90000;
  private static final int DEFAULT_TIMEOUT_DOWNLOAD = 1200000;
  private static final int DEFAULT_TIMEOUT_STATUS = 10000;
  private static final int DEFAULT_TIMEOUT_INQUIRY = 10000;
  private static final int DEFAULT_TIMEOUT_ABORT = 5000;
  private static final int DEFAULT_TIMEOUT_LIB_LOCK_WAIT = 30000;
  private static final int DEFAULT_TIMEOUT_MS = 1000;

  //
  // Firmware download handshaking
  //
  private static final int ACK = 6;
  private static final int NAK = 21;
  private static final int MSG = 7;
  private static final int MAX_RESENDS = 20;
  private static final int RESENDS_MAX = 5;
  /**
   * All timeouts here are in milliseconds.
   */
  private static final int FIRMWARE_RETRY_TIMEOUT = 3000;
  private static final int BUFFER_SIZE = 1024;
  private static final int LINE_BUFFER_SIZE = 256;
  private static final int FIRMWARE_BUSY_TIMEOUT = 5000;
  private static final int FIRMWARE_ABORT_WAIT = 5000;
  private static final String FIRMWARE_HEADER_PREFIX = "S0";

  //
  // Error code returned by the device when commands overlap
  //
  private static final int COMMAND_OVERLAP = 347648;

  //
  // Device state, settings loaded from the serial model definition
  //
  private boolean reserved = false;
  private BinaryLock lock = new BinaryLock();
  private boolean opened = false;

  //
  // Operation-specific defs
  //
  private String command = null;
  private String commandParameters = null;
  private String serialPort = null;
  private String serialModelDef = null;
  private Hashtable modelTable = null;

  //
  // Timeout for the operations
  //
  private int timeoutOnline = DEFAULT_TIMEOUT_ONLINE;
  private int timeoutOffline = DEFAULT_TIMEOUT_OFFLINE;
  private int timeoutSelftest = DEFAULT_TIMEOUT_SELFTEST;
  private int timeoutDownload = DEFAULT_TIMEOUT_DOWNLOAD;
  private int timeoutStatus = DEFAULT_TIMEOUT_STATUS;
  private int timeoutInquiry = DEFAULT_TIMEOUT_INQUIRY;
  private int timeoutAbort = DEFAULT_TIMEOUT_ABORT;
  private int timeoutLibLockWait = DEFAULT_TIMEOUT_LIB_LOCK_WAIT;

  //
  // Serial port connection settings...
  //
  private int commandBitRate = 0x07;
  private int downloadBitRate = 0x08;
  private int dataBits = 0x03;
  private int stopBits = 0;
  private int handshake = 0;
  private int parity = 0;

  //
  // Command-specific defs and consts
  //
  private String commandDelimiter = null;
  private String responseDelimiter = null;
  private String responseFieldDelimiter = null;

  private String responseKeyGood = null;
  private String responseKeyError = null;
  private String responseKeyOnline = null;
  private String responseKeyOffline = null;
  private boolean responseEchoToConsole = false;

  //
  // Serial objects we hold...
  //
  private h serialConfig = null;
  private sd serialPortLocal = null;
}
