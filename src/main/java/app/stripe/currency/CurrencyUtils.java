/*
 * Returns how many fraction digits to use for a currency. A fixed set of codes is overridden to 2,
 * and any other code keeps the platform default.
 */
package app.stripe.currency;

import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.i0_2;
import kotlin.collections.r0_2;
import kotlin.collections.w_2;

public abstract class CurrencyUtils
{
    // Currency codes whose fraction digits are overridden to 2
    public static final Map twoDigitCurrencies;

    static
    {
        // A single-entry map whose key is a set of twelve codes and whose value is 2. Lookups test
        // membership in the key set, not equality with the key.
        twoDigitCurrencies = r0_2.b(new Pair<>(w_2.f0(new String[] { "UGX", "AFN", "ALL", "AMD", "COP", "IDR", "ISK", "PKR", "LBP", "MMK", "LAK", "RSD" }), 2));
    }

    public static int getFractionDigits(Currency currency)
    {
        Map map = twoDigitCurrencies;
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        for (Object next : map.entrySet())
        {
            String currencyCode = currency.getCurrencyCode();
            // The code is uppercased in the root locale, so the match does not depend on the
            // device's language.
            currencyCode = currencyCode.toUpperCase(Locale.ROOT);

            if (((Set) ((Map.Entry) next).getKey()).contains(currencyCode))
            {
                linkedHashMap.put(((Map.Entry) next).getKey(), ((Map.Entry) next).getValue());
            }
        }

        // Gathers the override value of every matching entry. For example, "ISK" yields [2], while
        // "USD" matches nothing and yields an empty list, and a null result below falls back to
        // the platform default.
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Object next : linkedHashMap.entrySet())
        {
            arrayList.add(Integer.valueOf(((Number) ((Map.Entry) next).getValue()).intValue()));
        }

        Integer num = (Integer) i0_2.R(arrayList);
        return num != null ? num : currency.getDefaultFractionDigits();
    }
}
