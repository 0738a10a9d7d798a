/*
 * Pairs a fixed index with a value that callers may change later.
 */
package app.recording;

public final class IndexedValue {

    public final int index;

    public int value;

    public IndexedValue(int index, int value) {
        super();
        this.index = index;
        this.value = value;
    }
}
