package app.dispatch3

// The shipment list's scroll state, as the shipment screen's coroutines name it: Compose's lazy list state.
typealias ShipmentListState = androidx.compose.foundation.lazy.LazyListState
