package app.ledger.calls

/** A gateway call of the ledger service, run by the service's dispatcher (CoreHelper). */
interface ServiceCall : suspend () -> Any
