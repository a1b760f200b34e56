/*
 * Declares a pair of stream methods, P taking a DataInputStream and O taking a DataOutputStream,
 * each with an int flags argument.
 */
package atl.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Persistence interface.
 */
public interface Persistable {
    public static final int STREAM_FLAG_NONE = 0x0;
    public static final int STREAM_FLAG_SET = 0x1;

    public void P(DataInputStream dis, int flags) throws IOException;

    public void O(DataOutputStream dos, int flags) throws IOException;
}
