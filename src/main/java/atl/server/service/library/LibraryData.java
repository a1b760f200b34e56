package atl.server.service.library;

import atl.scsi.gb;
import atl.scsi.qd;
import atl.scsi.w;
import atl.serial.SerialCommandList;
import atl.util.Persistable;
import atl.util.KeyedData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class LibraryData implements w, Persistable, KeyedData
{
  /**
   * reset(), called by the constructor, changes this to 0; toString reads 0 as available, 1 as
   * unavailable and any other value as invalid.
   */
  int availability = -1;

  PersistentLibraryData persistentData;
  qd mediumChangerData;
  SerialCommandList serialDeviceData;
  Vector dataTransports;

  public LibraryData()
  {
    reset();
  } // constructor LibraryData

  /**
  * Add another dataTransport to this data.
  */
  public void addDataTransport(gb dataTransport)
  {
    dataTransports.addElement(dataTransport);
  } // method addDataTransport

  /**
  * Reset all of the data in this object.
  */
  public void reset()
  {
    availability = 0;
    persistentData = new PersistentLibraryData();
    mediumChangerData = new qd();
    serialDeviceData = new SerialCommandList();
    dataTransports = new Vector();
  } // method reset

  /**
  * Clear out the dataTransports Vector.
  */
  public void clearDataTransports()
  {
    dataTransports = new Vector();
  } // method clearDataTransports

  /**
  * Returns the library availability.
  */
  public int getAvailability()
  {
    return availability;
  } // method getAvailability

  /**
  * Returns dataTransport specifed by "which".
  */
  public gb getDataTransport(int which)
  {
    return (gb) dataTransports.elementAt(which);
  } // method getDataTransport

  /**
  * Returns an instance to the dataTransports of Library.
  */
  public Vector getDataTransports()
  {
    return dataTransports;
  } // method getDataTransports

  /**
  * Returns the mediumChangerData object.
  */
  public qd getMediumChangerData()
  {
    return mediumChangerData;
  } // method getMediumChangerData

  /**
  * Returns the serialDeviceData object.
  */
  public SerialCommandList getSerialDeviceData()
  {
    return serialDeviceData;
  } // method getSerialDeviceData

  /**
  * Returns the number of DataTransportData objects that we have associated
  * with this LibraryData object.
  */
   public int getDataTransportCount()
  {
    return dataTransports.size();
  } // method getDataTransportCount

  /**
  * Gets the key (database record id) for this object.
  */
  public int getKey()
  {
    int tempKey = -1;
    try // protect this from NumberFormatExceptions
    {
      tempKey = Integer.parseInt(persistentData.getField("KEY"));
    }
    catch (NumberFormatException nfe) { }
    return tempKey;
  } // getKey

  /**
   * Reads fields in the same order O writes them: availability, persistent, medium changer, serial
   * device, then a transport count followed by that many transports. reset() runs first so
   * transports from earlier reads are dropped.
   */
  public void P(DataInputStream source, int version)
    throws IOException
  {
    reset();
    availability = source.readInt();

    persistentData.P(source, version);
    mediumChangerData.P(source, version);
    serialDeviceData.P(source, version);

    int numDataTransports = source.readInt();
    for(int index = 0; index < numDataTransports; index++)
    {
      gb data = new gb();
      data.P(source, version);

      dataTransports.addElement(data);
    }
  } // method P

  /**
  * Sets the availability.
  */
  public void setAvailability(int newAvailability)
  {
    availability = newAvailability;
  } // method setAvailability

  /**
  * Sets the key to be the passed in value.
  */
  public void setKey( int key )
  {
    persistentData.setField("KEY", Integer.toString(key));
  } // setKey

  /**
  * Returns a reference to the persistentData.
  */
  public PersistentLibraryData getPersistentData()
  {
    return persistentData;
  } // method getPersistentData

  /**
  * Sets the mediumChangerData.
  */
  public void setMediumChangerData(qd mediumChangerData)
  {
    this.mediumChangerData = mediumChangerData;
  } // method setMediumChangerData

  /**
  * Sets the serialDeviceData.
  */
  public void setSerialDeviceData(SerialCommandList serialDeviceData)
  {
    this.serialDeviceData = serialDeviceData;
  } // method setSerialDeviceData

  /**
  * Sets the persistentData.
  */
  public void setPersistentData(PersistentLibraryData persistentData)
  {
    this.persistentData = persistentData;
  } // method setPersistentData

  public String toString()
  {
    String toReturn = new String();
    toReturn += "AVAILABILITY :\n";
    if (availability == 0)
    {
      toReturn += "Available\n";
    } // if availability
    else if (availability == 1)
    {
      toReturn += "Unavailable\n";
    } // if unavailability
    else
    {
      toReturn += "Invalid\n";
    } // invalid

    toReturn += "PERSISTENT DATA :\n";
    toReturn += persistentData.toString();

    toReturn += "MEDIUM CHANGER DATA :\n";
    toReturn += mediumChangerData.toString();

    toReturn += "SERIAL DEVICE DATA :\n";
    toReturn += serialDeviceData.toString();

    for (int index = 0; index < dataTransports.size(); index++)
    {
      toReturn += "DATA TRANSPORT " + index + ":\n";
      gb data = (gb) dataTransports.elementAt(index);
      toReturn += data.toString();
      toReturn += "\n";
    } // for each dataTransport.

    return toReturn;
  } // toString

  /**
   * The field order must match P exactly; the version number is passed on to each part unchanged.
   */
  public void O(DataOutputStream destination, int version)
    throws IOException
  {
    destination.writeInt(availability);
    persistentData.O(destination, version);
    mediumChangerData.O(destination, version);
    serialDeviceData.O(destination, version);

    int numDataTransports = dataTransports.size();
    destination.writeInt(numDataTransports);
    for (int index = 0; index < numDataTransports; index++)
    {
      gb dataTransport = (gb) dataTransports.elementAt(index);
      dataTransport.O(destination, version);
    } // for each dataTransport
  } // method O

} // class LibraryData
