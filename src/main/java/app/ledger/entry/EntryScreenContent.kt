/*
 * A composable function object that draws the ledger entry screen. Any nonzero kind wraps a kind-0
 * instance in AppTheme, using enabled as isRtl; kind 0 draws a gray, size-animated box holding the
 * entry content and an entry-added dialog. The dialog's visibility follows the fragment's
 * expandedState, and dismissing it pops the back stack.
 */
package app.ledger.entry

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.actions.FragmentAction
import app.dialogs.entryAddedDialog
import app.theme.AppTheme
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R.color
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.cashbook.views.entry.LedgerEntryFragment

class EntryScreenContent(
    private val enabled: Boolean,
    private val fragment: LedgerEntryFragment,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        val frag = fragment
        if (kind != 0) {
            AppTheme(isRtl = enabled) {
                // Recursing with kind 0 applies the theme once and ends the recursion on the next
                // call.
                EntryScreenContent(enabled, frag, 0)()
            }
            return
        }

        Box(
            modifier = Modifier
                .background(colorResource(color.bg_gray2))
                .animateContentSize()
        ) {
            b_2.u0(
                enabled,
                frag.viewModel,
                (frag.commonViewModel.value as Lazy<*>).value as CommonViewModel,
                FragmentAction(frag, 27)
            )
            // OnSaveResult sets this true after a successful save, which shows the dialog.
            val booleanValue = frag.expandedState.value
            entryAddedDialog(
                visible = booleanValue,
                onDismiss = EntryArgumentProvider(frag, 2)
            )
        }
    }
}
