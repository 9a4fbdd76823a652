package app.factories

// The factory producer of a graph-scoped view model (the activity's Hilt factory), which
// viewmodelfactory.ViewModelFactoryLambda is; the digitize driver sheet's view model lazy names it FragmentFactoryLambda.
internal typealias FragmentFactoryLambda = viewmodelfactory.ViewModelFactoryLambda
