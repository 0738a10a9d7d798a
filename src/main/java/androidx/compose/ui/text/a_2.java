/*
 * Three-argument function that unboxes a String and two Integers and forwards them, after the
 * captured LocaleList, to one of four AnnotatedStringKt functions chosen by the int: 0 goes to e,
 * 1 to a, 2 to d, and any other value to b.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.text.intl.LocaleList;

import functions.ThreeArgFunction;

public final class a_2 implements ThreeArgFunction {
    public final int a;
    public final LocaleList b;

    public a_2(int i, LocaleList localeList) {
        this.a = i;
        this.b = localeList;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.a;
        LocaleList localeList = this.b;
        String str = (String) obj;
        // Unboxing throws NullPointerException if either Integer argument is null, before any
        // delegate runs.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return AnnotatedStringKt.e(localeList, str, intValue, intValue2);
            case 1:
                return AnnotatedStringKt.a(localeList, str, intValue, intValue2);
            case 2:
                return AnnotatedStringKt.d(localeList, str, intValue, intValue2);
            default:
                return AnnotatedStringKt.b(localeList, str, intValue, intValue2);
        }
    }
}
