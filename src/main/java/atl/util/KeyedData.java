package atl.util;

/**
 * Data that carries an int key.
 */
public interface KeyedData
{
    /** the key, -1 when not set */
    public int getKey();

    /**
     * Any int is accepted. -1 reads back as not set.
     */
    public void setKey(int key);
}
