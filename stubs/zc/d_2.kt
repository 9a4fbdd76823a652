// Stand-in for android-youtube-player's PlayerConstants.PlayerState under its shrunk name, for Java callers
// (app.youtube.PlaybackListener): ad.a_2 maps the library's states onto it by name.
package zc

enum class d_2 { UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED }
