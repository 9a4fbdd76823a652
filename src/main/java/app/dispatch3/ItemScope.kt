package app.dispatch3

// The scope a list row is drawn in, as the shipment list's renderer names it: Compose's lazy item scope.
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
