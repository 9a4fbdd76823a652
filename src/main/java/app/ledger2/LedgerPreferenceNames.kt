package app.ledger2

// Other names the ledger screens' preference code gives the ledger tips store (CashBookRepository).
typealias AnalyticsTracker = CashBookRepository
typealias AppPreferenceStore = CashBookRepository
typealias LedgerPreferences = CashBookRepository
typealias AddaFragmentComponentEntry = CashBookRepository
