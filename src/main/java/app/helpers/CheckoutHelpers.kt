/*
 * Collects stateless helpers behind an abstract base whose three lifecycle hooks do nothing unless
 * a subclass overrides them. The companion functions share no state and need no call order. Each
 * takes its inputs, maps or checks them, and returns a value or changes only the object passed in.
 * Several convert one library's types into another's: result wrappers into plain values, variance
 * enums into type variances, voucher expiry strings into a display record, and screen occlusion
 * settings into filter objects. Every companion function is marked @JvmStatic so Java callers can
 * reach it as a static method.
 */
package app.helpers

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import app.analytics.Failure
import app.analytics.Result
import app.analytics.Success
import app.login.LoginController
import app.text.CharChecks
import app.voucher.VoucherExpiration
import com.adyen.checkout.components.core.action.VoucherAction
import com.adyen.checkout.components.core.internal.util.c_2
import com.adyen.checkout.core.AdyenLogLevel
import com.like.likecard.R
import com.skydoves.doublelift.LiftAnimation
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOccludeAllTextFields
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import com.uxcam.screenshot.occlusion.Source
import com.uxcam.screenshot.occlusion.e
import com.uxcam.screenshot.occlusion.l
import com.uxcam.screenshot.occlusion.o
import com.uxcam.screenshot.occlusion.p
import io.ktor.http.URLProtocol
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.b_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g
import kotlin.reflect.jvm.internal.impl.resolve.scopes.m
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

abstract class CheckoutHelpers {

    /**
     * Default no-op, so subclasses override only the hooks they need.
     */
    open fun onDetach(): Unit = Unit

    open fun onRelease(): Unit = Unit

    open fun onConfigure(context: Context, builder: com.bumptech.glide.b_2, registry: com.bumptech.glide.g): Unit = Unit

    companion object {

        /**
         * A Success that holds null and a Failure both yield null, so callers cannot tell them
         * apart from the return value alone.
         */
        @JvmStatic
        fun Result<*>.extractValue(): Any? =
            when (this) {
                is Success<*> -> value
                is Failure -> null

            }

        /**
         * The default is returned only for Failure, and a Success always yields its own value;
         * passing a null default makes this behave like extractValue.
         */
        @JvmStatic
        fun <T : Any> Result<T>.extractValueOrDefault(default: T?): T? =
            when (this) {
                is Success<T> -> value
                is Failure -> default

            }

        /**
         * Matches by case-insensitive substring against the fully qualified class name, so a
         * package prefix matches every class beneath it and short entries such as "AdView" match
         * that text anywhere in the name.
         */
        @JvmStatic
        fun isAdActivity(activity: Activity): Boolean {
            val className = activity.javaClass.name
            val adPackages =
                listOf(
                    "com.google.android.gms.ads",
                    "com.google.ads",
                    "com.facebook.ads",
                    "com.meta.ads",
                    "com.mopub",
                    "com.applovin",
                    "com.ironsource",
                    "com.unity3d",
                    "com.startapp",
                    "com.chartboost",
                    "com.vungle",
                    "com.inmobi",
                    "com.bytedance",
                    "com.pangle",
                    "com.mintegral",
                    "com.amazon.device.ads",
                    "com.yandex.mobile.ads",
                    "AdView",
                    "AdLayout",
                    "AdContainer",
                    "AdChoices",
                )
            // Stops at the first matching entry and returns false when the name matches none.
            return adPackages.firstOrNull { agencyName ->
                className.contains(agencyName, ignoreCase = true)
            } != null
        }

        /**
         * Replaces any interpolator the animator already has with a fresh instance, one
         * interpolator type per LiftAnimation value.
         */
        @JvmStatic
        fun setAnimationInterpolator(animator: ValueAnimator, animation: LiftAnimation) {
            when (animation) {

                LiftAnimation.NORMAL ->
                    animator.apply { interpolator = LinearInterpolator() }

                LiftAnimation.ACCELERATE ->
                    animator.apply { interpolator = AccelerateInterpolator() }

                LiftAnimation.BOUNCE ->
                    animator.apply { interpolator = BounceInterpolator() }

                LiftAnimation.OVERSHOOT ->
                    animator.apply { interpolator = OvershootInterpolator() }

            }
        }

        /**
         * One-to-one mapping: invariant becomes INV, in becomes IN and out becomes OUT.
         */
        @JvmStatic
        fun Variance.toTypeVariance(): TypeVariance =
            when (this) {
                Variance.INVARIANT -> TypeVariance.INV
                Variance.IN_VARIANCE -> TypeVariance.IN
                Variance.OUT_VARIANCE -> TypeVariance.OUT

            }

        /**
         * Keeps only the digits of [versionString] and builds a [LoginController] from the first two
         * and the last two of them.
         *
         * @param versionString The string to be parsed.
         * @return [LoginController] instance, or [LoginController.INVALID] if any character is not a
         * digit, an allowed character or a slash.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseVersionNumber(versionString: String): LoginController =
            if (
                versionString.all { char ->
                    char.isDigit() || CharChecks.isAllowedChar(char) || char == '/'
                }
            ) {
                // For example, "12/34" keeps "1234" and gives "12" and "34". "123" gives "12" and
                // "23" because the two slices overlap, and a single digit "5" gives "5" twice,
                // since take and takeLast return the whole string when it is shorter.
                val extractedNumber = versionString
                    .filter { c -> c.isDigit() }

                LoginController(
                    extractedNumber.take(2),
                    extractedNumber.takeLast(2),
                )
            } else {
                LoginController.INVALID
            }

        /**
         * Returns null when expiresAt is null or cannot be parsed, so a voucher gets an expiration
         * record only when its date reads with the ISO-style pattern.
         */
        @JvmStatic
        fun VoucherAction.formatVoucherExpiration(locale: Locale): VoucherExpiration? {
            val formattedDate = expiresAt?.let {
                try {
                    // Both formats are built on each call with the given locale, so the short
                    // output follows that locale's date conventions.
                    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
                    val targetFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale)
                    // DateFormat.parse reads from the start of the text and may leave trailing
                    // characters unused, so extra text after the seconds does not by itself cause
                    // a failure.
                    val date = isoFormat.parse(it)
                    date?.let { d -> targetFormat.format(d) }
                } catch (e: ParseException) {
                    val level = AdyenLogLevel.ERROR
                    // The message is built and sent only when this check enables ERROR logging;
                    // either way the lambda then yields null.
                    if (com.adyen.checkout.core.a_2.b.V(level)) {
                        // Log tag is "CO." plus the simple class name without a "Kt" suffix
                        val name = c_2::class.java.name
                        // For example, a name "x.y.FooKt$Inner" becomes "x.y.FooKt", then "FooKt",
                        // then the tag "CO.Foo"; a name with no dot keeps the whole outer name.
                        val outerName = name.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
                        com.adyen.checkout.core.a_2.b.B(
                            level,
                            tag,
                            "Provided date $it does not match the given format yyyy-MM-dd'T'HH:mm:ss",
                            e
                        )
                    }
                    null
                }
            }
            // Pairs the formatted text with the expiration string resource; no record is created
            // when formatting yielded null.
            return formattedDate?.let {
                VoucherExpiration(
                    R.string.checkout_voucher_expiration_date,
                    formattedDate
                )
            }
        }

