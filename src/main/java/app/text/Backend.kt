/*
 * Declares an abstract backend whose methods each open a named resource and may throw
 * BackendException, and keeps one shared, replaceable instance in its companion. setInstance swaps
 * that instance from a Backend or a name, and createInstance builds an object reflectively from a
 * class.
 */
package app.text

import hh.ErrorLogger
import kotlin.jvm.internal.s

abstract class Backend {
    @Throws(BackendException::class)
    abstract fun openReader(name: String): Reader2

    @Throws(BackendException::class)
    abstract fun openWriter(name: String): DigestBase

    abstract fun getName(): String

    @Throws(BackendException::class)
    abstract fun openSession(name: String): CipherSpec

    @Throws(BackendException::class)
    abstract fun getStore(name: String): Digest

    @Throws(BackendException::class)
    abstract fun getIndex(name: String): BlockCipher

    @Throws(BackendException::class)
    abstract fun getSource(name: String): DigestBase

    companion object {
        @JvmField
        var instance: Backend = DefaultBackend()

        /**
         * Accepts either a ready backend or a backend name; an empty name or the
         * default backend's name selects the default backend. Other values are ignored.
         */
        @JvmStatic
        fun setInstance(value: Any?) {
            // Only the Backend and String branches assign; every early return leaves the current
            // instance unchanged.
            instance = when (value) {
                is Backend -> value
                is String -> {
                    // The comparison ignores case, so any casing of the default name selects a new
                    // DefaultBackend.
                    if (value.isEmpty() || value.equals(DefaultBackend.NAME, ignoreCase = true)) {
                        DefaultBackend()
                    } else {
                        try {
                            // If the NamedBackend constructor throws, the error is formatted and
                            // passed on, and instance keeps its previous value.
                            NamedBackend(value)
                        } catch (e: Exception) {
                            val builder = StringBuilder()
                            s.s(e, 202,
                                ErrorLogger.formatMessage(e,
                                    StringDecoder.decode("",
                                        1714, 39, 119), builder))
                            return
                        }
                    }
                }
                else -> return
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        @Throws(Exception::class)
        fun createInstance(backendClass: Class<*>): Any {
            // newInstance needs an accessible no-argument constructor and can throw checked
            // exceptions, hence the broad Throws declaration.
            return backendClass.newInstance()
        }
    }
}
