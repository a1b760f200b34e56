package atl.util;

/**
 * Marks the server class; it declares nothing.
 */
public interface ee
{
}
