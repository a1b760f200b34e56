package atl.action;

/**
 * Interface: Implemented by ATL classes that need these constants defined.
 **/
public interface ActionConstants
{
    /**
     * Marks an unset id; generateEmail compares the trimmed contact id with this.
     */
    String NO_ID                   = "-1";

    /**
     * These values are stored as ints, so renumbering changes how stored data reads back.
     */
    int    STATUS_NOT_SET          = 0;
    int    STATUS_UNAVAILABLE      = 1;
    int    STATUS_AVAILABLE        = 2;
    int    STATUS_ERROR            = 3;

    String SEPARATOR               = " : ";
}
