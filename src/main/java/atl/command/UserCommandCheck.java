/*
 * Runs the user command parser in console mode, so per-file parse errors are printed rather than
 * raised as events, and finish() is skipped.
 */
package atl.command;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.command.CommandMessageKeys;
import atl.util.Bug;

/**
*	A small class that allows user's to check their command description files
*	for correct syntax.
*/
public class UserCommandCheck implements BundleNames, CommandMessageKeys {
	public UserCommandCheck() {
		CommandParser parser = new UserCommandManager();
		// Set before parseAll(), which checks console mode for each file and again before calling
		// finish().
		parser.setConsole(true);
		try {
			parser.parseAll();
		}
		catch (CommandException commandEx) {
			Object args[] = {commandEx.getMessage()};
			Bug.error(ATLResources.getMessage("atl.resources.command.CommandMessageBundle", "M_ERROR_PRCS_USRCMD", args));
		}
		System.out.println(ATLResources.getString("atl.resources.command.CommandMessageBundle", "S_USRCMD_CK_COMPLT"));
	}
	public static void main(String[] args) {
		new UserCommandCheck();
	}
}
