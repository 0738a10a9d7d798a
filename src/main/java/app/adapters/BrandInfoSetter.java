/*
 * Adapts two BrandInfo setters to one Consumer. The kind code fixed at construction picks the
 * setter, so an instance can stand in wherever a single-property setter is expected.
 */
package app.adapters;

import com.oppwa.mobile.connect.payment.BrandInfo;

import java.util.function.Consumer;

public final class BrandInfoSetter implements Consumer {
   private final int kind;

   private final BrandInfo info;

   public BrandInfoSetter(final BrandInfo info, final int kind) {
      this.kind = kind;
      this.info = info;
   }

   public final void accept(final Object value) {
      // Kind 0 sets the custom-UI flag. Every other kind, not just 1, sets the label, so the value
      // must then be a String.
      switch(this.kind) {
         case 0:
            this.info.setCustomUiRequired((Boolean)value);
            return;
         default:
            this.info.setLabel((String)value);
      }
   }
}
