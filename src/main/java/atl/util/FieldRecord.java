package atl.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * A record of named text fields, each defined by a row {name, type, default}.
 * Fields are read and written by name, or parsed and formatted by position.
 */
public class FieldRecord implements Persistable
{
    /**
     * Empty until defineFields, so an unconfigured record formats to "" and getField returns null.
     */
    String[][] definitions = new String[0][];
    Hashtable table = new Hashtable();
    String[] values = new String[0];

    /**
     * Takes the field definitions, sets every field to its default and returns the
     * name to position table, built here when the shared one passed in is null.
     */
    public Hashtable defineFields(String[][] defs, Hashtable shared)
    {
        // A shared table is reused as given. It is valid only for definitions in the same order,
        // since it maps names to row positions.
        if (shared == null)
        {
            shared = new Hashtable();
            for (int i = 0; i < defs.length; i++)
            {
                // For a duplicate name the later row wins, so the earlier field cannot be reached
                // by name.
                shared.put(defs[i][0], Integer.valueOf(i));
            }
        }
        definitions = defs;
        table = shared;
        values = new String[defs.length];
        setDefaults();
        return shared;
    }

    /** sets every field to its default */
    public void setDefaults()
    {
        for (int i = 0; i < values.length; i++)
        {
            // Column 2 is the default, so every definition row needs at least three entries.
            values[i] = definitions[i][2];
        }
    }

    /** value of a field, null for an unknown name */
    public String getField(String name)
    {
        Integer index = (Integer) table.get(name);
        if (index == null)
        {
            return null;
        }
        return values[index.intValue()];
    }

    /** sets a field; an unknown name is ignored */
    public void setField(String name, String value)
    {
        Integer index = (Integer) table.get(name);
        if (index != null)
        {
            values[index.intValue()] = value;
        }
    }

    /**
     * Sets the fields in order from the text; every delimiter character ends a field, so
     * empty fields keep their place. A final newline only ends the text. Fields the text
     * does not reach take their defaults.
     */
    public void parse(String text, String delims)
    {
        setDefaults();
        // Only one trailing newline is removed; "a\n\n" keeps "a\n".
        if (text.endsWith("\n"))
        {
            text = text.substring(0, text.length() - 1);
        }
        int field = 0;
        int start = 0;
        // pos runs up to text.length() inclusive so the end of the text closes the last field. For
        // example, "a,,b" with "," into 4 fields gives "a", "", "b", and the fourth keeps its
        // default. Text beyond the last field is dropped. An empty text sets field 0 to "".
        for (int pos = 0; pos <= text.length() && field < values.length; pos++)
        {
            if (pos == text.length() || delims.indexOf(text.charAt(pos)) != -1)
            {
                values[field++] = text.substring(start, pos);
                start = pos + 1;
            }
        }
    }

    /** the field values in order, separated by sep */
    public String format(String sep)
    {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < values.length; i++)
        {
            if (i > 0)
            {
                text.append(sep);
            }
            // A null value is appended as "null".
            text.append(values[i]);
        }
        return text.toString();
    }

    /** reads one UTF string per field, in order */
    public void P(DataInputStream dis, int flags) throws IOException
    {
        // No count is sent, so the reader must have the same definitions as the writer. The flags
        // are not used.
        for (int i = 0; i < values.length; i++)
        {
            values[i] = dis.readUTF();
        }
    }

    /** writes one UTF string per field, in order */
    public void O(DataOutputStream dos, int flags) throws IOException
    {
        for (int i = 0; i < values.length; i++)
        {
            // writeUTF rejects null, so every value must be non-null here.
            dos.writeUTF(values[i]);
        }
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < values.length; i++)
        {
            text.append(definitions[i][0]).append(": ").append(values[i]).append("\n");
        }
        return text.toString();
    }
}
