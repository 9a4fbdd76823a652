// Stand-in for android-youtube-player's YouTubePlayer under its shrunk name, for Java callers
// (app.youtube.PlaybackListener): the library's player, handed on to in everything.
package zc

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class f_2(val player: YouTubePlayer) : YouTubePlayer by player
