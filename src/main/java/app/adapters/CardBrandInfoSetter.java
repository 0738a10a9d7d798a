/*
 * Routes one value into one of seven CardBrandInfo setters, chosen by the kind code fixed at
 * construction. Each instance therefore acts as a Consumer for a single card-brand property of one
 * info object.
 */
package app.adapters;

import com.oppwa.mobile.connect.payment.CardBrandInfo;

import java.util.function.Consumer;

public final class CardBrandInfoSetter implements Consumer {
   private final int kind;

   private final CardBrandInfo info;

   public CardBrandInfoSetter(final CardBrandInfo info, final int kind) {
      this.kind = kind;
      this.info = info;
   }

   public final void accept(final Object value) {
      // Kinds 0 to 5 map to pattern, CVV length, expiry-optional, phone-required, validation and
      // detection. Any other kind sets the Luhn-check flag, and the value's runtime type must
      // match the cast for its case.
      switch(this.kind) {
         case 0:
            this.info.setPattern((String)value);
            return;
         case 1:
            this.info.setCvvLength((Integer)value);
            return;
         case 2:
            this.info.setExpiryDateOptional((Boolean)value);
            return;
         case 3:
            this.info.setMobilePhoneRequired((Boolean)value);
            return;
         case 4:
            this.info.setValidation((String)value);
            return;
         case 5:
            this.info.setDetection((String)value);
            return;
         default:
            this.info.setLuhnCheckRequired((Boolean)value);
            return;
      }
   }
}
