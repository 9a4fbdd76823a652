// Stand-in for androidx.compose.ui.layout.Placeable under the readable name decompiled callers give it.
package layout

typealias PlacedItem = androidx.compose.ui.layout.Placeable
