// Stand-in for android-youtube-player's AbstractYouTubePlayerListener under its shrunk name: a listener of the
// served library whose callbacks hand on to the shrunk members its Java subclasses (app.youtube.PlaybackListener)
// override: b the error, e the video id, h the current second, j the state.
package ad

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import zc.c_2
import zc.d_2
import zc.f_2

abstract class a_2 : AbstractYouTubePlayerListener() {
    open fun b(youTubePlayer: f_2, error: c_2) {}
    open fun e(youTubePlayer: f_2, videoId: String) {}
    open fun h(youTubePlayer: f_2, second: Float) {}
    open fun j(youTubePlayer: f_2, state: d_2) {}

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) = b(f_2(youTubePlayer), c_2.valueOf(error.name))
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) = e(f_2(youTubePlayer), videoId)
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) = h(f_2(youTubePlayer), second)
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) = j(f_2(youTubePlayer), d_2.valueOf(state.name))
}
