/*
 * Builds the Compose body of the customer details screen in one of two modes, chosen by which
 * public constructor is used. Kind 0 draws the ledger detail content directly. Kind 1 wraps a new
 * kind-0 instance in a bottom sheet.
 */
package app.ledger.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.ledger.ui.LedgerScreens
import app.screens.ComposeBlock
import app.sheets.SheetContent
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import p5.n0_2

/**
 * A object representing the composable body for [CustomerDetailsFragment]
 */
class CustomerDetailsContent private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val fragment: CustomerDetailsFragment,
    private val view: ComposeView,
) {
    constructor(fragment: CustomerDetailsFragment, view: ComposeView, flag: Boolean) : this(0, flag, fragment, view)

    constructor(flag: Boolean, fragment: CustomerDetailsFragment, view: ComposeView) : this(1, flag, fragment, view)

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // Remembered, so the Long state starts at 0 only on first composition and survives
                // recomposition inside the ComposeBlock.
                val target = remember { mutableStateOf(0L) }
                LedgerScreens.ledgerDetailContent(fragment.customerDetailViewModel, fragment.ledgerViewModelLazy.value, n0_2.l(view), fragment.contact, ComposeBlock(21, target, fragment), CustomerDetailsAction(fragment, 0), flag)
            }

            else -> {
                SheetContent.BottomSheet(false, flag) {
                    // Built through the kind-0 constructor with the same arguments, so the sheet
                    // holds the ledger body instead of nesting another sheet.
                    CustomerDetailsContent(fragment, view, flag).renderContent()
                }
            }
        }
    }
}
