package atl.util;

/**
 * Data that carries an int key.
 */
public interface ic
{
    /** the key, -1 when not set */
    public int ___30();

    public void ___31(int key);
}
