/*
 * Shows a bottom sheet that cannot be dragged, where the load board filter is set to both, public
 * or private, and writes the choice into the AddaViewModel's filterType. The Compose content
 * starts from the current filterType and keeps the pending choice as a localized label string in
 * local state. It turns that label back into a LoadboardFilterType only when Save is pressed, and
 * then dismisses. The view model comes from the navigation_ada back stack entry, so the sheet
 * reads and writes the instance scoped to that graph.
 */
package com.brisaza.trucker.dashboard.adda.view

import app.ledger.ui.ItemText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.facebook.imagepipeline.nativecode.T0
import com.facebook.imagepipeline.nativecode.r
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import app.adda.compose.LoadBoardSelectionSheetBase

class LoadBoardSelectionSheet : LoadBoardSelectionSheetBase() {

    /**
     * Lazy, so the nav controller is looked up only on first use, after the fragment is attached.
     * getBackStackEntry throws if navigation_ada is not on the back stack at that moment.
     */
    val viewModel: AddaViewModel by lazy {
        ViewModelProvider(findNavController().getBackStackEntry(TruckerR.id.navigation_ada))[AddaViewModel::class.java]
    }

    /**
     * The cast requires the dialog to be a BottomSheetDialog and throws otherwise. With dragging
     * off, the sheet cannot be swiped down.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    /**
     * Only the RadioButton takes clicks; the label does not. Selected and unselected use the same
     * colour, so the two states differ only by the radio's own fill.
     */
    @Composable
    fun renderList(
        itemName: String,
        isSelected: Boolean,
        onClick: () -> Unit
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = isSelected,
                onClick = { onClick() },
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.primary_button_bg),
                    unselectedColor = colorResource(R.color.primary_button_bg)
                )
            )
            ItemText(itemName)
        }
    }

    @Composable
    fun renderSelectionContent(model: AddaViewModel = hiltViewModel()) {
        // Holds the label of the pending choice, not the enum. It is null only until the block
        // below fills it on the first composition.
        var selectedOption by remember { mutableStateOf<String?>(null) }
        // The order here is the order of the rows. The labels are matched by string equality
        // below, so the three strings must differ for the enum mapping to work.
        val list = listOf(
            getString(R.string.both),
            getString(TruckerR.string.public_),
            getString(TruckerR.string.private_)
        )

        // init once from the current filter
        if (selectedOption == null) {
            // The cast throws if filterType holds anything other than a LoadboardFilterType. For
            // example, PRIVATE gives the private_ label, so that row starts selected; BOTH or any
            // other value falls through to the both label.
            val value = model.filterType.value as LoadboardFilterType
            selectedOption = getString(
                when (value) {
                    LoadboardFilterType.PUBLIC -> TruckerR.string.public_
                    LoadboardFilterType.PRIVATE -> TruckerR.string.private_
                    else -> R.string.both
                }
            )
        }

        T0(TruckerR.drawable.ic_truck_load_board, TruckerR.string.loadboard, { dismiss() })

        // Selection rows
        LazyColumn(
            modifier = Modifier
                .padding(dimensionResource(SdpR.dimen._16sdp))
                .fillMaxHeight(0.5f)
                .fillMaxWidth(),
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._4sdp))
        ) {
            // A row click only replaces selectedOption; nothing reaches the view model until Save.
            items(list) { option ->
                renderList(option, selectedOption == option) {
                    selectedOption = option
                }
            }
        }

        // Save button
        r(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(SdpR.dimen._16sdp),
                    end = dimensionResource(SdpR.dimen._16sdp),
                    bottom = dimensionResource(SdpR.dimen._16sdp)
                ),
            stringResource(R.string.save),
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.primary_button_bg),
                contentColor = colorResource(R.color.white)
            ),
            RoundedCornerShape(dimensionResource(SdpR.dimen._40sdp)),
            enabled = !selectedOption.isNullOrEmpty(),
            onClick = {
                when (selectedOption) {
                    // The public_ label has no branch of its own and reaches else, which writes
                    // PUBLIC. For example, picking the both label writes BOTH, and then the sheet
                    // is dismissed.
                    getString(TruckerR.string.private_) -> {
                        model.filterType.value = LoadboardFilterType.PRIVATE
                    }

                    getString(R.string.both) -> {
                        model.filterType.value = LoadboardFilterType.BOTH
                    }

                    else -> {
                        model.filterType.value = LoadboardFilterType.PUBLIC
                    }
                }
                dismiss()
            }
        )
    }

    /**
     * The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
     * view detaches. The explicit viewModel argument replaces the hiltViewModel default, so the
     * graph-scoped instance is the one used.
     */
    override fun createComposeView(isDarkMode: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme(colors = if (isDarkMode) darkColors() else lightColors()) {
                    renderSelectionContent(viewModel)
                }
            }
        }
    }
}
