package search

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A search field over [query], with the hint [hintRes]; each edit is written to [query] and handed to [onQueryChange]. */
@Composable
fun SearchTextField(query: MutableState<String>, hintRes: Int, modifier: Modifier, maxLines: Int, onQueryChange: (String) -> Unit) {
    TextField(
        value = query.value,
        onValueChange = { query.value = it; onQueryChange(it) },
        modifier = modifier,
        placeholder = { Text(stringResource(hintRes)) },
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        maxLines = maxLines,
    )
}
