/*
 * Builds a Compose filter screen whose choices live as working state on the nav-graph-scoped
 * dashboard model, each paired with a saved copy. setupViews copies the saved values back into the
 * working state, so edits left without saving are dropped the next time the screen is set up. The
 * composables read and write only the working state, and the entity heading and dropdown appear
 * only while entityType is not 0. Tapping the dropdown opens the entity selection screen. The save
 * action copies the payment, trip and entity types into their saved copies and navigates up.
 */
package com.brisaza.ledger.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.imagepipeline.nativecode.n1
import com.facebook.imagepipeline.nativecode.q
import com.facebook.imagepipeline.nativecode.r1
import com.facebook.imagepipeline.nativecode.t1
import com.facebook.imagepipeline.nativecode.w0
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.common.model.EntityFilterTypes
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragment.HiltLedgerFiltersFragment

@AndroidEntryPoint
class LedgerFiltersFragment : HiltLedgerFiltersFragment() {

    /**
     * Same nav-graph scope as the details screen, so both see one instance while that graph is on
     * the back stack.
     */
    val dashboardViewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(LedgerR.id.navigation_ledger_dashboard)

    /**
     * activityViewModels returns a Lazy, and wrapping it in lazy defers even creating that
     * delegate. The view model itself is resolved only when .value is read, as setupViews does.
     */
    val commonViewModelLazy: Lazy<LedgerCommonViewModel> by lazy {
        activityViewModels<LedgerCommonViewModel>()
    }

    /**
     * Builds the ComposeView hosting the filter screen.
     */
    // The activity-scoped common view model as a Lazy, under the name the filter lambdas read.
    val commonViewModel: Lazy<LedgerCommonViewModel> get() = commonViewModelLazy

    override fun createComposeView(isDirectionRtl: Boolean): ComposeView {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so a new view
            // after returning composes from scratch and its remembered state starts over.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FilterContent()
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.filter
    }

    override fun isAccountProfile(): Boolean {
        return true
    }

    // Discards unsaved selections by restoring the saved filter values
    override fun setupViews() {
        val model = dashboardViewModel
        model.paymentType.value = model.savedPaymentType.value
        model.tripType.value = model.savedTripType.value
        model.entityType.value = model.savedEntityType.value
        // The entity selection lives on the activity-scoped model, so it is restored there rather
        // than on the dashboard model.
        val commonViewModel = commonViewModelLazy.value
        commonViewModel.entitySelection.value = commonViewModel.savedEntitySelection.value
    }

