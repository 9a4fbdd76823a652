/*
 * Hosts the ledger entry screen: it reads an account type and a vehicle from the fragment
 * arguments, loads them into the activity-scoped LedgerCommonViewModel in initContent, and draws
 * the form through a ComposeView that renders EntryScreenContent. Because both view models are
 * shared with the activity, the form is reset when content starts, after each tabEventsAlias event
 * and on destroy. toolbarEventsState is lateinit and read in initContent, so it must be assigned
 * before that runs.
 */
package com.brisaza.ledgercommon.cashbook.views.entry

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.enums.AccountType
import entry.BaseEntryFragment
import app.ledger.entry.EntryScreenContent
import toolbar.ToolbarEventsState
import util.StoreOwnerFactory
import app.view.c2_2

class LedgerEntryFragment : BaseEntryFragment() {

        lateinit var toolbarEventsState: ToolbarEventsState

        private val ledgerViewModel by activityViewModels<LedgerCommonViewModel>()
        /**
         * Wraps the activityViewModels delegate in lazy, so this field holds a Lazy and every use
         * reads commonViewModel.value.
         */
        private val commonViewModel by lazy { activityViewModels<CommonViewModel>() }
        private val expandedState = mutableStateOf(false)

        /**
         * A missing argument, or one that is not an AccountType, yields null instead of throwing.
         */
        private val accountType by lazy { arguments?.getSerializable(BaseEntryFragment.ACCOUNT_TYPE_KEY) as? AccountType }
        private val vehicle by lazy { arguments?.getSerializable(BaseEntryFragment.VEHICLE_KEY) as? Vehicle }

        override fun getStoreOwner() = StoreOwnerFactory.storeOwnerOf(getViewModel().loadingStateAlias)

        fun getViewModel(): LedgerCommonViewModel {
            return ledgerViewModel
        }

        override fun initContent() {
            commonViewModel.value.targetGstAccountId = mutableStateOf(null)
            getViewModel().setAccountType(accountType)
            getViewModel().resetForm()
            getViewModel().setSelectedVehicle(vehicle)
            // The vehicle's id, as a vehicle picked in the entity sheet sets it; without a
            // VEHICLE_KEY argument the initial index.
            getViewModel().setSelectedIntervalIndex(vehicle?.vehicleId ?: INITIAL_INDEX)
            toolbarEventsState.setText(getString(R.string.entry_screen))
            // EXPENSE shows cash_out; any other type, including a null account type, shows
            // cash_in.
            toolbarEventsState.secondaryText.value =
                (if (getViewModel().getAccountType() == AccountType.EXPENSE) getString(R.string.cash_out) else getString(R.string.cash_in))
            // Bound to viewLifecycleOwner, so these observers detach when the view is destroyed,
            // even though the view model lives on.
            getViewModel().accountLiveData.observe(viewLifecycleOwner, this::onCategoriesLoaded)
            getViewModel().tabEventsAlias.observe(
                viewLifecycleOwner,
                this::onEntrySaved
            )
            getViewModel().fetchEntries()

            // Default customer selection for a new entry
            getViewModel().selectedCustomerIdState.value = 8689
            getViewModel().selectedNameState.value = "Fleet"
        }

        fun onEntrySaved(event: Any?) {
            getViewModel().resetForm()
            autoShowKeyboard = false
            // Suspends until the fragment is resumed, so focus is cleared only while the screen is
            // in front.
            lifecycleScope.launchWhenResumed {
                clearFocus()
            }
        }

        private fun onCategoriesLoaded(categories: Any?) {
        }

        override fun createComposeView(allowSms: Boolean): ComposeView {
            val context = requireContext()
            val view = ComposeView(context)
            view.setViewCompositionStrategy(c2_2.m)
            view.setContent {
                EntryScreenContent(
                    allowSms, this@LedgerEntryFragment
                ).drawScreen()
            }
            return view
        }

        companion object {
            const val INITIAL_INDEX = 0
        }

      /**
       * The view models outlive this fragment, so the form and the common state are cleared here,
       * before super.onDestroy.
       */
      override fun onDestroy() {
        getViewModel().resetForm()
        commonViewModel.value.clearAll()
        super.onDestroy()

    }

        override fun getTitleResId(): Int {
            return R.string.entry_screen
        }
    }
