package app.dispatch3

// The scope a lazy list is built in, as the shipment and loan history list builders name it: Compose's lazy list scope.
typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope
