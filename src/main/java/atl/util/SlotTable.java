package atl.util;

/**
 * A fixed number of slots, each holding a data object, an int status and a status text.
 */
public class SlotTable
{
    Object[] data;
    int[] status;
    String[] statusText;

    /**
     * The slot count is fixed. Every accessor throws ArrayIndexOutOfBoundsException for a slot
     * outside 0..slots-1.
     */
    public SlotTable(int slots)
    {
        data = new Object[slots];
        status = new int[slots];
        statusText = new String[slots];
        clear();
    }

    /** clears every slot */
    public void clear()
    {
        for (int i = 0; i < data.length; i++)
        {
            data[i] = null;
            status[i] = 0;
            // The text is "" rather than null, so getStatusText never returns null.
            statusText[i] = "";
        }
    }

    /** number of slots */
    public int size()
    {
        return data.length;
    }

    /** set the data of a slot */
    public void setData(int slot, Object value)
    {
        data[slot] = value;
    }

    /** get the data of a slot */
    public Object getData(int slot)
    {
        return data[slot];
    }

    /** set the status of a slot */
    public void setStatus(int slot, int value)
    {
        status[slot] = value;
    }

    /** get the status of a slot */
    public int getStatus(int slot)
    {
        return status[slot];
    }

    /** set the status text of a slot */
    public void setStatusText(int slot, String text)
    {
        // Null is stored as "" to keep getStatusText non-null.
        statusText[slot] = (text == null) ? "" : text;
    }

    /** get the status text of a slot, never null */
    public String getStatusText(int slot)
    {
        return statusText[slot];
    }
}
