/*
 * Builds a mandate text element whose wording depends on a flow of values. Top padding is fixed at
 * construction from the signup mode and the primary flag, and text alignment from the centered
 * flag. Each composition picks the toggle-on or toggle-off string, with name inserted, and passes
 * it to h3_2.a together with that padding and alignment.
 */
package ui.mandate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.like.likecard.R
import com.stripe.android.link.ui.c1_2
import com.stripe.android.link.ui.inline.LinkSignupMode
import com.stripe.android.link.ui.inline.h
import com.stripe.android.ui.core.elements.h3_2
import com.stripe.android.ui.core.elements.q3_2
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.utils.f_2
import com.stripe.android.uicore.utils.l
import kotlinx.coroutines.flow.StateFlow

class CombinedLinkMandateElement(
    identifier: IdentifierSpec,
    mode: LinkSignupMode?,
    isPrimary: Boolean,
    val name: String,
    valueFlow: StateFlow<h?>,
    centered: Boolean,
) : q3_2(identifier, false) {

    val valueFlow: StateFlow<h?>
    /**
     * For example, mode AlongsideSaveForFutureUse gives 0dp and InsteadOfSaveForFutureUse gives
     * 4dp. A null or other mode gives 6dp when primary and 2dp otherwise.
     */
    val topPadding: Dp = when (mode) {
        LinkSignupMode.AlongsideSaveForFutureUse -> {
            0.dp
        }
        LinkSignupMode.InsteadOfSaveForFutureUse -> {
            4.dp
        }
        else -> {
            if (isPrimary) 6.dp else 2.dp
        }
    }

    val centered: Boolean = centered
    private val mandateTextAlign: TextAlign = if (!centered) {
        TextAlign.Start
    } else {
        TextAlign.Center
    }

    init {
        this.valueFlow = valueFlow
    }

    @Composable
    override fun a(enabled: Boolean, hiddenIdentifiersFlow: Set<IdentifierSpec>) {
        val state = f_2.a(valueFlow)
        val combinedLinkMandate = when {
            // The toggle-on text needs both a true i flag on the current value and a non-centered
            // element. A null value, a false flag or a centered layout each give the toggle-off
            // text.
            state.value?.i == true && !centered -> {
                c1_2.b(
                    stringResource(
                        R.string.stripe_paymentsheet_card_mandate_signup_toggle_on_v3,
                        name
                    )
                )
            }
            else -> {
                c1_2.b(
                    stringResource(
                        R.string.stripe_paymentsheet_card_mandate_signup_toggle_off,
                        name
                    )
                )
            }
        }

        h3_2.a(
            combinedLinkMandate,
            Modifier.padding(top = topPadding),
            mandateTextAlign
        )
    }

    override fun d(): StateFlow<List<Nothing>> {
        return l.h(emptyList())
    }
}
