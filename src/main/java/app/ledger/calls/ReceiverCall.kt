package app.ledger.calls

/** A gateway call that takes the page (or id) it is run for. */
interface ReceiverCall : suspend (Int) -> Any
