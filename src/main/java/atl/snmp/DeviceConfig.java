package atl.snmp;

/**
 * 	A storage mechanism for SCSI device information used by the
 * 	<i>GetScsiInfo</i> routine.  The information held is the
 * 	device name and two configuration values read from the
 * 	library configuration file.
 */

public class DeviceConfig 
implements ScsiInfoConstants
{
	private String firstValue;
	private String secondValue;
	private String name;
	
	
/**
 * Constructs an <i>DeviceConfig</i> with initial state.
 */

public DeviceConfig()
{ 
	super();
	
	initDefaults();
}
/**
 * Sets all fields to the empty field value.
 */

private void initDefaults()
{
	// All three fields start as a single space, so the getters never return null or an empty
	// string.
	firstValue = new String(EMPTY_FIELD);
	secondValue = new String(EMPTY_FIELD);
	name = new String(EMPTY_FIELD);
}
/**
 * Returns the field one source for this device.
 */

public String getFirstValue()
{
	return firstValue;
}
/**
 * Returns the field two source for this device.
 */

public String getSecondValue()
{
	return secondValue;
}
/**
 * Returns the name for this device.
 */

public String getName()
{
	return name;
}
/**
 * Stores the field one value for this device.
 * @param value the first configuration value for this device
 */

public void setFirstValue(String value)
{
	// An empty string is stored as a single space. A null value throws here, and the shown callers
	// never pass null.
	if (!value.equals(""))
	{
		this.firstValue = value;
	}
	else
	{
		this.firstValue = EMPTY_FIELD;
	}
}
/**
 * Stores the field two value for this device.
 * @param value the second configuration value for this device
 */

public void setSecondValue(String value)
{
	if (!value.equals(""))
	{
		this.secondValue = value;
	}
	else
	{
		this.secondValue = EMPTY_FIELD;
	}
}
/**
 * Stores the name of this device.
 * @param name the name of this device
 */

public void setName(String name)
{
	// An empty name becomes a single space. The names read from the device list are already
	// trimmed and non-empty.
	if (!name.equals(""))
	{
		this.name = name;
	}
	else
	{
		this.name = EMPTY_FIELD;
	}
}
}
