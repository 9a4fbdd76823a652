package app.ledger.compose

/** A holder of a measured size; [DpStateHolder] keeps it as state. */
interface SizeHolder
