/*
 * Binds an outlined text field to text and error state that the caller owns. Any edit writes the
 * new text and sets isError to false, so the error line under the card disappears as soon as the
 * user types; the caller sets isError to true to show it again.
 */
package app.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's outlined text field on a card of the given elevation and corner radius (dimension
 * resources); typing clears the error, and the error text shows under it while [isError] holds.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    elevationRes: Int,
    cornerRadiusRes: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    hintRes: Int,
    text: MutableState<String>,
    isError: MutableState<Boolean>,
    errorRes: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier goes on the column, so the card and the error line are placed
    // together.
    Column(modifier) {
        // Elevation and corner radius are dimension resource ids resolved here, not dp values.
        Card(elevation = dimensionResource(elevationRes), shape = RoundedCornerShape(dimensionResource(cornerRadiusRes))) {
            // The field gets no modifier of its own, and isError also switches it to its error
            // styling.
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it; isError.value = false },
                label = { Text(stringResource(hintRes)) },
                isError = isError.value,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                trailingIcon = trailingIcon,
            )
        }
        // The error line uses the theme's error colour and takes space only while isError is true.
        if (isError.value) Text(stringResource(errorRes), color = MaterialTheme.colors.error)
    }
}
