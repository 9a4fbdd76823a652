package sheets

// The back stack entry of the graph that holds a sheet, under the name the vehicle sheet's view model lookup gives it.
typealias NavGraphEntryProducer = navgraph.NavGraphEntryInitializer
