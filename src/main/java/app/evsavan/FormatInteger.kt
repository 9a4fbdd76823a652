package app.evsavan

/** An amount with comma grouping, in the call form the ledger entry's summary uses. */
fun formatInteger(value: Int): String = value.formatInteger()
