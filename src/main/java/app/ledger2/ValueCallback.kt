package app.ledger2

/** The optional callback of the ledger preference savers: told on the main thread whether the value was stored. */
typealias ValueCallback = (Boolean) -> Unit
