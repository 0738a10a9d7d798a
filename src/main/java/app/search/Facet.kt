/*
 * Facet on an attribute with a negation flag and an optional score; the secondary constructor
 * wraps a plain string in RawString.
 */
package app.search

import app.value.ImageUtils

data class Facet(val attribute: String, val isNegated: Boolean, val value: ImageUtils, val score: Int?) : Query() {
    constructor(attribute: String, value: String, score: Int?, isNegated: Boolean) : this(attribute, isNegated, RawString(value), score)
}
