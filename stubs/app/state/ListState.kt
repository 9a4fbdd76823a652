// Stand-in for Compose foundation's LazyListState under the renamed package app.state (the list state the
// report and contact screens of ui5's ScreenLambda scroll).
package app.state

typealias ListState = androidx.compose.foundation.lazy.LazyListState
