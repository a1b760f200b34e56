package atl.util;

/**
 * Marks a SCSI device class; it declares nothing.
 */
public interface i
{
}
