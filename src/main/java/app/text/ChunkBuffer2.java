/*
 * Collects incoming bytes in a ByteSink and passes each segment of pending bytes, starting at the
 * consumed offset, to consume once enough bytes are buffered. Callers set the segment size with
 * setPending; reset empties the buffer and zeroes both counters.
 */
package app.text;

public class ChunkBuffer2 {
  public ByteSink buffer;
  public int pending;
  public int consumed;

  public ChunkBuffer2() {
    this.buffer = new ByteSink();
    reset();
  }

  /**
   * Appends the first length bytes of data and returns how many input bytes the call accounted
   * for, counting all of them when the pending segment is still incomplete.
   */
  public int read(byte[] data, int offset, int length) {
    buffer.appendBytesPrefix(data, length);
    int position = offset;
    while (pending > 0 && length > 0) {
      // Fewer than pending bytes remain after the consumed offset, so the segment must wait for
      // more input.
      if (pending > buffer.buffer.length() - consumed) {
        position += length;
        break;
      } else {
        // With buffer length 10, consumed 2, pending 5 and length 4, actual is 5 + 4 + 2 - 10 = 1.
        int actual = pending + length + consumed - buffer.buffer.length();
        position += actual;
        length -= actual;
        int segment = pending;
        consume(buffer.getBytes(), consumed, segment);
        consumed += segment;
      }
    }
    return (position - offset);
  }

  public void setPending(int pending) {
    this.pending = pending;
  }

  public void reset() {
    this.buffer.clear();
    this.pending = 0;
    this.consumed = 0;
  }

  /* Receives each complete pending segment; does nothing here */
  public void consume(byte[] data, int offset, int length) {
  }
}
