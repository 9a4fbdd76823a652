/*
 * Shows a bottom sheet that cannot be dragged, where the user picks a date range and a category
 * for the cash book report. Each pick is stored in the CashBookReportViewModel shared across the
 * activity. setupViews fixes the dialog behaviour and the toolbar title. createComposeView hosts
 * composeFilterContent, which stacks a heading, a divider, the range list, a category heading and
 * the category list. Every row compares its enum's rangeName with the matching view-model value to
 * pick its colour and radio icon, and a click writes that rangeName back.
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
import com.brisaza.ledgercommon.reports.enums.CategoryFilters
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import app.reports.CashBookFilterBottomSheetHiltBase
import app.ui5.TextFieldState

/**
 * The content and toolbar state are filled in through the overrides below, setupViews and
 * createComposeView.
 */
class CashBookFilterBottomSheet : CashBookFilterBottomSheetHiltBase() {
    /**
     * The getter gets its own JVM name so it does not clash with the public getViewModel, which
     * has the same JVM signature.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel : CashBookReportViewModel by activityViewModels()
    /**
     * Other classes reach the activity-scoped view model through this, so they see the same
     * selected range and category.
     */
    fun getViewModel() = viewModel
    /**
     * Must be assigned before setupViews runs, because reading a lateinit property before it is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarEventsState : TextFieldState

    /**
     * The cast fails if dialog is not a BottomSheetDialog, including when it is null. With
     * isDraggable false, swiping does not move or dismiss the sheet.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        toolbarEventsState.setText(getString(LedgerR.string.cashbook_report))
    }

    /**
     * The expanded flag is passed unchanged into composeFilterContent and on to both lists.
     */
    override fun createComposeView(expanded: Boolean) = ComposeView(requireContext()).apply {
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            composeFilterContent(expanded = expanded)
        }
    }

    @Composable
    fun composeFilterContent(expanded: Boolean){
        // The children appear in order: heading, divider, ranges, category heading, categories.
        // Moving a call here moves that section on screen.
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
            composeRangeList(expanded = expanded)
            b_2.A(
                    Modifier
                            .fillMaxWidth()
                            .padding(
                                    vertical = dimensionResource(id = R.dimen._5sdp),
                                    horizontal = dimensionResource(id = R.dimen._15sdp)
                            ),
                    LedgerR.string.category,
                    b_2.c1(CommonR.color.black, CommonR.dimen.large_text)
            )
            composeCategoryList(expanded = expanded)
        }
    }

    @Composable
    fun composeCategoryList(expanded: Boolean) {
        // fillMaxHeight lets this last list take the height that is left below the range list.
        LazyColumn(
                modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = dimensionResource(id = R.dimen._10sdp)),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._10sdp)),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // There is one row for each CategoryFilters constant, in declaration order.
            items(CategoryFilters.values()){
                composeCategoryItem(it)
            }
        }
    }

    @Composable
    fun composeCategoryItem(categoryFilters: CategoryFilters){
        // A click stores the constant's rangeName, a string resource id, as the selected category.
        // The same field drives the highlight below.
        Row(modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorResource(id = CommonR.color.bg_gray), RoundedCornerShape(dimensionResource(id = R.dimen._5sdp)))
                .clickable {
                    //update value
                    viewModel.selectedCategoryLabel.value = categoryFilters.rangeName
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){
            // Selected entries use the primary color and a checked radio icon
            val (colorRes,icon) = if (viewModel.selectedCategoryLabel.value == categoryFilters.rangeName){
                // The list mixes an Int and an ImageVector, so both parts destructure as Any,
                // which is why the casts below are needed. For example, if the stored label equals
                // this row's rangeName, the row gets colorPrimary and a checked icon. Two
                // constants that share one resource id would both show as checked.
                listOf(CommonR.color.colorPrimary, Icons.Filled.RadioButtonChecked)
            }else{
                listOf(CommonR.color.text_light, Icons.Filled.RadioButtonUnchecked)
            }
            BasicText(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen._10sdp)),
                    text = stringResource(id = categoryFilters.rangeName),
                    style = b_2.c1(colorRes as Int, CommonR.dimen.normal_text)
            )
            // The tint uses the same colour resource as the text, so the label and the icon always
            // match.
            Icon(
                    imageVector = icon as ImageVector,
                    contentDescription = "Localized description",
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen._10sdp)),
                    tint = colorResource(id = colorRes)
            )
        }
    }

    @Composable
    fun composeRangeList(expanded: Boolean){
        LazyColumn(
                modifier = Modifier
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
        // A click stores this range's rangeName in selectedRangeFilter. That value alone decides
        // which range row is highlighted.
        Row(modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorResource(id = CommonR.color.bg_gray), RoundedCornerShape(dimensionResource(id = R.dimen._5sdp)))
                .clickable {
                    //update value
                    viewModel.selectedRangeFilter.value = rangeFilters.rangeName
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){
            // Selected entries use the primary color and a checked radio icon
            val (colorRes,icon) = if (viewModel.selectedRangeFilter.value == rangeFilters.rangeName){
                listOf(CommonR.color.colorPrimary, Icons.Filled.RadioButtonChecked)
            }else{
                listOf(CommonR.color.text_light, Icons.Filled.RadioButtonUnchecked)
            }
            BasicText(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen._10sdp)),
                    text = stringResource(id = rangeFilters.rangeName),
                    style = b_2.c1(colorRes as Int, CommonR.dimen.normal_text)
            )
            Icon(
                    imageVector = icon as ImageVector,
                    contentDescription = "Localized description",
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen._10sdp)),
                    tint = colorResource(id = colorRes)
            )
        }
    }
}
