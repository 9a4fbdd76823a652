package app.ui.compose2

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData

/**
 * Every call returns null, so callers must handle a null result.
 */
internal object NullResultProvider {

    /** Ignores its argument and always yields null. */
    internal val nullResult: (LedgerContactsData?) -> LedgerContactsData? = { null }
}
