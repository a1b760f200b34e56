// Stand-in for the flexlm licence client: it never grants a licence and uses no network.
package flexlm;

/**
 * Licence checkout that always refuses; the code says why, as a flexlm client would.
 */
public class license
{
    /** no licence file or server given */
    public static final int NO_LICENSE = -1;
    /** no feature named */
    public static final int NO_FEATURE = -5;
    /** the licence server cannot be reached */
    public static final int NO_SERVER = -15;

    String vendor;

    public license(String vendor, int key1, int key2, int key3, int key4, int key5, int key6)
    {
        this.vendor = vendor;
    }

    /**
     * Never grants a licence: returns NO_FEATURE without a feature, NO_LICENSE without a
     * port@host, else NO_SERVER, since there is no licence server to reach.
     */
    public int checkout(int policy, String feature, String version, int count, String portAtHost)
    {
        if (feature == null || feature.length() == 0)
        {
            return NO_FEATURE;
        }
        int at = (portAtHost == null) ? -1 : portAtHost.indexOf('@');
        if (at <= 0 || at == portAtHost.length() - 1)
        {
            return NO_LICENSE;
        }
        return NO_SERVER;
    }

    /** nothing is checked out, so there is nothing to give back */
    public void checkin()
    {
    }
}
