package app.transactions

import app.config2.CoreHelper
import app.data.ServiceCreator

/** The account statement screen's repository: the authenticated service creator its transaction gateway comes from, and the response handler. */
class AccountStatementRepository(val gateway: ServiceCreator, val dispatcher: CoreHelper)
