package app.navgraph

// The back stack entry of the graph that holds a fragment, which navigation.NavigationLambda finds; the
// digitize driver sheet's view model lazy names it GraphEntryLambda.
typealias GraphEntryLambda = navigation.NavigationLambda
