/*
 * Shows a bottom sheet of drivers as a two-column grid of cards, with a search field, an
 * empty-state view and an add button. In setupViews the sheet starts loading the default driver
 * list and reloads it on each fleet event; each contactsEvent result goes to DriverListObserver
 * together with this sheet. Tapping a card writes the driver to selectedContact on the
 * DigitizeViewModel scoped to the navigation_digitize graph, which is how the choice reaches
 * DigitizeFragment, and then dismisses. The composable content is hosted in the ComposeView built
 * by createComposeView.
 */
package com.brisaza.digitize.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.base.BaseBottomSheetFragment
import com.brisaza.digitize.R
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import dagger.hilt.android.AndroidEntryPoint
import holders.ReferenceHolder as FleetEventsNotifier
import com.brisaza.base.Resource
import app.digitize2.DriverListObserver
import livedata.toLiveData
import javax.inject.Inject

@AndroidEntryPoint
class DigitizeDriverSelectionSheet : app.digitize2.HiltDriverSelectionSheetBase() {

    /**
     * Each emission of its `primary` LiveData reloads the default driver list in setupViews.
     */
    @Inject
    lateinit var fleetEventsNotifier: FleetEventsNotifier

    /**
     * Scoped to the navigation_digitize graph, so this is the same instance that DigitizeFragment
     * holds, and selectedContact is shared state between the two screens.
     */
    private val viewModel: DigitizeViewModel by hiltNavGraphViewModels(R.id.navigation_digitize)
    // The same view model as a Lazy, as the sheet's decompiled row action (DriverSelectLambda) reads it
    val viewModelLazy: Lazy<DigitizeViewModel> = lazy { viewModel }

    /**
     * Wraps the viewModels delegate itself, so ledgerViewModel returns a Lazy and callers must
     * read `.value`; the owner is this sheet, not DigitizeFragment.
     */
    private val ledgerViewModelLazy = lazy {
        viewModels<LedgerCommonViewModel>()
    }
    val ledgerViewModel get() = ledgerViewModelLazy.value

    /**
     * Snapshot list: any change recomposes SheetContent, and switches between the empty view and
     * the grid.
     */
    val fleets = mutableStateListOf<LedgerContact>()
    /**
     * Cleared in setupViews, so a reopened sheet starts with a blank query.
     */
    val searchQuery = mutableStateOf("")

    @Composable
    fun SheetContent() {
        val keyboardController = LocalSoftwareKeyboardController.current

        // Takes 60% of the available height with rounded top corners; AddFleetButton is aligned
        // inside this Box over the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(id = com.intuit.sdp.R.dimen._12sdp),
                        topEnd = dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)
                    )
                )
                .background(colorResource(id = com.brisaza.common.R.color.screen_background)),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))
            ) {
                // Closing from the header leaves selectedContact unchanged.
                SheetHeader(com.brisaza.ledgercommon.R.string.select_fleet) {
                    dismiss()
                }

                SearchTextField(
                    searchQuery,
                    com.brisaza.fleet.R.string.search_driver,
                    Modifier
                        .padding(
                            horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp),
                            vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)
                        )
                        .fillMaxWidth()
                        .height(dimensionResource(id = com.intuit.sdp.R.dimen._30sdp)),
                    1,
                    RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._16sdp))
                ) {
                    // The search action hides the keyboard and loads the drivers named like the query. New
                    // results reach `fleets` through the ledgerEvents observer in setupViews.
                    keyboardController?.hide()
                    // An empty query is passed on as "" rather than skipped.
                    ledgerViewModel.value.fetchByTag(Entity.DRIVERS.tag, searchQuery.value)
                }

                // The same empty_fleet_text string is passed for both text arguments.
                if (fleets.isEmpty()) {
                    EmptyFleetView(
                        Modifier.align(Alignment.CenterHorizontally),
                        stringResource(id = com.brisaza.ledgercommon.R.string.empty_fleet_text),
                        stringResource(id = com.brisaza.ledgercommon.R.string.empty_fleet_text)
                    )
                } else {
                    // Two fixed columns, so for example 5 drivers give 3 rows, with a single card
                    // in the last row.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(dimensionResource(id = com.intuit.sdp.R.dimen._16sdp)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp))
                    ) {
                        items(fleets) { fleet ->
                            DriverItem(fleet) {
                                // Set before dismiss, so the selection is already stored when the
                                // sheet closes.
                                viewModel.selectedContact = fleet
                                dismiss()
                            }
                        }
                    }
                }
            }

            // Declared after the Column, so it is drawn above the list at the bottom end.
            AddFleetButton(Modifier.align(Alignment.BottomEnd)) {
                // The sheet's add action (DriverSheetLambda 1): the add-driver screen, for a fleet driver.
                app.digitize2.DriverSheetLambda(this@DigitizeDriverSelectionSheet, 1)()
            }
        }
    }

    @Composable
    fun DriverItem(
        item: LedgerContact,
        onItemClick: () -> Unit
    ) {
        // Keyed on onItemClick, so the wrapper is rebuilt whenever a different lambda instance is
        // passed.
        val onClick = remember(onItemClick) { { onItemClick.invoke() } }
        Card(
            modifier = Modifier.clickable(onClick = onClick),
            shape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp))
        ) {
            Column(modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp))) {
                // A null name gives a card with blank text instead of failing.
                Text(text = item.fullName.orEmpty())
            }
        }
    }

    /**
     * The cast throws if the dialog is not a BottomSheetDialog; with dragging off, the sheet
     * cannot be dismissed by swiping down.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false

        searchQuery.value = ""

        // Reload the drivers whenever the fleet changes
        fleetEventsNotifier.primary.observe(viewLifecycleOwner) {
            // LiveData also delivers its current value on observe, so a pending value can trigger
            // a load in addition to the one at the end of this method.
            ledgerViewModel.value.loadDefaultEntities(Entity.DRIVERS.tag)
        }

        // The result is cast to a nullable Resource before it is handed on.
        ledgerViewModel.value.contactsEvent.observe(viewLifecycleOwner) { result ->
            DriverListObserver(this).invoke(result as Resource<*>?)
        }

        // Starts the first load after both observers are registered, so its result is not missed.
        ledgerViewModel.value.loadDefaultEntities(Entity.DRIVERS.tag)
    }

    /**
     * Gives the base class the ledger view model's citySection as LiveData.
     */
    override fun getLiveData(): LiveData<*>? {
        return ledgerViewModel.value.citySection.toLiveData()
    }

    /**
     * The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
     * view detaches.
     */
    override fun createComposeView(isDarkTheme: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme(colors = if (isDarkTheme) darkColors() else lightColors()) {
                    SheetContent()
                }
            }
        }
    }
}
