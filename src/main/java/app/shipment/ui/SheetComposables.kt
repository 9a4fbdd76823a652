package app.shipment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.brisaza.common.R as CommonR

// The text style, field and button in the form the bid sheets
// (BidSheet, VehicleSelectionSheet) call them, handed on to the app's composables.

/** A text style from a colour and a size resource (the sheets name the size size or fontSize). */
@Composable
fun appTextStyle(color: Int = CommonR.color.black, size: Int = CommonR.dimen.normal_text, fontWeight: FontWeight? = null, fontSize: Int = size): TextStyle =
    composables.appTextStyle(color, fontSize, 0, fontWeight)

/** A field bound to [value]; an edit sets it, then tells [onValueChange]. While [isError] the error text shows under it. */
@Composable
fun AppTextField(
    modifier: Modifier, fieldModifier: Modifier, value: MutableState<String>, onValueChange: (String) -> Unit, enabled: Boolean,
    textStyle: TextStyle, label: Int? = null, hint: Int? = null, isError: Boolean, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, singleLine: Boolean, errorText: Int? = null, errorMessage: Int? = errorText,
) = Column(modifier) {
    OutlinedTextField(
        value.value, { value.value = it; onValueChange(it) }, fieldModifier, enabled, textStyle = textStyle,
        label = label?.let { { Text(stringResource(it)) } }, placeholder = hint?.let { { Text(stringResource(it)) } },
        isError = isError, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
    )
    if (isError && errorMessage != null) Text(stringResource(errorMessage), color = Color.Red)
}

/** The app's button with a string resource. */
@Composable
fun AppButton(modifier: Modifier, text: Int, enabled: Boolean, onClick: () -> Unit) =
    components.AppButton(modifier = modifier, text = text, enabled = enabled, onClick = onClick)
