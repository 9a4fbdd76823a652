/*
 * Renders a labelled, single-line outlined field inside a Column that carries the caller's
 * background colour and padding. The text shown always comes from the caller-owned MutableState,
 * so the field only changes when that state is written. The error flag is a State read during
 * composition, so flipping it recomposes the field, switching its error styling and adding or
 * removing a red message line beneath it.
 */
package textfield

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation

/**
 * An outlined text field on [value]: typing writes the state, then [onValueChange] runs. While
 * [isError] holds, the field is marked and [errorMessageRes] shows under it. [focusRequester] is
 * the one the caller moves focus with (callers attach it through [modifier]).
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    @ColorRes backgroundColorRes: Int,
    @DimenRes paddingRes: Int,
    focusRequester: FocusRequester,
    @StringRes labelRes: Int,
    value: MutableState<String>,
    isError: State<Boolean>,
    @StringRes errorMessageRes: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Background comes before padding in the chain, so the colour also fills the padded margin,
    // while the padding insets both the field and the error line.
    Column(modifier.background(colorResource(backgroundColorRes)).padding(dimensionResource(paddingRes))) {
        // The write to value.value inside onValueChange is what makes typing visible: the field
        // displays value.value, so without that write each keystroke would snap back to the old
        // text.
        OutlinedTextField(
            value = value.value,
            onValueChange = {
                value.value = it
                onValueChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(labelRes)) },
            isError = isError.value,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        // The message is a separate Text under the field rather than part of the field itself, so
        // the column grows by one line while the error holds.
        if (isError.value) Text(stringResource(errorMessageRes), color = Color.Red)
    }
}
