/*
 * Holds text as a growing byte buffer that accepts bytes or strings and converts back to a String
 * on demand. Every mutator returns 0; appendBytes and appendText skip null, and replaceBytes
 * clears the buffer on null.
 */
package app.text;

public class TextBuffer {
   public ByteBuilder buffer = new ByteBuilder();

   @Override
   public boolean equals(Object obj) {
      // A String argument is compared by content with asString(); anything else falls back to
      // identity.
      return obj instanceof String ? ((String)obj).equals( this.asString() ) : super.equals( obj );
   }

   @Override
   public String toString() {
      return this.asString();
   }

   public int replaceBytes(byte[] data) {
      if( data == null ) {
         this.reset();
         return 0;
      } else {
         this.buffer.setBytes( data );
         return 0;
      }
   }

   public String asString() {
      byte[] data = this.buffer.toByteArray();
      String charset = ByteUtils.charset;
      // new String(byte[]) decodes with the platform default charset.
      return new String( data );
   }

   public int reset() {
      this.buffer.reset();
      return 0;
   }

   public int appendBytes(byte[] data) {
      if( data != null ) {
         this.buffer.append( data );
      }

      return 0;
   }

   public int appendPrefix(byte[] data, int length) {
      // A zero or negative length appends nothing.
      if( length > 0 ) {
         this.buffer.append( data, 0, length );
      }

      return 0;
   }

   public int appendText(String text) {
      if( text != null ) {
         byte[] data = ByteUtils.toBytes( text );
         this.buffer.append( data );
      }

      return 0;
   }
}
