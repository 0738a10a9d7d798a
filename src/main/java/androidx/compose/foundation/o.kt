// pack, throwOnFailure and throwNoSuchElementException are published but internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.pack
import androidx.compose.ui.util.throwNoSuchElementException

import kotlin.NoWhenBranchMatchedException
import kotlin.throwOnFailure
import kotlin.jvm.internal.Ref

/**
 * Stateless helpers, each combining its arguments in one fixed expression or a short fixed
 * sequence of calls.
 */
object o {
    @JvmStatic
    fun i(selection: BaseTextPreparedSelection<*>): Int {
        // Clears the state's cached x position before reporting the text length; for text abc the
        // result is 3.
        selection.state.resetCachedX()
        return selection.text.length
    }

    @JvmStatic
    fun o(prefix: Char, value: String, suffix: String): String {
        // Puts prefix between value and suffix: o of x, ab and cd gives abxcd.
        return value + prefix + suffix
    }

    @JvmStatic
    fun c(seed: Int, value: Int, multiplier: Int): Int {
        // Int.hashCode is the value itself, so this is (seed + value) * multiplier. For example,
        // c(2, 3, 4) is 20, and overflow wraps silently.
        return (seed.hashCode() + value) * multiplier
    }

    @JvmStatic
    fun g(seed: Int, value: Int, multiplier: String): Int {
        return (multiplier.hashCode() + seed) * value
    }

    @JvmStatic
    fun b(seed: Float, value: Int, multiplier: Int): Int {
        // Uses the Dp's hash, so equal dp values give equal results.
        return (Dp(seed).hashCode() + value) * multiplier
    }

    @JvmStatic
    fun a(a: Float, b: Float, c: Float, divisor: Float): Float {
        // a(1, 2, 10, 4) is (10 - 2) / 4 = 2.0. A zero divisor yields infinity or NaN rather than
        // throwing.
        return (c - a * b) / divisor
    }

    @JvmStatic
    fun k(multiplier: Float, divisor: Long, packedLong: Long): Long {
        // Scales the value of divisor's TextUnit by multiplier, packs it with packedLong and
        // returns the raw packed long.
        return pack(packedLong, TextUnit(divisor).value * multiplier).packedValue
    }

    @JvmStatic
    fun l(composer: Composer): FocusRequester {
        val rememberedValue = FocusRequester()
        // A new requester is created on every call and stored as the remembered value, replacing
        // whatever the composer held in that slot.
        composer.updateRememberedValue(rememberedValue)
        return rememberedValue
    }

    @JvmStatic
    fun m(f2: Float, key: ValueElementSequence, property: String, namesAreSuppressed: InspectorInfo): ValueElementSequence {
        key.set(property, Dp(f2))
        // Records the property as a Dp on key, then returns the inspector's own property sequence,
        // which may be a different object.
        return namesAreSuppressed.properties
    }

    @JvmStatic
    fun n(f2: Boolean, key: ValueElementSequence, property: String, namesAreSuppressed: InspectorInfo): ValueElementSequence {
        key.set(property, f2)
        return namesAreSuppressed.properties
    }

    @JvmStatic
    fun u(message: String): KotlinNothingValueException {
        // This call throws with message. The exception return type only lets callers use the
        // helper where a value is expected.
        throwNoSuchElementException(message)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun q(value: Long, prefix: String): String {
        // Prefix first, then the number: q(42, n=) gives n=42.
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun d(seed: Int, value: Int, multiplier: Int, divisor: Int): Int {
        // Integer division truncates toward zero: d(10, 5, 3, 4) is 12 / 4 = 3. A zero divisor
        // throws ArithmeticException.
        return (seed + value - multiplier) / divisor
    }

    @JvmStatic
    fun t(builder: String): StringBuilder {
        return StringBuilder().append(builder)
    }

    @JvmStatic
    fun e(seed: Int, value: Int, multiplier: Long): Int {
        // Long.hashCode folds the high and low 32 bits together, so for small non-negative values
        // it equals the value itself: e(1, 2, 5L) is 12.
        return (multiplier.hashCode() + seed) * value
    }

    @JvmStatic
    fun z(builder: StringBuilder, value: String, createFailure: Float) {
        builder.append(Dp(createFailure).toString())
        builder.append(value)
    }

    @JvmStatic
    fun p(src: Int, value: Int, suffix: String, prefix: String): String {
        // Appends suffix, src, prefix and value in that order: p(1, 2, a, b) gives a1b2.
        return StringBuilder(suffix).append(src).append(prefix).append(value).toString()
    }

    @JvmStatic
    fun C(seed: Int, value: Placeable, multiplier: Int): Int {
        // Space left after the placeable's height, divided by multiplier: seed 100, height 40 and
        // multiplier 2 give 30.
        return (seed - value.height) / multiplier
    }

    @JvmStatic
    fun B(seed: Int, value: Int, multiplier: Int, divisor: Int): Int {
        return seed + value - multiplier + divisor
    }

    @JvmStatic
    fun A(composer: Composer, key: Int, block: (Composer, Int) -> Unit): Boolean {
        block.invoke(composer, key)
        // The block emits the node's content first, and endNode must follow it to close the node
        // opened before this call.
        composer.endNode()
        return isTraceInProgress()
    }

    @JvmStatic
    fun D(composer: Composer, key: Int, block: (Composer, Int) -> Unit): Boolean {
        block.invoke(composer, key)
        // Same as A but leaves the current node open.
        return isTraceInProgress()
    }

    @JvmStatic
    fun h(seed: Int, value: Placeable, multiplier: Int): Int {
        // Width counterpart of C: seed 100, width 60 and multiplier 2 give 20.
        return (seed - value.width) / multiplier
    }

    @JvmStatic
    fun s(seed: StringBuilder, value: Any?, last: Char): String {
        seed.append(value)
        seed.append(last)
        // Returns the whole builder contents, not just the appended part.
        return seed.toString()
    }

    @JvmStatic
    fun v(composer: Composer, key2: Int): NoWhenBranchMatchedException {
        // Opens and immediately closes a replace group keyed by key2 so the group structure stays
        // balanced. The exception is returned for the caller to throw.
        composer.startReplaceGroup(key2)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun w(other: Any?): Ref.ObjectRef<Any?> {
        // Throws the stored exception if other is a failed Result, otherwise does nothing. The
        // returned ref starts with a null element.
        Result<Any?>(other).throwOnFailure()
        return Ref.ObjectRef<Any?>()
    }

    @JvmStatic
    fun r(builder: Any?, value: String, key2: String): String {
        return StringBuilder(value).append(builder).append(key2).toString()
    }

    @JvmStatic
    fun f(seed: Int, value: Int, multiplier: TextStyle): Int {
        return (multiplier.hashCode() + seed) * value
    }

    @JvmStatic
    fun x(value: Long, suffix: String, builder: StringBuilder) {
        // The long is reinterpreted as the packed unsigned color value, so its bits pass through
        // unchanged.
        builder.append(Color(value.toULong()).toString())
        builder.append(suffix)
    }

    @JvmStatic
    fun y(composer: Composer, key: Int, block: (Composer, Int) -> Unit) {
        block.invoke(composer, key)
        composer.endNode()
    }

    @JvmStatic
    fun j(builder: Measurable, value: Long, suffix: ArrayList<Placeable>, multiplier: Int, divisor: Int): Int {
        // value is read as packed constraints, and the measured placeable is appended to the list.
        // The returned sum does not depend on the measurement.
        suffix.add(builder.measure(Constraints(value)))
        return multiplier + divisor
    }
}
