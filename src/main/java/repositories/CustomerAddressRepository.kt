package repositories

import presenters.Presenter

/** The presenter that the transaction lists' adapters are built with (TransactionListAdapter). */
open class CustomerAddressRepository : Presenter
