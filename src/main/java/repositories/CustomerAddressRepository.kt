package repositories

import presenters.Presenter

/** The presenter the account statement's transaction list is built with (TransactionHistoryAdapter); the rows ask it nothing. */
class CustomerAddressRepository : Presenter
