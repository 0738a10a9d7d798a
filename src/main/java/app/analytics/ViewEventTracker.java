/*
 * Classifies Android views into numeric interaction event types and fills in their display names,
 * walking child views when the view is a container. classifyView is the entry point: it checks
 * floating action buttons first, then button-like views, then a fixed order of widget types, and
 * for containers calls collectViews and findTextViewName. The class also loads billing
 * SkuDetailsParams builder methods by reflection into a shared SkuDetailsWrapper and reads three
 * stored timing values into SessionTimings. It also implements a phone-metadata function.
 * ScreenActionRegistry.instance and SkuDetailsWrapper.instance are static state set here.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import appcontext.AppContextHolder;
import billing.ReflectionUtils;
import billing.SkuDetailsWrapper;
import cachekey.CacheKeyUpdater;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.uxcam.screenaction.models.UXCamView;
import crashshield.CrashShieldHandler;
import phone.MetadataFunction;
import screenaction.ScreenActionRegistry;
import viewfilter.ViewFilter;

import io.michaelrocks.libphonenumber.android.Phonemetadata$PhoneMetadata;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ViewEventTracker implements CacheKeyUpdater, MetadataFunction, kotlin.coroutines.f_2 {
    /**
     * Sets uxCamView's name from the first TextView found while no name is set, scanning children
     * in order and recursing into child groups. A call with depth 3 returns at once, so starting
     * at 0 reaches TextViews at most three levels below viewGroup. Any ignored child ends the scan
     * of this group, including the children after it.
     */
    public static void findTextViewName(ViewGroup viewGroup, UXCamView uxCamView, int depth) {
        // Behaves as an if: every path through the body returns, so the body runs at most once.
        while (depth != 3) {
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                // Creates the shared registry on first use, so later calls reuse the same instance
                // and getViewFilter is never called on null.
                if (ScreenActionRegistry.instance == null) {
                    ScreenActionRegistry.instance = new ScreenActionRegistry();
                }
                ViewFilter viewFilter = ScreenActionRegistry.instance.getViewFilter();
                Boolean ignored = viewFilter != null ? viewFilter.isIgnored(childAt) : null;
                // A null result, meaning no filter is set, counts as not ignored.
                if (ignored == null || !ignored.booleanValue()) {
                    // Setting the name returns from this call only; a parent call keeps scanning
                    // its remaining children. There a non-empty name now blocks further TextViews,
                    // while an empty text leaves the name empty for a later TextView to fill.
                    if ((childAt instanceof TextView) && uxCamView.getViewName().length() == 0) {
                        uxCamView.setViewName(((TextView) childAt).getText().toString());
                        return;
                    } else if (childAt instanceof ViewGroup) {
                        findTextViewName((ViewGroup) childAt, uxCamView, depth + 1);
                    }
                } else {
                    return;
                }
            }
            return;
        }
    }

    /**
     * Appends a new UXCamView with an empty Rect for each non-group descendant, depth first in
     * child order; groups themselves are not added. Example: a group holding a TextView and a
     * subgroup with two Buttons adds three entries.
     */
    public static void collectViews(ViewGroup viewGroup, ArrayList views) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                collectViews((ViewGroup) childAt, views);
            } else {
                views.add(new UXCamView(childAt, new Rect()));
            }
        }
    }

    /**
     * Looks up SkuDetailsParams, its Builder, and newBuilder, setType, setSkusList and build by
     * reflection, returning null when any of the six is missing. Otherwise it stores a new
     * SkuDetailsWrapper in the static SkuDetailsWrapper.instance and returns what that field
     * holds.
     */
    public static SkuDetailsWrapper loadSkuDetailsParams() {
        Class paramsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams");
        Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        SkuDetailsWrapper wrapper = null;
        if (paramsClass != null && builderClass != null) {
            Method newBuilderMethod = ReflectionUtils.findMethod(paramsClass, "newBuilder", new Class[0]);
            Method setTypeMethod = ReflectionUtils.findMethod(builderClass, "setType", String.class);
            Method setSkusListMethod = ReflectionUtils.findMethod(builderClass, "setSkusList", List.class);
            Method buildMethod = ReflectionUtils.findMethod(builderClass, "build", new Class[0]);
            if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                SkuDetailsWrapper created = new SkuDetailsWrapper(paramsClass, builderClass, newBuilderMethod,
                        setTypeMethod, setSkusListMethod, buildMethod);
                // When CrashShieldHandler lists SkuDetailsWrapper as failed, both the store and
                // the read are skipped, and null is returned even though every lookup succeeded.
                if (!CrashShieldHandler.failedClasses.contains(SkuDetailsWrapper.class)) {
                    try {
                        SkuDetailsWrapper.instance = created;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, SkuDetailsWrapper.class);
                    }
                }
                // Reads back the static field instead of returning created, so the result is
                // whatever instance the field holds at this point.
                if (!CrashShieldHandler.failedClasses.contains(SkuDetailsWrapper.class)) {
                    try {
                        wrapper = SkuDetailsWrapper.instance;
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(th2, SkuDetailsWrapper.class);
                    }
                }
            }
        }
        return wrapper;
    }

    /**
     * Sets uxCamView's event type, and for some widgets its name, from the runtime class of view.
     * The first matching check wins, so the order of the instanceof tests decides the result.
     * Example: a CheckBox is both a Button and a CompoundButton, so it reaches type 3 with its
     * text as name rather than type 1.
     */
    public static void classifyView(View view, UXCamView uxCamView) {
        Context appContext = AppContextHolder.context;
        boolean fabSupported = true;
        try {
            // Reads a Material constant; the check is skipped when the class is missing
            if (false) {
                throw (ClassNotFoundException) null;
            }
            int miniSize = FloatingActionButton.SIZE_MINI;
        } catch (ClassNotFoundException e) {
            fabSupported = false;
        }
        // Floating action buttons map to type 1 and no name is set.
        if (fabSupported && view instanceof FloatingActionButton) {
            uxCamView.setEventType(1);
            return;
        }
        boolean extendedFabSupported = true;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            int extendedValue = ExtendedFloatingActionButton.a;
        } catch (ClassNotFoundException e) {
            extendedFabSupported = false;
        }
        if (extendedFabSupported && view instanceof ExtendedFloatingActionButton) {
            uxCamView.setEventType(1);
            return;
        }
        boolean isButton = view instanceof Button;
        // A Button, an ImageButton, or a view whose class name passes the ActionMenuItemView check
        // skips this block and ends as type 1. The exception is CompoundButton, a Button subclass
        // that is forced in here so it can get type 3.
        if (!isButton && !(view instanceof ImageButton)
                && !kotlin.text.z_2.y(view.getClass().getName(), "ActionMenuItemView", false)
                || view instanceof CompoundButton) {
            // EditText is tested before its superclass TextView, so it gets type 2 named by its
            // hint, or an empty name when no hint is set.
            if (view instanceof EditText) {
                CharSequence hint = ((EditText) view).getHint();
                String hintText = hint != null ? hint.toString() : null;
                if (hintText == null) {
                    hintText = "";
                }
                uxCamView.setEventType(2);
                uxCamView.setViewName(hintText);
                return;
            }
            if (view instanceof CompoundButton) {
                String text = ((CompoundButton) view).getText().toString();
                uxCamView.setEventType(3);
                uxCamView.setViewName(text);
                return;
            }
            if (view instanceof SeekBar) {
                uxCamView.setEventType(4);
                return;
            }
            if (view instanceof ImageView) {
                uxCamView.setEventType(12);
                return;
            }
            // DatePicker and TimePicker are view groups, so they must be tested before the general
            // ViewGroup branch.
            if (view instanceof DatePicker) {
                uxCamView.setEventType(10);
                return;
            }
            if (view instanceof TimePicker) {
                uxCamView.setEventType(11);
                return;
            }
            if (view instanceof Menu || view instanceof MenuItem) {
                uxCamView.setEventType(13);
                return;
            }
            // A container is named after a nested TextView and becomes type 6 when a UXCamView
            // wrapping it reports scrollable, otherwise type 5.
            if (view instanceof ViewGroup) {
                ArrayList views = new ArrayList<>();
                ViewGroup group = (ViewGroup) view;
                collectViews(group, views);
                findTextViewName(group, uxCamView, 0);
                if (new UXCamView(view, new Rect()).isScrollable()) {
                    uxCamView.setEventType(6);
                    return;
                }
                uxCamView.setEventType(5);
                return;
            }
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                uxCamView.setEventType(7);
                uxCamView.setViewName(text);
                return;
            }
            // Anything unmatched gets -1 and keeps its existing name.
            uxCamView.setEventType(-1);
            return;
        }
        // Only real Buttons get their text as name; ImageButton and ActionMenuItemView matches get
        // type 1 and keep the name they had.
        if (isButton) {
            uxCamView.setViewName(((Button) view).getText().toString());
        }
        uxCamView.setEventType(1);
    }

    /**
     * Maps phone metadata to its country code, boxed as Object for the function interface.
     */
    @Override
    public final Object apply(Phonemetadata$PhoneMetadata metadata) {
        return metadata.getCountryCode();
    }

    /**
     * Builds SessionTimings from three longs read out of one raw string, in this order: suspend
     * delay, resumed duration, session duration. The lookup result for the key list
     * [TimingsPrefixSource value, key] is passed through when it is a Failure. On Success its
     * string is parsed, and the first field that fails to read makes the method return that
     * field's Failure without reading the rest.
     */
    public final ResultHolder readTimings(String key) {
        ResultHolder prefs = com.stripe.android.customersheet.q.a(
                kotlin.collections.a0_2.h(new String[]{TimingsPrefixSource.INSTANCE.value(), key}));
        if (prefs instanceof Success) {
            String raw = (String) ((Success) prefs).value;
            // Holds the failing read for the catch block to return; throwing j.a only moves
            // control there.
            Failure failure = null;
            try {
                ResultHolder suspendResult = PrefsReader.readLong(raw, SuspendDelaySource.INSTANCE.value());
                if (!(suspendResult instanceof Success)) {
                    if (suspendResult instanceof Failure) {
                        failure = (Failure) suspendResult;
                        throw com.zalmeza.android.fpjs_pro_internal.j.a;
                    }
                    // A ResultHolder that is neither Success nor Failure is treated as impossible
                    // and thrown.
                    throw new NoWhenBranchMatchedException();
                }
                long suspendDelayDuration = ((Number) ((Success) suspendResult).value).longValue();

                ResultHolder resumedResult = PrefsReader.readLong(raw, ResumedDurationSource.INSTANCE.value());
                if (!(resumedResult instanceof Success)) {
                    if (resumedResult instanceof Failure) {
                        failure = (Failure) resumedResult;
                        throw com.zalmeza.android.fpjs_pro_internal.j.a;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                long resumedDuration = ((Number) ((Success) resumedResult).value).longValue();

                ResultHolder sessionResult = PrefsReader.readLong(raw, SessionDurationSource.INSTANCE.value());
                if (!(sessionResult instanceof Success)) {
                    if (sessionResult instanceof Failure) {
                        failure = (Failure) sessionResult;
                        throw com.zalmeza.android.fpjs_pro_internal.j.a;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                long sessionDuration = ((Number) ((Success) sessionResult).value).longValue();

                // Example: stored values 5, 10 and 60 give SessionTimings(5, 10, 60).
                return new Success(new SessionTimings(suspendDelayDuration, resumedDuration, sessionDuration));
            } catch (com.zalmeza.android.fpjs_pro_internal.j e) {
                return failure;
            }
        }
        // A failed lookup is returned as is, before any parsing is attempted.
        if (prefs instanceof Failure) {
            return prefs;
        }
        com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched();
        return null;
    }

    // Adds nothing to the cache key
    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
    }
}
