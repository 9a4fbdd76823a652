package app.navigation

// The back stack entry of the graph that holds a fragment, which navigation.NavigationLambda finds; the
// ledger filter screen's view model lazy names it GraphEntryLambda.
typealias GraphEntryLambda = navigation.NavigationLambda
