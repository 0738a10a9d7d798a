/*
 * A record of type 20 that holds one long value. write puts the type byte 20 and then the value;
 * read takes only the value from the stream.
 */
package app.text;

import app.util.StringJoins;

public class LongAttribute extends Record {
   public long value;

   public LongAttribute() {
      this.type = 20;
   }

   public LongAttribute(long value) {
      this.type = 20;
      this.value = value;
   }

   @Override
   public void read(ByteStream stream) {
      // Reads only the value; the type byte that write puts in front is not read here.
      this.value = stream.readPackedLong((int[])null);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.xorDecodeString("", 352, 29, 76));
      return StringJoins.i(this.value, "", builder);
   }

   @Override
   public void write(ByteStream stream) {
      stream.writeByte((byte)20);
      stream.writeVarInt(this.value);
   }
}
