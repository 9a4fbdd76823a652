/*
 * Shows a bottom sheet that lists the entry categories of the currently selected ledger. Tapping a
 * category hands it to the activity-scoped LedgerCommonViewModel and closes the sheet. setupViews
 * adjusts the dialog's sheet behaviour. createComposeView builds the ComposeView that hosts
 * EntryCategoryList. That composable reads the category list and the selected ledger id from the
 * shared view model each time it composes.
 */
package com.brisaza.ledgercommon.cashbook.views.bottomsheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import app.ledger.vehicleselect.EntryCategorySheetBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import components.ResourceIcon
import components.AppText
import app.ledger.ui.createTextStyle

class EntryCategorySheet : EntryCategorySheetBase() {
    /**
     * activityViewModels scopes the view model to the host activity, so the selection made here
     * lands in the same instance the activity and its other fragments read.
     */
    private val viewModel: LedgerCommonViewModel by activityViewModels()

    /**
     * Setting skipCollapsed to false lets a downward drag stop in the collapsed state instead of
     * going straight from expanded to hidden. The cast expects the dialog to be a
     * BottomSheetDialog.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
    }

    override fun createComposeView(isCredit: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EntryCategoryList()
            }
        }
    }

    /**
     * A tap on a row calls onCategorySelected before dismiss, so the choice is stored while the
     * fragment is still attached. The close icon only dismisses, which leaves the previous
     * selection as it was.
     */
    @Composable
    private fun EntryCategoryList() {
        // Only the categories that belong to the currently selected ledger
        val filteredCategories = viewModel.getCategories().filter {
            // The filter runs again on every composition against the current selected id. For
            // example, with a selected id of 7, a category whose parentLedgerId is 7 is kept and
            // one with 3 is dropped. When nothing matches, only the header and divider are shown.
            it.parentLedgerId == viewModel.getSelectedIdValue()
        }

        // The outer 20sdp to 500sdp bound covers the header and the list together. The list's own
        // 500sdp cap therefore ends up limited by the space left after the header, and the rows
        // scroll once they exceed it.
        Column(
            modifier = Modifier.heightIn(
                dimensionResource(SdpR.dimen._20sdp),
                dimensionResource(SdpR.dimen._500sdp)
            )
        ) {
            // Header with Close Button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(SdpR.dimen._12sdp),
                        horizontal = dimensionResource(SdpR.dimen._16sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Header Text
                AppText(
                    text = stringResource(R.string.select_entry_category),
                    style = createTextStyle(CommonR.color.black, CommonR.dimen.normal_text)
                )

                // Close Button
                ResourceIcon(
                    Modifier.clickable { dismiss() },
                    CommonR.drawable.ic_close_white_24dp,
                    tint = colorResource(CommonR.color.black)
                )
            }

            // Divider
            Divider(modifier = Modifier.fillMaxWidth())

            // List of Categories
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        dimensionResource(SdpR.dimen._20sdp),
                        dimensionResource(SdpR.dimen._500sdp)
                    )
                    .padding(horizontal = dimensionResource(SdpR.dimen._16sdp)),
                state = rememberLazyListState(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title renders as an empty row; tapping a row makes it the entry's category and
                // dismisses the sheet.
                items(filteredCategories) { category ->
                    AppText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onCategorySelected(category); dismiss() },
                        text = category.name,
                        style = createTextStyle(CommonR.color.black, CommonR.dimen.normal_text)
                    )
                }
            }
        }
    }

}
