/*
 * Shows one driver's detail screen. At setup it configures the shared toolbar and loads the driver
 * argument into the fleet view model, which is shared across the fleet navigation graph. It
 * reloads that driver whenever a vehicle is selected and refreshes the fleet whenever ledger
 * events arrive. The overrides give the base listing screen its title, the loading stream and the
 * Compose view.
 */
package com.brisaza.fleet.view.entrylisting

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.brisaza.common.model.Driver
import com.brisaza.fleet.R
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledgercommon.R.string
import javax.inject.Inject
import app.fleet.fragments.HiltDriversTransactionListingFragment as BaseListingFragment
import androidx.lifecycle.asLiveData
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObservers
import app.navigation.StartupInitializer as EventTracker
import app.fleet.fragments.driverArgument
import app.view.c2_2

class DriversTransactionListingFragment : BaseListingFragment() {

    @Inject
    lateinit var toolbarPartnerEventsObservers: ToolbarPartnerEventsObservers

    @Inject
    lateinit var eventTracker: EventTracker

    /** The app's router, as the driver's dashboard content names it. */
    val navigationRouter get() = eventTracker

    // Shared with the other screens of the fleet navigation graph
    val fleetViewModel: ManageFleetViewModel by hiltNavGraphViewModels(R.id.navigation_fleet)

    private val args by lazy { requireArguments() }

    /**
     * Null when the "FLEETDRIVER" argument is absent, and loadDriver then does nothing.
     */
    val driver by lazy {
        driverArgument()
    }


    override fun setupViews() {

        toolbarPartnerEventsObservers.setTitle(getString(string.driver_detail))
        toolbarPartnerEventsObservers.setBackEnabled(true)
        // Observed with the view's lifecycle, so the back handler stops when the view is destroyed
        // and is added again when the view is recreated.
        toolbarPartnerEventsObservers.backClicked.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // LiveData replays its current value on subscription, so if a vehicle is already selected
        // this runs at once, in addition to the explicit load below.
        fleetViewModel.vehicleSelected.observe(viewLifecycleOwner) {
            fleetViewModel.loadDriver(driver)
        }

        // refreshDashboard reloads the fleet into message only, so the driver's dashboardData
        // stays as loadDriver last set it.
        fleetViewModel.ledgerEvents.observe(viewLifecycleOwner) {
            fleetViewModel.refreshDashboard()
        }
        // Needed because the vehicleSelected observer never fires while no vehicle has been set,
        // and the screen would otherwise stay empty.
        fleetViewModel.loadDriver(driver)
    }

    override fun getTitleResId(): Int = string.driver_detail

    /**
     * loading is a Flow, converted here so the base screen can observe it as LiveData.
     */
    override fun getLiveData(): LiveData<*> = fleetViewModel.loading
        .asLiveData()

    override fun isAccountProfile() = true

    /**
     * Each call builds a new ComposeView and passes addTooltip straight into the presentation.
     */
    override fun createComposeView(addTooltip: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(c2_2.m)

            setContent {
                ComposePresentation(addTooltip)
            }
        }
    }
}
