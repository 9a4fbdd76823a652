package fragmentlambdas

// The name the trip filters' view model lookups (TripViewModelProvider) give ViewModelFactoryLambda, the
// factory producer of a view model scoped to a navigation graph.
internal typealias FragmentLazyLambda = viewmodelfactory.ViewModelFactoryLambda
