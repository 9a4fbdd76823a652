/*
 * Shows a bottom sheet that cannot be dragged, with Compose content listing the transaction
 * categories of the ledger selected in the activity-scoped CashbookViewmodel. createComposeView
 * builds the view, and CategorySheetContent filters the categories. It then lays out a header with
 * a title and a close element, a divider and a scrolling list.
 */
package com.brisaza.cashbook.view.bottomsheets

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import app.cashbook.sheets.HiltEntryCategorySheet
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.ledgercommon.R.string
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import app.view.c2_2

internal class EntryCategorySheet : HiltEntryCategorySheet() {
    /**
     * Shared with the hosting activity, so the categories and selected type id read here are the
     * ones the activity holds.
     */
    private val viewModel: CashbookViewmodel by activityViewModels()

    /**
     * Assumes the dialog is a BottomSheetDialog; with dragging off, a swipe down cannot close the
     * sheet.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    /**
     * canClearHistory is not read here; each call returns a new ComposeView that uses the
     * composition strategy c2_2.m.
     */
    override fun createComposeView(canClearHistory: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(c2_2.m)
        view.setContent {
            CategorySheetContent()
        }
        return view
    }

    @Composable
    private fun CategorySheetContent() {
        // Only the categories belonging to the currently selected ledger are listed
        val categoryList = mutableListOf<LedgerTransactionCategory>()
        // The filter runs again on every recomposition and keeps a category when its
        // parentLedgerId equals the selected id. For example, with selected id 3, parent ids 3, 5
        // and 3 leave two entries.
        viewModel.getCategories().forEach {
            if (it.parentLedgerId == viewModel.getSelectedTypeId()) {
                categoryList.add(it)
            }
        }

        // Height stays between the _20sdp and _500sdp dimensions, and the list repeats those
        // bounds, so a long category list scrolls instead of stretching the sheet.
        Column(
            modifier = Modifier.heightIn(
                min = dimensionResource(dimen._20sdp),
                max = dimensionResource(dimen._500sdp)
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(dimen._12sdp),
                        horizontal = dimensionResource(dimen._16sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                b_2.B(
                    text = stringResource(string.select_entry_category),
                    style = b_2.c1(color.black, com.brisaza.common.R.dimen.normal_text, 5)
                )

                // Tapping this element calls dismiss, which is the only close action set up in
                // this sheet because dragging is off.
                b_2.u(
                    Modifier.clickable { dismiss() },
                    drawable.ic_close_white_24dp,
                    tint = colorResource(color.black)
                )
            }
            Divider(modifier = Modifier.fillMaxWidth())
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        min = dimensionResource(dimen._20sdp),
                        max = dimensionResource(dimen._500sdp)
                    )
                    .padding(horizontal = dimensionResource(dimen._16sdp)),
                state = rememberLazyListState(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each filtered category gets one item slot, keyed by position because no key is
                // given; an empty list shows no items.
                items(categoryList) { }
            }
        }
    }
}
