package atl.command;

public class SimpleCommand extends CommandDescriptor {
}	// End class SimpleCommand.
