/*
 * Hosts the cash book's main screen. setupViews titles the toolbar, attaches a ResourceObserver to
 * the shared view model's tipEvents for the view's lifetime, and asks the view model to load the
 * cash book, whose result arrives through that stream. createComposeView renders
 * CashBookContentLambda, which receives this fragment and so can reach its view model and Content
 * composable.
 */
package com.brisaza.cashbook.view.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.cashbook.ui.HiltFragment
import app.cashbook.ui.ResourceObserver
import app.navigation.StartupInitializer
import app.ui5.TextFieldState
import remoteconfig.RemoteConfigRepository
import com.brisaza.base.Loading
import app.cashbook.ui.CashBookContentLambda

@AndroidEntryPoint
class CashBookFragment : HiltFragment() {
    private val viewModel: CashbookViewmodel by activityViewModels()
    val commonViewModel: CommonViewModel by activityViewModels()

    lateinit var tooltipState: RemoteConfigRepository

    /**
     * It must be set before setupViews runs, which writes the title into it first.
     */
    lateinit var toolbarEventsState: TextFieldState

    lateinit var navigationHandler: StartupInitializer

    override fun setupViews() {
        toolbarEventsState.setText(getString(R.string.cashbook))
        // The observer is attached before loadCashbook is called, so the result the load sets on
        // tipEvents has an observer to reach. Because it is tied to viewLifecycleOwner, it is
        // dropped when the view goes.
        viewModel.tipEvents.observe(viewLifecycleOwner, Observer(ResourceObserver(this)))
        viewModel.loadCashbook()
    }

    override fun getLiveData(): LiveData<Loading> = viewModel.loadingState

    override fun createComposeView(visible: Boolean): ComposeView =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CashBookContentLambda(this@CashBookFragment, 0)()
            }
        }

    override fun getTitleResId(): Int = R.string.cashbook

    fun viewModel(): CashbookViewmodel = viewModel

    @Composable
    fun Content(
        step: Int,
        closeScreen: Boolean = false,
        autoClose: Boolean,
        onTimeOut: () -> Unit,
        showNextTip: () -> Unit
    ) {
        val scope = rememberCoroutineScope()
        // showNextTip runs once each time the animated content enters the composition while autoClose is true.
        AnimatedVisibility(visible = autoClose) { LaunchedEffect(Unit) { showNextTip() } }
    }
}
