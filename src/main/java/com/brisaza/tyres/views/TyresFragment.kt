/*
 * Shows the tyre lists under three tabs (pending, availed and rejected) inside a pull-to-refresh,
 * fed by the activity-scoped TyresViewModel. setupViews copies each LiveData list and the stats
 * into Compose state fields, hooks the startProgress signal and requests the pending list once.
 * The composable tree reads those fields, so new data recomposes the shown tab. selectedTab holds
 * the tab index, which also serves directly as the request type, so the tab order must match the
 * TyresDataType type values. Row taps go on through NavigateAction or ShowItemsLambda with a kind
 * number.
 */
package com.brisaza.tyres.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import availedlist.AvailedTyresList
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.brisaza.common.R
import com.brisaza.tyres.R as TyresR
import com.brisaza.tyres.model.TyresTotalStats
import com.brisaza.tyres.type.TyresDataType
import com.brisaza.tyres.viewmodel.TyresViewModel
import kotlinx.coroutines.launch
import pendinglist.PendingTyresList
import rejectedlist.RejectedTyresList
import app.tyres.ui.HiltTyresFragment
import app.tyres.ui.NavigateAction
import androidx.navigation.fragment.findNavController
import app.tyres.ui.ShowItemsLambda

class TyresFragment : HiltTyresFragment() {
    val viewModel by activityViewModels<TyresViewModel>()
    /**
     * This value is both a TabRow index and a TyresDataType type. It starts at the pending type,
     * so that value must equal the index of the PENDING tab.
     */
    private val selectedTab = mutableStateOf(TyresDataType.pending.type)
    /**
     * The lists are passed unchanged to the list composables.
     */
    val availedItems = mutableStateOf<List<Any>>(emptyList())
    val pendingItems = mutableStateOf<List<Any>>(emptyList())
    val rejectedItems = mutableStateOf<List<Any>>(emptyList())
    /**
     * Stays null until tyresStats first emits, and is passed to AvailedTyresList as it is.
     */
    val totalStats = mutableStateOf<TyresTotalStats?>(null)

    override fun setupViews() {
        // These observers only copy values and never fetch, so each list stays empty until its
        // LiveData holds data.
        viewModel.availedTyres.observe(viewLifecycleOwner) {
            availedItems.value = it
        }

        viewModel.pendingTyres.observe(viewLifecycleOwner) {
            pendingItems.value = it
        }

        viewModel.rejectedTyres.observe(viewLifecycleOwner) {
            rejectedItems.value = it
        }

        viewModel.tyresStats.observe(viewLifecycleOwner) {
            totalStats.value = it
        }

        // A status sheet's Okay asks for a new request (the sheets set startProgress): the start
        // screen opens (NavigateAction's kind 1) once, when this screen is the one shown.
        viewModel.startProgress.observe(viewLifecycleOwner) {
            // LiveData replays its last value to a new observer. Clearing the flag first keeps one
            // request from opening the start screen again, for example after the view is
            // recreated.
            if (it) {
                viewModel.startProgress.value = false
                // When another destination is on top, navigation is skipped, and because the flag
                // is already cleared, that request is dropped rather than kept.
                if (findNavController().currentDestination?.id == TyresR.id.tyres) NavigateAction(this, 1).invoke()
            }
        }

        viewModel.viewModelScope.launch {
        }

        // Only the pending type is requested here. In this file, the other types are requested
        // only by a pull-to-refresh while their tab is shown.
        viewModel.fetchTyres(TyresDataType.pending.type)
    }

    override fun isAccountProfile() = true

    override fun getTitleResId(): Int {
        return TyresR.string.tyre_discount
    }

