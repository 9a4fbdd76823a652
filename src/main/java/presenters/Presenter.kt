package presenters

/** What a transaction list adapter keeps as its presenter (TransactionListAdapter.presenter). */
interface Presenter
