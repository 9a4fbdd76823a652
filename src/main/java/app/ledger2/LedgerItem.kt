package app.ledger2

/** One item of a ledger list: the value that app.ui5.IndexedItem pairs with its index. */
class LedgerItem
