package app.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * A one-line search field bound to [state] inside [shape], with the [hintRes] hint while it is empty; the
 * keyboard's search action hands the text to [onSearch].
 */
@Composable
fun SearchField(state: MutableState<String>, hintRes: Int, modifier: Modifier, shape: Shape, onSearch: (String) -> Unit) =
    BasicTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = modifier.fillMaxWidth().border(1.dp, Color.LightGray, shape).padding(12.dp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch(state.value) }),
        decorationBox = { inner ->
            if (state.value.isEmpty()) Text(stringResource(hintRes), color = Color.Gray)
            inner()
        },
    )
