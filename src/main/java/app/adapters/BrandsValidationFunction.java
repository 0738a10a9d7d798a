/*
 * Wraps three static BrandsValidationResponseParser helpers as one Function, each bound to the
 * same parser instance. The kind fixed at construction picks which helper runs on every apply
 * call.
 */
package app.adapters;

import com.oppwa.mobile.connect.provider.model.response.BrandValidation;
import com.oppwa.mobile.connect.provider.parser.BrandsValidationResponseParser;

import java.util.function.Function;

public final class BrandsValidationFunction implements Function {
   private final int kind;

   private final BrandsValidationResponseParser parser;

   public BrandsValidationFunction(final BrandsValidationResponseParser parser, final int kind) {
      this.kind = kind;
      this.parser = parser;
   }

   public final Object apply(final Object value) {
      // Kind 0 and every unlisted kind take a String, and kind 1 takes a BrandValidation. A value
      // of the wrong type fails the cast with ClassCastException before any helper runs.
      switch(this.kind) {
         case 0:
            return BrandsValidationResponseParser.s(this.parser, (String)value);
         case 1:
            return BrandsValidationResponseParser.q(this.parser, (BrandValidation)value);
         default:
            return BrandsValidationResponseParser.p(this.parser, (String)value);
      }
   }
}
