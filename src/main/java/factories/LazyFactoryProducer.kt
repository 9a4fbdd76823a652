package factories

// The name the digitize screen's graph-scoped view model lookups give FragmentFactoryProducer.
typealias LazyFactoryProducer = FragmentFactoryProducer
