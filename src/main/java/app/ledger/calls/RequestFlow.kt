package app.ledger.calls

/** A request that runs a ServiceCall through the dispatcher and gives back its Resource. */
interface RequestFlow : suspend () -> Any?
