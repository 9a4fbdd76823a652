/*
 * Draws one of two preference switch rows as a (Composer, Int) function chosen by index: 0 is the
 * auto-accept-booking row and any other index the auto-bid row. Each row lays out an icon, a label
 * filling the leftover width, a switch and a trailing spacer. The switch shows one view-model
 * state and runs a PreferenceToggleAction on click. invoke forwards the composer to renderToggles,
 * so it must run inside a live composition.
 */
package app.filters

import app.ledger.ui.StyledText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import ca.ToastUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import kotlin.jvm.internal.Lambda

/**
 * index picks the row; the rows pass action indices 0 and 1, both of which call loadPreferences.
 */
class PreferenceToggleContentLambda(
	val viewModel: PreferenceViewModel,
	val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // A composable lambda is a (Composer, Int) -> Unit at runtime, so invoke() can hand the composer to it.
    private val content: @Composable () -> Unit = {
        renderToggles()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun renderToggles() {
        when (index) {
            0 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = SdpR.dimen._12sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    b_2.u(icon = R.drawable.ic_calendar_check)
                    // weight(1f) gives the label all width the icon, switch and spacer leave, so a
                    // long label wraps there instead of pushing the switch off the row.
                    StyledText(
                        stringResource(id = R.string.auto_accept_booking),
                        Modifier
                            .weight(1f)
                            .padding(horizontal = dimensionResource(id = SdpR.dimen._10sdp))
                    )
                    // The switch shows isEditing, which PreferenceResponseHandler fills from the
                    // response's autoAcceptBooking; a click reloads preferences through action
                    // index 0.
                    ToastUtils.ToggleSwitch(
                        state = viewModel.isEditing,
                        onClick = PreferenceToggleAction(viewModel, 0)
                    )
                    Spacer(Modifier.width(dimensionResource(id = SdpR.dimen._10sdp)))
                }
            }

            else -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = SdpR.dimen._12sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    b_2.u(icon = R.drawable.ic_clipboard_check)
                    StyledText(
                        stringResource(id = R.string.auto_bid),
                        Modifier
                            .weight(1f)
                            .padding(horizontal = dimensionResource(id = SdpR.dimen._10sdp))
                    )
                    // Same layout as the first row; the switch shows isSubmitting, set from the
                    // response's autoBidPerTon, and a click reloads through action index 1.
                    ToastUtils.ToggleSwitch(
                        state = viewModel.isSubmitting,
                        onClick = PreferenceToggleAction(viewModel, 1)
                    )
                    Spacer(Modifier.width(dimensionResource(id = SdpR.dimen._10sdp)))
                }
            }
        }
    }
}
