package factory

// The graph-scoped view model factory, under the name the vehicle sheet's view model lookup gives it.
typealias ViewModelFactorySupplier = factories.FragmentFactoryProducer
