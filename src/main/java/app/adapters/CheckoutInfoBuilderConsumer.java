/*
 * Passes sections of a CheckoutInfoResponse config into a CheckoutInfo.Builder through static
 * helpers on CheckoutInfoResponseParser. The parser and builder are fixed at construction and
 * reused by every accept call, so each instance writes into the builder it was given. The kind
 * code selects which config section the value must be.
 */
package app.adapters;

import com.oppwa.mobile.connect.payment.CheckoutInfo;
import com.oppwa.mobile.connect.provider.model.response.CheckoutInfoResponse;
import com.oppwa.mobile.connect.provider.parser.CheckoutInfoResponseParser;

import java.util.function.Consumer;

public final class CheckoutInfoBuilderConsumer implements Consumer {
   private final int kind;

   private final CheckoutInfoResponseParser parser;

   private final CheckoutInfo.Builder builder;

   public CheckoutInfoBuilderConsumer(final CheckoutInfoResponseParser parser, final CheckoutInfo.Builder builder, final int kind) {
      super();
      this.kind = kind;
      this.parser = parser;
      this.builder = builder;
   }

   public final void accept(Object value) {
      // Kind 0 expects a brand config, 1 an MSDK config, 2 a Registration array, 3 a
      // workflow-specific config, and any other kind the whole Config. The cast throws
      // ClassCastException before any helper runs if the value does not match.
      switch(this.kind) {
         case 0:
            CheckoutInfoResponseParser.B(this.parser, this.builder, (CheckoutInfoResponse.Config.BrandConfig)value);
            return;
         case 1:
            CheckoutInfoResponseParser.q(this.parser, this.builder, (CheckoutInfoResponse.Config.MsdkConfig)value);
            return;
         case 2:
            CheckoutInfoResponseParser.x(this.parser, this.builder, (CheckoutInfoResponse.Config.Registration[])value);
            return;
         case 3:
            CheckoutInfoResponseParser.A(this.parser, this.builder, (CheckoutInfoResponse.Config.WorkflowSpecificConfig)value);
            return;
         default:
            CheckoutInfoResponseParser.p(this.parser, this.builder, (CheckoutInfoResponse.Config)value);
      }
   }
}
