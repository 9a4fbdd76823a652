/*
 * Shows a filter sheet where the user picks a date range and a loan type for the loan history. The
 * dates live only in local Compose state until Save, while the type is written straight into the
 * shared common view model's selectedLoanType as chips are tapped. Save sends the dates to the
 * dashboard view model's applyDateFilter and navigates up. Both view models come from the ledger
 * dashboard navigation graph, so the sheet works on the same state as the screens around it.
 */
package com.brisaza.ledger.loanbook.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerCommonR
import components.SectionTitle
import controls.PrimaryButton
import controls.SelectableOption
import datepicker.DatePickerField
import loanbook.BaseLoanHistoryFiltersBottomSheet

class LoanHistoryFiltersBottomSheet : BaseLoanHistoryFiltersBottomSheet() {
    private val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(R.id.navigation_ledger_dashboard)

    // Resolved lazily; the view model itself is read through `.value`.
    private val commonViewModel: Lazy<LedgerCommonViewModel> by lazy {
        hiltNavGraphViewModels<LedgerCommonViewModel>(R.id.navigation_ledger_dashboard)
    }

    /**
     * The hiltViewModel defaults apply only when no arguments are given; createContentView always
     * passes the graph-scoped instances.
     */
    @Composable
    fun FiltersContent(
        dashboardViewModel: LedgerDashboardViewModel = hiltViewModel(),
        ledgerCommonViewModel: LedgerCommonViewModel = hiltViewModel()
    ) {
        // remember keeps these across recompositions, but they start as null whenever the content
        // enters composition again, so picked dates are not carried between openings of the sheet.
        val startDate = remember { mutableStateOf<Long?>(null) }
        val endDate = remember { mutableStateOf<Long?>(null) }
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = dimen._16sdp))
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = dimen._8sdp))
        ) {
            SectionTitle(
                text = stringResource(string.date),
                modifier = Modifier
                    .padding(top = dimensionResource(id = dimen._24sdp))
                    .align(Alignment.Start),
                color = color.light_gray_text_color
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._12sdp)))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = dimen._12sdp))
            ) {
                DatePickerField(
                    modifier = Modifier.weight(1f),
                    label = string.start_date,
                    onDateSelected = { startDate.value = it }
                )
                DatePickerField(
                    modifier = Modifier.weight(1f),
                    label = string.end_date,
                    onDateSelected = { endDate.value = it }
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._32sdp)))
            SectionTitle(
                text = stringResource(LedgerCommonR.string.select_type),
                modifier = Modifier.align(Alignment.Start),
                color = color.light_gray_text_color
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._12sdp)))
            TypeFilterChips(pSelected = ledgerCommonViewModel.selectedLoanType)
            // The weighted spacer takes the Column's leftover height, pushing the Save button to
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = string.save,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = color.primary_button_bg),
                    contentColor = colorResource(id = color.white)
                ),
                shape = RoundedCornerShape(dimensionResource(id = dimen._20sdp)),
                enabled = endDate.value != null && startDate.value != null ||
                    ledgerCommonViewModel.selectedLoanType.value != "",
                onClick = {
                    dashboardViewModel.applyDateFilter(startDate.value, endDate.value)
                    findNavController().navigateUp()
                }
            )
        }
    }

    override fun setupObservers() {}

    override fun createContentView(lifecycleFlag: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Passing the graph-scoped instances means reads and writes here hit the same view
                // model state as the other screens in the ledger dashboard graph.
                FiltersContent(viewModel, commonViewModel.value)
            }
        }
    }

    override fun showsToolbar(): Boolean {
        return true
    }

    override fun getTitleRes(): Int {
        return string.filter
    }

    /**
     * Single-choice group: each chip stores its own label in pSelected and shows as selected only
     * when the stored value equals that label, so a value matching none of the three leaves no
     * chip selected. Because the state is shared, a click also recomposes other readers, such as
     * the Save button's enabled check.
     */
    @Composable
    fun TypeFilterChips(pSelected: MutableState<String>) {
        // Labels are resolved during composition, so the stored type is the display text in the
        // current locale rather than a fixed key.
        val all = stringResource(string.both)
        val given = stringResource(LedgerCommonR.string.given)
        val taken = stringResource(LedgerCommonR.string.taken)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SelectableOption(
                modifier = Modifier.weight(1f),
                text = all,
                selected = pSelected.value == all,
                onClick = { pSelected.value = all }
            )
            SelectableOption(
                modifier = Modifier.weight(1f),
                text = given,
                selected = pSelected.value == given,
                onClick = { pSelected.value = given }
            )
            SelectableOption(
                modifier = Modifier.weight(1f),
                text = taken,
                selected = pSelected.value == taken,
                onClick = { pSelected.value = taken }
            )
        }
    }
}
