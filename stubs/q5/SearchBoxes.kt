// The app's search boxes that the shrunk statics q5.j0.k and q5.j0.i stand for: material's OutlinedTextField bound
// to the query, with the hint, the icons (composable lambdas by hand) and the search key's action.
package q5

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

@Suppress("UNCHECKED_CAST")
object SearchBoxes {
    @JvmStatic
    fun draw(query: MutableState<String>, hint: Int, modifier: Modifier, maxLines: Int, leadingIcon: Any?, trailingIcon: Any?,
             onSearch: () -> Unit, composer: Composer) {
        val box: @Composable () -> Unit = {
            OutlinedTextField(query.value, { query.value = it }, modifier, placeholder = { Text(stringResource(hint)) },
                leadingIcon = leadingIcon?.let { icon(it) }, trailingIcon = trailingIcon?.let { icon(it) },
                singleLine = maxLines == 1, maxLines = maxLines,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearch() }))
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun icon(content: Any): @Composable () -> Unit = { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
}
