/*
 * Hosts the partner dashboard: a navigation-host fragment, a side drawer with a login header, and
 * a toolbar whose search box, buttons and badge drive search and navigation. initView wires
 * everything once the layout binding exists. It sets up navigation only on a fresh start and binds
 * toolbar and drawer state from the injected observers. It then observes the view models' streams
 * and finally turns an incoming "deep_link" extra into a navigation. Bank links navigate at once
 * with arguments, while other links are rewritten into a URI and posted to the dashboard view
 * model's eventTracker, whose observer performs the navigation.
 */
package com.brisaza.trucker.dashboard.common

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import app.activity.HiltActivityBase
import browser.openUrlInBrowser
import com.facebook.imagepipeline.nativecode.E1
import com.google.android.material.navigation.NavigationView
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.banking.enums.VerificationReviewType
import com.brisaza.common.deeplink.GuestLoginSignUpScreenType
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.SearchAndFilterViewModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import app.dashboard.ui.ContactUsFragment
import app.ui.bindings.DashboardBinding
import app.ui.bindings.ProfileBinding
import holders.SlotHolder as UiEventObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fragments2.LanguageFragment
import outage.isAppOutDated
import outage.isServerOutage
import app.evsavan.FormStateViewModel as ToolbarEventsPartnerObserver
import app.navigation.StartupInitializer as PermissionManager
import app.functions.ObservableViewState as ToolbarEventsObserver

/**
 * Binds activity_dashboard through DashboardBinding and receives drawer item selections through
 * onNavigationItemSelected.
 */
