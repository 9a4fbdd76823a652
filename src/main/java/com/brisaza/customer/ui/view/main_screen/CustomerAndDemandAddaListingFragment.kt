/*
 * Shows customers and demand adda clients as two tabs over a horizontal pager, inside a fragment
 * whose view is a ComposeView. setupViews turns the toolbar loading on and registers one-shot
 * observers on the ledger delete events and on the customer list. Only then does it ask for the
 * default entities and the customer list, so the first list result reaches the observer that turns
 * loading off and hands the result to DemandClientsResultHandler. Tab clicks scroll the pager, and
 * each pager page draws AddaTabContent with the shared pager state, this fragment and the
 * connection flag.
 */
package com.brisaza.customer.ui.view.main_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import app.customer.listing.CustomerListingFragmentArgs as CustomerAndDemandAddaListingFragmentArgs
import app.customer.listing.DemandClientsResultHandler
import app.customer.listing.HiltCustomerListingFragment
import com.brisaza.base.Resource
import app.navigation.StartupInitializer
import app.ui.compose2.AddaTabContent
import app.ui.compose2.ListingTabRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.brisaza.common.R as CommonR
import com.brisaza.customer.R
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigRepository

@AndroidEntryPoint
class CustomerAndDemandAddaListingFragment : HiltCustomerListingFragment() {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var startupInitializer: StartupInitializer

    // Shared with the other screens of the customer navigation graph
    val customerDetailViewModel: CustomerDetailViewModel by hiltNavGraphViewModels(R.id.navigation_customer)
    val ledgerViewModel: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }
    private val args: CustomerAndDemandAddaListingFragmentArgs by navArgs()

    companion object {
        /** The page the customers and demand adda pager opens on: the customers. */
        const val INITIAL_INDEX = 0

        /** The listing drawn with the composer passed by hand (ListingComposeContent). */
        fun ListingContent(fragment: CustomerAndDemandAddaListingFragment, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @Composable () -> Unit = { fragment.ListingContent(enabled) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

    override fun getTitleResId() = R.string.customers

    override fun setupViews() {
        toolbarEventsObserver.setTitle(getString(R.string.customers))
        toolbarEventsObserver.setLoading(true)
        ledgerViewModel.value.deleteEventsAlias
            .observeOnce(viewLifecycleOwner) { customerDetailViewModel.loadDetails() }
        // Only the first customer list emission turns loading off; later reloads leave the toolbar
        // as is.
        // Each demand adda client list also fills the second tab.
        customerDetailViewModel.customerList.observeOnce(viewLifecycleOwner) {
            toolbarEventsObserver.setLoading(false)
            // A new DemandClientsResultHandler is built around this fragment for each emission and
            // is invoked with the list result as a Resource.
            DemandClientsResultHandler(this)(it as Resource<*>)
        }
        ledgerViewModel.value.loadDefaultEntities(Entity.CUSTOMER.tag)
        // This is called after the observers above are registered, so the list observer sees the
        // emission it produces. A later delete event runs loadDetails again through the
        // delete-event observer.
        customerDetailViewModel.loadDetails()
    }

    override fun getLiveData() = customerDetailViewModel.saveLoadingState.asLiveData()

    override fun createComposeView(isConnected: Boolean): ComposeView {
        // The composition is disposed with the fragment's view lifecycle rather than when the view
        // detaches.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This resolves to the one-argument composable member below, not to the four-argument
            // companion function of the same name.
            setContent { ListingContent(isConnected) }
        }
    }

    // Tab row for customers / demand adda, kept in sync with a horizontal pager
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun ListingContent(
        isConnected: Boolean,
    ) {
        // The titles are read during composition, so they follow the current configuration's
        // language. Their count sets the pager's page count, which is two here.
        val tabs = listOf(
            stringResource(R.string.customers),
            stringResource(R.string.demand_adda),
        )
        // Remembered across recompositions starting at 0, so the pager opens on the first page,
        // the customers tab.
        val selectedTabIndex by remember { mutableStateOf(0) }
        val pagerState = rememberPagerState(initialPage = selectedTabIndex)
        val scope = rememberCoroutineScope()

        // Fills the screen with the common screen background behind both the tab row and the
        // pager.
        Column(
            modifier =
                Modifier
                    .background(colorResource(CommonR.color.screen_background))
                    .fillMaxSize(),
        ) {
            // `animateScrollToPage` suspends and needs the composition's frame clock, so tab clicks
            // run it in the composition's scope, which cancels when the content leaves the composition.
            ListingTabRow(tabs, pagerState, 50) { index ->
                scope.launch { pagerState.animateScrollToPage(index) }
            }
            // There is one page per tab title, and every page passes the same arguments to
            // AddaTabContent, including the pager state and the selected index.
            HorizontalPager(count = tabs.size, state = pagerState) {
                AddaTabContent(
                    selectedTabIndex = selectedTabIndex,
                    pagerState = pagerState,
                    fragment = this@CustomerAndDemandAddaListingFragment,
                    isConnected = isConnected,
                )
            }
        }
    }

}
