/*
 * Shows the trucker's notifications as a row of filter tabs above a horizontal pager, with one
 * page per NotificationFilters value, plus a bottom sheet of four on/off settings. setupViews
 * registers observers on the view lifecycle and starts loading the settings. createComposeView
 * hosts NotificationsScreen, which splits the notification list from the activity-scoped home view
 * model into pages by type prefix and draws each page through ShowNotificationList and
 * NotificationItem. The sheet opens when notificationsViewModel.vibrationEnabled becomes true and
 * closes when SettingsSheet's close icon sets onCloseClickState. Each of these flags is reset
 * right after it is acted on, and toggling any switch saves all settings through the view model.
 */
package com.brisaza.trucker.dashboard.notifications.view

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.notifications.NotificationsObserver
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.facebook.imagepipeline.nativecode.b_2
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.brisaza.trucker.dashboard.notifications.NotificationFilters
import com.brisaza.trucker.dashboard.notifications.model.NotificationResponse
import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel
import components.BodyText
import components.TitleText
import kotlinx.coroutines.launch
import app.notifications.NotificationsFragmentBase
import sheets.BottomSheetWrapper
import app.evsavan.FormStateViewModel
import widgets.CustomSwitch

class NotificationsFragment : NotificationsFragmentBase() {

    /**
     * Must be assigned before setupViews runs, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarPartnerEvents: FormStateViewModel

    /**
     * Scoped to this fragment by viewModels(), unlike homeViewModel below, which
     * activityViewModels() shares with the other fragments of the same activity.
     */
    private val notificationsViewModel: NotificationsViewModel by viewModels()
    /** The name the settings observer reads the view model by. */
    val viewModel get() = notificationsViewModel
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun setupViews() {
        toolbarPartnerEvents.setStepTwo(true)

        // The toolbar action opens the settings sheet
        toolbarPartnerEvents.stepThreeActionRead.observe(viewLifecycleOwner, NotificationsObserver(this, 1))

        // Observing with viewLifecycleOwner drops this observer when the fragment's view is
        // destroyed, so a recreated view does not stack a second toast per message.
        notificationsViewModel.snackbarMessages.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), "$message", Toast.LENGTH_SHORT).show()
        }

        val viewModel = notificationsViewModel
        // The fetch runs in the view model's own scope, so it is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        viewModel.viewModelScope.launch {
            viewModel.fetchNotificationSettings()
        }
    }

    override fun createComposeView(showContent: Boolean): ComposeView {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NotificationsScreen()
            }
        }
    }

    override fun getTitleResId(): Int = TruckerR.string.notifications

    fun showsToolbar(): Boolean = true

    @Composable
    fun NotificationItem(imageUrl: String, notificationText: String, caption: String) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Tapping a card only shows its title text as a short toast.
                    Toast.makeText(requireContext(), notificationText, Toast.LENGTH_SHORT).show()
                },
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp))
        ) {
            Row(
                modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services skip the banner image.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(SdpR.dimen._40sdp))
                )
                Column(modifier = Modifier.padding(start = dimensionResource(SdpR.dimen._12sdp))) {
                    Text(text = notificationText)
                    Text(text = caption)
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
    @Composable
    fun NotificationsScreen() {
        // Rejecting HalfExpanded in confirmValueChange means the sheet only settles fully hidden
        // or fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val coroutineScope = rememberCoroutineScope()
        var onCloseClickState = remember { mutableStateOf(false) }
        val notifications = homeViewModel.notifications.value
        val filters = NotificationFilters.values().toList()
        // unreadCount is used here as the stored tab index, and the tab callback below writes the
        // selected index back into it. initialPage only takes effect when the pager state is first
        // created.
        val pagerState = rememberPagerState(initialPage = notificationsViewModel.unreadCount.value)

        Column {
            // Filter tabs above the pager, one page per filter
            b_2.D0(
                filters,
                NotificationFilters.values().map { it.resID },
                pagerState
            ) { index ->
                notificationsViewModel.unreadCount.value = index
            }
            HorizontalPager(count = filters.size, modifier = Modifier, state = pagerState) { page ->
                // All shows every notification; the others those whose type prefix (before "_") is the filter's,
                // Trip's being BOOKING and Promotional's PREFERRED.
                val type = when (filters[page]) { NotificationFilters.TRIP -> "BOOKING"; NotificationFilters.PROMOTIONAL -> "PREFERRED"; else -> filters[page].name }
                // For example, notificationType "BOOKING_CONFIRMED" gives prefix "BOOKING" and so
                // appears on the TRIP page. A type with no "_" is compared whole, because
                // substringBefore returns the full string when the delimiter is missing.
                ShowNotificationList(if (filters[page] == NotificationFilters.ALL) notifications else notifications.filter { it.notificationType.substringBefore("_") == type })
            }
        }

        BottomSheetWrapper(sheetState) {
            SettingsSheet(onCloseClickState)
        }

        // LaunchedEffect(Unit) runs once each time this branch enters composition. Setting the
        // flag back to false removes the branch, so the next true value composes it again and
        // shows the sheet again.
        if (notificationsViewModel.vibrationEnabled.value) {
            LaunchedEffect(Unit) {
                coroutineScope.launch { sheetState.show() }
                notificationsViewModel.vibrationEnabled.value = false
            }
        }
        // Works the same way as the open trigger above: the close icon sets the flag, the effect
        // hides the sheet, and the reset lets a later tap close it again.
        if (onCloseClickState.value) {
            LaunchedEffect(Unit) {
                coroutineScope.launch { sheetState.hide() }
                onCloseClickState.value = false
            }
        }
    }

    /**
     * The close icon only raises the shared flag, and NotificationsScreen does the actual hiding,
     * so this sheet never touches sheetState itself.
     */
    @Composable
    fun SettingsSheet(onCloseClickState: MutableState<Boolean>) {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.bottom_sheet_bg))
                .padding(
                    vertical = dimensionResource(SdpR.dimen._12sdp),
                    horizontal = dimensionResource(SdpR.dimen._16sdp)
                )
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._16sdp))) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(SdpR.dimen._4sdp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TitleText(stringResource(R.string.settings))
                    b_2.u(
                        Modifier
                            .size(dimensionResource(SdpR.dimen._24sdp))
                            .clickable { onCloseClickState.value = true },
                        R.drawable.ic_close_white_24dp,
                        null,
                        colorResource(R.color.black)
                    )
                }
                // Labels pair with view model states as they stand: trip with pushEnabled, bid
                // with emailEnabled, ledger with smsEnabled and promotional with soundEnabled.
                FilterSwitchRow(text = stringResource(R.string.trip), switchCheckedState = notificationsViewModel.pushEnabled)
                FilterSwitchRow(text = stringResource(TruckerR.string.bid_notifications), switchCheckedState = notificationsViewModel.emailEnabled)
                FilterSwitchRow(text = stringResource(R.string.ledger), switchCheckedState = notificationsViewModel.smsEnabled)
                FilterSwitchRow(text = stringResource(TruckerR.string.promotional_notifications), switchCheckedState = notificationsViewModel.soundEnabled)
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._1sdp)))
            }
        }
    }

    @Composable
    fun FilterSwitchRow(text: String, switchCheckedState: MutableState<Boolean>) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(text)
            // The view model's own MutableState is passed in, so the switch and the saved setting
            // read one shared value. The callback ignores the new value it receives and saves
            // whatever all four states currently hold.
            CustomSwitch(
                checkedState = switchCheckedState,
                checkedColor = colorResource(R.color.green_color),
                onCheckedChange = { notificationsViewModel.saveNotificationSettings() }
            )
        }
    }

    @Composable
    fun ShowNotificationList(list: List<NotificationResponse>) {
        // Each pager page composes its own list state, so a page keeps its scroll position only
        // while it stays composed. An empty list renders no items.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(SdpR.dimen._16sdp),
                    end = dimensionResource(SdpR.dimen._16sdp),
                    top = dimensionResource(SdpR.dimen._8sdp)
                ),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items(list) { notification ->
                NotificationItem(notification.bannerUrl, notification.title, notification.content)
            }
        }
    }
}
