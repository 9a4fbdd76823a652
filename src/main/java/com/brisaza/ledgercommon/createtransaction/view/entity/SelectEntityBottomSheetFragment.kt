/*
 * Presents a bottom sheet for choosing an entity, rendered by SytaRenContent, which opens fully
 * expanded and shares the activity-scoped LedgerCommonViewModel. setupViews must run first. It
 * clears the shared search query and seeds selectedEntity from the view model's tab index. It then
 * sets the account type and registers observers: a delete event closes the sheet, and contact
 * results go to ContactsResultHandler. Only after that does it call loadDefaultEntities.
 */
package com.brisaza.ledgercommon.createtransaction.view.entity

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.enums.AccountType
import sytaren.SytaRenContent
import sytaren.ContactsResultHandler
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import sytaren.SelectEntityBottomSheetBase

class SelectEntityBottomSheetFragment : SelectEntityBottomSheetBase() {

    // The outer lazy holds the view model's own lazy accessor.
    private val viewModelLazy: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }


    /**
     * This field holds Compose state, so composables that read it recompose when it changes. It
     * throws UninitializedPropertyAccessException if read before setupViews assigns it.
     */
    lateinit var selectedEntity: MutableState<Entity>

    override fun setupViews() {
        // The query lives in the activity-scoped view model, so clearing it here keeps an earlier
        // search from carrying into this opening.
        getViewModel().value.searchQueryState.value = ""
        // Entity.entries follows declaration order, so a tab index of 0 picks the first declared
        // Entity. An index outside 0 until entries.size throws IndexOutOfBoundsException.
        selectedEntity = mutableStateOf(Entity.entries[getViewModel().value.selectedTabIndexState.value])
        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
        getViewModel().value.setAccountType(AccountType.EXPENSE)
        getViewModel().value.deleteEventsAlias.observeOnce(viewLifecycleOwner) {
            dismiss()
        }
        // Each emission builds a new ContactsResultHandler bound to this fragment and invokes it
        // with the value cast to Resource<LedgerContactsData>.
        getViewModel().value.contactsEvent.observe(viewLifecycleOwner) { ContactsResultHandler(this)(it as Resource<LedgerContactsData>) }
        getViewModel().value.loadDefaultEntities()
    }

    override fun getLiveData(): LiveData<Any> {
        return getViewModel().value.customerSearchEventsAlias.asLiveData()
    }

    override fun createComposeView(linearColumn: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SytaRenContent(linearColumn, this@SelectEntityBottomSheetFragment, 1).renderSheet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded once it is shown.
        dialog.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    fun getViewModel(): Lazy<LedgerCommonViewModel> = viewModelLazy
}
