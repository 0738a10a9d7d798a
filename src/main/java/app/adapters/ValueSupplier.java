/*
 * Hands out values through one Supplier, with the kind code fixed at construction choosing the
 * source. Kinds 0 to 7 delegate to static no-argument helpers on CheckoutInfoResponseParser. The
 * other kinds build empty containers or return library defaults.
 */
package app.adapters;

import com.oppwa.mobile.connect.provider.parser.CheckoutInfoResponseParser;

import java.util.HashSet;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.apache.commons.lang3.function.Suppliers;
import org.jsoup.nodes.Entities;

public final class ValueSupplier implements Supplier {
   private final int kind;

   public ValueSupplier(final int kind) {
      super();
      this.kind = kind;
   }

   public final Object get() {
      switch(this.kind) {
         case 0:
            return CheckoutInfoResponseParser.E();
         case 1:
            return CheckoutInfoResponseParser.F();
         case 2:
            return CheckoutInfoResponseParser.r();
         case 3:
            return CheckoutInfoResponseParser.t();
         case 4:
            return CheckoutInfoResponseParser.s();
         case 5:
            return CheckoutInfoResponseParser.u();
         case 6:
            return CheckoutInfoResponseParser.w();
         case 7:
            return CheckoutInfoResponseParser.z();
         case 8:
            // Kinds 8, 9 and 11 create a new object on every get call, so separate calls never
            // share these containers.
            return new HashSet();
         case 9:
            // A WeakHashMap drops an entry once its key is no longer strongly reachable elsewhere.
            return new WeakHashMap();
         case 10:
            return Suppliers.a();
         case 11:
            return new StringBuilder();
         case 12:
            // The default time zone is read on each call, so a later TimeZone.setDefault changes
            // what this returns.
            return TimeZone.getDefault();
         default:
            return Entities.a();
      }
   }
}
