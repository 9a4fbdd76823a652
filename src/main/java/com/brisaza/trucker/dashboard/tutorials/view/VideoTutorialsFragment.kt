/*
 * Lists the tutorial videos in a Compose view. setupViews shows the toolbar and fills the
 * tutorials state with five fixed entries. The content composable is given this fragment, and the
 * toolbar title is the video tutorials string.
 */
package com.brisaza.trucker.dashboard.tutorials.view

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.brisaza.ledgercommon.R
import com.brisaza.trucker.dashboard.tutorials.model.TutorialEntity
import tutorial.StateTagAlt
import tutorial.VideoTutorialsContent

class VideoTutorialsFragment : StateTagAlt() {

    /**
     * Empty until setupViews runs; because it is Compose state, each new list assigned here is
     * seen by compositions that read it.
     */
    val tutorials = mutableStateOf<List<TutorialEntity>>(emptyList())

    override fun createComposeView(inflateStable: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VideoTutorialsContent(this@VideoTutorialsFragment)
            }
        }
    }

    override fun setupViews() {
        toolbar().setVisible(true)
        // Replaces the whole list each time setupViews runs. Each video id here has a case in
        // VideoPlayerFragment's title mapping, which titles the player with the same resource as
        // this entry.
        tutorials.value = listOf(
            TutorialEntity(1, R.string.revenue_title, com.brisaza.trucker.R.drawable.tin_youtube_thumbnail, "qsUOk_yktS8"),
            TutorialEntity(2, R.string.expense_title, com.brisaza.trucker.R.drawable.tin_youtube_thumbnail, "bSd7o9uMCMA"),
            TutorialEntity(3, com.brisaza.trucker.R.string.add_settlement, com.brisaza.trucker.R.drawable.tin_youtube_thumbnail, "EPkMBmQD4H0"),
            TutorialEntity(4, com.brisaza.trucker.R.string.add_driver, com.brisaza.trucker.R.drawable.tin_youtube_thumbnail, "wXrTWA88je4"),
            TutorialEntity(5, com.brisaza.trucker.R.string.add_customer, com.brisaza.trucker.R.drawable.tin_youtube_thumbnail, "u5hTIS3gX4o"),
        )
    }

    override fun getTitleResId(): Int = com.brisaza.common.R.string.video_tutorials
}
