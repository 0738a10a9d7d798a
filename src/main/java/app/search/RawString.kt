/*
 * Holds a raw string; toString renders it as String(raw=...).
 */
package app.search

import app.value.ImageUtils

data class RawString(val raw: String) : ImageUtils() {
    override fun toString(): String = "String(raw=$raw)"
}
