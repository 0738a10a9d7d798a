/*
 * Records how far frame capture times drift from an ideal fixed-rate schedule, then uses that
 * drift to shift event times in a JSON array. recordSample runs once per frame: it turns an
 * elapsed-realtime value into a timestamp through the SensorProvider and compares it with frame
 * index × frameDurationMs. It stores the difference in a list that grows only when the drift
 * changes or time jumps. adjustTimestamps later reads a snapshot of that list and adds the
 * matching offset to each entry's time.
 */
package app.recording;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FrameTimestampTracker {
    /**
     * Kept in the order recordSample adds samples; adjustTimestamps stops at the first sample
     * later than an entry, so it relies on timestamps rising through the list.
     */
    public final CopyOnWriteArrayList samples = new CopyOnWriteArrayList();
    public final SensorProvider source;
    /**
     * Volatile, so recordSample sees a frame duration set from another thread; it defaults to 33
     * ms.
     */
    public volatile long frameDurationMs;
    public final AtomicLong frameCounter = new AtomicLong(0);

    public FrameTimestampTracker(SensorProvider source) {
        this.source = source;
        this.frameDurationMs = 33L;
    }

    // Shifts every "time" entry by the offset of the last sample recorded at or before it.
    public final void adjustTimestamps(JSONArray jsonArray) throws JSONException {
        CopyOnWriteArrayList sampleList = this.samples;
        if (sampleList.isEmpty() || jsonArray.length() == 0) {
            return;
        }
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject entry = jsonArray.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            // Entries that aren't objects, or that lack a numeric time, are left untouched.
            double rawTime = entry.optDouble("time", Double.NaN);
            if (Double.isNaN(rawTime)) {
                continue;
            }
            float time = (float) rawTime;
            // Times are in seconds. Only positive times are shifted; zero or negative times are
            // written back as 0.0 below.
            if (!sampleList.isEmpty() && time > 0.0f) {
                long timestamp = (long) (time * 1000.0f);
                // Copying to an array gives the scan one fixed list even if recordSample adds
                // samples meanwhile; an empty snapshot gives an offset of zero.
                TimestampSample[] snapshot = (TimestampSample[]) sampleList.toArray(new TimestampSample[0]);
                long offset;
                if (snapshot.length == 0) {
                    offset = 0L;
                } else {
                    // Starts from the first sample's offset so times before every sample still get
                    // one, then keeps the offset of the last sample at or before the entry.
                    // Example: with samples at 1000 ms (offset -20) and 1400 ms (offset -35), a
                    // time of 1.5 s becomes 1500 - 35 = 1465 ms, or 1.465.
                    offset = kotlin.collections.ArraysKt.first(snapshot).adjustedTime;
                    for (TimestampSample sample : snapshot) {
                        if (sample.timestamp > timestamp) {
                            break;
                        }
                        offset = sample.adjustedTime;
                    }
                }
                long adjusted = timestamp + offset;
                if (adjusted < 0L) {
                    adjusted = 0L;
                }
                time = adjusted / 1000.0f;
            }
            // Rounds to three decimals through String.format. Locale.ENGLISH keeps the decimal
            // separator a dot so parseDouble accepts it.
            entry.put("time", Double.parseDouble(String.format(Locale.ENGLISH, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(Math.max(time, 0.0f))}, 1))));
        }
    }

    /**
     * Does nothing, not even counting the frame, while the source is disabled.
     */
    public final void recordSample(long elapsedRealtime) {
        if (!this.source.enabled) {
            return;
        }
        long timestamp = this.source.toTimestamp(elapsedRealtime);
        // getAndIncrement makes the first frame expect 0 ms. With 33 ms frames, frame 3 expects 99
        // ms, and a timestamp of 110 then gives an offset of -11.
        long expected = this.frameCounter.getAndIncrement() * this.frameDurationMs;
        long offset = expected - timestamp;
        CopyOnWriteArrayList sampleList = this.samples;
        TimestampSample last = (TimestampSample) kotlin.collections.CollectionsKt.lastOrNull(sampleList);
        if (last == null) {
            sampleList.add(new TimestampSample(timestamp, expected, offset));
        } else if (Math.abs(offset - last.adjustedTime) >= 8 || timestamp - last.timestamp >= 500) {
            sampleList.add(new TimestampSample(timestamp, expected, offset));
        } else {
            sampleList.set(sampleList.size() - 1, new TimestampSample(timestamp, expected, offset));
        }
    }
}
