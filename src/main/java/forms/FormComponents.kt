/*
 * Wraps two Material components around state the caller owns: an outlined text field and a switch
 * set on a card. In both, a user change is first written into the given MutableState and only then
 * passed to the caller's callback, so the callback already sees the new value in that state. Each
 * optional resource id (label, hint, icon, tint) becomes its slot only when it is non-null; a null
 * id leaves that slot empty. Neither composable keeps state of its own.
 */
package forms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/** The app's form fields: a labelled text field and a switch on a card. */
object FormComponents {
    /** An outlined field on valueState (label, hint, tinted icon, trailing content); a change updates the state and tells onValueChange. */
    @Composable
    fun InputField(
        outerModifier: Modifier, innerModifier: Modifier, valueState: MutableState<String>, onValueChange: (String) -> Unit,
        enabled: Boolean, readOnly: Boolean, textStyle: TextStyle, labelRes: Int?, hintRes: Int?, iconRes: Int?, iconTintRes: Int?,
        content: (@Composable () -> Unit)?, visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions, singleLine: Boolean, isError: Boolean, maxLines: Int,
        interactionSource: MutableInteractionSource, shape: Shape, colors: TextFieldColors,
    ) {
        // outerModifier sizes and places the Column around the field, while innerModifier goes on
        // the OutlinedTextField itself, so padding meant for the field's box belongs in
        // innerModifier.
        Column(outerModifier) {
            // With singleLine the field gets maxLines 1 whatever was passed. Otherwise maxLines is
            // raised to at least 1, so 0 or -3 both give 1 and 4 stays 4. An icon with no tint id
            // is drawn with Color.Unspecified. The caller's content becomes the trailing icon, and
            // null leaves that slot empty.
            OutlinedTextField(
                value = valueState.value,
                onValueChange = { valueState.value = it; onValueChange(it) },
                modifier = innerModifier, enabled = enabled, readOnly = readOnly, textStyle = textStyle,
                label = labelRes?.let { { Text(stringResource(it)) } },
                placeholder = hintRes?.let { { Text(stringResource(it)) } },
                leadingIcon = iconRes?.let {
                    { Icon(painterResource(it), null, tint = iconTintRes?.let { tint -> colorResource(tint) } ?: Color.Unspecified) }
                },
                trailingIcon = content, isError = isError, visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
                maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1), interactionSource = interactionSource,
                shape = shape, colors = colors,
            )
        }
    }

    /** A switch on checkedState inside a card of the given size, corners, elevation, colours and border; a change runs onClick. */
    @Composable
    fun ToggleSwitch(
        width: Dp, height: Dp, spacing: Dp, cornerRadius: Dp, elevation: Dp, checkedState: MutableState<Boolean>,
        backgroundColor: Color, borderColor: Color, borderWidth: Dp, onClick: () -> Unit,
    ) {
        // The card is fixed at exactly width by height, with the border built from borderWidth and
        // borderColor and corners rounded by cornerRadius.
        Card(
            Modifier.size(width, height), shape = RoundedCornerShape(cornerRadius), backgroundColor = backgroundColor,
            border = BorderStroke(borderWidth, borderColor), elevation = elevation,
        ) {
            // spacing pads the switch inside the card. onClick takes no argument, so it has to
            // read checkedState, which is already set, to learn the new value.
            Switch(checked = checkedState.value, onCheckedChange = { checkedState.value = it; onClick() }, modifier = Modifier.padding(spacing))
        }
    }
}
