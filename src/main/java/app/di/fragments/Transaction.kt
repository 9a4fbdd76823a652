package app.di.fragments

/** A transaction as the entry screen's successful result names it: a list of its entries. */
class Transaction {
    /** One entry of a transaction, as the entry screen's view model keeps it. */
    class Entry
}
