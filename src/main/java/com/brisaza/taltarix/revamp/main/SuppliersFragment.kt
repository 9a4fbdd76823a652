/*
 * Shows the supplier list, drawn in Compose by SuppliersContent, from the activity-shared
 * TaltaRixViewModel. setupViews clears the pressed flag on the toolbar's text field state. It then
 * observes contactsEvent and starts a fetchByTag request, so results arrive through that observer.
 */
package com.brisaza.taltarix.revamp.main

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brisaza.base.Resource
import app.navigation.StartupInitializer
import app.suppliers.SuppliersContent
import app.suppliers.SuppliersFragmentBase
import app.suppliers.SuppliersResultHandler
import app.ui5.TextFieldState
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import remoteconfig.RemoteConfigRepository

class SuppliersFragment : SuppliersFragmentBase() {

    override fun getTitleResId(): Int = R.string.supplier

    override fun isAccountProfile(): Boolean = true

    lateinit var toolbarEventsObservers: TextFieldState

    /**
     * Activity-scoped, so this is the same instance the supplier detail screen uses.
     */
    val viewModel: TaltaRixViewModel by activityViewModels()

    override fun getLiveData() = viewModel.loadingState

    override fun setupViews() {
        // lateinit: this must be assigned before setupViews runs, or the read throws.
        toolbarEventsObservers.isPressed.value = false

        // Each emitted value gets a new SuppliersResultHandler that is invoked at once; a value
        // that is not a Resource throws ClassCastException at the cast.
        viewModel.contactsEvent.observe(
            viewLifecycleOwner,
            Observer { SuppliersResultHandler(this)(it as Resource<*>) }
        )

        viewModel.fetchByTag("", "")
    }

    override fun createComposeView(enabled: Boolean)=
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SuppliersContent(this@SuppliersFragment, enabled).drawContent()
            }
        }

    var suppliersSource: RemoteConfigRepository? = null

    var navigator: StartupInitializer? = null
}
