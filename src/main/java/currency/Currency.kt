package currency

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.ledgercommon.R

/** The currencies the app shows amounts in, each with its label. */
enum class Currency(val labelRes: Int) {
    PKR(R.string.currency_pkr_rs),
    ETB(R.string.currency_etb),
}

/** The market the user trades in, which fixes the currency of the amounts shown. */
class Region(@get:JvmName("currency") val currency: Currency = Currency.PKR) {
    fun getCurrency() = currency
    /** getCurrency under the shrunk name the bid detail's decompiled header calls. */
    fun d() = currency
}

@Composable
fun currencyLabel(currency: Currency) = stringResource(currency.labelRes)
