package atl.serial;

import atl.util.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/*
 *	The COMMAND_LIST grouping class is a collection of the
 *	commands to be used by the SerialLibrary.
 */

public class SerialCommandList implements SerialCommandNames, Persistable {


    //
    //  Data members
    //
    private Vector commands;

    //
    //  Constructors
    //
    public SerialCommandList() {
        // The list starts empty, never null, unless setCommands stores null.
        clear();
    }

    public void clear() {
        commands = new Vector();
    }

    //
    //  get methods
    //
    public Vector getCommands()						{ return commands;		}

    //
    //  set methods
    //
    public void setCommands(Vector newCmds) 		{ commands = newCmds;	}

    //
    //  general methods
    //

    //
    //  read in from the input stream
    //
    public void P (DataInputStream os, int version) throws IOException {
        // Reading replaces any existing commands; the version argument is not used.
        clear();

        // read the size of the array
        int numCommands = os.readInt();

        //stuff the commands in
        for (int i = 0; i < numCommands; i++) {
            String thisCommand = new String();
            thisCommand = os.readUTF();
            commands.addElement(thisCommand);
        }
    }

    // build byte output stream
    public void O (DataOutputStream os, int version)  throws IOException {

        //write out the size of this thing
        int elements = 0;
        // A null list is written as a count of zero, which reads back as an empty list.
        if (commands != null) {
            elements = commands.size();
        }
        os.writeInt(elements);

        String currentString;

        //stuff them into the stream
        for(int count = 0; count < elements; count++) {
            // Every element must be a String or the cast throws.
            currentString = (String)commands.elementAt(count);
            os.writeUTF(currentString);
        }

    }

    public String toString() {
        String list = new String();
        list += "SERIAL_COMMANDS:\n";
        for (int count = 0; (commands != null) && (count < commands.size()); count++) {
            list += commands.elementAt(count) + "\n";
        }
        return list;
    }


}
