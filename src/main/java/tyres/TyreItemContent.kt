/*
 * Supplies one tyre item's card body as a function that takes a scope, a Composer and flags. It
 * ignores the scope and the flags and runs a composable lambda on the given composer. Each
 * labelled line joins a localized label, a colon and the raw field value; for example, a quantity
 * of 4 shows as the tyres label followed by ": 4".
 */
package tyres

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.tyres.R
import com.brisaza.tyres.model.TyresDataItems

// Card content of one tyre purchase: holder, description, quantity and amounts, and its status while pending.
// A click anywhere on it calls onClick.
class TyreItemContent(
    private val onClick: () -> Unit,
    private val items: TyresDataItems,
    private val isPending: Boolean,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            Column(Modifier.clickable(onClick = onClick).padding(12.dp)) {
                Text(items.accountHolderName)
                Text(items.description)
                Text(stringResource(R.string.tyres) + ": " + items.tyreQuantity)
                Text(stringResource(R.string.amount) + ": " + items.invoiceAmount)
                Text(stringResource(R.string.discount) + ": " + items.discountAmount)
                Text(stringResource(R.string.total_amount) + ": " + items.finalAmount)
                Text(items.creationDate)
                // The status line appears only for pending items, so other cards are one line
                // shorter.
                if (isPending) {
                    Text(stringResource(R.string.status) + ": " + items.status)
                }
            }
        }
        // The cast relies on a composable lambda accepting (Composer, Int) at runtime; the changed
        // argument is replaced with 0.
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
