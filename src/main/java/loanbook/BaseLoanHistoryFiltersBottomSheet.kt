package loanbook

import androidx.compose.ui.platform.ComposeView
import ledgerbase.LoanBottomSheetBase

/** Base of the loan history's filter sheet: the loan book's sheet base under the loan book's hook names. */
abstract class BaseLoanHistoryFiltersBottomSheet : LoanBottomSheetBase() {
    abstract fun setupObservers()

    abstract fun createContentView(lifecycleFlag: Boolean): ComposeView

    open fun showsToolbar(): Boolean = false

    abstract fun getTitleRes(): Int

    final override fun createSheetView(enabled: Boolean): ComposeView = createContentView(enabled)

    final override fun configureDialog() = setupObservers()
}
