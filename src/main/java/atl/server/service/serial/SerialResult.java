/*
 * Holds five long values describing the progress of a firmware download and carries them to the
 * client. writeObject sends them as five 8-byte longs in a fixed order, 40 bytes in all, and
 * readObject reads them back in that same order. The version argument is not consulted, so the
 * layout does not depend on it. Any change to the fields must be made in both methods alike.
 */
package atl.server.service.serial;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Progress of a firmware download, sent to the client after each whole percent: percent done,
 * seconds elapsed, estimated total seconds, and bytes total and written.
 */
public class SerialResult {

    private long percentComplete;
    private long elapsedSecs;
    private long estimatedTotalSecs;
    private long totalBytesToWrite;
    private long bytesWritten;

    public SerialResult( ) {
    }

    public long getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete( long percentComplete ) {
        this.percentComplete = percentComplete;
    }

    public long getElapsedSecs() {
        return elapsedSecs;
    }

    public void setElapsedSecs( long elapsedSecs ) {
        this.elapsedSecs = elapsedSecs;
    }

    public long getEstimatedTotalSecs() {
        return estimatedTotalSecs;
    }

    public void setEstimatedTotalSecs( long estimatedTotalSecs ) {
        this.estimatedTotalSecs = estimatedTotalSecs;
    }

    public long getTotalBytesToWrite() {
        return totalBytesToWrite;
    }

    public void setTotalBytesToWrite( long totalBytesToWrite ) {
        this.totalBytesToWrite = totalBytesToWrite;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public void setBytesWritten( long bytesWritten ) {
        this.bytesWritten = bytesWritten;
    }

    /** Reads the five values in the order writeObject wrote them. */
    public void readObject( DataInputStream aStream, int version ) throws IOException {
        // The order must match writeObject exactly; reading even one value out of place shifts
        // every later one.
        percentComplete = aStream.readLong();
        elapsedSecs = aStream.readLong();
        estimatedTotalSecs = aStream.readLong();
        totalBytesToWrite = aStream.readLong();
        bytesWritten = aStream.readLong();
    }

    public void writeObject( DataOutputStream aStream, int version ) throws IOException {
        // Each writeLong writes 8 big-endian bytes, in the same order that readObject expects.
        aStream.writeLong( percentComplete );
        aStream.writeLong( elapsedSecs );
        aStream.writeLong( estimatedTotalSecs );
        aStream.writeLong( totalBytesToWrite );
        aStream.writeLong( bytesWritten );
    }
}
