package app.navigation

// The graph-scoped view model lookup under the names AddVehicleAction gives it (the same lambdas as the profile's)
internal typealias NavGraphEntryLambda = account.profile.lambdas.BackStackEntryLookup
internal typealias LazyEntryLambda = account.profile.lambdas.ViewModelOwnerSupplier
internal typealias FragmentEntryLambda = account.profile.lambdas.ViewModelFactorySupplier
