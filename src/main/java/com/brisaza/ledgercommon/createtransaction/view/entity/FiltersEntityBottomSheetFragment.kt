/*
 * Presents a bottom sheet for entity filters that opens fully expanded and whose body
 * FiltersSheetContent renders. The sheet shares the activity-scoped LedgerCommonViewModel with the
 * rest of the activity. setupViews sets the account type, registers a callback that dismisses the
 * sheet on deleteEventsAlias, and then asks the view model to load default entities. getLiveData
 * gives the base class the view model's customer search flow as LiveData.
 */
package com.brisaza.ledgercommon.createtransaction.view.entity

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.AccountType
import sytaren.FiltersEntityBottomSheetBase
import sytaren.FiltersSheetContent

class FiltersEntityBottomSheetFragment : FiltersEntityBottomSheetBase()
{
    // The outer lazy holds the view model's own lazy accessor.
    private val viewModelLazy: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }

    fun getViewModel(): Lazy<LedgerCommonViewModel> = viewModelLazy

    /**
     * This method reads dialog and viewLifecycleOwner, so it can only run once the dialog and the
     * fragment's view exist. The cast throws ClassCastException if the dialog is not a
     * BottomSheetDialog. With skipCollapsed set to false, dragging down from expanded can stop at
     * the collapsed state instead of hiding the sheet.
     */
    override fun setupViews()
    {
        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
        getViewModel().value.setAccountType(AccountType.EXPENSE)

        getViewModel().value.deleteEventsAlias.observeOnce(viewLifecycleOwner) {
            dismiss()
        }

        getViewModel().value.loadDefaultEntities()
    }

    /**
     * asLiveData wraps the flow in a new LiveData on every call, and collects the flow only while
     * that LiveData has active observers.
     */
    override fun getLiveData(): LiveData<Any> {
        return getViewModel().value.customerSearchEventsAlias.asLiveData()
    }

    override fun createComposeView(linearColumn: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FiltersSheetContent(linearColumn, this@FiltersEntityBottomSheetFragment, 1).renderContent()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded once it is shown.
        dialog.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If findViewById returns null, the sheet keeps whatever state the behavior would
            // otherwise start in.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
