/*
 * Wraps the Link signup inputs as a form element built with t1.a("link_form") and true, holding
 * only its constructor values; the composable override builds a modifier and hands it to j.a with
 * those values, while d passes an empty list to l.h.
 */
package app.linkform

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.b0_2
import com.stripe.android.link.ui.inline.LinkSignupMode
import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.link.ui.inline.j
import com.stripe.android.ui.core.elements.q3_2
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.t1
import com.stripe.android.uicore.utils.l
import kotlinx.coroutines.flow.w2_2
import locals.CompositionLocals

/**
 * Two enabled flags exist: the nullable constructor value and the composable parameter, and j.a
 * receives both.
 */
internal class LinkFormElement(
    val signupMode: LinkSignupMode,
    val linkConfiguration: LinkConfiguration,
    val linkAccount: b0_2,
    val userInput: UserInput?,
    val onInputChanged: (UserInput?) -> Unit,
    val enabled: Boolean?
) :
    q3_2(t1.a("link_form"), true) {

    @Composable
    override fun a(
        enabled: Boolean,
        hiddenIdentifiers: Set<IdentifierSpec>
    ) {
        // Starting from the bare Modifier keeps padding optional, so a present LocalContainer
        // leaves the modifier unpadded.
        var modifier: Modifier = Modifier
        // vertical padding is only added when no container is provided
        if (CompositionLocals.LocalContainer.current == null) {
            modifier = modifier.padding(vertical = 6.dp)
        }
        // Argument order matters: the parameter enabled goes fifth and the stored this.enabled
        // last, so swapping them would exchange the flags.
        j.a(
            userInput,
            linkAccount,
            linkConfiguration,
            signupMode,
            enabled,
            onInputChanged,
            modifier,
            this.enabled
        )
    }

    /**
     * Ignores all state and always passes an empty list.
     */
    override fun d(): w2_2<List<IdentifierSpec>> {
        return l.h(emptyList())
    }
}
