/*
 * Serializable wrapper whose sliders list may be null, which is distinct from an empty list.
 */
package slider

import kotlinx.serialization.Serializable

@Serializable
data class ResponseSlider(
    val sliders: List<Slider>?
)
