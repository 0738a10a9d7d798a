/*
 * Wraps one of two static int-taking factories as an IntFunction. Kind 0 calls
 * CheckoutInfoResponseParser.D, and every other kind calls ReflectionToStringBuilder.a with the
 * same int.
 */
package app.adapters;

import com.oppwa.mobile.connect.provider.parser.CheckoutInfoResponseParser;

import java.util.function.IntFunction;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public final class IntToObjectFunction implements IntFunction {
   private final int kind;

   public IntToObjectFunction(final int kind) {
      super();
      this.kind = kind;
   }

   public final Object apply(final int value) {
      switch(this.kind) {
         case 0:
            return CheckoutInfoResponseParser.D(value);
         default:
            return ReflectionToStringBuilder.a(value);
      }
   }
}
