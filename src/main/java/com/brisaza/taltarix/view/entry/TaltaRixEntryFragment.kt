/*
 * Sets up the transaction entry screen on activity-scoped view models, so its state is shared with
 * the activity's other fragments. setupViews wires event observers, starts loading categories and
 * clears the shared common view model. It then sets the toolbar's secondary text from the user's
 * entry type. The entry type, ledger reference and display flag are lazy, so each is read from the
 * view model once, on first use, and kept.
 */
package com.brisaza.taltarix.view.entry

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.R as LedgerR
import app.di.fragments.HiltTaltaRixBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.toLiveData
import app.ui5.TextFieldState as ToolbarEventsObservers

class TaltaRixEntryFragment : HiltTaltaRixBase()
{
	@Inject
	lateinit var toolbarEventsObservers: ToolbarEventsObservers

	val viewModel: TaltaRixViewModel by activityViewModels()
	/**
	 * Two lazy layers: the first value is the activityViewModels delegate and the second is the
	 * CommonViewModel, which is why setupViews unwraps value.value.
	 */
	private val lazyCommonViewModel = lazy { activityViewModels<CommonViewModel>() }
	// The shared CommonViewModel's delegate, and the loading flag that a successful save switches on.
	val commonViewModel get() = lazyCommonViewModel.value
	val isLoading = mutableStateOf( false )
	/**
	 * Compose state, so composables that read it recompose when it changes.
	 */
	var isExpanded by mutableStateOf( false )
	/**
	 * Fixed at first read: if the selected type later changes in the view model, this still holds
	 * the earlier name.
	 */
	private val entryType = lazy {
		val selectedType = viewModel.getSelectedEntryType()
		val userEntry = viewModel.getUserEntry( selectedType )
		userEntry.accountEntryType.name
	}
	private val lazyLedgerRef = lazy {
		viewModel.utils.myLedgerRef
	}

	/**
	 * Persons get the given/got labels and every other entry type gets income/expense; like the
	 * other lazies, the choice is made once.
	 */
	private val lazyDisplayFlag = lazy {
		if( viewModel.isSelectedEntryTypePerson() )
		{
			TransactionEntryTypeStrategy.DisplayFlag.GIVEN_GOT
		}
		else
		{
			TransactionEntryTypeStrategy.DisplayFlag.INCOME_EXPENSE
		}
	}

	// ── Overrides from HiltTaltaRixBase ────────────────────────────────────────

	override fun getTitleResId(): Int = LedgerR.string.entry_screen

	override fun setupViews()
	{
		// Bound to viewLifecycleOwner, so both observers are removed when the view is destroyed
		// and added again on the next setupViews.
		viewModel.categoryEventsAlias.observe( viewLifecycleOwner ) { viewModel.syncEntryType() }
		viewModel.tabEventsAlias.observe( viewLifecycleOwner ) { viewModel.getDefaultRemarks() }

		val vm = viewModel
		// Launched without waiting, so the toolbar text below is set before the categories may
		// have loaded.
		vm.ioScope.launch { vm.loadCategories() }
		lazyCommonViewModel.value.value.clearAll()
		// Only the exact name "LIABILITY" gives "you got"; any other name, such as "ASSET", gives
		// "you gave". This read also triggers the entryType lazy.
		toolbarEventsObservers.secondaryText.value = if( entryType.value == "LIABILITY" )
		{
			getString( LedgerR.string.you_got )
		}
		else
		{
			getString( LedgerR.string.you_gave )
		}
	}

	override fun getLiveData() = viewModel.selectedBooking.toLiveData()

	override fun createComposeView( hasNetwork: Boolean ): ComposeView
	{
		return ComposeView( requireContext() ).apply {
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
			)

			setContent {
				TaltaRixEntryScreen( hasNetwork )
			}
		}
	}
}
