package callbacks

import com.brisaza.ledgercommon.LedgerCommonViewModel

/** The choice a sheet's option reports: whether the give option was chosen. */
fun interface ValueCallback {
    operator fun invoke(model: LedgerCommonViewModel, isGive: Boolean)

    /** The one-value form BooleanUtilsKt.NAT and CollectionUtilsKt.NAE call: a callback for one value overrides it. */
    fun invoke(value: Any?): Any? = Unit
}
