package app.ledger.ui6

// The name the trip filters' view model lookups (TripViewModelProvider) give NavGraphEntryInitializer, the
// back stack entry of the fragment's graph.
typealias NotesViewModelProvider = navgraph.NavGraphEntryInitializer
