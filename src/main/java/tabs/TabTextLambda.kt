package tabs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import com.brisaza.common.R

// The label of a highlighted tab (ItemListContent's tab row): white on the
// highlighted background, the light text colour otherwise. Kind 0 is the only kind its caller makes.
class TabTextLambda(private val kind: Int, private val text: String, private val highlighted: Boolean) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = { Text(text, color = colorResource(if (highlighted) R.color.white else R.color.text_light)) }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
