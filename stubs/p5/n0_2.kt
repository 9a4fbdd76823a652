@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for R8's merged statics under the shrunk name p5.n0_2, the library parts of it: Compose's
// Int.sp and TextUnit(value, type) as packed Longs, and lifecycle-viewmodel-compose's
// viewModel(modelClass, owner, factory, extras) with the composer passed by hand; and the app's own amount
// label with its currency (n), which hands on to currency.currencyLabel.
package p5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object n0_2 {
    /** Int.sp, packed */
    @JvmStatic
    fun t(value: Int): Long = value.sp.packedValue

    /** Double.sp, packed */
    @JvmStatic
    fun s(value: Double): Long = value.sp.packedValue

    /** TextUnit(value, type), packed */
    @JvmStatic
    fun A(value: Float, type: Long): Long = TextUnit(value, TextUnitType(type)).packedValue

    /** The app's amount after its currency's label ("Rs 1250", formatting.amountWithCurrency), with the composer passed by hand. */
    @JvmStatic
    fun m(amount: Int, currency: currency.Currency, composer: Composer): String {
        var text = ""
        val ui: @Composable () -> Unit = { text = formatting.amountWithCurrency(amount.toString(), currency) }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
        return text
    }

    /** viewModel(modelClass, owner, factory = factory, extras = extras) */
    @JvmStatic
    fun <T : ViewModel> H(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
                          extras: CreationExtras, composer: Composer): T {
        lateinit var model: T
        val ui: @Composable () -> Unit = { model = viewModel(modelClass, owner, null, factory, extras) }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
        return model
    }

    /** An amount with the label of its currency ("Rs 1200"), the composer passed by hand. */
    @JvmStatic
    fun n(amount: String, unit: currency.Currency, composer: Composer): String {
        @Suppress("UNCHECKED_CAST")
        val label = (@Composable { currency.currencyLabel(unit) } as (Composer, Int) -> String).invoke(composer, 0)
        return "$label $amount"
    }
}
