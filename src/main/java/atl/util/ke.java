package atl.util;

/**
 * A fixed number of slots, each holding a data object, an int status and a status text.
 */
public class ke
{
    Object[] data;
    int[] status;
    String[] statusText;

    public ke(int slots)
    {
        data = new Object[slots];
        status = new int[slots];
        statusText = new String[slots];
        Գ();
    }

    /** clears every slot */
    public void Գ()
    {
        for (int i = 0; i < data.length; i++)
        {
            data[i] = null;
            status[i] = 0;
            statusText[i] = "";
        }
    }

    /** number of slots */
    public int Ը()
    {
        return data.length;
    }

    /** set the data of a slot */
    public void Ա(int slot, Object value)
    {
        data[slot] = value;
    }

    /** get the data of a slot */
    public Object Է(int slot)
    {
        return data[slot];
    }

    /** set the status of a slot */
    public void Դ(int slot, int value)
    {
        status[slot] = value;
    }

    /** get the status of a slot */
    public int Բ(int slot)
    {
        return status[slot];
    }

    /** set the status text of a slot */
    public void Ե(int slot, String text)
    {
        statusText[slot] = (text == null) ? "" : text;
    }

    /** get the status text of a slot, never null */
    public String Զ(int slot)
    {
        return statusText[slot];
    }
}
