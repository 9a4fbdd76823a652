package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color

/**
 * An outlined text field with a label, whose error text shows under it while [errorState] is true.
 * The paddings are dimension resources.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    horizontalPadding: Int,
    verticalPadding: Int,
    focusRequester: FocusRequester,
    label: Int,
    textState: MutableState<String>,
    errorState: MutableState<Boolean>,
    errorText: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
) {
    Column(modifier.padding(horizontal = dimensionResource(horizontalPadding), vertical = dimensionResource(verticalPadding))) {
        OutlinedTextField(
            value = textState.value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text(stringResource(label)) },
            isError = errorState.value,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        if (errorState.value) Text(stringResource(errorText), color = Color.Red)
    }
}
