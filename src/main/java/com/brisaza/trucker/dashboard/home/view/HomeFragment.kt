/*
 * Builds the trucker home screen in Compose and connects it to view models scoped to the activity.
 * createComposeView hosts renderHomeScreen, which passes state and callbacks into
 * HomeScreenContent. The banner, review card, Adda-click and review-sheet helpers below are those
 * callbacks. setupViews registers LiveData observers that turn Resource results into view-model
 * state the screen reads, then starts the loads that feed them. The observers are registered
 * before the loads are launched, so results that arrive while the view is alive reach them.
 */
package com.brisaza.trucker.dashboard.home.view

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.firebase.messaging.FirebaseMessaging
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.trucker.dashboard.home.enums.DocumentReviewType
import com.brisaza.trucker.dashboard.home.model.DocumentState
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.evsavan.FormStateViewModel
import app.dashboard.ui.ConfigListObserver
import app.dashboard.ui.HomeFragmentBase
import app.dashboard.ui.HomeAddTripAction
import app.dashboard.ui.HomeSectionNavigation
import com.brisaza.ledgercommon.LedgerCommonViewModel
import app.dashboard.ui.HomePagerPage
import app.dashboard.ui.InfoRowContent
import app.dashboard.ui.NotificationPrefsObserver
import app.dashboard.ui.ShipmentsObserver
import app.dashboard.ui.TripsObserver
import androidx.compose.runtime.currentComposer
import com.brisaza.base.Resource
import com.brisaza.common.model.HasPinResponse
import com.brisaza.trucker.dashboard.notifications.model.NotificationResponse
import ledger.ui.PagerIndicator
import q5.navigateSafe

@AndroidEntryPoint
class HomeFragment : HomeFragmentBase() {
    /**
     * Created on first use, so the fragment is not touched during construction; every refresh
     * emission is passed to it in setupViews.
     */
    private val summaryUpdater: SummaryUpdater by lazy { SummaryUpdater(this) }
    /**
     * Scoped to the activity, so other fragments in the same activity see this same HomeViewModel
     * instance and its state.
     */
    private val homeViewModelLazy: HomeViewModel by activityViewModels()
    /**
     * Public read access to the activity-scoped view model, for collaborators given this fragment.
     */
    val homeViewModel get() = homeViewModelLazy

    /**
     * The ownerProducer of requireActivity() gives these the activity's scope, the same as
     * activityViewModels; the first access needs the fragment to be attached.
     */
    private val addaViewModelLazy: AddaViewModel by viewModels(ownerProducer = { requireActivity() })
    val shipmentViewModelLazy: ShipmentViewModel by viewModels(ownerProducer = { requireActivity() })
    private val dailyRatesViewModelLazy: DailyRatesViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Public read access to the activity-scoped daily-rates view model.
     */
    val dailyRatesViewModel get() = dailyRatesViewModelLazy

    /** The current graph's ledger view model, whose receipt the home's add trip clears (HomeAddTripAction). */
    @Suppress("UNCHECKED_CAST")
    val navigationHost = lazy { HomeAddTripAction(this, 1)() as Lazy<LedgerCommonViewModel> }


    // Shows the document sheet only while documents are missing, pending or rejected.
    fun updateReviewState(
        reviewState: MutableState<Boolean>,
        state: DocumentState,
        approvalBeforeLoad: Boolean
    ) {
        // When approvalBeforeLoad is false the state is left untouched and keeps its last value,
        // whatever the document state is.
        if (approvalBeforeLoad) {
            when (state.reviewTypeName) {
                // For example, PENDING sets the flag to true, and any review type not listed here
                // sets it to false.
                DocumentReviewType.NOT_SUBMITTED, DocumentReviewType.PENDING, DocumentReviewType.REJECTED -> {
                    reviewState.value = true
                }

                else -> {
                    reviewState.value = false
                }
            }
        }

    }

