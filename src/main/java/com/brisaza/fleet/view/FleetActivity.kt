/*
 * Hosts the fleet screens: a navigation host fragment from activity_fleet, plus a Compose view
 * drawn by FleetActivityContent. initView finds the nav controller, sets the Compose content, then
 * adds a destination listener to that controller, so the controller has to be found before it is
 * used.
 */
package com.brisaza.fleet.view

import app.activity.DestinationListener as ActivityDestinationListener
import app.activity.HiltActivityBase
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.fleet.R
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeViewBinding
import javax.inject.Inject
import app.ui5.TextFieldState
import app.fleet.ui.FleetActivityContent

@AndroidEntryPoint
class FleetActivity : HiltActivityBase<ComposeViewBinding>(1) {

    /**
     * Set in initView from the layout's nav host, and not replaced on later calls.
     */
    lateinit var navController: NavHostController

    @Inject
    lateinit var toolbarEventsState: TextFieldState

    /**
     * Activity-scoped, so it is a different instance from the graph-scoped one in FleetFragment.
     */
    val viewModelDelegate: Lazy<ManageFleetViewModel> = viewModels()


    override fun getLayoutId(): Int {
        return R.layout.activity_fleet
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The lookup needs nav_host_container in activity_fleet to be a NavHostFragment, or the
        // cast throws.
        if (!this::navController.isInitialized) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            navController = navHostFragment.navController as NavHostController
        }

        binding.composeView.apply {
            // The composition lives until the view tree's lifecycle is destroyed, not merely
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FleetActivityContent(this@FleetActivity, 1)(currentComposer, 0)
            }
        }

        navController.addOnDestinationChangedListener(ActivityDestinationListener(this, 1))
    }
}
