/*
 * Implements one single-argument function object that holds an integer selector and three captured
 * values. On each invoke it uses the selector to pick a branch and runs that branch on the
 * captured values plus the argument. Most branches cast the values and pass them to a static
 * helper. Others do the work inline: resolving HTTP header values, handling a tap on a link in
 * laid-out text, stamping a migrated event, ordering saved payment methods, building a WebView, or
 * cleaning up after a failed session cancel. Constructors decide which value goes into which
 * field, and each branch reads the fields as the types it expects, so the selector and slot order
 * set at construction must match the branch that will run.
 */
package androidx.compose.foundation

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import atd.aq.getSDKAppID
import atd.aq.getSDKTransactionID

import com.garvatro.frames.screen.paymentform.PaymentFormViewModel
import com.garvatro.frames.screen.paymentform.model.PaymentFormConfig
import com.like.likecard.common.activities.LCActivity
import com.like.likecard.common.utilities.CallResult
import com.like.likecard.likecard.models.PaymentMethodItem
import com.segment.analytics.kotlin.core.d
import com.stripe.android.challenge.confirmation.f_2
import com.stripe.android.customersheet.o0_2
import com.stripe.android.customersheet.s0
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.lpmfoundations.paymentmethod.PaymentSheetCardBrandFilter
import com.stripe.android.model.AndroidVerificationObject
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.RadarOptions
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.q
import com.uxcam.internals.cg_2
import com.uxcam.screenaction.log.Verbose

import dates.DateFormats

import events.StoredEvent

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObjectBuilder

import logging.DefaultLogger

import preferences.SessionPreferences

import upload.FileUtils
import upload.SessionUploadTask
import upload.UploadLogger

/**
 * Each instance is bound to one branch for its lifetime. The fields are fixed at construction and
 * invoke reads them on every call, so one instance can be invoked many times with different
 * arguments.
 */
class m : Function1<Any?, Any?> {
    /**
     * Selector for invoke: 0 to 24 pick the matching branch, and any other value falls into the
     * final branch that handles a failed session cancel.
     */
    @JvmField
    val a: Int

    /**
     * c, b and d are untyped slots whose meaning depends entirely on a. A value of the wrong type
     * only shows up as a ClassCastException when invoke runs.
     */
    @JvmField
    val c: Any?

    @JvmField
    val b: Any?

    @JvmField
    val d: Any?

    constructor(content: io.ktor.http.content.j, userAgentLookup: Function1<*, *>, headerLookup: Function1<*, *>) {
        // This constructor always selects branch 24. It stores the content in b and the two
        // lookups in c and d, the slot order that branch reads back.
        a = 24
        b = content
        c = userAgentLookup as FunctionReferenceImpl
        d = headerLookup as FunctionReferenceImpl
    }

