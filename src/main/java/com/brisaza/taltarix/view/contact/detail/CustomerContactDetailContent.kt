package com.brisaza.taltarix.view.contact.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.ledgercommon.reports.view.main.LedgerAppTheme
import ledger.LedgerComposables

/**
 * The customer profile's content, in the theme: the contact the screen was opened with (nothing while it has
 * none), drawn by [LedgerComposables.ContactDetails].
 */
class CustomerContactDetailContent(
    // The screen's createComposeView flag, which the ledger theme does not take.
    private val flag: Boolean,
    private val fragment: CustomerContactDetailFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LedgerAppTheme(false) {
                (fragment.viewModel.value as ContactData?)?.let { LedgerComposables.ContactDetails(it) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
