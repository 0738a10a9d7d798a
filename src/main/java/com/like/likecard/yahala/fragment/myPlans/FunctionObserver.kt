/*
 * Wraps a Kotlin function that takes a nullable value as a LiveData Observer, handing each value
 * passed to onChanged straight to that function. It also implements FunctionAdapter so that
 * equality and hashing depend only on the wrapped function. As a result, two adapters built around
 * the same function compare equal and produce the same hash.
 */
package com.like.likecard.yahala.fragment.myPlans

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T : Any>(private val function: (T?) -> Unit, variant: Int) :
    Observer<T>, FunctionAdapter {
    // Variant index; every variant forwards to the wrapped function.
    private val variant: Int

    init {
        this.variant = variant
    }

    override fun onChanged(value: T) {
        // variant never changes what happens. Every branch here and below behaves the same.
        when (variant) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter can match, even one of another
     * class, as long as its delegate equals this function. Every other object, null included,
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        when (variant) {
            0 -> return if (other is Observer<*> && other is FunctionAdapter)
                function == other.getFunctionDelegate() else false
            1 -> return if (other is Observer<*> && other is FunctionAdapter)
                function == other.getFunctionDelegate() else false
            2 -> return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
            3 -> return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
            else -> return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
        }
    }

    /**
     * Hashes only the function, which keeps it consistent with equals, since equals also compares
     * nothing else.
     */
    override fun hashCode(): Int {
        when (variant) {
            0 -> return function.hashCode()
            1 -> return function.hashCode()
            2 -> return function.hashCode()
            3 -> return function.hashCode()
            else -> return function.hashCode()
        }
    }

    /**
     * Lets another adapter's equals read the wrapped function.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (variant) {
            0 -> return function
            1 -> return function
            2 -> return function
            3 -> return function
            else -> return function
        }
    }
}
