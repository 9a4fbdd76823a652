/*
 * A no-op lambda, used by YouTubePlayerView as the initial uiFactory.
 */
package app.youtube.view

internal val UnitProvider: () -> Unit = {}
