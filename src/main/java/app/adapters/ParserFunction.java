/*
 * Presents two operations of an AbstractResponseParser as a Function. Kind 0 casts the value to
 * Class and passes it to the static n helper, while any other kind hands the value unchanged to
 * the parser's instance method a.
 */
package app.adapters;

import com.oppwa.mobile.connect.provider.parser.AbstractResponseParser;

import java.util.function.Function;

public final class ParserFunction implements Function {
   private final int kind;

   private final AbstractResponseParser parser;

   public ParserFunction(final AbstractResponseParser parser, final int kind) {
      this.kind = kind;
      this.parser = parser;
   }

   public final Object apply(Object value) {
      switch(this.kind) {
         case 0:
            return AbstractResponseParser.n(this.parser, (Class)value);
         default:
            return this.parser.a(value);
      }
   }

}
