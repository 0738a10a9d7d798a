/*
 * Feeds sections of a CheckoutDataResponse into a CheckoutData.Builder by delegating to static
 * helpers on CheckoutDataResponseParser. The parser and builder are captured at construction.
 * Instances built with the same builder therefore accumulate into it across accept calls, and the
 * kind code picks which response section the value must be.
 */
package app.adapters;

import com.oppwa.mobile.connect.payment.CheckoutData;
import com.oppwa.mobile.connect.provider.model.response.CheckoutDataResponse;
import com.oppwa.mobile.connect.provider.parser.CheckoutDataResponseParser;

import java.util.function.Consumer;

public final class CheckoutDataBuilderConsumer implements Consumer {
   private final int kind;

   private final CheckoutDataResponseParser parser;

   private final CheckoutData.Builder builder;

   public CheckoutDataBuilderConsumer(final CheckoutDataResponseParser parser, final CheckoutData.Builder builder, final int kind) {
      super();
      this.kind = kind;
      this.parser = parser;
      this.builder = builder;
   }

   public final void accept(Object value) {
      // Kind 0 takes a billing address, 1 a shipping address, 2 a cart, and any other kind a
      // merchant. A mismatched value fails its cast before the builder is touched.
      switch(this.kind) {
         case 0:
            CheckoutDataResponseParser.s(this.parser, this.builder, (CheckoutDataResponse.BillingAddress)value);
            return;
         case 1:
            CheckoutDataResponseParser.u(this.parser, this.builder, (CheckoutDataResponse.ShippingAddress)value);
            return;
         case 2:
            CheckoutDataResponseParser.v(this.parser, this.builder, (CheckoutDataResponse.Cart)value);
            return;
         default:
            CheckoutDataResponseParser.r(this.parser, this.builder, (CheckoutDataResponse.Merchant)value);
      }
   }
}
