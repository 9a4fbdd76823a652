/*
 * Plays one tutorial video in a Compose view and titles the toolbar by the video's id, which it
 * reads from the navigation arguments. setupViews maps that id to a string resource. Each of the
 * five ids in the tutorials list gets the same title resource as its list entry, and an id with no
 * case gets the empty string. It also sets two toolbar states on the injected observer and goes
 * back each time that observer's back event fires.
 */
package com.brisaza.trucker.dashboard.tutorials.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.brisaza.ledgercommon.R
import javax.inject.Inject
import playerui.ContentLambda
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObserver
import tutorial.StateTag
import tutorial.TutorialViewModel

class VideoPlayerFragment : StateTag() {

    private val viewModel by navArgs<TutorialViewModel>()

    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver

    override fun createComposeView(inflateStable: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, rather than
            // disposing of it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentLambda(2, this@VideoPlayerFragment, inflateStable).renderScreen()
            }
        }
    }

    override fun setupViews() {
        toolbar().setTitle(
            getString(
                when (viewModel.videoId) {
                    "qsUOk_yktS8" -> R.string.revenue_title
                    "bSd7o9uMCMA" -> R.string.expense_title
                    "EPkMBmQD4H0" -> com.brisaza.trucker.R.string.add_settlement
                    "wXrTWA88je4" -> com.brisaza.trucker.R.string.add_driver
                    "u5hTIS3gX4o" -> com.brisaza.trucker.R.string.add_customer
                    "fkXdqoRuV0I" -> R.string.create_shipment_title
                    "klgYywggJWo" -> R.string.overview_english_title
                    "T-Z_c5t59zM" -> R.string.bidding_english_title

                    else -> com.brisaza.common.R.string.empty_string
                }
            )
        )
        toolbarPartnerEventsObserver.setStepFive(false)
        toolbarPartnerEventsObserver.stepEightState.set(true)
        // Observing with the view's lifecycle owner ends delivery when the view is destroyed. Each
        // event then goes back through the activity's dispatcher, as a system back press would.
        toolbarPartnerEventsObserver.stepNineActionRead.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    override fun getTitleResId(): Int = com.brisaza.common.R.string.empty_string
}