    /**
     * Opens Adda on the requested tab unless the terms check below diverts the user first.
     */
    fun handleAddaClick(
        userState: State<UserModel?>,
        onNavigationAction: (NavDirections) -> Unit,
        tabIndex: Int
    ) {
        // The terms check runs only while isLoggedIn is false, and a null user skips it too.
        if (!homeViewModel.isLoggedIn) {
            val user = userState.value
            if (user != null && !user.isTermsAccepted) {
                onNavigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_termsAndConditionsDialogFragment))
                // Returning here means neither the Adda navigation nor its analytics event
                // happens.
                return
            }
        }
        // For tabIndex 1 the destination receives TAB_INDEX = 1 in its arguments.
        navigateSafe(
            ActionOnlyNavDirections(R.id.action_Home_to_adda),
            Bundle().apply { putInt("TAB_INDEX", tabIndex) }
        )
        // Logged only after a navigation was requested, with no parameters.
        homeViewModel.eventLogger.logEvent("Adda_Option_Selection_Homescreen", null)
    }

    fun trackEntityTypeClick(entityType: String) {
        // For an entityType of "Truck" the event carries entity_type = "Truck".
        val params = bundleOf("entity_type" to entityType)
        homeViewModel.eventLogger.logEvent("Click_on_Any_Entity_Type", params)
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun renderBannerPager(
        pagerState: PagerState,
        approvalBeforeLoad: Boolean,
        navigateDirection: (NavDirections) -> Unit,
        isClickable: Boolean
    ) {
        // The 8sdp spacing separates the pager from its indicator below it.
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(id = SdpR.dimen._8sdp))) {
            // The page count of 2 must match the 2 given to PagerIndicator, or the indicator's
            // dots will not match the pages.
            HorizontalPager(
                count = 2,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { page ->
                HomePagerPage(navigateDirection, approvalBeforeLoad, isClickable)(page)
            }
            // The approvalBeforeLoad flag switches the indicator to its radio-button style.
            PagerIndicator(2, pagerState, isRadioButton = approvalBeforeLoad)
        }
    }

    // Banner for documents that still need the user's attention.
    @Composable
    fun renderReviewBanner(
        approvalBeforeLoad: Boolean,
        navigateDirection: (NavDirections) -> Unit,
        reviewType: DocumentReviewType
    ) {
        // Each listed type picks a background colour, a tint and a label; any other type draws
        // nothing.
        when (reviewType) {
            DocumentReviewType.NOT_SUBMITTED -> {
                renderReviewCard(
                    approvalBeforeLoad, navigateDirection, R.color.review_10, CommonR.color.colorCamel, R.string.review_required
                )
            }

            DocumentReviewType.PENDING -> {
                renderReviewCard(
                    approvalBeforeLoad, navigateDirection, CommonR.color.header_bg, CommonR.color.colorPrimary, R.string.under_review
                )
            }

            DocumentReviewType.REJECTED -> {
                renderReviewCard(
                    approvalBeforeLoad, navigateDirection, R.color.red_fail_10, CommonR.color.colorRed, R.string.verification_required
                )
            }

            else -> Unit
        }
    }

    @Composable
    private fun renderReviewCard(
        approvalBeforeLoad: Boolean,
        navigateDirection: (NavDirections) -> Unit,
        bg: Int,
        tint: Int,
        appStringResource: Int
    ) {
        // The whole row is the tap target, not just the card inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = SdpR.dimen._8sdp))
                .clickable(onClick = remember(navigateDirection) {
                    { navigateDirection(ActionOnlyNavDirections(R.id.action_HomeFragment_to_documentsFragment)) }
                }),
            horizontalArrangement = Arrangement.Center
        ) {
            // The card wraps its content and is centred by the row's arrangement.
            Card(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(dimensionResource(id = SdpR.dimen._8sdp))
            ) {
                // The chosen colours, label and approval flag are passed on to the shared info-row
                // content.
                InfoRowContent(bg, tint, appStringResource, approvalBeforeLoad)(currentComposer, 0)
            }
        }
    }

    /**
     * Supplies the toolbar title used by the base class.
     */
    override fun getTitleResId(): Int {
        return R.string.brisaza
    }


    /**
     * Injected by Hilt and must be set before setupViews observes its events.
     */
    @Inject
    lateinit var toolbarPartnerEventsObserver: FormStateViewModel


    /**
     * Builds the screen's only view, with the whole UI in Compose.
     */
    override fun createComposeView(inflater: Boolean): ComposeView {
        val mv = ComposeView(requireContext())
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the window detaches, so a recreated view starts a fresh composition.
        mv.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The inflater flag is passed on as approvalBeforeLoad to every banner and to the
        // review-sheet logic. The screen draws the activity's home view model, which the
        // observers in setupViews fill.
        mv.setContent { renderHomeScreen(inflater, homeViewModel, navigate = { findNavController().navigate(it) }) }
        // The returned view becomes the fragment's root.
        return mv
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again when the view is recreated.
     */
    override fun setupViews() {
        toolbarPartnerEventsObserver.events.observe(viewLifecycleOwner) { event -> handleEvent(event) }

        homeViewModel.refresh.observe(viewLifecycleOwner) { summary -> summaryUpdater.update(summary) }

        homeViewModel.pinCodeState.observe(viewLifecycleOwner) { state -> onPinCodeStateUpdated(state) }

        homeViewModel.companyLogo.observe(viewLifecycleOwner) { logo -> renderCompanyLogoInfo(logo) }

        // A new ShipmentsObserver is built for each emission and given this fragment.
        shipmentViewModelLazy.userBids.observe(viewLifecycleOwner) { totalShipment ->
            ShipmentsObserver(this)(totalShipment)
        }

        homeViewModel.navigationEvent.observe(viewLifecycleOwner) { event -> handleNavEvent(event) }

        dailyRatesViewModel.trips.observe(viewLifecycleOwner) { tripsId ->
            TripsObserver(this)(tripsId)
        }

        homeViewModel.notificationPrefs.observe(viewLifecycleOwner) { prefs -> NotificationPrefsObserver(this)(prefs) }

        homeViewModel.configList.observe(viewLifecycleOwner) { configs -> ConfigListObserver(this)(configs) }

      // Launched in the view model's scope, so the load keeps running if the view is destroyed
      // first.
      homeViewModel.viewModelScope.launch { homeViewModel.loadRefresh() }

        // City rates are fetched on every view setup, whatever the login state.
        dailyRatesViewModel.viewModelScope.launch { dailyRatesViewModel.fetchCityRates() }


        // The token and the profile, document, notification, config, logo, shipment and PIN loads
        // run only when isLoggedIn is false.
        if (!homeViewModel.isLoggedIn) {
            // The token arrives asynchronously; a failed task or a null result never reaches
            // setToken.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { token ->
                        homeViewModel.setToken(token)
                    }
                }
            }
            // Each load is launched separately, so they run concurrently and finish in no fixed
            // order, and the observers above must cope with any order.
            homeViewModel.viewModelScope.launch()  { homeViewModel.loadUserProfile() }
            homeViewModel.viewModelScope.launch  { homeViewModel.loadDocumentState() }
           homeViewModel.viewModelScope.launch  { homeViewModel.loadNotificationPrefs() }
           homeViewModel.viewModelScope.launch  { homeViewModel.loadConfigList() }
           homeViewModel.viewModelScope.launch  { homeViewModel.loadCompanyLogo() }
            // Called directly rather than launched here, so any threading is left to
            // ShipmentViewModel.
            shipmentViewModelLazy.loadShipmentDetails()
           homeViewModel.viewModelScope.launch  { homeViewModel.loadPinCodeState() }
            // Clears the Adda pickup selection held by the activity-scoped view model.
            addaViewModelLazy.selectedPickup(null)
        }
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
    @Composable
    private fun renderHomeScreen(
        inflater: Boolean,
        viewModel: HomeViewModel = hiltViewModel(),
        navigate: (NavDirections) -> Unit
    ) {
        // Recomposes whenever the loading flow emits, which drives the swipe-refresh indicator.
        val loading = viewModel.loading.collectAsState()
        // Starts from the current user, so the first frame has a value before the preferences flow
        // emits.
        val user = viewModel.userPreferences.getUserFlow().collectAsState(initial = viewModel.getCurrentUser())
        // The sheet starts hidden, and confirmValueChange refuses HalfExpanded, so the sheet only
        // moves between hidden and expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // Read once at first composition and not read again while the composition lives.
        val acceptTerms = remember { viewModel.isAcceptedTermsAndCondition }
        var showDialog = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        // The banner pager always opens on its first page.
        val pagerState = rememberPagerState(initialPage = 0)
        // The review sheet's visibility, written through updateReviewState from onDocumentState.
        val showBrasaTec = remember { mutableStateOf(false) }
        // This stays false for the life of the composition and is passed to every banner page.
        val isClickable = remember { false }
        // Pulling down calls refreshData, and the indicator shows while loading reports
        // isInProgress.
        SwipeRefresh(
            state = rememberSwipeRefreshState(loading.value.isInProgress),
            onRefresh = { viewModel.refreshData() },
            modifier = Modifier
                .background(colorResource(id = CommonR.color.screen_background))
                .fillMaxSize()
        ) {
            // The lambdas close over this fragment, so sections, add-trip and Adda clicks run the
            // fragment's helpers with its navigate callback.
            HomeScreenContent(
                sheetState = sheetState,
                showBrasaTec = showBrasaTec,
                showDialog = showDialog,
                acceptTerms = acceptTerms,
                viewModel = viewModel,
                pagerState = pagerState,
                approvalBeforeLoad = inflater,
                navigate = navigate,
                isClickable = isClickable,
                user = user,
                coroutineScope = coroutineScope,
                bannerPager = { renderBannerPager(pagerState, inflater, navigate, isClickable) },
                reviewBanner = { reviewType -> renderReviewBanner(inflater, navigate, reviewType) },
                onDocumentState = { state -> updateReviewState(showBrasaTec, state, inflater) },
                openSection = { section -> HomeSectionNavigation(navigate, this, section)() },
                onAddTrip = { HomeAddTripAction(this, 0)() },
                onAddaClick = { tabIndex -> handleAddaClick(user, navigate, tabIndex) }
            )
        }
    }

    // The toolbar's events that reach the home screen are destinations to open.
    private fun handleEvent(event: Any?) {
        // Events that are not NavDirections are ignored.
        if (event is NavDirections) findNavController().navigate(event)
    }

    // The documents' review state, kept where the screen and its sheet read it.
    private fun renderCompanyLogoInfo(logo: Any?) = onResult(logo) { homeViewModel.profileState.value = it as DocumentState }

    // Whether the user has set a PIN; without one the banner offers to set it.
    private fun onPinCodeStateUpdated(state: Any?) = onResult(state) { homeViewModel.hasPin.value = (it as HasPinResponse).hasPin }

    // The notifications list, and the unread count that the toolbar's badge shows.
    private fun handleNavEvent(event: Any?) = onResult(event) { data ->
        @Suppress("UNCHECKED_CAST")
        val notifications = data as List<NotificationResponse>
        // The whole list replaces the previous one on each successful result.
        homeViewModel.notifications.value = notifications
        // Only an exact "UNREAD" status counts, so three notifications with two unread give a
        // badge of 2.
        homeViewModel.labelText.value = notifications.count { it.status == "UNREAD" }
    }

    /**
     * Passes Success data to onSuccess and shows an error for ResourceError; any other state, such
     * as loading, is ignored.
     */
    private fun onResult(state: Any?, onSuccess: (Any?) -> Unit) {
        // The callbacks cast the data to the type each expects, so a Success carrying another type
        // throws there.
        when (state) {
            is Resource.Success<*> -> onSuccess(state.data)
            is Resource.ResourceError<*> -> errorNotifier.showError(requireContext(), state)
            else -> {}
        }
    }
}
