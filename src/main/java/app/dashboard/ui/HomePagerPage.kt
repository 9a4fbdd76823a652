/*
 * Composable body for one home pager page. Page 0 shows the set-PIN prompt and page 1 shows the
 * add-bank prompt. Both get isBankLinkedForPin and a HomeNavigationAction as the click handler.
 * Page 1 draws nothing when hideAddBankButton is true, and any other page number draws nothing.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDirections
import com.brisaza.trucker.R.drawable
import com.brisaza.trucker.R.string
import ledger.ui.showDialogButton

internal class HomePagerPage(
    private val navigationAction: (NavDirections) -> Unit,
    private val isBankLinkedForPin: Boolean,
    private val hideAddBankButton: Boolean
) {
    @Composable
    operator fun invoke(page: Int) {
        when (page) {
            0 -> showDialogButton(
                drawable.ic_set_pin_home,
                string.set_your_pin,
                string.for_fast_and_secure_login,
                isBankLinkedForPin,
                remember(navigationAction) { HomeNavigationAction(3, navigationAction) }
            )
            1 -> if (!hideAddBankButton) {
                showDialogButton(
                    drawable.ic_add_bank_home,
                    string.add_bank_account_home,
                    com.brisaza.common.R.string.add_bank_accounts,
                    isBankLinkedForPin,
                    remember(navigationAction) { HomeNavigationAction(0, navigationAction) }
                )
            }
        }
    }
}
