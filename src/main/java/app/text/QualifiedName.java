/*
 * A name made of a local part and a prefix that can be compared with plain strings. equals treats
 * a String as either a prefixed name or a local name alone; any other object goes to the parent's
 * equals. toString writes the prefix only when it differs from a fixed decoded value.
 */
package app.text;

import app.util.StringJoins;

public class QualifiedName extends BaseHolder {
   public String localName;
   public String prefix;

   public QualifiedName() {
      this("", "");
   }

   public QualifiedName(String localName, String prefix) {
      this.localName = localName;
      this.prefix = prefix;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // A String argument is compared by text, not by identity.
      if (other instanceof String) {
         String text = (String)other;
         // When the separator comes after the first character, both sides are built as prefix plus
         // separator plus rest and then compared.
         if (text.indexOf("") > 0) {
            String joined = StringJoins.u(new StringBuilder(), this.prefix, "", text);
            StringBuilder expected = new StringBuilder();
            expected.append(this.prefix);
            expected.append("");
            expected.append(this.localName);
            result = joined.equals(expected.toString());
         } else {
            // With no such separator, only the local name is compared.
            result = text.equals(this.localName);
         }
      } else {
         result = super.equals(other);
      }

      return result;
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(StringDecoder.xorDecodeString("", 0, 5, 34));
      // The prefix is written only when it differs from this fixed value.
      if (!this.prefix.equals(StringDecoder.xorDecodeString("", 5, 5, 99))) {
         buffer.append("" + this.prefix);
      }

      buffer.append("" + this.localName + "");
      return buffer.toString();
   }
}
