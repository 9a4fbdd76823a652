package ledger.ui

// Missing from the first commit: an item of the ledger list that LedgerItemsList draws, one a row, through
// the caller's operation.
class LedgerCommonItem