    override fun createComposeView(savedInstanceState: Boolean) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            fragmentContent(savedInstanceState, viewModel)
        }
    }

    @Composable
    fun tabRow() {
        // Kotlin's uppercase() is locale-invariant, so the titles are uppercased the same way on
        // any device locale.
        val tabs = listOf(
            stringResource(TyresR.string.pending).uppercase(),
            stringResource(TyresR.string.availed).uppercase(),
            stringResource(R.string.rejected).uppercase(),
        )

        TabRow(
            selectedTabIndex = currentTab(),
            modifier = Modifier,
            backgroundColor = Color.White,
            contentColor = colorResource(R.color.colorPrimary),
        ) {
            // A click stores the tab's index. That index then picks which AnimatedVisibility in
            // fragmentContent shows and which type a refresh asks for.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = index == currentTab(),
                    onClick = { selectedTab.value = index },
                    text = { Text(text = title) }
                )
            }
        }
    }

    @Composable
    fun pendingContent(savedInstanceState: Boolean) {
        // Pending rows run NavigateAction with kind 0, while the start screen in setupViews uses
        // kind 1.
        PendingTyresList(savedInstanceState, pendingItems.value) {
            NavigateAction(this, 0).invoke()
        }
    }

    @Composable
    fun availedContent(savedInstanceState: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            AvailedTyresList(savedInstanceState, totalStats.value, availedItems.value) {
                // this@TyresFragment is needed because inside Column's lambda, this is the
                // ColumnScope. In rejectedContent, this already means the fragment.
                ShowItemsLambda(this@TyresFragment, 0).invoke(it)
            }
        }
    }

    @Composable
    fun rejectedContent(savedInstanceState: Boolean) {
        RejectedTyresList(savedInstanceState, rejectedItems.value) {
            // Rejected rows use the same handler as availed rows but with kind 1, and the clicked
            // item is passed through.
            ShowItemsLambda(this, 1).invoke(it)
        }
    }

    /** The tyre screen (tabs and lists) for a caller that hands its view model in, as ButtonContentLambda does. */
    @Composable
    fun TyresScreen(isVisible: Boolean, model: TyresViewModel) = fragmentContent(isVisible, model)

    /**
     * createComposeView passes the activity-scoped viewModel. The lists and stats always come from
     * that instance's observers, while loading and refresh use the model that is passed in or
     * provided by Hilt.
     */
    @Composable
    private fun fragmentContent(
        savedInstanceState: Boolean = false,
        model: TyresViewModel = hiltViewModel(),
    ) {
        // collectAsState turns the flow into Compose state, so the refresh indicator follows
        // loading.value.isLoading.
        val loading = model.loading.collectAsState()
        // Both transitions are remembered so that recompositions reuse them. Each fade lasts 500
        // ms.
        val enterTransition = remember { fadeIn(tween(500, easing = FastOutLinearInEasing)) }
        val exitTransition = remember { fadeOut(tween(500, easing = LinearOutSlowInEasing)) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.bg_gray))
        ) {
            tabRow()

            SwipeRefresh(
                state = rememberSwipeRefreshState(loading.value.isLoading),
                onRefresh = { model.fetchTyres(currentTab()) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Only one visible flag is true at a time. During the 500 ms fade, the leaving
                // pane and the entering pane are both composed and overlap.
                AnimatedVisibility(
                    visible = currentTab() == TyresDataType.pending.type,
                    enter = enterTransition,
                    exit = exitTransition,
                ) {
                    pendingContent(savedInstanceState)
                }
                AnimatedVisibility(
                    visible = currentTab() == TyresDataType.availed.type,
                    enter = enterTransition,
                    exit = exitTransition,
                ) {
                    availedContent(savedInstanceState)
                }
                AnimatedVisibility(
                    visible = currentTab() == TyresDataType.rejected.type,
                    enter = enterTransition,
                    exit = exitTransition,
                ) {
                    rejectedContent(savedInstanceState)
                }
            }
        }
    }

    /** The request for the shown tab: its type. */
    fun requestParams() = currentTab()

    /**
     * Reading selectedTab.value inside a composable subscribes that composable, so every caller in
     * the tree recomposes when the tab changes.
     */
    fun currentTab(): Int {
        return selectedTab.value
    }
}
