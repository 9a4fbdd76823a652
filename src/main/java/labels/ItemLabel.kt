package labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui5.IndexedItem
import app.ui5.IntervalTypeMaps
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.enums.ImageActionType

/**
 * A dropdown item's text (app.ui5.DropdownMenuContent), drawn from the composer passed by hand.
 * Kind 29: an image action's name, through the ordinal table IntervalTypeMaps keeps for it; kind 27:
 * an indexed ledger item, shown as its value.
 */
class ItemLabel(private val item: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = {
            if (kind == 29) {
                val action = item as ImageActionType
                val text = when (IntervalTypeMaps.`$SwitchMap$com$brisaza$ledgercommon$enums$ImageActionType`[action.ordinal]) {
                    1 -> R.string.view_image
                    2 -> R.string.replace_image
                    else -> R.string.delete_image
                }
                Text(stringResource(text))
            } else {
                Text((item as IndexedItem).value.toString())
            }
        }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
