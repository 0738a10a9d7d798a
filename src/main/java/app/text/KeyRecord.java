/*
 * Stores a key record made of a type byte, an unsigned 32-bit checksum, a key and a salt. read and
 * write use the same layout: type, 4-byte checksum, then key and salt, each with a one-byte length
 * in front. A zero length gives the shared empty array, and appendFields prints the checksum and
 * both arrays in hex.
 */
package app.text;

public class KeyRecord extends RecordBase {
   public byte[] key;
   public byte[] salt;
   public long checksum;

   public void appendFields(StringBuilder builder) {
      builder.append(StringDecoder.xorDecodeString("", 32, 6, 77) + ByteUtils.formatUnsigned(this.checksum, 4) + StringDecoder.xorDecodeString("", 38, 7, 30) + HexFormatter.format(this.salt) + StringDecoder.xorDecodeString("", 45, 8, 10) + HexFormatter.format(this.key) + "");
   }

   @Override
   public void read(ByteStream stream) {
      this.type = stream.readUnsignedByte() & 255;
      // Masks to the low 32 bits so that a negative int becomes its unsigned value, e.g. -1 reads
      // as 4294967295.
      this.checksum = (long)stream.readInt() & 4294967295L;
      // The length byte gives 0 to 255; zero skips the read and uses the shared empty array.
      int num = stream.readUnsignedByte() & 255;
      if (num != 0) {
         this.key = stream.readBytes(num);
      } else {
         this.key = LineTerminators.EMPTY_BYTES;
      }

      int num2 = stream.readUnsignedByte() & 255;
      if (num2 != 0) {
         this.salt = stream.readBytes(num2);
      } else {
         this.salt = LineTerminators.EMPTY_BYTES;
      }
   }

   @Override
   public void write(ByteStream stream) {
      stream.writeByte((byte)this.type);
      stream.writeUnsigned(this.checksum, 4);
      // each block is written with a single length byte in front
      stream.writeByte((byte)this.key.length);
      stream.writeBlock(this.key);
      stream.writeByte((byte)this.salt.length);
      stream.writeBlock(this.salt);
   }

   public KeyRecord() {
      // Key and salt start out pointing to the same empty array.
      byte[] EMPTY_BYTES = LineTerminators.EMPTY_BYTES;
      this.checksum = 0L;
      this.key = EMPTY_BYTES;
      this.salt = EMPTY_BYTES;
   }
}
