/*
 * One-argument function that forwards its argument to one of thirty static functions chosen by the
 * int given at construction. Cases 0 to 13 go to SaversKt and Savers_androidKt, 14 to 16 to font
 * resolution classes, 17 to TextFieldValue, 18 to 20 to AndroidViewBindingKt, 21 and 22 to
 * AnimatorKt, and 23 onward to navigation classes. The instance keeps only the selector, so an
 * object gives the same mapping on every call.
 */
package androidx.compose.ui.text;

import android.animation.Animator;
import android.content.Context;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.core.animation.AnimatorKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    /**
     * Selector fixed at construction. Values of 29 and above, and negative values, all reach the
     * default NavDeepLinkBuilder.a branch.
     */
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        int i = this.a;
        // Cases 0 to 13 and 17 pass the argument uncast. The others cast it first, so an argument
        // of the wrong type throws ClassCastException in this method rather than inside the
        // target.
        switch (i) {
            case 0:
                return SaversKt.C(it);
            case 1:
                return SaversKt.h(it);
            case 2:
                return SaversKt.r(it);
            case 3:
                return SaversKt.x(it);
            case 4:
                return SaversKt.t(it);
            case 5:
                return SaversKt.s(it);
            case 6:
                return SaversKt.R(it);
            case 7:
                return SaversKt.z(it);
            case 8:
                return SaversKt.H(it);
            case 9:
                return SaversKt.f(it);
            case 10:
                return SaversKt.q(it);
            case 11:
                return Savers_androidKt.e(it);
            case 12:
                return Savers_androidKt.c(it);
            case 13:
                return Savers_androidKt.a(it);
            case 14:
                // Cases 14 and 15 take the same TypefaceResult.Immutable argument and differ only
                // in which resolver function they call.
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable) it);
            case 15:
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable) it);
            case 16:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) it);
            case 17:
                return TextFieldValue.b(it);
            case 18:
                return AndroidViewBindingKt.g((ViewBinding) it);
            case 19:
                return AndroidViewBindingKt.a((ViewBinding) it);
            case 20:
                return AndroidViewBindingKt.b((ViewBinding) it);
            case 21:
                return AnimatorKt.b((Animator) it);
            case 22:
                return AnimatorKt.a((Animator) it);
            case 23:
                return ActivityNavigator.c((Context) it);
            case 24:
                return NavController.f((AnimBuilder) it);
            case 25:
                return NavController.d((PopUpToBuilder) it);
            case 26:
                return NavController.a((Context) it);
            case 27:
                return NavControllerViewModelKt.a((CreationExtras) it);
            case 28:
                return NavDeepLinkBuilder.b((Context) it);
            default:
                return NavDeepLinkBuilder.a((Context) it);
        }
    }
}
