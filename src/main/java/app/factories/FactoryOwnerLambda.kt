package app.factories

// The factory producer of a graph-scoped view model, which viewmodelfactory.ViewModelFactoryLambda is; the
// ledger filter screen's view model lazy names it FactoryOwnerLambda.
internal typealias FactoryOwnerLambda = viewmodelfactory.ViewModelFactoryLambda