    /**
     * Returns whatever the chosen branch produces: a helper's result, a string, a WebView, Unit,
     * or null for the branches that only schedule or log work.
     */
    override fun invoke(argument: Any?): Any? {
        when (a) {
            // Branches 0 through 15 forward the three fields and the argument, each cast to the
            // type its target expects, in the order that target takes them.
            0 -> return androidx.compose.foundation.c(
                b as String, c as CoroutineScope, d as BasicTooltipState, argument as SemanticsPropertyReceiver
            )

            1 -> return androidx.compose.foundation.lazy.staggeredgrid.c(
                b as List<LazyStaggeredGridMeasuredItem>,
                c as LazyStaggeredGridMeasureContext, d as LazyLayoutMeasureScope,
                argument as Placeable.PlacementScope
            )

            2 -> return androidx.compose.foundation.lazy.staggeredgrid.a(
                b as LazyStaggeredGridMeasureContext, c as ArrayList<LazyStaggeredGridMeasuredItem>,
                d as LazyLayoutMeasureScope, argument as Placeable.PlacementScope
            )

            3 -> return TextFieldSelectionState.k(b as () -> Unit, c as TextFieldSelectionState, d as () -> Unit, argument as Offset)

            4 -> return TextFieldSelectionState.a(b as Ref.LongRef, c as TextFieldSelectionState, d as Ref.LongRef, argument as Offset)

            5 -> return androidx.compose.foundation.text.input.internal.selection.b(
                b as TextFieldSelectionState, c as CoroutineScope, d as Context,
                argument as TextContextMenuBuilderScope
            )

            6 -> return androidx.compose.ui.viewinterop.d(
                b as (Context) -> View, c as Fragment, d as Context, argument as View
            )

            // The argument is passed uncast here, so any value, including null, reaches the
            // helper.
            7 -> return androidx.lifecycle.a(b as Function1<Any?, Any?>, c as Ref.ObjectRef<Any?>, d as MediatorLiveData<Any?>, argument)

            8 -> return androidx.lifecycle.compose.o(
                b as LifecycleOwner, c as Lifecycle.Event, d as State<() -> Unit>,
                argument as DisposableEffectScope
            )

            9 -> return androidx.lifecycle.compose.p(
                b as LifecycleOwner, c as LifecycleStartStopEffectScope, d as Function1<in LifecycleStartStopEffectScope, Unit>,
                argument as DisposableEffectScope
            )

            10 -> return androidx.lifecycle.compose.l(
                b as LifecycleOwner, c as LifecycleResumePauseEffectScope, d as Function1<in LifecycleResumePauseEffectScope, Unit>,
                argument as DisposableEffectScope
            )

            11 -> return Navigator.b(b as Navigator<*>, c as NavOptions?, d as Navigator.Extras?, argument as NavBackStackEntry)

            12 -> return FragmentNavigator.e(b as FragmentNavigator, c as Fragment, d as NavBackStackEntry, argument as LifecycleOwner)

            13 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(b as String, c as String, d as Array<Any?>, argument as SupportSQLiteDatabase)

            // Unlike the neighbouring branches, this one passes c before b, which matches the
            // constructor that stores the string key in b.
            14 -> return atd.al.getSDKAppID.a(c as getSDKAppID, b as String, d as getSDKTransactionID, argument as JsonObjectBuilder)

            15 -> return com.garvatro.frames.screen.paymentform.e(
                b as PaymentFormConfig, c as PaymentFormViewModel, d as NavHostController,
                argument as NavGraphBuilder
            )

            16 -> {
                val activity: Activity = b as LCActivity
                val value = c as com.adyen.checkout.card.i
                val view = d as PaymentMethodItem
                val listener = argument as CallResult
                // The work is posted to the activity's UI thread. This call returns null at once,
                // without waiting for it to run.
                activity.runOnUiThread(app.recording.VideoPostProcessTask(listener, value, activity, view, 10))
                return null
            }

            17 -> {
                val webView = b as Function1<Context, *>
                val stripeUri = c as () -> Any?
                val paymentRelayStarterFactory = d as f_2
                val context = argument as Context
                // b builds the view from the argument context, and the cast requires that view to
                // be of the specific WebView subtype.
                val webView1: WebView = webView.invoke(context) as com.stripe.android.challenge.confirmation.v
                // The client from c is attached before anything is loaded, so it sees the very
                // first page load.
                webView1.setWebViewClient(stripeUri.invoke() as WebViewClient)
                // d is exposed to scripts in the loaded page under the name Android, which lets
                // the page call its annotated methods.
                webView1.addJavascriptInterface(paymentRelayStarterFactory, "Android")
                webView1.loadUrl("https://b.stripecdn.com/mobile-confirmation-challenge/assets/index.html?v=1")
                return webView1
            }

            18 -> {
                val items = b as List<PaymentMethod>
                val isLinkEnabled = c as PaymentMethod
                val isGooglePlayServicesAvailable = d as s0
                val isStripeOfficiallySupportedCountry2 = argument as o0_2
                // Looks up the listed method whose id equals the id of c; if ids repeat, the first
                // match wins.
                val localPaymentMethod = items.firstOrNull { isLinkEnabled.id == it.id }
                // If that method is found, it becomes the initial saved selection; otherwise the
                // selection already held in the argument's b is kept.
                val initialPaymentSelection: PaymentSelection? = if (localPaymentMethod != null) {
                    PaymentSelection.Saved(localPaymentMethod, null, null)
                } else {
                    isStripeOfficiallySupportedCountry2.b
                }
                // Cards whose brand the filter rejects are left out; other methods are kept
                val nonLocalPaymentMethods = items.filter { paymentMethod ->
                    paymentMethod.card?.let { card ->
                        PaymentSheetCardBrandFilter(
                            isGooglePlayServicesAvailable.p.j
                        ).N0(card.brand)
                    } ?: true
                }
                var orderedLpms: List<PaymentMethod> = nonLocalPaymentMethods
                val saved = initialPaymentSelection as? PaymentSelection.Saved
                if (saved != null) {
                    // The list is reordered only when the initial selection is a saved method,
                    // using a comparator built from that selection's method. sortedWith is stable,
                    // so methods the comparator ranks equal keep their filtered order.
                    orderedLpms = orderedLpms.sortedWith(
                        app.home.FunctionOrderComparator(
                            androidx.compose.runtime.snapshots.c_2(saved.a, 17), 7
                        )
                    )
                }
                // The filtered, possibly reordered list and the initial selection are combined
                // with the argument's state to produce the result.
                return o0_2.a(isStripeOfficiallySupportedCountry2, orderedLpms, initialPaymentSelection, 28)
            }

            19 -> {
                val value = b as String
                val radarValue = c as String
                val verification = d as AndroidVerificationObject
                val handler = argument as com.stripe.android.f_2
                // Passes the first string unchanged and wraps the second string and the
                // verification object into radar options; the third argument is always null here.
                return handler.c(value, RadarOptions(radarValue, verification), null)
            }

            20 -> {
                val factory = b as com.stripe.android.payments.paymentlauncher.y_2
                val integer = c as Int?
                val provider = d as Provider<*>
                val launcher = argument as ActivityResultLauncher<*>
                // Two suppliers are made over the same provider, told apart only by the index 0 or
                // 1.
                val firstSupplier = com.stripe.android.paymentelement.confirmation.intent.y_2(provider, 0)
                val secondSupplier = com.stripe.android.paymentelement.confirmation.intent.y_2(provider, 1)
                val dependencies = (factory as com.stripe.android.payments.paymentlauncher.z_2).a
                // Both dependencies are read through get on each invocation, so every call sees
                // their current values rather than values captured at construction.
                val booleanValue = dependencies.a.get() as Boolean
                val set = dependencies.b.get() as Set<*>
                // The integer from c may be null and is passed through as is.
                return com.stripe.android.payments.paymentlauncher.x_2(
                    firstSupplier, secondSupplier, launcher, integer, booleanValue, set
                )
            }

            21 -> {
                val thisViewModel = b as com.stripe.android.paymentsheet.viewmodels.b_2
                val item2 = c as PaymentMethodMetadata
                val selection2 = d as com.stripe.android.paymentsheet.verticalmode.b_2
                val savedIndex = argument as String
                // The argument string goes third and d goes fourth, so the call order differs from
                // the field order.
                return q.a(thisViewModel, item2, savedIndex, selection2)
            }

            22 -> {
                val layoutResult = b as MutableState<TextLayoutResult?>
                val linkAnnotatedString = c as AnnotatedString
                val uriHandler = d as UriHandler
                val offset = argument as Offset
                // Nothing happens until a layout result exists, so a tap that arrives before the
                // first layout is ignored.
                layoutResult.value?.let { result ->
                    val offset2 = result.getOffsetForPosition(offset)
                    linkAnnotatedString.getStringAnnotations(offset2, offset2).firstOrNull()?.let {
                        // Only the first annotation at the offset is checked. Only one tagged URL
                        // opens its item as a URI; any other tag does nothing.
                        if (it.tag == "URL") {
                            uriHandler.openUri(it.item)
                        }
                    }
                }
                return Unit
            }

            23 -> {
                val migration = b as io.customer.datapipelines.migration.b_2
                val event = c as StoredEvent
                val processor = d as io.customer.datapipelines.migration.c_2
                val payload = argument as d
                // The migration's optional transform runs on the payload before the stored event's
                // identifier is applied.
                val transform = migration.b
                if (transform != null) {
                    transform.invoke(payload)
                }
                payload.p(event.identifier)
                // The stored timestamp is in seconds; for example, 1000 becomes 1000000
                // milliseconds before formatting.
                val timestamp = event.timestamp
                val formatted: String? = try {
                    // If the shared ISO format is null, the timestamp step is skipped.
                    val format: DateFormat? = DateFormats.isoFormat.get() as SimpleDateFormat?
                    if (format == null) {
                        null
                    } else {
                        val date = Date()
                        date.time = TimeUnit.SECONDS.toMillis(timestamp)
                        // The literal text UTC is replaced with Z, matching case exactly, so a
                        // zone rendered any other way passes through unchanged.
                        format.format(date).replace("UTC", "Z", false)
                    }
                } catch (e: Throwable) {
                    // A failure while formatting only drops the timestamp; the event is still
                    // logged and returned as forwarded.
                    null
                }
                if (formatted != null) {
                    payload.o(formatted)
                }
                (processor.c as DefaultLogger).log("forwarding migrated event: $payload", null)
                return Unit
            }

            24 -> {
                val content = b as io.ktor.http.content.j
                val userAgentLookup = c as FunctionReferenceImpl
                val headerLookup = d as FunctionReferenceImpl
                val name = argument as String
                // Content-Length comes from the content itself. When the content has no length,
                // control falls through to the empty string at the end.
                if (name == "Content-Length") {
                    val length = content.a()
                    if (length != null) {
                        return length.toString()
                    }
                } else {
                    // Content-Type skips to the content's own type below, which also yields an
                    // empty string when the content has none.
                    if (name != "Content-Type") {
                        if (name == "User-Agent") {
                            // User-Agent is resolved in three steps: the content's headers, then
                            // the first lookup, then the fixed default ktor-client.
                            var userAgent: String? = content.c().get("User-Agent")
                            if (userAgent == null) {
                                userAgent = (userAgentLookup as Function1<String, String?>).invoke("User-Agent")
                                if (userAgent == null) {
                                    return "ktor-client"
                                }
                            }
                            return userAgent
                        }
                        // Other headers take every value from the content's headers. Only when the
                        // content has none for that name is the second lookup used, and a null
                        // from it counts as no values.
                        var values: List<String>? = content.c().d(name)
                        if (values == null) {
                            values = (headerLookup as Function1<String, List<String>?>).invoke(name)
                            if (values == null) {
                                values = emptyList()
                            }
                        }
                        // Values are joined with ",", so ["a", "b"] becomes "a,b", and no values
                        // give "".
                        return values.joinToString(",")
                    }
                    val contentType = content.b()
                    if (contentType != null) {
                        return contentType.toString()
                    }
                }
                return ""
            }

            else -> {
                val task = c as SessionUploadTask
                val sessionKey = b as String
                val sessionPreferences = d as SessionPreferences
                val error = argument as Exception?
                if (error !is cg_2) {
                    val sessionFile = task.sessionFile
                    FileUtils.delete(sessionFile)
                    task.fileTracker.remove(task.sessionFile)
                    sessionPreferences.removeSession(sessionKey)
                    val sharedPreferences = sessionPreferences.sharedPreferences as SharedPreferences?
                    if (sharedPreferences != null) {
                        // The key is also removed directly from the underlying shared preferences
                        // when they exist; apply writes asynchronously.
                        sharedPreferences.edit().remove(sessionKey).apply()
                    }
                    Verbose.i("cancel session deleted from preference", Verbose.LogTag.SESSION_UPLOAD)
                }
                // A null error is rendered as the text null.
                val errorText = error.toString()
                Verbose.i("Failed to Cancel Session", Verbose.LogTag.SESSION_UPLOAD)
                // The placeholders are filled in this order, giving [FAIL] File Cancelled: failed.
                val message = "[#status#] #method#".replace("#method#", "File Cancelled: failed")
                    .replace("#status#", "FAIL")
                val absolutePath = task.sessionFile.absolutePath
                // The event data records the session file's absolute path, a fixed false offline
                // flag and the error text.
                val map = HashMap<String, String>()
                map["file_name"] = absolutePath
                map["is_offline"] = "false"
                map["error"] = errorText
                UploadLogger.logEvent(message, map)
                // Returns null whatever the error was.
                return null
            }
        }
    }

    /**
     * Stores key in b and first in c. Branch 14 and the session-cancel branch read their string
     * key from b, so this slot order must be kept.
     */
    constructor(opcode: Int, key: String?, first: Any?, second: Any?) {
        a = opcode
        c = first
        b = key
        d = second
    }

    /**
     * General form: the three values go to b, c and d in order, for branches that read them in
     * that order.
     */
    constructor(first: Any?, opcode: Int, second: Any?, third: Any?) {
        a = opcode
        b = first
        c = second
        d = third
    }

    /**
     * Always selects branch 19, placing the two strings and the verification object in b, c and d
     * as that branch reads them.
     */
    constructor(
        value: String?,
        radarValue: String?,
        verification: AndroidVerificationObject?,
        definition: com.stripe.android.paymentelement.confirmation.intent.d?,
    ) {
        a = 19
        b = value
        c = radarValue
        d = verification
    }
}
