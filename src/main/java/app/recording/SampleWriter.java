/*
 * Writes queued sample buffers to the output file channel one chunk at a time and keeps the tables
 * that describe them. Callers add ByteBuffers to pendingBuffers, then call flushChunk, which
 * records the chunk's start offset in sampleTable's long array, adds each buffer's byte count to
 * durationTracker, writes the buffers and empties the queue. chunkTable gains an entry only when
 * the samples-per-chunk count changes. readPixelAspectRatio builds a Size from the first entry in
 * sampleSizes.
 */
package app.recording;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

import app.cart.ActionCallback;
import support.Checks;
import util.IntList;

public final class SampleWriter {

    public final ArrayList pendingBuffers = new ArrayList<>();
    public final ArrayList chunkTable = new ArrayList<>();
    public long chunkStartTime;
    public int lastChunkSampleCount = -1;
    public int chunkCount = 0;
    public final ArrayList sampleSizes = new ArrayList<>();
    public ArrayList lastSampleBuffer;
    public boolean closed;
    public final int trackId;
    public final int timescale;
    public final int chunkSize;
    public final ArrayList sampleTimes;
    public final ActionCallback sampleTable;
    public final IntList durationTracker;
    public final IntList offsetTracker;
    public final ArrayList editList;
    public long decodeTime;
    public long lastDecodeTime;
    public long totalDuration;
    public int sampleCount;
    public int width;
    public int height;
    public final FileOutput output;
    public long bytesWritten;
    public int lastKeyFrame;
    public final boolean finished;


    public SampleWriter(FileOutput output, int trackId) {
        this.trackId = trackId;
        this.timescale = 1;
        this.chunkSize = 1000;
        this.sampleTimes = new ArrayList<>();
        ActionCallback table = new ActionCallback(6);
        // Starts with room for 128 chunk offsets, and flushChunk grows the array in steps of 128.
        table.target = new long[128];
        this.sampleTable = table;
        this.durationTracker = new IntList(1);
        this.offsetTracker = new IntList(1);
        this.editList = new ArrayList<>();
        this.decodeTime = 0;
        this.lastDecodeTime = -1;
        this.width = 0;
        this.height = 0;
        this.bytesWritten = 0;
        this.lastKeyFrame = -1;
        this.finished = true;
        this.output = output;
        this.dataSink = new DataSink();
        this.sampleDescriptionIndex = 1;
    }

    /**
     * If the first entry is a VideoSampleEntry and none of its children is a pasp box, returns
     * Size(entry.width, entry.height); if such a box exists, calls Checks.fail and returns null.
     * Any other kind of entry gives Size(0, 0), and an empty list throws
     * IndexOutOfBoundsException.
     */
    public final Size readPixelAspectRatio() {
        short hSpacing = 0;
        short vSpacing;
        if (sampleSizes.get(0) instanceof VideoSampleEntry) {
            VideoSampleEntry entry = (VideoSampleEntry) sampleSizes.get(0);
            String[] path = {"pasp"};
            LinkedList results = new LinkedList<>();
            LinkedList matches = new LinkedList<>();
            matches.add(path[0]);
            Box.findAll(entry, matches, results);
            Object[] boxes = results.toArray((Object[]) Array.newInstance(PixelAspectBox.class, 0));
            Object childbox = boxes.length > 0 ? boxes[0] : null;
            if (childbox != null) {
                Checks.fail();
                return null;
            }
            hSpacing = entry.width;
            vSpacing = entry.height;
        } else {
            vSpacing = 0;
        }
        return new Size(hSpacing, vSpacing);
    }

    public final DataSink dataSink;

    public final int sampleDescriptionIndex;


    public final void flushChunk(int duration) throws IOException {
        // With nothing queued, no offset or table entry is recorded, so empty chunks never appear.
        if (pendingBuffers.size() == 0) {
            return;
        }

        // The offset is the channel position before writing, so the channel must already sit at
        // the end of the data written so far.
        long offset = output.channel.position();
        ActionCallback table = sampleTable;
        int currentOffsetIndex = table.value;
        long[] offsetArray = (long[]) table.target;
        // When the array is full it is replaced by one 128 slots longer; for example, the 129th
        // chunk copies 128 offsets into a 256-slot array, which is stored back in table.target.
        if (currentOffsetIndex >= offsetArray.length) {
            long[] newOffsetArray = new long[offsetArray.length + 128];
            System.arraycopy(offsetArray, 0, newOffsetArray, 0, offsetArray.length);
            offsetArray = newOffsetArray;
            table.target = newOffsetArray;
        }
        offsetArray[table.value++] = offset;

        for (Object obj : pendingBuffers) {
            ByteBuffer buffer = (ByteBuffer) obj;
            // remaining is read before write, because writing advances the buffer's position and
            // would then report 0.
            durationTracker.add(buffer.remaining());
            output.channel.write(buffer);
        }

        // Adds an entry numbered from 1 for the first chunk, or when the sample count differs from
        // the previous chunk's; chunks of 5, 5 and 3 samples give entries for chunk 1 with 5 and
        // for chunk 3 with 3.
        if (lastChunkSampleCount == -1 || lastChunkSampleCount != pendingBuffers.size()) {
            ChunkEntry chunkEntry = new ChunkEntry(chunkCount + 1, pendingBuffers.size(), duration);
            chunkTable.add(chunkEntry);
        }

        lastChunkSampleCount = pendingBuffers.size();
        ++chunkCount;
        chunkStartTime = 0;
        pendingBuffers.clear();
    }
}