    @Composable
    fun FilterContent() {
        // Remembered across recompositions but not across view recreation; 0 means the save action
        // has not run yet in this composition.
        val lastSaveClick = remember { mutableStateOf(0L) }
        val hideTripFilter = remember { false }

        // verticalScroll comes before padding, so the padding sits inside the scrolling content
        // and scrolls with it; children are separated by a 12sdp gap.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.screen_background))
                .verticalScroll(rememberScrollState())
                .padding(
                    top = dimensionResource(SdpR.dimen._8sdp),
                    bottom = dimensionResource(SdpR.dimen._16sdp),
                    start = dimensionResource(SdpR.dimen._16sdp),
                    end = dimensionResource(SdpR.dimen._16sdp)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp))
        ) {
            r1(stringResource(R.string.payment_type))
            t1(dashboardViewModel.paymentType, dashboardViewModel)

            // hideTripFilter is remembered as false, so the trip heading and its options are
            // composed.
            if (!hideTripFilter) {
                r1(stringResource(R.string.trip))
                n1(dashboardViewModel.tripType, dashboardViewModel)
            }
            r1(stringResource(R.string.entities))
            EntityTypeOptions(dashboardViewModel.entityType)

            // Reading entityType.value during composition subscribes to it, so picking another
            // entity type recomposes and shows or hides this section.
            if (dashboardViewModel.entityType.value != 0) {
                // Example: with entityType equal to DRIVER.type the heading is the drivers string;
                // a value matching none of the three types falls back to entities.
                r1(
                    stringResource(
                        when (dashboardViewModel.entityType.value) {
                            EntityFilterTypes.CUSTOMER.type -> R.string.customers
                            EntityFilterTypes.DRIVER.type -> com.brisaza.ledgercommon.R.string.drivers
                            EntityFilterTypes.SUPPLIER.type -> R.string.suppliers
                            else -> R.string.entities
                        }
                    )
                )

                // The label follows the same mapping with the all_ strings, for example
                // CUSTOMER.type gives all_customer. The click handler navigates to
                // entity_selection_fragment.
                EntityFilterDropdown(
                    dashboardViewModel.selectedEntity,
                    stringResId = stringResource(
                        when (dashboardViewModel.entityType.value) {
                            EntityFilterTypes.CUSTOMER.type -> com.brisaza.ledgercommon.R.string.all_customer
                            EntityFilterTypes.DRIVER.type -> com.brisaza.ledgercommon.R.string.all_drivers
                            EntityFilterTypes.SUPPLIER.type -> com.brisaza.ledgercommon.R.string.all_suppliers
                            else -> R.string.entities
                        }
                    ),
                    onClick = {
                        findNavController().navigate(LedgerR.id.entity_selection_fragment)
                    }
                )
            }

            Spacer(Modifier.fillMaxHeight())

            q(
                modifier = Modifier.fillMaxWidth(),
                textResId = R.string.save,
                shape = RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                colors = ButtonDefaults.buttonColors(
                    colorResource(R.color.primary_button_bg),
                    colorResource(R.color.white)
                ),
                enabled = true,
                onClick = onClick@{
                    // Guards against repeated taps. The first call stores the current time and
                    // proceeds. Any later call while this composition lives sees a non-zero value
                    // and returns before copying or navigating again.
                    if (lastSaveClick.value != 0L) return@onClick
                    lastSaveClick.value = System.currentTimeMillis()
                    val model = dashboardViewModel
                    // The working values are written to their saved copies before navigateUp;
                    // these saved copies are what setupViews reads back the next time the screen
                    // is set up.
                    model.savedPaymentType.value = model.paymentType.value
                    model.savedTripType.value = model.tripType.value
                    model.savedEntityType.value = model.entityType.value
                    findNavController().navigateUp()
                }
            )
        }
    }

    /**
     * stringResId holds an already resolved string, shown as the card text in textColor with 12sdp
     * padding; the whole card is clickable.
     */
    @Composable
    fun EntityFilterDropdown(
        selectedEntity: MutableState<*>,
        stringResId: String,
        onClick: () -> Unit,
    ) {
        // Holds a color resource id, not a color; colorResource resolves it on each composition.
        val textColor = remember { mutableStateOf(R.color.normalGrey) }
        // The wrapper lambda is rebuilt only when a different onClick instance is passed, so
        // otherwise clickable keeps the same handler across recompositions.
        val clickAction = remember(onClick) { { onClick() } }
        Card(
            modifier = Modifier.clickable(onClick = clickAction),
            shape = RoundedCornerShape(16.dp),
            elevation = 2.dp
        ) {
            Text(
                text = stringResId,
                color = colorResource(textColor.value),
                modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp))
            )
        }
    }

    /**
     * Lays out four entity-type options as a two-by-two grid and writes the chosen type into the
     * passed state, which FilterContent supplies as dashboardViewModel.entityType.
     */
    @Composable
    fun EntityTypeOptions(
        dashboardViewModel: MutableState<Int>
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both columns take weight 1f and split the row's width evenly: All and Suppliers on
            // the left, Customers and Drivers on the right.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp))
            ) {
                // Each call gets its label, a flag that is true when the state equals that
                // option's type, and a lambda that writes that type. Because the state is read
                // here, a write recomposes all four flags.
                w0(
                    Modifier,
                    stringResource(R.string.all),
                    dashboardViewModel.value == EntityFilterTypes.ALL.type
                ) {
                    dashboardViewModel.value = EntityFilterTypes.ALL.type
                }
                w0(
                    Modifier,
                    stringResource(R.string.suppliers),
                    dashboardViewModel.value == EntityFilterTypes.SUPPLIER.type
                ) {
                    dashboardViewModel.value = EntityFilterTypes.SUPPLIER.type
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp))
            ) {
                w0(
                    Modifier,
                    stringResource(R.string.customers),
                    dashboardViewModel.value == EntityFilterTypes.CUSTOMER.type
                ) {
                    dashboardViewModel.value = EntityFilterTypes.CUSTOMER.type
                }
                w0(
                    Modifier,
                    stringResource(com.brisaza.ledgercommon.R.string.drivers),
                    dashboardViewModel.value == EntityFilterTypes.DRIVER.type
                ) {
                    dashboardViewModel.value = EntityFilterTypes.DRIVER.type
                }
            }
        }
    }
}
