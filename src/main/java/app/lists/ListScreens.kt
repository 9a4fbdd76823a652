package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The list of choices the digitize sheets draw (ListContentLambda), the
// composer passed by hand by the compiled callers.
object ListScreens {

    /** One row per item (its text); a tap hands the item to onItemClick. */
    @Composable
    fun OptionList(items: List<Any?>, onItemClick: (Any?) -> Unit) = Column(Modifier.fillMaxWidth()) {
        items.forEach { item ->
            Text(item?.toString().orEmpty(), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
            Divider()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun optionList(items: List<Any?>, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { OptionList(items, onItemClick) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
