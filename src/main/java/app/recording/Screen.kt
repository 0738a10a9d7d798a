/*
 * Describes a screen by its name and tagging flags, with hand-written equality, hash and text form
 * over the same five properties.
 */
package app.recording

class Screen(
    val name: String, val tagger: String = "", val isUserTagged: Boolean,
    val isFragment: Boolean = false, @Suppress("UNUSED_PARAMETER") isScreenChange: Int = 0
) {

    /**
     * This value is the same for every instance, so it never makes two screens unequal, though it
     * still takes part in equals, hashCode and toString.
     */
    val screenTagType: ScreenTagType = ScreenTagType.ACTIVITY_MANUAL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Screen) return false
        if (name != other.name) return false
        if (isUserTagged != other.isUserTagged) return false
        if (screenTagType != other.screenTagType) return false
        if (isFragment != other.isFragment) return false
        if (tagger != other.tagger) return false
        return true
    }

    /**
     * Mixes in exactly the fields that equals checks, so equal screens always share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + isUserTagged.hashCode()
        result = result * 31 + screenTagType.hashCode()
        result = result * 31 + isFragment.hashCode()
        return result * 31 + tagger.hashCode()
    }

    override fun toString(): String {
        return "Screen(name=$name, isUserTagged=$isUserTagged, screenTagType=$screenTagType, isFragment=$isFragment, tagger=$tagger)"
    }
}
