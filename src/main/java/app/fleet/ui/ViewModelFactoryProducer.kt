package app.fleet.ui

// The name the dashboard's view model lookups (ViewModelLazyProvider) give FragmentFactoryProducer.
typealias ViewModelFactoryProducer = factories.FragmentFactoryProducer
