package callbacks

import com.brisaza.ledgercommon.LedgerCommonViewModel

/** The choice a sheet's option reports: whether the give option was chosen. */
fun interface ValueCallback {
    operator fun invoke(model: LedgerCommonViewModel, isGive: Boolean)
}
