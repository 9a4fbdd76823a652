/*
 * Shows a YouTube player for the fragment's videoId argument. AndroidView's factory creates the
 * view, ties it to the fragment's view lifecycle, and sets it to load the video once the player
 * reports ready.
 */
package playerui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import tutorial.TutorialViewModel

/**
 * VideoPlayerFragment's screen (kind 2). A YouTube player, bound to the
 * fragment's view lifecycle, that loads the video named by the fragment's videoId argument once it is ready.
 */
class ContentLambda(val kind: Int, val fragment: Fragment, val flag: Boolean) {
    @Composable
    fun renderScreen() {
        val videoId = TutorialViewModel.fromBundle(fragment.requireArguments()).videoId
        AndroidView(
            factory = { context ->
                YouTubePlayerView(context).apply {
                    // Automatic initialization is turned off so that the explicit initialize call
                    // below, with its ready listener, is what starts the player.
                    enableAutomaticInitialization = false
                    // The view observes the fragment's view lifecycle rather than the fragment's
                    // own, so the player follows the view.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(this)
                    initialize(object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            // The video starts from 0 seconds.
                            youTubePlayer.loadVideo(videoId, 0f)
                        }
                    })
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
