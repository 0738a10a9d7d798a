/*
 * Binds one int and, per selector, calls one of nine static helpers with that int and the single
 * invoke argument, returning the helper's result. Selectors 0, 1, 7 and 8 expect an
 * AnimatedContentTransitionScope, 2 to 4 a SupportSQLiteDatabase, and 5 and 6 an SQLiteConnection.
 * Any other selector throws IndexOutOfBoundsException built from the bound int.
 */
package app.wrappers;

import app.util.ToStringParts;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.garvatro.frames.screen.billingaddress.billingaddressform.BillingAddressFormScreenKt;
import com.garvatro.frames.screen.paymentform.PaymentFormScreenKt;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction1 implements Function1 {
    public final int selector;
    /**
     * Passed as the first argument to every helper and reported in the default branch's exception.
     */
    public final int arg;

    /**
     * The int comes first and the selector second, the reverse of the field order.
     */
    public IndexedFunction1(int arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    /**
     * A value of the wrong type for the selector fails with ClassCastException at the cast, before
     * the helper runs.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0 -> {
                return BillingAddressFormScreenKt.b(this.arg, (AnimatedContentTransitionScope) value);
            }
            case 1 -> {
                return BillingAddressFormScreenKt.f(this.arg, (AnimatedContentTransitionScope) value);
            }
            case 2 -> {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(this.arg, (SupportSQLiteDatabase) value);
            }
            case 3 -> {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.p(this.arg, (SupportSQLiteDatabase) value);
            }
            case 4 -> {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.q(this.arg, (SupportSQLiteDatabase) value);
            }
            case 5 -> {
                return WorkSpecDao_Impl.g(this.arg, (SQLiteConnection) value);
            }
            case 6 -> {
                return WorkSpecDao_Impl.C(this.arg, (SQLiteConnection) value);
            }
            case 7 -> {
                return PaymentFormScreenKt.c(this.arg, (AnimatedContentTransitionScope) value);
            }
            case 8 -> {
                return PaymentFormScreenKt.g(this.arg, (AnimatedContentTransitionScope) value);
            }
            // Catches every selector outside 0 to 8. The value is unboxed first, so a non-Integer
            // value throws ClassCastException, and a null one NullPointerException, instead of the
            // index error.
            default -> {
                ((Integer) value).intValue();
                throw new IndexOutOfBoundsException(ToStringParts.m("Collection doesn't contain element at index ", this.arg, '.'));
            }
        }
    }
}
