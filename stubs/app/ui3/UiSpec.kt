// Stand-in for Compose animation-core's AnimationSpec<Float> under its shrunk name app.ui3.UiSpec.
package app.ui3

typealias UiSpec = androidx.compose.animation.core.AnimationSpec<Float>
