/*
 * Shows a bottom sheet that cannot be dragged, where the user picks a date range for a report,
 * backed by the activity-scoped ReportCommonViewModel. setupViews sets the toolbar title and
 * subtitle from the last search query. createComposeView hosts composeFilterHeader, which draws a
 * heading, a divider and composeSearchField, the list of RangeFilters rows. When no customer is
 * selected, a row's highlight compares against selectedRangeFilter, and otherwise against
 * customerRangeFilter. A click writes to selectedRangeFilter in both cases.
 */
package com.brisaza.ledgercommon.reports.view.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import app.reports.MonthFilterBottomSheetHiltBase
import app.ui5.TextFieldState

class MonthFilterBottomSheet : MonthFilterBottomSheetHiltBase() {
    @get:JvmName("viewModelDelegate")
    private val viewModel : ReportCommonViewModel by activityViewModels()
    /**
     * Other classes reach the shared view model through this. Its getter has its own JVM name so
     * the two JVM signatures do not clash.
     */
    fun getViewModel() = viewModel
    /**
     * Must be assigned before setupViews, which calls setText and writes secondaryText on it.
     */
    lateinit var toolbarEventsState : TextFieldState

    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        // A non-empty last search query becomes the title. An empty one falls back to the
        // taltarix_report string.
        val titleText = if (viewModel.lastSearchQuery.isNotEmpty()) viewModel.lastSearchQuery else getString(
            LedgerR.string.taltarix_report)
        toolbarEventsState.setText(titleText)

        // The subtitle is set only when there is a query. With an empty query, secondaryText keeps
        // whatever value it already held.
        if (viewModel.lastSearchQuery.isNotEmpty()){
            toolbarEventsState.secondaryText.value = getString(
                LedgerR.string.customer_report)
        }
    }

    /**
     * The expanded flag goes unchanged into composeFilterHeader and then to composeSearchField.
     */
    override fun createComposeView(expanded: Boolean) = ComposeView(requireContext()).apply {
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            composeFilterHeader(expanded = expanded)
        }
    }

    // The header and the range list as the sheet's restart lambdas draw them, with the composer by hand.
    @JvmName("composeFilterHeaderInto")
    fun composeFilterHeader(expanded: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        ((@Composable { composeFilterHeader(expanded) }) as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /**
     * Calls the composable composeSearchField through a lambda cast to (Composer, Int) -> Unit,
     * run with the given composer and a change mask of 0. The JvmName keeps this overload apart
     * from the composable one.
     */
    @JvmName("composeSearchFieldInto")
    fun composeSearchField(expanded: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        ((@Composable { composeSearchField(expanded) }) as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    @Composable
    fun composeFilterHeader(expanded: Boolean){
        Column(modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen._10sdp))){
            // Section title drawn with the shared text style helper
            b_2.A(
                    Modifier
                            .fillMaxWidth()
                            .padding(
                                    vertical = dimensionResource(id = R.dimen._5sdp),
                                    horizontal = dimensionResource(id = R.dimen._15sdp)
                            ),
                    CommonR.string.filter,
                    b_2.c1(CommonR.color.black, CommonR.dimen.large_text)
            )
            Divider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen._10sdp)))
            // The range list sits under the divider and fills the rest of the column.
            composeSearchField(expanded = expanded)
        }
    }

    @Composable
    fun composeSearchField(expanded: Boolean){
        LazyColumn(
                modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = dimensionResource(id = R.dimen._10sdp)),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._10sdp)),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // There is one row for each RangeFilters constant, in declaration order.
            items(RangeFilters.values()) {
                composeRangeItem(it)
            }
        }
    }

    @Composable
    fun composeRangeItem(rangeFilters: RangeFilters){
        // The click writes selectedRangeFilter even when a customer is selected, while the
        // highlight in that case reads customerRangeFilter.
        Row(modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorResource(id = CommonR.color.bg_gray), RoundedCornerShape(dimensionResource(id = R.dimen._5sdp)))
                .clickable {
                    //update value
                    viewModel.selectedRangeFilter.value = rangeFilters.rangeName
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){
            // Without a selected customer the general range filter is shown, otherwise the customer's one
            val (colorRes,icon) = if (viewModel.selectedCustomerId.isEmpty()) {
                // For example, with selectedCustomerId empty and selectedRangeFilter equal to this
                // row's rangeName, the row gets colorPrimary and a checked icon.
                if (viewModel.selectedRangeFilter.value == rangeFilters.rangeName){
                    listOf(CommonR.color.colorPrimary, Icons.Filled.RadioButtonChecked)
                }else{
                    listOf(CommonR.color.text_light, Icons.Filled.RadioButtonUnchecked)
                }
            } else if (viewModel.customerRangeFilter.value == rangeFilters.rangeName){
                // With a customer selected, only customerRangeFilter decides the highlight.
                // selectedRangeFilter is not checked on this branch.
                listOf(CommonR.color.colorPrimary, Icons.Filled.RadioButtonChecked)
            }else{
                listOf(CommonR.color.text_light, Icons.Filled.RadioButtonUnchecked)
            }
            // The colour comes out of the destructured List<Any>, so it has to be cast back to Int
            // for the text style.
            BasicText(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen._10sdp)),
                    text = stringResource(id = rangeFilters.rangeName),
                    style = b_2.c1(colorRes as Int, CommonR.dimen.normal_text)
            )
            // The icon is tinted with the same colour resource as the label, so selected rows show
            // primary on both.
            Icon(
                    imageVector = icon as ImageVector,
                    contentDescription = "Localized description",
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen._10sdp)),
                    tint = colorResource(id = colorRes)
            )
        }
    }
}
