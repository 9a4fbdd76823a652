package app.flow3

// The name the dashboard's view model lookups (ViewModelLazyProvider) give NavGraphEntryInitializer, the
// back stack entry of the fragment's graph.
typealias FlowCall = navgraph.NavGraphEntryInitializer
