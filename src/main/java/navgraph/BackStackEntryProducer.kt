package navgraph

// The name the graph-scoped view model lookups (loan type sheet, digitize) give NavGraphEntryInitializer.
typealias BackStackEntryProducer = NavGraphEntryInitializer
