package presenters

/** What a transaction list's adapter holds to present its rows (TransactionListAdapter.presenter). */
interface Presenter
