/*
 * Picks a screen action kind from a node's semantics by checking entries in a fixed order, with
 * the first match winning.
 */
package app.zaltazo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.uxcam.internals.screenaction.`as`

/**
 * Maps Compose semantics information to a screen action type.
 */
object ScreenActionMapper {

    fun resolveActionType(conf: SemanticsConfiguration): `as` {
        val role = conf.getOrNull(SemanticsProperties.Role)?.toString()
        // Order matters: a clickable Switch gives SWITCH, since the role checks come before
        // OnClick, and a clickable text field gives EDIT_TEXT.
        return when {
            conf.getOrNull(SemanticsProperties.EditableText) != null -> `as`.EDIT_TEXT
            conf.contains(SemanticsActions.SetText) -> `as`.EDIT_TEXT
            role == "Switch" -> `as`.SWITCH
            role == "RadioButton" -> `as`.RADIO_BUTTON
            role == "Button" || conf.contains(SemanticsActions.OnClick) -> `as`.BUTTON
            conf.contains(SemanticsActions.SetProgress) -> `as`.SEEK_BAR
            // An empty Text list does not count, so the node falls to the Image check or UNKNOWN.
            conf.getOrNull(SemanticsProperties.Text)?.isNotEmpty() == true -> `as`.TEXT
            role == "Image" -> `as`.IMAGE
            else -> `as`.UNKNOWN
        }
    }
}
