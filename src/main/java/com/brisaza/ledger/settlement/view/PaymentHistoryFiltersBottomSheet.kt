/*
 * Lets the user choose a date range and a payment type as filters for payment history, then hands
 * them to the ledger dashboard view model. RenderContent keeps the choices in remembered Compose
 * state. The two DateFields fill fromDate and toDate, RenderFilterTypeOptions writes filterType,
 * and the save button passes all three to applyPaymentFilters before dismissing. Nothing is
 * applied until save is pressed, so closing the sheet any other way drops the choices.
 */
package com.brisaza.ledger.settlement.view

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
import androidx.compose.runtime.currentComposer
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
import androidx.lifecycle.ViewModelProvider
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.common.model.PaymentFilterTypes
import com.brisaza.ledger.R.id
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerCommonR
import components.DateField
import app.ledger.ui6.PaymentHistoryFiltersBottomSheetBase
import widgets.LabelText

class PaymentHistoryFiltersBottomSheet : PaymentHistoryFiltersBottomSheetBase() {

    /**
     * Graph-scoped, so applyPaymentFilters updates the instance shared with other screens that
     * take this view model from navigation_ledger_dashboard.
     */
    private val ledgerViewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(com.brisaza.ledger.R.id.navigation_ledger_dashboard)
    /**
     * Resolved lazily because requireActivity throws before the fragment is attached. With the
     * activity as owner, every fragment in that activity gets the same instance.
     */
    private val sharedModel: LedgerCommonViewModel by lazy {
        ViewModelProvider(requireActivity())[LedgerCommonViewModel::class.java]
    }

    /** The shared model, as the content lambda reads it (the same activity-scoped instance). */
    val sharedModelLazy: Lazy<LedgerCommonViewModel> = lazy { sharedModel }

    override fun setupViews() {}

    override fun createComposeView(expanded: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The activity-scoped model is passed explicitly, so the hiltViewModel default on
                // RenderContent's parameter is not used on this path.
                RenderContent(sharedModel)
            }
        }
    }

    /**
     * The filter string resource is returned as the sheet's title.
     */
    override fun titleResId(): Int = string.filter

    override fun showsHeader(): Boolean = true

    @Composable
    fun RenderContent(model: LedgerCommonViewModel = hiltViewModel()) {
        // Both dates start as null whenever this composition is created, so the sheet opens empty
        // even if filters were applied before. remember only keeps the values across
        // recompositions.
        val fromDate = remember {
            mutableStateOf<Long?>(null)
        }
        val toDate = remember {
            mutableStateOf<Long?>(null)
        }
        val filterType = remember {
            // Starts at BOTH rather than at the currently applied type, so isSaveEnabled is
            // computed against that starting value.
            mutableStateOf(PaymentFilterTypes.BOTH)
        }
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(dimen._16sdp))
                .fillMaxWidth()
                .padding(bottom = dimensionResource(dimen._8sdp))
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(dimen._24sdp)))

            LabelText(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(string.date),
                colorRes = color.light_gray_text_color
            )

            Spacer(modifier = Modifier.height(dimensionResource(dimen._12sdp)))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._12sdp))
            ) {
                DateField(
                    Modifier.weight(1f),
                    string.start_date,
                    onDateSelected = { fromDate.value = it }
                )
                DateField(
                    Modifier.weight(1f),
                    string.end_date,
                    onDateSelected = { toDate.value = it }
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(dimen._32sdp)))

            RenderFilterTypeOptions(filterType = filterType)

            // The weighted spacer takes the Column's leftover height, which pushes the save button
            // toward the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Saving is possible once both dates are picked or the filter type differs from the applied one
            val isSaveEnabled =
                (toDate.value != null && fromDate.value != null) || filterType.value != ledgerViewModel.paymentFilerType.value
            // Example: the applied type is BOTH and only a start date has been picked, so save
            // stays disabled. Choosing CREDIT enables save with no dates at all, and null is then
            // passed for both fromDate and toDate.
            b_2.q(
                Modifier.fillMaxWidth(),
                string.save,
                ButtonDefaults.buttonColors(
                    containerColor = colorResource(color.primary_button_bg),
                    contentColor = colorResource(color.white)
                ),
                RoundedCornerShape(dimensionResource(dimen._20sdp)),
                null,
                isSaveEnabled,
                null,
                null,
                null,
                {
                    // The state values are read at click time, so the latest picks are sent.
                    // dismiss runs afterwards, once the filters have been handed over.
                    ledgerViewModel.applyPaymentFilters(fromDate.value, toDate.value, filterType.value)
                    dismiss()
                },
                currentComposer,
                6,
                464
            )
        }
    }

    /**
     * An option shows as selected when its type field equals the current filterType's type field.
     * A click writes the new enum into the MutableState owned by RenderContent, which recomposes
     * it and recomputes isSaveEnabled.
     */
    @Composable
    private fun RenderFilterTypeOptions(
        filterType: MutableState<PaymentFilterTypes>)
     = Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        b_2.w0(
            Modifier.weight(1f),
            stringResource(string.both),
            filterType.value.type == PaymentFilterTypes.BOTH.type,
            { filterType.value = PaymentFilterTypes.BOTH },
            currentComposer,
            0
        )
        b_2.w0(
            Modifier.weight(1f),
            stringResource(LedgerCommonR.string.credit),
            filterType.value.type == PaymentFilterTypes.CREDIT.type,
            { filterType.value = PaymentFilterTypes.CREDIT },
            currentComposer,
            0
        )
        // This option is labelled with the debit string but sets PaymentFilterTypes.CASH.
        b_2.w0(
            Modifier.weight(1f),
            stringResource(LedgerCommonR.string.debit),
            filterType.value.type == PaymentFilterTypes.CASH.type,
            { filterType.value = PaymentFilterTypes.CASH },
            currentComposer,
            0
        )
    }

    /**
     * FiltersContent forwards to RenderContent with the given model, so each use starts with its
     * own empty dates and a BOTH selection.
     */
    companion object {
        /** The filters' content as PaymentFiltersContentLambda draws it. */
        @Composable
        fun FiltersContent(sheet: PaymentHistoryFiltersBottomSheet, model: LedgerCommonViewModel) = sheet.RenderContent(model)
    }
}
