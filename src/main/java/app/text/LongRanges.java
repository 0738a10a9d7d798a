/*
 * Holds a list of descending long ranges as (lower, upper) pairs, plus a mode value, and converts
 * them to and from a delta-encoded stream. readFrom rebuilds the pairs from gaps and spans, and
 * writeTo emits them the same way.
 */
package app.text;

import java.util.Arrays;

public class LongRanges extends Record {
    public long entries[];
    public int mode;

    public LongRanges() {
        type = 2;
    }

    @Override
    public String toString() {
        String s = "";
        if (entries.length > 0) {
            for (int i = 0; i < entries.length; i += 2)
                s += "" + entries[i] + "" + entries[i + 1] + "" + "";
        }
        return StringDecoder.decode("", 15, 16, 93) + mode
                + StringDecoder.decode("", 31, 16, 29) + (entries.length / 2)
                + StringDecoder.decode("", 47, 12, 19) + s + "";
    }

    @Override
    public void readFrom(ByteStream ss) {
        long startKey = ss.readPackedLong(null), key;
        mode = (int) ss.readPackedLong(null);
        int len = (int) ss.readPackedLong(null), diff = (int) ss.readPackedLong(null);
        // Capping len keeps len * 2 + 2 from overflowing int.
        if (len < 0 || len > (Integer.MAX_VALUE - 2) / 2)
            throw new IllegalArgumentException("Invalid range count: " + len);
        int size = len * 2 + 2;
        // Starting at no more than 64 slots and growing while reading means a large declared count
        // allocates only as entries arrive; for example, len 40 gives size 82, which grows from 64
        // to 82 at i = 32.
        entries = new long[Math.min(size, 64)];
        key = startKey - diff;
        entries[0] = key;
        entries[1] = startKey;
        // Each further range is stored relative to the lower bound of the previous one
        for (int i = 1; i <= len; i++) {
            int keyDiff = (int) ss.readPackedLong(null);
            diff = (int) ss.readPackedLong(null);
            if (i * 2 + 1 >= entries.length)
                entries = Arrays.copyOf(entries, (int) Math.min((long) entries.length * 2, size));
            // For example, a previous pair (90, 100) with keyDiff 5 and diff 3 gives the pair (80,
            // 83).
            startKey = key - keyDiff - 2L;
            key = startKey - diff;
            entries[i * 2] = key;
            entries[i * 2 + 1] = startKey;
        }
    }

    @Override
    public void writeTo(ByteStream ss) {
        ss.writeByte((byte) 2);
        ss.writeVarInt(entries[1]);
        ss.writeVarInt(mode);
        ss.writeVarInt(entries.length / 2 - 1);
        ss.writeVarInt((int) (entries[1] - entries[0]));
        for (int i = 2; i < entries.length; i += 2) {
            long end = entries[i - 2];
            long start = entries[i + 1];
            long diff = start - entries[i];
            // Writes the gap below the previous lower bound, minus 2, matching what readFrom
            // subtracts.
            ss.writeVarInt(end - start - 2);
            ss.writeVarInt(diff);
        }
    }

    /**
     * This is the upper bound of the first range.
     */
    public long getBaseValue() {
        return entries[1];
    }
}
