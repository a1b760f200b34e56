package atl.command;

public class SimpleCommand extends vd {
}	// End class SimpleCommand.
