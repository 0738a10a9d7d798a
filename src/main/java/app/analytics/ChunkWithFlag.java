/*
 * Holds a byte-array reference and the isLast boolean, stored as given.
 */
package app.analytics;

public final class ChunkWithFlag {
    public final byte[] bytes;
    public final boolean flag;

    public ChunkWithFlag(byte[] chunk, boolean isLast) {
        this.bytes = chunk;
        this.flag = isLast;
    }
}
