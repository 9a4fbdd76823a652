/*
 * Builds the cash-book screen in Compose from a fragment. Mode 1 draws the main screen, the filter
 * tooltip and the onboarding overlay; any other mode wraps a mode 1 instance in a Surface that
 * animates size changes. The screen and the overlay share the fragment's view model. Two
 * remembered flags link them: dismissing onboarding turns the tooltip flag on, and confirming or
 * dismissing the tooltip turns it off.
 */
package app.cashbook.ui

import accounts.AccountComposables
import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDirections
import app.ledger2.ApplyCashbookFilter
import app.ledger2.CashbookFilterLoader
import com.brisaza.cashbook.view.main.CashBookFragment
import com.brisaza.ledgercommon.R
import app.common.ComposeErrors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

class CashBookContentLambda(
    private val fragment: CashBookFragment,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        if (mode == 1) {
            val viewModel = fragment.viewModel()
            // Starts as true, so the tooltip stays hidden until the loader emits false.
            val filterResponse =
                flow { CashbookFilterLoader(viewModel.tooltipManager).load(this) }
                    .collectAsState(initial = true) as MutableState<Boolean>
            val tipTooltip = remember { mutableStateOf(false) }
            val remoteConfigRepository = fragment.tooltipState
            val navigation = fragment.navigationHandler
            AccountComposables.CashBookScreen(
                fragment.getErrorNotifier(),
                fragment.viewModel(),
                { direction: NavDirections, bundle: Bundle? ->
                    fragment.commonViewModel.clearAll()
                    // Shared state is cleared before navigating, and when no bundle is passed the
                    // direction's own arguments are used instead.
                    ComposeErrors.findNavController(fragment).navigate(direction.actionId, bundle ?: direction.arguments)
                },
                remoteConfigRepository,
                navigation,
            )
            // The tooltip shows only when both conditions hold, for example loader false and tip
            // flag true; either one failing hides it.
            fragment.Content(
                R.string.filter_cashbook,
                false,
                !filterResponse.value && tipTooltip.value,
                {
                    // The tip is stored as seen before it is hidden.
                    runBlocking { ApplyCashbookFilter(viewModel.tooltipManager)() }
                    tipTooltip.value = false
                },
                remember { { tipTooltip.value = false } },
            )
            val filterTooltipTipState = remember {
                mutableStateOf(true)
            }
            // Dismissing the onboarding hides it and enables the filter tooltip.
            val onResetFilterToolTip = remember {
                StateResetAction(0, tipTooltip, filterTooltipTipState)
            }
            AccountComposables.CashbookOnboarding(
                filterTooltipTipState.value,
                onResetFilterToolTip,
                fragment.viewModel(),
            )
        } else {
            Surface(modifier = Modifier.animateContentSize()) {
                // Recurses once into mode 1, which never re-enters this branch.
                CashBookContentLambda(fragment, 1)()
            }
        }
    }
}
