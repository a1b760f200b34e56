package atl.server.service.library;

import atl.action.ActionDataSet;
import atl.scsi.id;
import atl.util.Persistable;
import atl.util.KeyedData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class ChangerConfiguration implements Persistable, KeyedData
{
  PersistentLibraryData persistentData;
  id modeSelectData;
  String label;
  ActionDataSet actionContainer;
  Vector dataTransportNames;
  Vector dataTransportActionContainers;
  /**
   * Set here but not by reset(), so after P runs the value is replaced by the one read from the
   * stream, not by an empty one.
   */
  private String extraText = "";


  public ChangerConfiguration()
  {
    reset();
  } // constructor ChangerConfiguration

  /**
   * Replaces every part with a new empty object instead of clearing it, so Vectors that callers
   * took from the getters earlier are left as they were.
   */
  public void reset()
  {
    persistentData = new PersistentLibraryData();
    modeSelectData = new id();
    label = new String();
    actionContainer = new ActionDataSet();
    dataTransportNames = new Vector();
    dataTransportActionContainers = new Vector();
  } // method reset

  public void addDataTransportActionContainer(ActionDataSet actionContainer)
  {
    dataTransportActionContainers.addElement(actionContainer);
  } // method addDataTransportActionContainer

  public ActionDataSet getDataTransportActionContainer(int which)
  {
    return (ActionDataSet) dataTransportActionContainers.elementAt(which);
  } // method getDataTransportActionContainer

  public Vector getDataTransportActionContainers()
  {
    return dataTransportActionContainers;
  } // method getDataTransportActionContainers

  public void addDataTransportName(String name)
  {
    dataTransportNames.addElement(name);
  } // method addDataTransportName

  public String getDataTransportName(int which)
  {
    return (String) dataTransportNames.elementAt(which);
  } // method getDataTransportName

  public Vector getDataTransportNames()
  {
    return dataTransportNames;
  } // method getDataTransportNames

  /**
  * Returns the actionContainer.
  */
  public ActionDataSet getActionContainer()
  {
    return actionContainer;
  } // method getActionContainer

  /**
  * Return the label.
  */
  public String getLabel()
  {
    return label;
  } // method getLabel

  public id getModeSelectData()
  {
    return modeSelectData;
  } // method getModeSelectData

  /**
  * Returns the number of DataTransportNames objects that we have associated
  * with this ChangerConfiguration object.
  */
  public int getDataTransportNameCount()
  {
    return dataTransportNames.size();
  } // method getDataTransportNameCount

  /**
  * Returns the number of DataTransportActionContainers objects that we have
  * associated with this ChangerConfiguration object.
  */
  public int getDataTransportActionContainerCount()
  {
    return dataTransportActionContainers.size();
  } // method getDataTransportActionContainerCount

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
  * Returns a reference to the persistentData.
  */
  public PersistentLibraryData getPersistentData()
  {
    return persistentData;
  } // method getPersistentData

  /**
  * Returns a reference to the extraText set.
  */
  public String getExtraText()
  {
    return extraText;
  } // method getExtraText

  /**
  * Sets the actionContainer.
  */
  public void setActionContainer(ActionDataSet newActionContainer)
  {
    actionContainer = newActionContainer;
  } // method setActionContainer

  /**
  * Set the label.
  */
  public void setLabel(String newLabel)
  {
    label = newLabel;
  } // method setLabel

  /**
  * Sets the modeSelectData.
  */
  public void setModeSelectData(id newModeSelectData)
  {
    modeSelectData = newModeSelectData;
  } // method setModeSelectData

  /**
  * Sets the key to be the passed in value.
  */
  public void setKey( int key )
  {
    persistentData.setField("KEY", Integer.toString(key));
  } // setKey

  /**
  * Sets the persistentData.
  */
  public void setPersistentData(PersistentLibraryData persistentData)
  {
    this.persistentData = persistentData;
  } // method setPersistentData

  /**
  * Sets the extraText.
  */
  public void setExtraText(String text)
  {
    extraText = text;
  } // method setExtraText

  public String toString()
  {
    String toReturn = new String();
    toReturn += "PERSISTENT DATA :\n";
    toReturn += persistentData.toString();

    toReturn += "MODE SELECT DATA :\n";
    toReturn += modeSelectData.toString();

    toReturn += getLabel() + "\n";

    toReturn += "NUM DATA TRANSPORTS NAMES : "
      + getDataTransportNameCount() + "\n";
    for (int index = 0; index < getDataTransportNameCount(); index++)
    {
      String name = getDataTransportName(index);
      toReturn += "Data Transport" + index + " " + name + "\n";
    } // for each data transport.

    toReturn += "NUM DATA TRANSPORTS ACTION CONTAINERS : "
      + getDataTransportActionContainerCount() + "\n";
    for(int index = 0; index < getDataTransportActionContainerCount(); index++)
    {
      ActionDataSet dataTransportActionContainer =
        getDataTransportActionContainer(index);
      String containerString = dataTransportActionContainer.toString();
      toReturn += "Data Transport" + index + " Action container :\n"
        + containerString + "\n";
    } // for each data transport action container.

    return toReturn;
  } // toString

  /**
   * Reads fields in the same order O writes them: extra text, persistent data, mode select data,
   * label, action container, then a name count followed by the names, then a container count
   * followed by the containers.
   */
  public void P(DataInputStream source, int version)
    throws IOException
  {
    reset();

    setExtraText(source.readUTF());

    persistentData.P(source, version);

    modeSelectData.P(source, version);

    setLabel(source.readUTF());

    actionContainer.P(source, version);

    // The counts come from the stream without a bounds check; a negative count simply reads no
    // entries.
    int numberDataTransportNames = source.readInt();
    for(int index = 0; index < numberDataTransportNames; index++)
    {
      String name = source.readUTF();
      addDataTransportName(name);
    }

    int numberDataTransportActionContainers = source.readInt();
    for(int index = 0; index < numberDataTransportActionContainers; index++)
    {
      ActionDataSet actionContainer = new ActionDataSet();
      actionContainer.P(source, version);
      addDataTransportActionContainer(actionContainer);
    } // for each dataTransport.
  } // method P

  /**
   * Changing the field order here also means changing P, or data written earlier will no longer
   * read back; writeUTF throws if extra text or the label is null.
   */
  public void O(DataOutputStream destination, int version)
    throws IOException
  {
    destination.writeUTF(getExtraText());

    persistentData.O(destination, version);

    modeSelectData.O(destination, version);

    destination.writeUTF(getLabel());

    actionContainer.O(destination, version);

    int numDataTransportNames = getDataTransportNameCount();
    destination.writeInt(numDataTransportNames);
    for (int index = 0; index < numDataTransportNames; index++)
    {
      String name = getDataTransportName(index);
      destination.writeUTF(name);
    } // for each data transport name.

    int numDataTransportActionContainers =
      getDataTransportActionContainerCount();
    destination.writeInt(numDataTransportActionContainers);

    for (int index = 0; index < numDataTransportActionContainers;
      index++)
    {
      ActionDataSet dataTransportActionContainer =
        getDataTransportActionContainer(index);
      dataTransportActionContainer.O(destination, version);
    } // for each data transport action container.
  } // method O

} // class ChangerConfiguration
