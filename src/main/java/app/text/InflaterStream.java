/*
 * Pulls bytes into a fixed 4096-byte buffer and forwards each chunk to a ByteSink3, while driving
 * a windowed block writer held in an InflateState. Each read() either passes straight through from
 * the state's input or, once that input is exhausted, does three things: it moves pending bytes
 * into a 65535-byte window, slides the window and its hash chains when they would overflow, and
 * lets the block type decide whether a block is written and flushed before reading again. The
 * source must be an InflateState, because read() casts it.
 */
package app.text;

import java.io.IOException;

public class InflaterStream {
   public InputSource source;
   public ByteSink3 sink;
   public byte[] buffer;

   public InflaterStream(ByteSink3 out) {
      // The default source is a fresh InflateState, the type read() casts its source to.
      this( out, new InflateState() );
   }

   public InflaterStream(ByteSink3 out, InputSource source) {
      this.sink = out;
      this.buffer = new byte[4096];
      this.source = source;
   }

   public final int read() throws IOException {
      InputSource in = this.source;
      byte[] buffer = this.buffer;
      int count = buffer.length;
      int result;
      // A source that is not an InflateState fails here with ClassCastException.
      InflateState state = (InflateState)in;
      if( !state.input.isExhausted() ) {
         result = state.input.read( buffer, 0, count );
         state.totalRead += (long)result;
      } else {
         int readPos = state.readPos;
         int readEnd = state.readEnd;
         if( readPos < readEnd ) {
            int windowPos = state.windowPos;
            // Slide only when the pending bytes would not fit below 65535.
            if( readEnd + windowPos - readPos >= 65535 ) {
               // slide the window down and rebase the hash chains
               int delta = state.matchStart - 32768;
               // delta leaves 32768 bytes of history before matchStart: matchStart 40000 gives
               // delta 7232, so the bytes from 7232 up to windowPos move to 0.
               System.arraycopy( state.window, delta, state.window, 0, windowPos - delta );

               for( int i = 0; i < 16384; ++i ) {
                  // 0xFFFF marks an empty chain entry. Entries still inside the kept region shift
                  // down by delta, so 10000 becomes 2768, and entries below delta become -1, which
                  // masks back to 0xFFFF.
                  int pos = state.head[i] & '\uffff';
                  if( pos == '\uffff' ) {
                     continue;
                  }

                  if( pos >= delta ) {
                     state.head[i] = (short)(pos - delta);
                  } else {
                     state.head[i] = -1;
                  }
               }

               // Only prev entries for positions from delta up to matchStart are carried over, to
               // index i - delta, so the chains stay aligned with the moved bytes.
               for( int i = delta; i < state.matchStart; ++i ) {
                  int pos = state.prev[i] & '\uffff';
                  if( pos != '\uffff' && pos >= delta ) {
                     state.prev[i - delta] = (short)(pos - delta);
                  } else {
                     state.prev[i - delta] = -1;
                  }
               }

               state.matchStart -= delta;
               state.windowPos -= delta;
            }

            // Copy no more than the room left in the window; anything left over stays pending for
            // later calls.
            int n = Math.min( 65535 - state.windowPos, state.readEnd - state.readPos );
            System.arraycopy( state.pending, state.readPos, state.window, state.windowPos, n );
            state.windowPos += n;
            state.readPos += n;
         }

         // A block is written early only when at least 257 bytes lie past matchStart and
         // checkBlock(true) returns true.
         if( state.matchStart + 257 <= state.windowPos && state.checkBlock( true ) ) {
            state.writer.writeBlock( state.input, false );
            state.writer.flush();
            result = state.input.read( buffer, 0, count );
            state.totalRead += (long)result;
         } else {
            int blockType = state.blockType;
            if( blockType != 1 && blockType != 3 ) {
               if( blockType == 2 ) {
                  result = state.input.read( buffer, 0, count );
                  state.totalRead += (long)result;
               } else {
                  result = 0;
               }
            } else {
               state.checkBlock( false );
               int matchStart = state.matchStart;
               int end = state.windowPos;
               BlockWriter writer = state.writer;
               if( matchStart != end ) {
                  writer.writeBlock( state.input, false );
                  state.writer.flush();
                  result = state.input.read( buffer, 0, count );
                  state.totalRead += (long)result;
               } else {
                  // Once everything up to windowPos is consumed, type 1 writes a final block,
                  // realigns the input to a byte boundary and moves to type 2, where later calls
                  // just read through; type 3 drops to 0, where calls reaching this check return
                  // 0.
                  writer.writeBlock( state.input, state.blockType == 1 );
                  state.writer.flush();
                  if( state.blockType == 1 ) {
                     state.input.alignToByte();
                  }

                  state.blockType = state.blockType != 1 ? 0 : 2;
                  result = state.input.read( buffer, 0, count );
                  state.totalRead += (long)result;
               }
            }
         }
      }

      byte[] out = this.buffer;
      // A zero or negative count, such as an end marker from the input, is returned without
      // touching the sink.
      if( result > 0 ) {
         this.sink.write( out, 0, result );
      }

      return result;
   }
}
