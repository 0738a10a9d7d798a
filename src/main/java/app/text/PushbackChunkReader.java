package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Chunk input stream over a PushbackInputStream with a 4096-byte pushback buffer and a
 * ChunkBuffer, and it closes its source on close.
 */
public class PushbackChunkReader extends ChunkInputStream {
  public PushbackChunkReader(InputStream jis) throws IOException {
    super(toPushback(jis, 4096), new ChunkBuffer(), 4096);
    setCloseSource(true);
  }

  @Override
  public void close() throws IOException {
    // The closed flag makes a repeated close do nothing, so the source is closed at most once.
    if (closed) {
      return;
    }
    if (closeSource) {
      source.close();
    }
    closed = true;
  }

  @Override
  public void finish() throws IOException {
    byte[] lenchunk = readBytes(4 * 2);
    bytesToInt(lenchunk, 0, 4);
    bytesToInt(lenchunk, 4, 4);
    throw null;
  }

  /**
   * An existing PushbackInputStream is returned as is, keeping its own pushback size and ignoring
   * i.
   */
  public static PushbackInputStream toPushback(InputStream stream, int i) {
    if (stream instanceof PushbackInputStream) {
      return (PushbackInputStream)stream;
    } else {
      return new PushbackInputStream(stream, i);
    }
  }
}
