/*
 * Renders the home dashboard as a composable lambda. It emits a column of sections, then a bottom
 * sheet, an optional loader dialog and up to two effect objects. Each recomposition reads the view
 * model's profile, visibility, user, rates and sheet-request states, so changes to those states
 * decide what appears. Click handlers built from onAction are remembered in the composer and
 * rebuilt only when onAction changes. The start and end calls on the composer must stay balanced,
 * because the sheet and effects are emitted only after the column node has been closed.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.cache.IndexedItem
import app.compose.wrappers.SuppliersContent
import app.dashboard.ui.HomeNavigationAction
import app.dashboard.components.HomeScreenComponents
import app.dashboard.sheets.HomeSheetContent
import app.dashboard.shipment.ShipmentActionLambda
import com.intuit.sdp.R.dimen
import com.brisaza.trucker.R.drawable
import com.brisaza.trucker.R.string
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.home.model.DocumentState
import com.brisaza.trucker.dashboard.home.model.HomeResponse
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.SkippableUpdater

/**
 * Holds the state captured for one home screen composition. showLoader, refreshState and
 * isSheetVisible are read again after the column closes, to decide on the loader and the effects.
 */
class HomeScreenContent(
    @JvmField val scaffoldState: ModalBottomSheetState,
    @JvmField val showLoader: MutableState<Boolean>,
    @JvmField val refreshState: kotlin.jvm.internal.Ref.ObjectRef<*>,
    @JvmField val isSheetVisible: MutableState<Boolean>,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val fragment: HomeFragment,
    @JvmField val listModifier: IndexedItem,
    @JvmField val isEnabled: Boolean,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val isBusy: Boolean,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val navigator: CoroutineScope,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags report no new inputs and the composer is skipping, the whole body
        // is skipped and the nodes emitted earlier stay in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val scaffoldModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.a_2.q(z0.n_2.b, androidx.compose.foundation.a_2.o(composer), false, 14),
            y5.f_2.m(dimen._16sdp, composer)
        )
        val columnArrangement = y.l_2.a
        val gap = y.l_2.h(y5.f_2.m(dimen._16sdp, composer))
        val fragmentRef = fragment
        val listMod = listModifier
        val enabled = isEnabled
        val action = onAction
        val busy = isBusy
        val showLoaderState = showLoader
        val stateRef = state

        // Column node holding the home sections
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = y.v_2.a(gap, z0.a_2.x, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = u1.k_2.b
        val content = androidx.compose.ui.layout.a_2.k(scaffoldModifier)
        // Nodes can only be emitted through an Applier; with any other applier the call runs and a
        // NullPointerException is thrown.
        if (composer.applier !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // The first composition creates a fresh node from the factory, and later recompositions
        // reuse the existing one.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
        val setKeyHash = u1.k_2.i
        // The key hash is written only when inserting or when the remembered value differs, so an
        // unchanged hash causes no update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            a0.h_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        a0.h_2.B(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val columnScope = y.x_2.a

        // profileState may be null. The banner group is opened and closed either way, so the group
        // structure is the same whether or not a banner is drawn.
        val documentState = viewModel.profileState.value as DocumentState?
        composer.startReplaceableGroup(1731996539)
        if (documentState != null) {
            fragmentRef.renderReviewBanner(enabled, action, documentState.getReviewTypeName(), composer, 4096)
        }
        composer.endReplaceableGroup()
        // isVisibleState must hold a non-null Boolean, or the cast throws. Each branch opens its
        // own group key, so the composer can tell the two layouts apart.
        val visible = viewModel.isVisibleState.value as Boolean
        if (visible) {
            composer.startReplaceableGroup(1731996867)
            HomeFragment.renderHomeContent(fragmentRef, listMod, enabled, action, viewModel.isLoggedIn, composer, 32768)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1731997174)
            // The add-bank prompt appears only when the content is hidden, the screen is not busy
            // and the user is not logged in. For example, visible=false, busy=false and
            // isLoggedIn=false show it, while busy=true shows nothing.
            if (!busy && !viewModel.isLoggedIn) {
                val icon = drawable.ic_add_bank_home
                val label = string.add_bank_account_home
                val empty = com.brisaza.common.R.string.empty_string
                composer.startReplaceableGroup(1731997583)
                // The handler is created on the first composition, when the slot is
                // Composer.Empty, or when onAction changes. Otherwise the same ActionDispatcher
                // instance is reused.
                val actionChanged = composer.changed(action)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick == Composer.Empty) {
                    onClick = ActionDispatcher(1, action)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                SuppliersContent.addBankContent(icon, label, empty, enabled, onClick as Function0<Unit>, composer, 0)
            }
            composer.endReplaceableGroup()
        }
        val homeResponse = viewModel.userModel.value as HomeResponse?
        val headerAction = HomeHeaderAction(viewModel, showLoaderState, fragmentRef, stateRef, action, busy, 1)
        val homeAction = HomeNavigationAction(22, action)
        composer.startReplaceableGroup(1731998967)
        // The same remember pattern as above is keyed by onAction, here for an ActionDispatcher of
        // kind 2.
        val refreshChanged = composer.changed(action)
        var refreshAction = composer.rememberedValue()
        if (refreshChanged || refreshAction == Composer.Empty) {
            refreshAction = ActionDispatcher(2, action)
            composer.updateRememberedValue(refreshAction)
        }
        composer.endReplaceableGroup()
        SuppliersContent.renderContent(enabled, busy, homeResponse, headerAction, homeAction, refreshAction as Function0<Unit>, FragmentAction(fragmentRef, 0), composer, 48, 0)
        // The four HomeSectionNavigation callbacks differ only in their last argument: 2, 3, 4 and
        // 0.
        SuppliersContent.renderTabs(
            HomeSectionNavigation(action, fragmentRef, 2),
            HomeSectionNavigation(action, fragmentRef, 3),
            HomeSectionNavigation(action, fragmentRef, 4),
            HomeSectionNavigation(action, fragmentRef, 0),
            viewModel.isLoggedIn, busy, composer, 196608, 0
        )
        val homeFragmentIndex = HomeFragment.ZERO
        val addaState = y4.h_2.a((fragmentRef.addaViewModelLazy.value as AddaViewModel).selectedPickupsFlow, composer)
        // attachments must hold a non-null List, or the cast throws.
        val shipmentList = (fragmentRef.shipmentViewModelLazy.value as ShipmentViewModel).attachments.value as List<*>
        val translation = viewModel.translationHelper
        val loggedIn = viewModel.isLoggedIn
        SuppliersContent.renderShipments(enabled, addaState, shipmentList, translation,
            HomeHeaderAction(viewModel, showLoaderState, fragmentRef, stateRef, action, busy, 0),
            ShipmentActionLambda(22, fragmentRef, stateRef, action), loggedIn, composer, 4672)
        // The boolean passed here is true only when rates is non-empty and the screen is not busy.
        // An empty rates list keeps it false even when the screen is idle.
        ca.a_2.c(columnScope, !fragmentRef.getDailyRatesViewModel().rates.isEmpty() && !busy, null, null, null, null,
            rn.d0_2.t(composer, -1318996265, HomeScreenComponents(fragmentRef, enabled, action, 5)), composer, 1572870, 30)
        // These four closing calls match the column's groups and node in reverse order. Dropping
        // or reordering one leaves the composition unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The sheet content is built after the column has closed, so it is not a child of the
        // column.
        val sheetContent = rn.d0_2.t(composer, 958206933, HomeSheetContent(23, onAction, refreshState))
        val sheetState = scaffoldState
        q5.j0.h(sheetState, sheetContent, composer, 56)
        composer.startReplaceableGroup(999624329)
        val loaderState = showLoader
        // The loader dialog is drawn only while showLoader is true. Its dismiss callback is stored
        // once, when the slot is Composer.Empty, and is never rebuilt afterwards.
        if (loaderState.value) {
            composer.startReplaceableGroup(999624415)
            val remembered = composer.rememberedValue()
            val onDismiss = (if (remembered == Composer.Empty) org.jsoup.parser.b_2.B(loaderState, 29, composer) else remembered) as Function0<Unit>
            composer.endReplaceableGroup()
            r7.l_2.a(onDismiss, null, rn.d0_2.t(composer, 1545655155, HomeSheetContent(24, loaderState, onAction)), composer, 390, 2)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(999624784)
        // The refreshState element is read on every recomposition. SheetVisibilityEffect is passed
        // the scope, the sheet state and refreshState only while that Boolean is true.
        if ((refreshState.element as MutableState<*>).value as Boolean) {
            n0.t_2.c(Unit, SheetVisibilityEffect(navigator, sheetState, refreshState, null), composer)
        }
        composer.endReplaceableGroup()
        // HomeSheetEffect is passed only when isSheetVisible and the view model's
        // sheetRequestState are both true. sheetRequestState must hold a non-null Boolean, or the
        // cast throws.
        if (isSheetVisible.value && viewModel.sheetRequestState.value as Boolean) {
            n0.t_2.c(Unit, HomeSheetEffect(navigator, isSheetVisible, viewModel, scaffoldState, null), composer)
        }
    }
}
