package atl.event;

import atl.db.StoredObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 *  The Event class contains all information of an event provided by 
 *  a service (INITIALIZATION, DIAGNOSTIC, etc.)
 *
 */
public class Event  extends StoredObject
	implements EventConstants 
{	
	// Event Ids
	int  id = NO_ID;		// Unique Id for the Event
	/**
	 * Each field starts at its NO_ sentinel of -1; reset() overwrites timeStamp with the current
	 * time rather than NO_TIMESTAMP.
	 */
	int  type = NO_TYPE;
	int  severity = NO_SEVERITY;
	long timeStamp = NO_TIMESTAMP;
	String originator = new String();
	String typeSpecificData = new String();
	String title = new String();
	String description = new String();
	String recoveryMessage = new String();
	
	// Allows a user to insert any Object into this Event
	Object userData;
	
	public Event() {
		reset();
	} 

	/**
	 * The copy takes every field except userData, which reset() leaves null, so a queued copy
	 * never carries the caller's user object.
	 */
	public Event(Event event) {
		reset();
		// setId also pushes the id into the object returned by getRecord(), so the copy shares the
		// source's id there too.
		setId(event.getId());
		setType(event.getType());
		setSeverity(event.getSeverity());
		setOriginator(event.getOriginator());
		setTimeStamp(event.getTimeStamp());
	    setTypeSpecificData(event.getTypeSpecificData());
		setTitle(event.getTitle());
	    setDescription(event.getDescription());
	    setRecoveryMessage(event.getRecoveryMessage());
	}
	
	public void reset() {
		id = NO_ID;
		type = NO_TYPE;
		severity = NO_SEVERITY;
		// A reset event is stamped with the time of reset, not NO_TIMESTAMP, so getTimeStamp never
		// returns -1 after reset().
		timeStamp = System.currentTimeMillis();
		originator = new String();
		title = new String();
	    typeSpecificData = new String();
	    description = new String();
	    recoveryMessage = new String();
	    this.userData = null;
	}
	
	/**
	 * Gets the description
	 * @return java.lang.String
	 */
	public String getDescription() {
		// Getters and setters wrap strings in new String(...), so a null argument to a setter
		// throws NullPointerException instead of storing null.
		return new String(description);
	}
	
	public String getIdString() {
		return Integer.toString(getId());
	}

	/**
	 * Gets the id
	 * @return int
	 */
	public int getId() {
		// Always grab the DatabaseId as the Id for the Event
		id = getRecord().getIndex();
		// The field is refreshed from getRecord().getIndex() on every call, so the value read by O() or by
		// getId() can differ if getRecord() changed since.
		return id;
	}

	/**
	 * Gets the originator
	 * @return java.lang.String
	 */
	public String getOriginator() {
		return new String(originator);
	}

	/**
	 * Gets the recoveryMessage
	 * @return java.lang.String
	 */
	public String getRecoveryMessage() {
		return new String(recoveryMessage);
	}

	/**
	 * Gets the severity
	 * @return int
	 */
	public int getSeverity() {
		return severity;
	}

	/**
	 * Gets the timeStamp
	 * @return long
	 */
	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Gets the title
	 * @return java.lang.String
	 */
	public String getTitle() {
		return new String(title);
	}

	/**
	 * Gets the type
	 * @return int
	 */
	public int getType() {
		return type;
	}

	/**
	 * Gets the typeSpecificData
	 * @return java.lang.String
	 */
	public String getTypeSpecificData() {
		return new String(typeSpecificData);
	}
	
	public Object getUserData() {
		return userData;
	}
   
	/**
	 * Sets the object's data from a DataInputStream
	 */
	public void P(DataInputStream dis, int version) throws IOException {
		// reset() runs before the read so userData is cleared and no stale value survives a
		// partial read.
		reset();
		super.P(dis, version);
		// Field order here must match O() exactly; the super class data comes first in both.
		id 					= dis.readInt();
		type 				= dis.readInt();
		severity			= dis.readInt();
		timeStamp			= dis.readLong();
		// readUTF pairs with writeUTF, which throws UTFDataFormatException for strings whose
		// modified UTF-8 form exceeds 65535 bytes.
		originator 			= dis.readUTF();
		title				= dis.readUTF();
		typeSpecificData 	= dis.readUTF();
		description 		= dis.readUTF();
		recoveryMessage 	= dis.readUTF();
	}

	// Returns a String representation of this object
	public String toString() {
		String str = new String();
		// Only the id goes through getId(), so printing an event also refreshes its id field from
		// getRecord().
		str += "Id                 : " + getId() + "\n";
		str += "Type               : " + type + "\n";
		str += "Severity           : " + severity + "\n";
		str += "TimeStamp          : " + timeStamp + "\n";
		str += "Originator         : " + originator + "\n";
		str += "Title              : " + title + "\n";
		str += "Type Specific Data : " + typeSpecificData + "\n";
  		str += "Description        :\n" + description + "\n\n";
    	str += "Recovery Message   :\n" + recoveryMessage + "\n\n";
    	if (userData != null)
    		str += "User Data          :\n" + userData.toString() + "\n\n";
    	else
    		str += "User Data          : null\n";

		return str;
	}

	/**
	 * Sets the description
	 * @param desc The description to set
	 */
	public void setDescription(String desc) {
		description = new String(desc);
	}

	/**
	 * Sets the id
	 * @param id The id to set
	 */
	public void setId(int id) {
		// Whenever we manually reset the id, make sure we also reset the DatabaseId
		getRecord().setIndex(id);
		// The id is stored both in getRecord() and locally; getId() later trusts getRecord() over this field.
		this.id = id;
	}

	/**
	 * Sets the originator
	 * @param originator The originator to set
	 */
	public void setOriginator(String originator) {
		this.originator = new String(originator);
	}

	/**
	 * Sets the recoveryMessage
	 * @param recoveryMessage The recoveryMessage to set
	 */
	public void setRecoveryMessage(String recoveryMessage) {
		this.recoveryMessage = new String(recoveryMessage);
	}

	/**
	 * Sets the severity
	 * @param severity The severity to set
	 */
	public void setSeverity(int severity) {
		this.severity = severity;
	}

	/**
	 * Updates the timeStamp with the current system time
	 */
	public void updateTimeStamp() {
		this.timeStamp = System.currentTimeMillis();
	}

	/**
	 * Sets the timeStamp
	 * @param timeStamp The timeStamp to set
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Sets the title
	 * @param title The title to set
	 */
	public void setTitle(String title) {
		this.title = new String(title);
	}

	/**
	 * Sets the type
	 * @param type The type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Sets the typeSpecificData
	 * @param typeSpecificData The typeSpecificData to set
	 */
	public void setTypeSpecificData(String typeSpecificData) {
		this.typeSpecificData = new String(typeSpecificData);
	}
	
	public void setUserData(Object userData) {
		this.userData = userData;
	}
   
	/**
	 * Write the object's data to a DataOutputStream
	 */
	public void O(DataOutputStream dos, int version) throws IOException {
		super.O(dos, version);
		// Writes the cached id field, not getId(), so it holds whatever the last getId() or
		// setId() left.
		dos.writeInt(id);
		dos.writeInt(type);
		dos.writeInt(severity);
		dos.writeLong(timeStamp);
		dos.writeUTF(originator);
		dos.writeUTF(title);
		dos.writeUTF(typeSpecificData);
		dos.writeUTF(description);
		dos.writeUTF(recoveryMessage);
	}
}
