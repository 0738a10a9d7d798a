/*
 * Wraps one captured object b as a java.util.function.Predicate, and a chooses how test uses it:
 * cases 0 to 5 pass b and the tested value to array, failable, thread-group, thread or method
 * helpers, and any other a matches a CardBrandOption's brand against b.
 */
package org.apache.commons.lang3;

import cards.CardBrandOption;

import company.tap.tapcardvalidator_android.CardBrand;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.reflect.MethodUtils;

public final class d implements Predicate {
    public final int a;
    public final Object b;

    public d(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.a) {
            case 0:
                return ArrayUtils.m(obj, (Object[]) this.b);
            case 1:
                return Functions.i((Functions.FailablePredicate) this.b, obj);
            case 2:
                return ((ThreadUtils.ThreadGroupPredicate) this.b).test((ThreadGroup) obj);
            case 3:
                return ((ThreadUtils.ThreadPredicate) this.b).test((Thread) obj);
            case 4:
                return Failable.i((FailablePredicate) this.b, obj);
            case 5:
                return MethodUtils.d((Class[]) this.b, (Method) obj);
            default:
                // brand is on the left of equals, so a null brand throws NullPointerException,
                // while a null b simply yields false.
                return ((CardBrandOption) obj).brand.equals((CardBrand) this.b);
        }
    }
}
