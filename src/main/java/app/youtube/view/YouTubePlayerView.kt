/*
 * Hosts a YouTubePlayerHandle as a full-size child and follows the owning lifecycle through
 * annotated observer methods. Resume marks the tracker active and playback allowed. Stop posts a
 * stop runnable to the player's handler and clears both flags. Destroy detaches and destroys the
 * player and unregisters the callbacks receiver. A custom UI can be added above the player with
 * setCustomPlayerUi.
 */
package app.youtube.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.dispatch.SwitchLambda
import app.runnable.StopRunnable
import app.youtube.PlaybackCallbacks
import app.youtube.PlaybackListener
import app.youtube.PlaybackMode

class YouTubePlayerView(context: Context) : BasePlayerView(context, null, 0), LifecycleObserver {
    @Suppress("JoinDeclarationAndAssignment")
    internal val youTubePlayer: YouTubePlayerHandle
    private val callbacks = PlaybackCallbacks()
    private val tracker = PlaybackListener()
    private var uiFactory: () -> Unit = UnitProvider
    private val registeredListeners = HashSet<Any>()

    internal var isYouTubePlayerReady = false
    internal var canPlay = false

    init {
        canPlay = true
        youTubePlayer = YouTubePlayerHandle(context)
        callbacks.state = PlaybackMode.defaultState
        callbacks.mode = PlaybackMode.defaultMode
        // -1 is MATCH_PARENT for both sides, so the player fills the view and sits at child index
        // 0, which setCustomPlayerUi relies on.
        addView(youTubePlayer, FrameLayout.LayoutParams(-1, -1))
        youTubePlayer.addListener(tracker)
        youTubePlayer.addListener(
            PlayerEventListener(
                this,
                0
            )
        )
        youTubePlayer.addListener(
            PlayerEventListener(
                this,
                1
            )
        )
        // Replaces the default mode assigned earlier in init.
        callbacks.mode = SwitchLambda(this, 17)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onResume() {
        tracker.active = true
        canPlay = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {
        youTubePlayer.handler.post(StopRunnable(youTubePlayer,4))
        tracker.active = false
        canPlay = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        val player = youTubePlayer
        removeView(player)
        player.removeAllViews()
        player.destroy()
        try {
            getContext().unregisterReceiver(callbacks)
        } catch (e: Exception) {
            // The receiver may not be registered
        }
    }

    fun setCustomPlayerUi(view: View) {
        // Removes every child after index 0, keeping the player and dropping any earlier custom
        // UI; when only the player is present the count is 0 and nothing is removed.
        removeViews(1, childCount - 1)
        addView(view)
    }
}
