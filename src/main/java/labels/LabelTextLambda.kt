package labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// A tab's label (ItemListContent's plain tabs), drawn from the composer passed
// by hand; kind 2 is the only kind its caller makes.
class LabelTextLambda(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = { Text(text) }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
