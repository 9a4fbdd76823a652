/*
 * Hosts the navigation graph and a top-level Compose area. initView gets the NavHostController
 * from the NavHostFragment in nav_host_container. It sets the binding's ComposeView to draw
 * TaltaRixContentLambda and registers a DestinationListener for navigation changes. The activity
 * owns the TaltaRixViewModel that the supplier fragments reach through activityViewModels, and it
 * owns the TopAppBarState.
 */
package com.brisaza.taltarix.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.activity.DestinationListener
import app.activity.HiltActivityBase
import app.ui5.TextFieldState
import app.ui5.TopAppBarState
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import app.binding.NavHostBinding as ActivityKhataBookBinding
import keys.TaltaRixContentLambda as TaltaRixContent

class TaltaRixActivity : HiltActivityBase<ActivityKhataBookBinding>(3) {

    override fun getLayoutId() = R.layout.activity_khata_book

    val viewModel: TaltaRixViewModel by viewModels()
    lateinit var navController: NavHostController

    override fun initView(savedInstanceState: Bundle?) {
        // The guard keeps the first controller if initView runs again; if the container holds no
        // NavHostFragment, the cast throws.
        if (!::navController.isInitialized) {
            navController =
                (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController as NavHostController
        }

        with((binding as ActivityKhataBookBinding).composeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TaltaRixContent(this@TaltaRixActivity, 0).renderContent()
            }
        }

        // This needs navController set, which the block above guarantees.
        navController.addOnDestinationChangedListener(
            DestinationListener(
                this, 2
            )
        )
    }

    lateinit var toolbarEventsState: TextFieldState

    /** The toolbar state that TaltaRixContentLambda draws and opens the menu through. */
    private val sharedViewModel = TopAppBarState()
    /**
     * Returns the single instance made with this activity object, so a recreated activity starts
     * with a fresh state.
     */
    fun getSharedViewModel() = sharedViewModel
}
