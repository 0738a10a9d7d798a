/*
 * Picks which payment method types an intent may use with a Link account, keeping only the types
 * found in a fixed supported set.
 */
package app.payment;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.i0_2;
import kotlin.collections.w_2;
import kotlin.collections.y0_2;
import kotlin.text.z_2;

public abstract class PaymentMethodFilter {
  public static final Set supportedTypes = w_2.f0(new String[]{"card", "bank_account", "card"});
  
  public static final Set filterTypes(StripeIntent intent, LinkAccount account) {
    // Accounts marked for multiple funding sources keep every supported type
    if (intent.Y() || !z_2.y(account.h, "+multiple_funding_sources@", false)) {
      // Each type from H0() is cast to String, so a non-string element throws ClassCastException.
      Iterable iterable = intent.H0();
      Collection<Object> arrayList = new ArrayList();
      for (Object object : iterable) {
        if (supportedTypes.contains((String)object))
          arrayList.add(object); 
      } 
      Set filtered = i0_2.G0(arrayList);
      // An empty result is replaced with the set from y0_2.a("card"), so an intent with no
      // supported types still gets that fallback.
      if (filtered.isEmpty())
        filtered = null; 
      return (filtered != null) ? filtered : y0_2.a("card");
    } 
    return supportedTypes;
  }
}