        /**
         * Only double quotes are escaped, so a"b becomes "a\"b" wrapped in quotes.
         */
        @JvmStatic
        fun String.quoteJsonString(): String = "\"${replace("\"", "\\\"")}\""

        /**
         * Linear scan that returns the first element whose a() equals fqName, or null when none
         * does or the receiver is empty.
         */
        @JvmStatic
        fun g.findAnnotation(fqName: kotlin.reflect.jvm.internal.impl.name.c_2): b_2? {
            for (next in this) {
                val fqName1 = next.a()
                if (fqName1 == fqName) {
                    return next
                }
            }
            return null
        }


        /**
         * Merges every element's c() collection into one HashSet, so duplicates collapse and order
         * is lost. If any element's c() is null, the whole call returns null and discards what was
         * gathered. A non-null value that is not Iterable makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun Iterable<m>.flattenToSet(): HashSet<Any?>? {
            val result = HashSet<Any?>()
            for (next in this) {
                val flattened = next.c() as Iterable<*>? ?: return null
                result.addAll(flattened)
            }
            return result
        }


        /**
         * True when b(fqName) returns a non-null value.
         */
        @JvmStatic
        fun g.hasAnnotation(fqName: kotlin.reflect.jvm.internal.impl.name.c_2): Boolean = b(fqName) != null

        /**
         * Compares the protocol name exactly and case-sensitively, so only "https" and "wss"
         * count.
         */
        @JvmStatic
        fun URLProtocol.isSecureProtocol(): Boolean =
            this.name == "https" || this.name == "wss"

        /**
         * Rethrows JVM-level errors that must not be swallowed, such as OutOfMemoryError as a
         * VirtualMachineError. Any other throwable returns normally so the caller can handle it.
         */
        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            if (e is VirtualMachineError) throw e
            if (e is ThreadDeath) throw e
            if (e is LinkageError) throw e
        }

        /**
         * Returns an empty list for an occlusion type not listed. With a screen list, excluded
         * mode yields one filter holding the whole set, while included mode yields one filter per
         * screen, so screens "A" and "B" give two. With no list, the result is a single filter for
         * every screen, whatever the exclude flag says.
         */
        @JvmStatic
        fun createOcclusionFilters(
            occlusion: UXCamOcclusion,
            source: Source,
        ): List<Any> {
            // 1. Convert strongly-typed SDK occlusion to internal occlusion type
            val filter: l? = when (occlusion) {
                is UXCamOverlay -> com.uxcam.screenshot.occlusion.n(occlusion.color, occlusion.isWithoutGesture)
                is UXCamBlur -> com.uxcam.screenshot.occlusion.b_2(occlusion.blurRadius, occlusion.isWithoutGesture)
                is UXCamOccludeAllTextFields -> e
                is UXCamAITextOcclusion -> com.uxcam.screenshot.occlusion.a_2(occlusion.language)
                else -> null
            }

            if (filter == null) return emptyList()

            val screens = occlusion.screens
            val isExcluded = occlusion.excludeMentionedScreens

            // 2. Logic for Inclusive/Exclusive Screen Filtering
            return when {
                // Case: Excluded screens
                isExcluded && screens != null -> {
                    // A null screen name throws NullPointerException at the !!, and duplicate
                    // names collapse in the set.
                    val screenObjs = screens.map { o(Objects.requireNonNull(it!!)) }.toSet()
                    listOf(com.uxcam.screenshot.occlusion.c_2(source, filter, screenObjs))
                }
                // Case: Included screens
                !isExcluded && screens != null -> {
                    // An empty screen list in included mode returns an empty list, so nothing is
                    // occluded.
                    screens.map { screenName ->
                        p(source, filter, o(Objects.requireNonNull(screenName!!)))
                    }
                }
                // Case: Global (no screen constraints)
                else -> {
                    listOf(com.uxcam.screenshot.occlusion.c_2(source, filter))
                }
            }
        }

    }

}
