package factories

// The name the graph-scoped view model lookups (the loan type sheet) give FragmentFactoryProducer.
typealias FactoryProducer = FragmentFactoryProducer
