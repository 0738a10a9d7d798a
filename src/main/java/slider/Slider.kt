/*
 * Serializable slider entry whose description, image and title strings may each be null
 * independently.
 */
package slider

import kotlinx.serialization.Serializable

@Serializable
data class Slider(
    val description: String?,
    val image: String?,
    val title: String?
)
