/*
 * Carries an event that adds an availability code, a container id, a device name and an ActionDefn
 * to the base Event fields, and moves it to and from a data stream. P reads and O writes the base
 * fields first, then these four in one fixed order, so the two methods must change together or a
 * stream written by one is misread by the other.
 */
package atl.action;

import atl.event.Event;
import atl.scsi.w;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ActionEvent extends Event implements ActionConstants, w
{
  int availability;
  String containerId;
  String deviceName;
  // Used to store the action that this event results in
  ActionDefn actionDefn;
  
  public ActionEvent()
  {
    reset();
  }

  public void reset()
  {
    super.reset();
    // Sets the defaults that a new or freshly read event starts from: availability -1 and the
    // container id string "-1".
    availability = -1;
    containerId = "-1";
    deviceName = new String();
    actionDefn = new ActionDefn();
  }

  public ActionDefn getActionDefn()
  {
    return actionDefn;
  }

  public int getAvailability()
  {
    return availability;
  }

  public String getContainerId()
  {
    return containerId;
  }

  public String getDeviceName()
  {
    return deviceName;
  }

  public void P( DataInputStream input, int flags ) 
     throws IOException
  {
    // Resetting first gives the nested ActionDefn read below a new object, so nothing from an
    // earlier read survives.
    reset();
    super.P( input, flags );
  
    availability = input.readInt();
    containerId = input.readUTF();
    deviceName = input.readUTF();
    
    actionDefn.P( input, flags );
  }
    
  public void setActionDefn( ActionDefn actionDefn )
  {
    // Stores the result of clone() rather than the argument; a null argument throws
    // NullPointerException here.
    this.actionDefn = (ActionDefn)actionDefn.clone();
  }

  public void setAvailability( int availability )
  {
    this.availability = availability;
  }

  public void setContainerId( String containerId ) 
  {
    this.containerId = containerId;
  }
  
  public void setDeviceName( String deviceName )
  {
    this.deviceName = deviceName;
  }

  public String toString()
  {
    String result = new String();
    result += super.toString();
    result += "Availability       : " + availability + "\n";
    result += "ContainerId        : " + containerId + "\n";
    result += "Device Name        : " + deviceName + "\n";
    result += "Action Definition  :\n";
    result += actionDefn.toString();

    return( result );
  }
  
  public void O( DataOutputStream output,
                      int flags ) 
     throws IOException
  {
    super.O( output, flags );
    output.writeInt( availability );
    output.writeUTF( containerId );
    output.writeUTF( deviceName );    
    actionDefn.O( output, flags );
  } 

}
