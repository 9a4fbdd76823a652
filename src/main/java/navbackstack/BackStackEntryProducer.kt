package navbackstack

// The name the confirm-amount sheet's graph-scoped view model lookup gives NavGraphEntryInitializer.
typealias BackStackEntryProducer = navgraph.NavGraphEntryInitializer
