package atl.snmp;

/**
 * 	Contains the state of a trap - enabled or disabled and
 * 	its corresponding number.
 */

public class TrapEnable
implements ScsiInfoConstants
{
	private int enableState;
	private int trapNumber;
/**
 * Constructs a <i>TrapEnable</i> with initial state.
 */

public TrapEnable()
{
	super();
	initDefaults();
}
/**
 * Sets default values for the state and indexing of the trap
 */

private void initDefaults()
{
	// A number of -1 marks a trap whose number was never set. Traps built from the configuration
	// file always have a parsed number instead.
	trapNumber = -1;
	// New traps and unknown states both fall back to TRAP_STATE_2.
	enableState = TRAP_STATE_2;
}
/**
 * Returns the state of the trap - enabled or disabled.
 * @return the enable state of the trap
 */

public int getEnableState()
{
	return enableState;
}
/**
 * Returns the trap's number.
 * @return the trap's number
 */

public int getTrapNumber()
{
	return trapNumber;
}
/**
 * Sets the enabling state for this trap; unknown states
 * fall back to the second state.
 * @param enableState the desired enable state for this trap
 */

public void setEnableState(int enableState)
{
	if (enableState == TRAP_STATE_1 ||
		enableState == TRAP_STATE_2)
	{
		this.enableState = enableState;
	}
	else
	{
		// Any value other than the two defined states is stored as TRAP_STATE_2, so a bad value in
		// the file is saved as that state when the file is rewritten.
		this.enableState = TRAP_STATE_2;
	}
}
/**
 * Sets the number of this trap.
 * @param trapNumber the newly assigned number for this trap
 */

public void setTrapNumber(int trapNumber)
{
	this.trapNumber = trapNumber;
}
}
