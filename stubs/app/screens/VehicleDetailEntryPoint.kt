// Stand-in for Compose foundation's ScrollScope under its shrunk name app.screens.VehicleDetailEntryPoint (the scope
// of a scroll block, as animateScrollBy's and bring-into-view's scroll blocks cast it).
package app.screens

typealias VehicleDetailEntryPoint = androidx.compose.foundation.gestures.ScrollScope