class PartnerDashboardActivity :
    HiltActivityBase<DashboardBinding>(5),
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Activity-scoped view models. Their loading, message, label and preference streams are
     * observed in initView.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    /**
     * Assigned by setupNavigation on a fresh start, or looked up in initView otherwise. Every
     * navigation lambda and observer below dereferences it, so it has to be assigned before any of
     * them runs.
     */
    private lateinit var navController: NavHostController
    private val accountViewModel by viewModels<AccountViewModel>()
    private val searchAndFilterViewModel: SearchAndFilterViewModel by viewModels<SearchAndFilterViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()
    /**
     * Bound into the layout as sidebarVisible and starts as false.
     */
    private val isLoading = ObservableBoolean(false)

    /**
     * Inflated once on first use, without a parent, and then added to the drawer as a header in
     * initView. Its visibility follows whether a user is stored.
     */
    private val loginLayout by lazy {
        DataBindingUtil.inflate<ProfileBinding>(
            LayoutInflater.from(this),
            R.layout.header_layout,
            null,
            false
        )
    }

    @Inject
    lateinit var dashboardObserver: PermissionManager

    @Inject
    lateinit var uiEventObserver: UiEventObserver

    @Inject
    lateinit var toolbarEventsObserver: ToolbarEventsObserver

    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarEventsPartnerObserver

    /**
     * Used by initView to show the notification permission notice.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Layout the base class inflates into binding.
     */
    override fun getLayoutId(): Int = R.layout.activity_dashboard

    override fun initView(savedInstance: Bundle?) {

        // Runs only on a fresh start, with no saved state: wire navigation and possibly ask about
        // notifications. With saved state, onRestoreInstanceState does the wiring instead.
        savedInstance ?: let {
            setupNavigation()
            // Android 13 (TIRAMISU) and above need a runtime grant for notifications, so the
            // notice is shown only there and only while notifications are currently disabled.
            permissionManager.let { manager ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !NotificationManagerCompat.from(this).areNotificationsEnabled()
                ) {
                    // The notice runs on the main thread in a new scope that is not tied to this
                    // activity's lifecycle.
                    CoroutineScope(Dispatchers.Main).launch {
                        manager.showPermissionNoticeJob(this@PartnerDashboardActivity)
                    }
                }
            }
        }
        // On the restore path setupNavigation has not run yet, so the controller is fetched from
        // the nav host here. On a fresh start this block is skipped.
        if (!this::navController.isInitialized) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
            navController = navHostFragment.navController as NavHostController
        }
        with(binding) {
            // A scrim colour of zero leaves the content behind an open drawer undimmed.
            drawerLayout.setScrimColor(0)
            // These lines bind the observable state held by the injected observers into the
            // layout. Titles, selections, loading and visibility then follow those observers
            // without further code here.
            avatarUrl = toolbarEventsObserver?.avatarOpenDrawerUrl
            drawerHeaderState = toolbarEventsObserver?.drawerHeaderState
            userState = toolbarEventsObserver?.avatarShowUserState
            headerTitle = toolbarEventsObserver?.headerTitle
            menuTitle = toolbarEventsObserver?.menuTitle
            loadingVisible = toolbarPartnerEventsObserver?.visibleLoading
            drawerLocked = toolbarPartnerEventsObserver?.lockedDrawer
            homeSelected = toolbarPartnerEventsObserver?.homeSelected
            profileSelected = toolbarPartnerEventsObserver?.profileSelected
            logoutSelected = toolbarPartnerEventsObserver?.logoutSelected
            settingsSelected = toolbarPartnerEventsObserver?.settingsSelected
            buildSelected = toolbarPartnerEventsObserver?.buildSelected
            greeting = toolbarPartnerEventsObserver?.greetingVal
            navHeaderVisible = toolbarEventsObserver?.navHeaderExpandVisibility
            userInfo = toolbarEventsObserver?.avatarExpandUserInfo
            menuSelection = toolbarEventsObserver?.menuSelection
            sidebarVisible = isLoading
            bottomNavVisible = toolbarPartnerEventsObserver?.bottomNavVisibility
            titleText = toolbarPartnerEventsObserver?.headerTwoTitle
            headerSubtitle = toolbarPartnerEventsObserver?.headerSubTitle
            notificationsSelected = toolbarPartnerEventsObserver?.notificationsSelected
            // Adds the lazily inflated login header to the drawer.
            navView.addHeaderView(loginLayout.root)

            // The version label formats the version string resource with VERSION_NAME.
            titleView.text = getString(
                com.brisaza.common.R.string.version,
                getString(com.brisaza.common.R.string.VERSION_NAME)
            )
            // Restyles the search box's inner EditText with hint and text colours and a search
            // action key. The lookup by the appcompat id may return null, which !! turns into an
            // exception. The exception is caught and printed, so the rest of initView still runs.
            try {
                val text1 =
                    toolbarBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
                text1.setHintTextColor(text1.resources.getColor(com.brisaza.common.R.color.textColorGrayLight))
                text1.setTextColor(text1.resources.getColor(com.brisaza.common.R.color.white))
                text1.imeOptions = EditorInfo.IME_ACTION_SEARCH
            } catch (e: Exception) {
                e.printStackTrace()
            }

            toolbarBinding.searchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // Submitting only reports whether there was text. The search itself runs as the
                // query changes.
                override fun onQueryTextSubmit(query: String?): Boolean =
                    if (query.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }

                // Runs on each change. Returning false leaves the event to the SearchView, and
                // returning true marks it handled.
                override fun onQueryTextChange(query: String?): Boolean {
                    if (query.isNullOrEmpty()) {
                        return false
                    }

                    // All-digit queries are routed by length. Thirteen or more digits search by
                    // reference id, 6 to 12 digits search by shipment id, and fewer do nothing.
                    // For example "1234567890123" searches by reference, "123456" by shipment id,
                    // and "12345" returns false. A query with any non-digit, such as "AB12", goes
                    // straight to the shipment id search.
                    if (query.all { it.isDigit() }) {
                        if (query.length >= 13) {
                            searchAndFilterViewModel.searchShipmentBookingByReferenceId(
                                query,
                                false
                            )
                        } else if (query.length >= 6) {
                            searchAndFilterViewModel.searchShipmentBookingByShipmentId(query)
                        } else {
                            return false
                        }
                    } else {
                        searchAndFilterViewModel.searchShipmentBookingByShipmentId(query)
                    }
                    return true
                }
            })
            // Search icon clicks do nothing extra. Returning true from the close listener consumes
            // the close, so the SearchView does not clear and collapse itself.
            toolbarBinding.searchView.setOnSearchClickListener {
            }
            toolbarBinding.searchView.setOnCloseListener { true }
            // Each value emitted by the stored local trip rebuilds the drawer menu through
            // updateNavMenu.
            val menu = findViewById<NavigationView>(R.id.nav_view)!!.menu
            dashboardViewModel.preferenceManager.getLocalTrip().asLiveData()
                .observe(this@PartnerDashboardActivity) { it.updateNavMenu(menu) }

            // Each of these lambdas navigates to one fixed destination or action id through
            // navController. The campaign button's lambda is empty.
            toolbarBinding.button E1 {
                navController.navigate(R.id.ConfirmInvoiceFragment)
            }
            toolbarBinding.campaignButton E1 { }
            toolbarBinding.ctaButton E1 {
                navController.navigate(R.id.homeFragment)
            }
            toolbarBinding.iconEdit E1 {
                navController.navigate(R.id.action_ph_to_ep_fragment)
            }
            toolbarBinding.iconDelete E1 {
                navController.navigate(R.id.action_ph_to_aph_fragment)
            }
            toolbarBinding.skipButton E1 {
                navController.navigate(R.id.loadBoardListFragmentListing)
            }
            toolbarBinding.editButton E1 {
                navController.navigate(R.id.action_cement_account_to_fragment_agents_fragment)
            }
            toolbarBinding.iconHelp E1 {
                navController.navigate(R.id.SupportTicketsFragment)
            }
            toolbarBinding.iconHistory E1 {
                navController.navigate(R.id.TransactionFragment)
            }
            toolbarBinding.iconShare E1 {
                navController.navigate(R.id.acc_to_dashboard)
            }
            toolbarBinding.iconCross E1 {
                navController.navigate(R.id.fragment_advance_payment)
            }
            toolbarBinding.iconSettings E1 {
                navController.navigate(R.id.action_home_confirm_id_proof)
            }
            toolbarBinding.callButton E1 {
                navController.navigate(R.id.account_to_agent)
            }
            toolbarBinding.notificationButton E1 {
                navController.navigate(R.id.notificationsFragment)
            }

            toolbarBinding.billtDownloadButton E1 {
                navController.navigate(R.id.InvoicePreviewFragment)
            }
            // The badge count comes from homeViewModel.labelText. The exact count is shown up to 9
            // and "9+" above that, and the badge hides at zero or below. For example 12 shows
            // "9+", 3 shows "3" and 0 hides it. A null emission leaves the badge unchanged.
            val notificationCounter = toolbarBinding.notificationCounter
            var notificationCount = 0
            homeViewModel.labelText.observe(this@PartnerDashboardActivity, {
                it?.let {
                    notificationCount = it
                    val labelText = if (notificationCount > 9) {
                        "9+"
                    } else
                        "$notificationCount"
                    val visibility = if (notificationCount > 0)
                        View.VISIBLE
                    else
                        View.GONE

                    notificationCounter.visibility = visibility
                    notificationCounter.text = labelText
                }

            })
            // The drawer's logout view and the header's login lambda both go to the auth graph.
            // The header's signup lambda goes to the help fragment.
            logout.E1 {
                navController.navigate(R.id.auth_graph)
            }
            toolbarBinding.iconFilter.E1 {
                navController.navigate(R.id.bottomsheet_filter_fragment)
            }
            toolbarBinding.titleWithIconLayout.E1 {
                navController.navigate(R.id.loadBoardListFragmentListing)
            }
            loginLayout.btnLogin E1 {
                navController.navigate(R.id.auth_graph)
            }
            loginLayout.btnSignup E1 {
                navController.navigate(R.id.fragment_help)
            }
        }

        // Single sink for rewritten deep links. Any non-null Uri posted to eventTracker is handed
        // to navController.navigate, which matches it against the graph's deep links. Null values
        // are ignored.
        dashboardViewModel.eventTracker.observe(
            this@PartnerDashboardActivity,
            Observer {
                it?.let { link -> navController.navigate(link) }
            })
        toolbarEventsObserver.avatarOpenDrawerUrl.set(false)
        // With no stored user the login/signup header shows, and a signed-in user hides it.
        dashboardViewModel.preferenceManager.getUser().asLiveData().observe(
            this@PartnerDashboardActivity,
            Observer {
                loginLayout.root.visibility = if (it == null) View.VISIBLE else View.GONE
            })
        // A second observer of the same local-trip flow rebuilds the options menu.
        dashboardViewModel.preferenceManager.getLocalTrip().asLiveData().observe(
            this@PartnerDashboardActivity,
            Observer {
                invalidateOptionsMenu()
            })
        // The busy cursor follows the account view model's loading flag.
        accountViewModel.loadingState.observe(
            this@PartnerDashboardActivity,
            Observer {
                if (it.isLoading) {
                    showBusyCursor()
                } else {
                    hideBusyCursor()
                }
            }
        )
        // Non-null account messages are passed to showError.
        accountViewModel.messages.observe(this@PartnerDashboardActivity, Observer {
            it?.let { showError(it) }
        })
        // uiEvent is observed with an empty body, so its events have no effect here.
        uiEventObserver.uiEvent.observe(
            this@PartnerDashboardActivity,
            Observer {
            }
        )

        // Bank links are checked first. A link counts as one when any of its path segments is
        // exactly "bank".
        val deepLinkUri = intent?.extras?.getString("deep_link")?.let { Uri.parse(it) }
        if (deepLinkUri?.pathSegments?.contains("bank") == true) {
            // The link is parsed again to read both ids, and a missing or non-numeric parameter
            // becomes -1. For example bankAccountId=42 with no status gives (42, -1). That pair
            // opens the details screen unless REJECTED or UNVERIFIED uses -1 as its type.
            val (bankAccountId, verificationStatusTypeId) =
                intent?.extras?.getString("deep_link")?.let { Uri.parse(it) }
                    ?.takeIf { it.pathSegments.contains("bank") }
                    ?.let { link ->
                        Pair(
                            link.getQueryParameter("bankAccountId")?.toIntOrNull() ?: -1,
                            link.getQueryParameter("verificationStatusTypeId")?.toIntOrNull() ?: -1
                        )
                    } ?: Pair(-1, -1)
            // Rejected or unverified accounts open the edit screen, the rest the details screen
            val destination =
                if (verificationStatusTypeId == VerificationReviewType.REJECTED.type ||
                    verificationStatusTypeId == VerificationReviewType.UNVERIFIED.type
                ) R.id.BankAccountEditFragment else R.id.BankAccountDetailsFragment
            // Both ids and SHOW_BANNER=true are passed as destination arguments, with no
            // NavOptions.
            navController.navigate(destination, Bundle().apply {
                putInt("bankAccountId", bankAccountId)
                putInt("verificationStatusTypeId", verificationStatusTypeId)
                putBoolean("SHOW_BANNER", true)
            }, null)
            // Overwrites the extra so that a later initView on the same intent does not navigate
            // again.
            intent?.putExtra("deep_link", "")
        } else {
            // Every other link is rewritten into a dashboard URI and assigned to eventTracker,
            // whose observer above navigates. Branches are tried in order: loadboard path, bank
            // path, the sh-cmp key, the sh-cnl and bd-* keys, then outage handling. An intent
            // without the extra, or a link that matches nothing, sets the value to null.
            dashboardViewModel.run {
                intent?.let { intent ->
                    eventTracker.value =
                        intent.extras?.getString("deep_link")?.let { Uri.parse(it) }?.let { link ->
                            val pathSegments = link.pathSegments
                            val queryParameterNames = link.queryParameterNames
                            // Loadboard links are rebuilt from their query. With shipmentId and
                            // deepLinkType both are kept, deepLinkType first. With shipmentId
                            // alone only it is kept. Without shipmentId the pickup city, dropoff
                            // city, goods type and vehicle type parameters are copied in that
                            // order.
                            if (pathSegments.contains("loadboard")) {
                                if (queryParameterNames.contains("shipmentId")) {
                                    if (queryParameterNames.contains("deepLinkType")) {
                                        val deepLinkType =
                                            "deepLinkType=${link.getQueryParameter("deepLinkType")}"
                                        val shipmentId =
                                            "&shipmentId=${link.getQueryParameter("shipmentId")}"
                                        Uri.parse("app://freight.example/loadboard?${deepLinkType}${shipmentId}")
                                    } else {
                                        val shipmentId = link.getQueryParameter("shipmentId")
                                        val pickupCity =
                                            "shipmentId=${shipmentId ?: ""}"
                                        Uri.parse("app://freight.example/loadboard?${pickupCity}")
                                    }
                                } else {
                                    val pickupCity = "pickupCity=${link.getQueryParameter("pickupCity")}"
                                    val dropoffCity =
                                        "&dropoffCity=${link.getQueryParameter("dropoffCity")}"
                                    val goodsType =
                                        "&goodsType=${link.getQueryParameter("goodsType")}"
                                    val vehicleType =
                                        "&vehicleType=${link.getQueryParameter("vehicleType")}"
                                    Uri.parse("app://freight.example/loadboard?${pickupCity}${dropoffCity}${goodsType}${vehicleType}")
                                }
                            } else if (pathSegments.contains("bank")) {
                                val bankAccountId = link.getQueryParameter("bankAccountId") ?: ""
                                Uri.parse("app://freight.example/bank?bankAccountId=${bankAccountId}")
                            } else if (queryParameterNames.contains("sh-cmp")) {
                                // The value is Base64 text (DEFAULT flags) decoded as UTF-8 into
                                // the booking path. A missing value, or text that is not valid
                                // Base64, gives "booking/" with an empty id.
                                val shipmentId = link.getQueryParameter("sh-cmp")
                                    ?.runCatching {
                                        String(
                                            Base64.decode(
                                                this,
                                                Base64.DEFAULT
                                            ), Charsets.UTF_8
                                        )
                                    }?.getOrNull() ?: ""
                                Uri.parse("app://freight.example/booking/${shipmentId}")
                            } else if (queryParameterNames.contains("sh-cnl")
                                || queryParameterNames.contains("bd-sel")
                                || queryParameterNames.contains("bd-rej")
                                || queryParameterNames.contains("bd-ack")
                            ) {
                                // The first key present, checked in the order sh-cnl, bd-sel,
                                // bd-rej, bd-ack, becomes the location segment. A link carrying
                                // both bd-rej and bd-ack therefore uses bd-rej. Its value is
                                // Base64-decoded as UTF-8 into the id, and the id is left empty
                                // when decoding fails.
                                val linkName = when {
                                    link.getQueryParameter("sh-cnl") != null -> listOf(
                                        "sh-cnl",
                                        link.getQueryParameter("sh-cnl")
                                    )
                                    link.getQueryParameter("bd-sel") != null -> listOf(
                                        "bd-sel",
                                        link.getQueryParameter("bd-sel")
                                    )
                                    link.getQueryParameter("bd-rej") != null -> listOf(
                                        "bd-rej",
                                        link.getQueryParameter("bd-rej")
                                    )
                                    link.getQueryParameter("bd-ack") != null -> listOf(
                                        "bd-ack",
                                        link.getQueryParameter("bd-ack")
                                    )
                                    else -> listOf("", null)
                                }
                                val location = linkName[0] as String
                                val shipmentId = linkName[1]?.runCatching {
                                    String(
                                        Base64.decode(
                                            this,
                                            Base64.DEFAULT
                                        ), Charsets.UTF_8
                                    )
                                }?.getOrNull() ?: ""
                                Uri.parse("app://freight.example/shipment/${location}/${shipmentId}")

                            } else {
                                // When no key is recognised, the link is acted on only if the
                                // intent flags a server outage or an outdated app. Its first path
                                // segment, read as an integer, then picks the screen through
                                // GuestLoginSignUpScreenType. Listing and details types both lead
                                // to the same loadboard URI. Any other number, or a non-numeric
                                // segment, gives null.
                                if (intent.isServerOutage() || intent.isAppOutDated()) {
                                    pathSegments.firstOrNull()?.toIntOrNull()?.let { status ->
                                        if (status == GuestLoginSignUpScreenType.LEDGER_DASHBOARD.type) {
                                            Uri.parse("custom://LEDGER_DASHBOARD")
                                        } else if (status == GuestLoginSignUpScreenType.BOOKING.type) {
                                            Uri.parse("custom://LOG_A_TRIP_LINK")
                                        } else if (status == GuestLoginSignUpScreenType.LOAD_BOARD_LISTING.type) {
                                            Uri.parse("app://freight.example/loadboard")
                                        } else if (status == GuestLoginSignUpScreenType.LOAD_BOARD_DETAILS.type) {
                                            Uri.parse("app://freight.example/loadboard")
                                        } else null
                                    }
                                } else null
                            }
                        }
                }
                // Cleared for the same reason as in the bank branch, so the same intent is not
                // handled twice.
                intent?.putExtra("deep_link", "")
            }
        }

        // initVAMantra is launched in the view model's scope on every initView. Its lifetime
        // therefore follows the view model, not this activity instance.
        dashboardViewModel.run {
            viewModelScope.launch {
                initVAMantra()
            }
        }
    }


    /**
     * Fetches the controller from the nav host container and links the drawer to it. Focus is
     * cleared on each destination change, so a focused view such as the search box does not keep
     * focus across screens.
     */
    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        binding.run {
            navView.setupWithNavController(navController)
            navController.addOnDestinationChangedListener { _, _, _ ->
                currentFocus?.clearFocus()
            }
            // Set after setupWithNavController, this replaces the listener that call installed.
            // Every drawer tap therefore goes through onNavigationItemSelected.
            navView.setNavigationItemSelectedListener(this@PartnerDashboardActivity)
        }
    }

    /**
     * Contact us and language are shown through their show helpers on the activity's fragment
     * manager. Privacy policy and terms open remote-config URLs in the browser. Any other item
     * navigates to the destination with the same id.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = findViewById<NavigationView>(R.id.nav_view)!!.menu
        val id = item.itemId
        when (id) {
            R.id.contact_us -> {
                ContactUsFragment.show(supportFragmentManager)
            }
            R.id.privacy_policy -> {
                openUrlInBrowser(
                    this,
                    remoteConfigViewModel.getPrivacyPolicyUrl()
                )
            }
            R.id.terms_and_condition -> openUrlInBrowser(
                this,
                remoteConfigViewModel.getTermsAndConditionUrl()
            )
            R.id.language -> {
                LanguageFragment.show(supportFragmentManager)

            }
            else -> {
                item.onNavDestinationSelected(navController)
            }
        }
        // The drawer closes after every item. Returning false tells NavigationView not to show the
        // tapped item as selected.
        this.binding.drawerLayout.closeDrawers()
        return false
    }

    /**
     * Back first closes an open start drawer. Only when the drawer is closed does it fall through
     * to the default back handling.
     */
    override fun onBackPressed() {
        val drawerLayout = this.binding.drawerLayout
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * initView skips setupNavigation when it receives saved state, so the drawer and the
     * destination listener are wired here after restoring.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    /**
     * Toolbar up delegates to the nav controller, which returns false when there is no destination
     * to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

}
