// Stand-in for android-youtube-player's PlayerConstants.PlayerError under its shrunk name, for Java callers
// (app.youtube.PlaybackListener), which a typealias can't serve: ad.a_2 maps the library's errors onto it by name.
package zc

enum class c_2 { UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER }
