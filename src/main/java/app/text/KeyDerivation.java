/*
 * Derives an 80-byte tag from a password with a memory-hard scheme. An initial digest over the
 * cost parameters, the password and the key seeds the first two 1024-byte blocks of each lane.
 * Every later block is built by compress() from the previous block and a pseudo-randomly chosen
 * reference block, in passes over four slices per lane. References come either from the previous
 * block's bytes or from generated address blocks, depending on mode. The last blocks of all lanes
 * are XORed and hashed to the tag, and resetStream() and copyOut() stretch the hash to lengths
 * over 64 bytes.
 */
package app.text;

import androidx.core.provider.b_2;

public class KeyDerivation {
   public int mode = 0;
   public int passes = 0;
   public int memoryBlocks = 0;
   /**
    * Must be positive, since deriveKey divides memoryBlocks by lanes * 4.
    */
   public int lanes = 0;
   /**
    * Must be set before deriveKey; a null key fails when its length is hashed.
    */
   public byte[] key = null;

   public byte[] deriveKey(byte[] password, int passwordOffset, int passwordLength) throws CryptoException {
      String name = StringCodec.decode( "", 22, 7, 63 );
      CryptoState state = CryptoGlobals.state;
      HashStream mdf = (HashStream) Backend.instance.openWriter( name );
      // initial hash over the parameters, the password and the key
      mdf.update( toBytes( this.lanes ), 0, 4 );
      // Each integer is hashed as four little-endian bytes; 80 equals the length of the tag
      // produced at the end.
      mdf.update( toBytes( 80 ), 0, 4 );
      mdf.update( toBytes( this.memoryBlocks ), 0, 4 );
      mdf.update( toBytes( this.passes ), 0, 4 );
      mdf.update( toBytes( 19 ), 0, 4 );
      mdf.update( toBytes( this.mode ), 0, 4 );
      mdf.update( toBytes( passwordLength ), 0, 4 );
      mdf.update( password, passwordOffset, passwordLength );
      mdf.update( toBytes( this.key.length ), 0, 4 );
      mdf.update( this.key, 0, this.key.length );
      mdf.update( toBytes( 0 ), 0, 4 );
      byte[] zero = toBytes( 0 );
      mdf.update( zero, 0, 4 );
      mdf.digest = mdf.digest();
      System.arraycopy( zero, 0, new byte[4], 0, 4 );
      byte[] h0 = mdf.digest;
      // memoryBlocks is rounded down to a multiple of lanes * 4. For example, 4100 blocks with 4
      // lanes gives segments of 256, lanes of 1024 blocks, and 4096 blocks (4 MiB) of memory.
      int segmentLength = this.memoryBlocks / (this.lanes * 4);
      int laneLength = segmentLength * 4;
      int memSize = this.lanes * laneLength;
      byte[] memory = new byte[memSize * 1024];

      // Block 0 of each lane expands h0 with the words 0 and the lane number to 1024 bytes. It is
      // stored at l * 1024 in the interleaved layout (lanes * index + lane) * 1024, which the
      // random-lane read and the final XOR also use.
      for( int l = 0; l < this.lanes; ++l ) {
         mdf = this.resetStream( mdf, 1024 );
         mdf.process( h0, 0, 64, null, 0 );
         mdf.update( toBytes( 0 ), 0, 4 );
         byte[] laneBytes = toBytes( l );
         mdf.update( laneBytes, 0, 4 );
         mdf.digest = mdf.digest();
         System.arraycopy( laneBytes, 0, new byte[4], 0, 4 );
         this.copyOut( mdf, 1024, memory, l * 1024 );
      }

      // Block 1 of each lane uses the word 1 instead and lands at (lanes + l) * 1024.
      for( int l = 0; l < this.lanes; ++l ) {
         mdf = this.resetStream( mdf, 1024 );
         mdf.process( h0, 0, 64, null, 0 );
         mdf.update( toBytes( 1 ), 0, 4 );
         byte[] laneBytes = toBytes( l );
         mdf.update( laneBytes, 0, 4 );
         mdf.digest = mdf.digest();
         System.arraycopy( laneBytes, 0, new byte[4], 0, 4 );
         this.copyOut( mdf, 1024, memory, (this.lanes + l) * 1024 );
      }

      boolean independent = this.mode == 0;
      byte[] addr = new byte[1024];
      // Starts at 2 so the two seeded blocks of each lane survive the first slice of the first
      // pass; it is reset to 0 after that slice.
      int txtFirstBlock = 2;

      for( int t = 0; t < this.passes; ++t ) {
         for( int s = 0; s < 4; ++s ) {
            // The flag is never cleared. Mode 0 reads from the previous block throughout, mode 2
            // switches to that from slice 2 of pass 0, and other modes keep generated address
            // blocks.
            if( t == 0 && s == 2 && this.mode == 2 ) {
               independent = true;
            }

            for( int l = 0; l < this.lanes; ++l ) {
               for( int b = txtFirstBlock; b < segmentLength; ++b ) {
                  int sliceStart = s * segmentLength;
                  int idx = sliceStart + b;
                  // The first block of a lane takes the lane's last block as its predecessor.
                  int prev = idx == 0 ? laneLength - 1 : idx - 1;
                  int pseudo;
                  int randomLane;
                  // When the flag is set, the two reference ints are the first eight bytes of the
                  // previous block.
                  if( independent ) {
                     pseudo = this.readInt( memory, b_2.C( this.lanes, prev, l, 1024 ) );
                     randomLane = this.readInt( memory, (this.lanes * prev + l) * 1024 + 4 );
                  } else {
                     // a new block of pseudo-random addresses every 128 blocks
                     if( b == txtFirstBlock || b % 128 == 0 ) {
                        // The input packs pass, lane, slice, total blocks, passes, mode and a
                        // counter as little-endian longs. At b = 128 the counter is 2, and b = 130
                        // then reads its ints at offset 16.
                        byte[] input = new byte[1024];
                        this.writeLong( input, 0, (long)t );
                        this.writeLong( input, 8, (long)l );
                        this.writeLong( input, 16, (long)s );
                        this.writeLong( input, 24, (long)memSize );
                        this.writeLong( input, 32, (long)this.passes );
                        this.writeLong( input, 40, (long)this.mode );
                        this.writeLong( input, 48, (long)(b / 128 + 1) );
                        byte[] m1 = new byte[1024];
                        // compress XORs into its output, so on these fresh zero arrays both calls
                        // act as plain assignments.
                        this.compress( m1, 0, m1, 0, input, 0 );
                        addr = new byte[1024];
                        this.compress( addr, 0, addr, 0, m1, 0 );
                     }

                     int offset = b % 128 * 8;
                     pseudo = this.readInt( addr, offset );
                     randomLane = this.readInt( addr, offset + 4 );
                  }

                  // The first slice of the first pass stays in its own lane; otherwise the second
                  // int, read unsigned, picks a lane modulo lanes.
                  int refLane = t == 0 && s == 0 ? l : (int)((randomLane & 4294967295L) % this.lanes);
                  // From the second pass on, the reference area starts just after the current
                  // slice; slice 3 with segments of 256 wraps to 0.
                  int refZone = t == 0 ? 0 : (s + 1) % 4 * segmentLength;
                  int referenceAreaSize = b_2.D( refLane == l ? prev : (b == 0 ? b_2.D( sliceStart, laneLength, 1, laneLength ) : sliceStart), laneLength, refZone, laneLength );
                  long x = pseudo & 4294967295L;
                  // Squaring the unsigned first int and scaling twice by 2^32 biases the choice
                  // toward recent blocks. For example, pseudo 2^31 squares down to 2^30, which
                  // over a 1000-block area gives 250, so the relative position is 749.
                  int relativePosition = referenceAreaSize - 1 - (int)((referenceAreaSize & 4294967295L) * ((int)(x * x >> 32) & 4294967295L) >> 32);
                  int absolutePosition = (relativePosition + refZone) % laneLength;
                  // The new block is compress(prev, reference) XORed into the block already there;
                  // on the first pass, blocks 2 onward are still zero.
                  this.compress( memory, b_2.C( this.lanes, idx, l, 1024 ), memory, b_2.C( this.lanes, prev, l, 1024 ), memory, b_2.C( this.lanes, absolutePosition, refLane, 1024 ) );
               }
            }

            txtFirstBlock = 0;
         }
      }

      // XOR of the last block of every lane
      byte[] out = new byte[1024];
      int lastBlock = laneLength - 1;
      // Lane 0's last block sits at lanes * lastBlock * 1024 in the interleaved layout.
      System.arraycopy( memory, this.lanes * lastBlock * 1024, out, 0, 1024 );

      for( int lane = 1; lane < this.lanes; ++lane ) {
         int src = b_2.C( this.lanes, lastBlock, lane, 1024 );
         for( int dst = 0; dst < 1024; ++dst ) {
            out[dst] = (byte)(out[dst] ^ memory[src + dst]);
         }
      }

      byte[] tag = new byte[80];
      // The final hash is prefixed with the length 80, and copyOut then spreads it over the
      // 80-byte tag.
      mdf = this.resetStream( mdf, 80 );
      mdf.update( out, 0, out.length );
      mdf.digest = mdf.digest();
      System.arraycopy( out, 0, new byte[1024], 0, 1024 );
      this.copyOut( mdf, 80, tag, 0 );
      return tag;
   }

   // mixes four 64-bit words, each stored as a high int followed by a low int
   public final void mixQuarter(int[] v, int a, int b, int c, int d) {
      // Each add step computes a + b + 2 * low(a) * low(b) on int pairs. mulWords and mulMod give
      // the high and low halves of that product, doubling moves the low half's top bit into the
      // high half, and sum carries the low-word overflow upward.
      int aLow = a + 1;
      int bLow = b + 1;
      int high = this.mulWords( v[aLow], v[bLow] );
      int low = this.mulMod( v[aLow], v[bLow] );
      long sum = (v[aLow] & 4294967295L) + (v[bLow] & 4294967295L) + (low << 1 & 4294967295L);
      int old = v[a];
      v[a] = v[b] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32) + old;
      int aLowValue = v[aLow] = (int)sum;
      // d ^= a, then a 64-bit rotation by 32, which is just swapping the two ints.
      int xorHigh = v[d] ^ v[a];
      int dLow = d + 1;
      v[d] = aLowValue ^ v[dLow];
      v[dLow] = xorHigh;
      int cLow = c + 1;
      high = this.mulWords( v[cLow], xorHigh );
      low = this.mulMod( v[cLow], v[dLow] );
      sum = (v[cLow] & 4294967295L) + (v[dLow] & 4294967295L) + (low << 1 & 4294967295L);
      old = v[c];
      v[c] = v[d] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32) + old;
      int cLowValue = v[cLow] = (int)sum;
      // b ^= c, then a right rotation by 24 across the int pair.
      xorHigh = v[b] ^ v[c];
      int xorLow = cLowValue ^ v[bLow];
      v[b] = xorLow << 8 | xorHigh >> 24 & 255;
      int bLowValue = v[bLow] = xorLow >> 24 & 255 | xorHigh << 8;
      high = this.mulWords( v[aLow], bLowValue );
      low = this.mulMod( v[aLow], v[bLow] );
      sum = (v[aLow] & 4294967295L) + (v[bLow] & 4294967295L) + (low << 1 & 4294967295L);
      old = v[a];
      v[a] = v[b] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32) + old;
      aLowValue = v[aLow] = (int)sum;
      // d ^= a, then a rotation by 16.
      xorHigh = v[d] ^ v[a];
      xorLow = aLowValue ^ v[dLow];
      v[d] = xorLow << 16 ^ xorHigh >> 16 & '\uffff';
      int dLowValue = v[dLow] = xorHigh << 16 ^ xorLow >> 16 & '\uffff';
      high = this.mulWords( v[cLow], dLowValue );
      low = this.mulMod( v[cLow], v[dLow] );
      sum = (v[cLow] & 4294967295L) + (v[dLow] & 4294967295L) + (low << 1 & 4294967295L);
      old = v[c];
      v[c] = v[d] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32) + old;
      cLowValue = v[cLow] = (int)sum;
      // b ^= c, then a left rotation by 1, which equals a right rotation by 63.
      xorHigh = v[b] ^ v[c];
      xorLow = cLowValue ^ v[bLow];
      v[b] = xorHigh << 1 ^ (xorLow >> 24 & 255) >> 7;
      v[bLow] = xorLow << 1 ^ (xorHigh >> 24 & 255) >> 7;
   }

   /**
    * destPtr and destStep count 64-bit words. The sixteen words sit at destPtr + k * destStep and
    * the word after it, for k from 0 to 7, and each v index is that word number times two. The
    * first loop copies eight four-int groups from S_p into task, which are then mixed in place.
    */
   public final void permuteBlock(int[] task, int destPtr, int destStep, int[] S_p, int srcPtr, int srcStep) {
      for( int i = 0; i < 8; ++i ) {
         int dest = b_2.C( i, destStep, destPtr, 2 );
         int src = b_2.C( i, srcStep, srcPtr, 2 );
         task[dest] = S_p[src];
         task[dest + 1] = S_p[src + 1];
         task[dest + 2] = S_p[src + 2];
         task[dest + 3] = S_p[src + 3];
      }

      // columns, then diagonals, of the sixteen words
      int pos4 = destStep * 2 + destPtr;
      int pos8 = destStep * 4 + destPtr;
      int v8 = pos8 * 2;
      int pos12 = destStep * 6 + destPtr;
      int v12 = pos12 * 2;
      int v0 = destPtr * 2;
      int v4 = pos4 * 2;
      this.mixQuarter( task, v0, v4, v8, v12 );
      int v1 = (destPtr + 1) * 2;
      int v5 = (pos4 + 1) * 2;
      int v9 = (pos8 + 1) * 2;
      int v13 = (pos12 + 1) * 2;
      this.mixQuarter( task, v1, v5, v9, v13 );
      int pos2 = destPtr + destStep;
      int v2 = pos2 * 2;
      int pos6 = destStep * 3 + destPtr;
      int v6 = pos6 * 2;
      int pos10 = destStep * 5 + destPtr;
      int v10 = pos10 * 2;
      int pos14 = destStep * 7 + destPtr;
      int v14 = pos14 * 2;
      this.mixQuarter( task, v2, v6, v10, v14 );
      int v3 = (pos2 + 1) * 2;
      int v7 = (pos6 + 1) * 2;
      int v11 = (pos10 + 1) * 2;
      int v15 = (pos14 + 1) * 2;
      this.mixQuarter( task, v3, v7, v11, v15 );
      this.mixQuarter( task, v0, v5, v10, v15 );
      this.mixQuarter( task, v1, v6, v11, v12 );
      this.mixQuarter( task, v2, v7, v8, v13 );
      this.mixQuarter( task, v3, v4, v9, v14 );
   }

   /**
    * Little-endian: the byte at offset is the lowest.
    */
   public final int readInt(byte[] b, int offset) {
      return b[offset + 0] & 255 | (b[offset + 1] & 255) << 8 | (b[offset + 2] & 255) << 16 | (b[offset + 3] & 255) << 24;
   }

   public final byte[] toBytes(int n) {
      byte[] b = new byte[4];
      this.writeInt( b, 0, n );
      return b;
   }

   public final void writeInt(byte[] buffer, int offset, int value) {
      buffer[offset] = (byte)value;
      buffer[offset + 1] = (byte)(value >> 8);
      buffer[offset + 2] = (byte)(value >> 16);
      buffer[offset + 3] = (byte)(value >> 24);
   }

   public final void writeLong(byte[] buffer, int offset, long value) {
      buffer[offset + 0] = (byte)((int)value);
      buffer[offset + 1] = (byte)((int)(value >> 8));
      buffer[offset + 2] = (byte)((int)(value >> 16));
      buffer[offset + 3] = (byte)((int)(value >> 24));
      buffer[offset + 4] = (byte)((int)(value >> 32));
      buffer[offset + 5] = (byte)((int)(value >> 40));
      buffer[offset + 6] = (byte)((int)(value >> 48));
      buffer[offset + 7] = (byte)((int)(value >> 56));
   }

   /**
    * Works on 1024-byte blocks as 128 words. r holds a XOR b, rows of 16 consecutive words are
    * mixed into q, and then columns of word pairs 16 apart are mixed into Z. Finally r ^ Z is
    * XORed into out rather than written over it.
    */
   public final void compress(byte[] out, int out_ptr, byte[] a, int a_ptr, byte[] b, int b_ptr) {
      int[] r = new int[256];
      int[] q = new int[256];
      int[] Z = new int[256];

      // The first four bytes of each 8-byte word are its low half, so they go to r[i + 1] and the
      // high half to r[i].
      for( int i = 0; i < 256; i += 2 ) {
         r[i + 1] = this.readInt( a, a_ptr + i * 4 ) ^ this.readInt( b, b_ptr + i * 4 );
         r[i] = this.readInt( a, a_ptr + i * 4 + 4 ) ^ this.readInt( b, b_ptr + i * 4 + 4 );
      }

      int i2;
      for( i2 = 0; i2 < 8; ++i2 ) {
         this.permuteBlock( q, i2 * 16, 2, r, i2 * 16, 2 );
      }

      for( i2 = 0; i2 < 8; ++i2 ) {
         this.permuteBlock( Z, i2 * 2, 16, q, i2 * 2, 16 );
      }

      for( i2 = 0; i2 < 256; i2 += 2 ) {
         int value = readInt( out, out_ptr + i2 * 4 );
         value ^= r[i2 + 1] ^ Z[i2 + 1];
         this.writeInt( out, out_ptr + i2 * 4, value );
         value = this.readInt( out, out_ptr + i2 * 4 + 4 );
         value ^= r[i2] ^ Z[i2];
         this.writeInt( out, out_ptr + i2 * 4 + 4, value );
      }
   }

   /**
    * The hash length is capped at 64, while the full requested length is hashed as a 4-byte
    * prefix; 1024 sets length 64 and hashes 1024.
    */
   public final HashStream resetStream(HashStream stream, int blockSize) throws CryptoException {
      stream.reset();
      int blockLen = blockSize > 64 ? 64 : blockSize;
      if( stream.blockLength != blockLen ) {
         stream.blockLength = blockLen;
         stream.reset();
      }

      stream.update( toBytes( blockSize ), 0, 4 );
      return stream;
   }

   /**
    * While more than 64 bytes remain, each round emits 32 bytes of the current digest and rehashes
    * the 64-byte digest; the rest is copied at the end. For 1024 bytes that is 30 rounds (960
    * bytes) plus a final 64, and for 80 it is one round of 32 plus 48.
    */
   public final HashStream copyOut(HashStream stream, int destLen, byte[] dest, int destOffset) throws CryptoException {
      int remainder = destLen;
      int offset = destOffset;

      while( remainder > 64 ) {
         CryptoState state = CryptoGlobals.state;
         byte[] digest = stream.digest;
         System.arraycopy( digest, 0, dest, offset, 32 );
         offset += 32;
         remainder -= 32;
         stream.reset();
         // The last round's hash length shrinks to what remains, such as 48 for an 80-byte output.
         int blockLen = remainder > 64 ? 64 : remainder;
         if( stream.blockLength != blockLen ) {
            stream.blockLength = blockLen;
            stream.reset();
         }

         stream.process( digest, 0, 64 );
      }

      CryptoState state = CryptoGlobals.state;
      System.arraycopy( stream.digest, 0, dest, offset, remainder );
      return stream;
   }

   // combines the 16-bit partial products of a and b
   public final int mulWords(int a, int b) {
      // a1/a0 and b1/b0 are the 16-bit halves; the cross products and the carry out of a0 * b0 go
      // to ConcatHelpers.c along with the two high halves.
      int a1 = a >> 16 & '\uffff';
      int a0 = a & '\uffff';
      int b1 = b >> 16 & '\uffff';
      int b0 = b & '\uffff';
      return app.util.ConcatHelpers.c( a1, b1, (int)((long)a0 * b1 + (long)a1 * b0 >> 16) & 0xfffff, (a0 * b1 + a1 * b0 & '\uffff') + ('\uffff' & a0 * b0 >> 16) >> 16 );
   }

   // low 32 bits of a * b
   public final int mulMod(int a, int b) {
      // The high-by-high product only affects bits 32 and up, so it is left out; 0x10000 * 0x10000
      // gives 0.
      int a0 = a & '\uffff';
      int b0 = b & '\uffff';
      return a0 * b0 + (((b >> 16 & '\uffff') * a0 + (a >> 16 & '\uffff') * b0 & '\uffff') << 16);
   }
}
