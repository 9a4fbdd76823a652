package ledger.ui

// An item of the ledger list that LedgerItemsList draws, one a row, through
// the caller's operation.
class LedgerCommonItem
