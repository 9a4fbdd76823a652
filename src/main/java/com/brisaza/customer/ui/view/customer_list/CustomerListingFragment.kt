/*
 * Hosts the customer list as a Compose view inside a fragment. setupViews sets the toolbar and
 * starts loading through the activity-wide ledger view model. The content is drawn by
 * CustomerScreenContent, which gets this fragment so it can reach both view models. The customer
 * detail view model is scoped to the customer navigation graph, so the other screens of that graph
 * share its instance and state.
 */
package com.brisaza.customer.ui.view.customer_list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import app.customer.listing.CustomerListingFragmentArgs
import app.navigation.StartupInitializer
import app.customer.listing.CustomerListingFragmentBase
import app.ui.compose2.CustomerScreenContent
import com.brisaza.customer.R
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import remoteconfig.RemoteConfigRepository

// region CustomerListingFragment
@AndroidEntryPoint
class CustomerListingFragment : CustomerListingFragmentBase() {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var startupInitializer: StartupInitializer

    // Shared with the other screens of the customer navigation graph
    val customerDetailViewModel: CustomerDetailViewModel by hiltNavGraphViewModels(R.id.navigation_customer)
    /**
     * The outer lazy holds the delegate that activityViewModels returns. Reading value looks the
     * view model up in the host activity, so it must only be read once the fragment is attached.
     */
    val ledgerViewModel: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }
    private val args: CustomerListingFragmentArgs by navArgs()

    override fun getTitleResId() = R.string.customers

    override fun setupViews() {
        toolbarEventsObserver.setTitle(getString(R.string.customers))
        toolbarEventsObserver.setLoading(true)
        ledgerViewModel.value.deleteEventsAlias
            .observeOnce(viewLifecycleOwner) { customerDetailViewModel.loadDetails() }
        ledgerViewModel.value.loadDefaultEntities(Entity.CUSTOMER.tag)
    }

    override fun getLiveData() = customerDetailViewModel.saveLoadingState.asLiveData()

    override fun createComposeView(isConnected: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches. It therefore survives the view being detached and
            // reattached while the view exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CustomerScreenContent(
                    isConnected = isConnected, fragment = this@CustomerListingFragment)
            }
        }
    }

    /** The list's content in the form the CustomerScreenContent class calls. */
    @androidx.compose.runtime.Composable
    fun ListingContent(isConnected: Boolean) = CustomerScreenContent(isConnected = isConnected, fragment = this)
}
// endregion
