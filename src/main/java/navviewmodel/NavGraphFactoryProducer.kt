package navviewmodel

// The name the confirm-amount sheet gives FragmentFactoryProducer.
typealias NavGraphFactoryProducer = factories.FragmentFactoryProducer
