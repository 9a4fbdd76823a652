// Stand-in for the app's toast, alert and switch helpers that the callers reach under the shrunk package ca:
// toasts through android.widget.Toast, alert and confirm dialogs through AlertDialog, and a material Switch.
package ca

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object ToastUtils {
    /** The add-customer form's focus jobs: a focused field hands on to LedgerScreens.launchOnFocus. */
    @JvmStatic fun publish(focus: androidx.compose.ui.focus.FocusState, scope: kotlinx.coroutines.CoroutineScope, holder: holders.SlotHolder) =
        app.ledger.ui.LedgerScreens.launchOnFocus(focus, scope, holder)

    @JvmStatic fun handle(focus: androidx.compose.ui.focus.FocusState, scope: kotlinx.coroutines.CoroutineScope, holder: holders.SlotHolder) =
        app.ledger.ui.LedgerScreens.launchOnFocus(focus, scope, holder)

    /** Shows the string resource as a short toast. */
    @JvmStatic fun showToast(messageRes: Int, context: Context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /** Shows the message as a short toast; a null message shows nothing. */
    @JvmStatic fun showToast(context: Context, message: String?) {
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** An alert with a title, a message and a positive and a negative button, each running its action. */
    @JvmStatic fun showAlertDialog(
        context: Context, titleRes: Int, messageRes: Int, positiveRes: Int, onPositive: () -> Unit,
        negativeRes: Int, onNegative: () -> Unit,
    ) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes) { dialog, _ -> dialog.dismiss(); onPositive() }
            .setNegativeButton(negativeRes) { dialog, _ -> dialog.dismiss(); onNegative() }
            .show()
    }

    /** An alert with a title, a message and one button, which runs the action. */
    @JvmStatic fun showAlert(context: Context, titleRes: Int, messageRes: Int, actionRes: Int, action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(actionRes) { dialog, _ -> dialog.dismiss(); action() }
            .show()
    }

    /** An alert with a title, a message and one button, which runs the action (texts given as strings). */
    @JvmStatic fun showAlertDialog(context: Context, title: String, message: String, button: String, onClick: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { dialog, _ -> dialog.dismiss(); onClick() }
            .show()
    }

    /**
     * A confirmation with a title, a message, an optional icon and two buttons; each button's action is told whether
     * the user confirmed (true for the positive button, false for the negative one).
     */
    @JvmStatic fun showConfirmDialog(
        context: Context, title: String, message: String, iconRes: Int?, positive: String, onPositive: (Boolean) -> Unit,
        negative: String, onNegative: (Boolean) -> Unit,
    ) {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        if (iconRes != null) builder.setIcon(iconRes)
        builder.setPositiveButton(positive) { dialog, _ -> dialog.dismiss(); onPositive(true) }
            .setNegativeButton(negative) { dialog, _ -> dialog.dismiss(); onNegative(false) }
            .show()
    }

    /** A switch showing the boolean state; a change runs onClick, which updates the state. */
    @Composable
    fun ToggleSwitch(state: MutableState<Boolean>, onClick: () -> Unit) {
        Switch(checked = state.value, onCheckedChange = { onClick() })
    }

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Any?, content: @Composable () -> Unit) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer as androidx.compose.runtime.Composer, 0)

    /** The app's labelled text field: title, the field on valueState (hint, start and end icons, trailing content), and the subtitle as the error line. */
    @Composable
    private fun field(
        modifier: Modifier, fieldModifier: Modifier, titleResId: Int, subtitleResId: Int, focusRequester: FocusRequester,
        startIconResId: Int?, endIconResId: Int?, enabled: Boolean, valueState: MutableState<String>, errorState: MutableState<Boolean>,
        hintResId: Int?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, maxLines: Int?,
        trailingContent: Function2<androidx.compose.runtime.Composer?, Int, Unit>, onValueChange: (String) -> Unit, textStyle: TextStyle,
    ) {
        Column(modifier) {
            if (titleResId != 0) Text(stringResource(titleResId), style = MaterialTheme.typography.subtitle2)
            OutlinedTextField(
                value = valueState.value,
                onValueChange = { valueState.value = it; onValueChange(it) },
                modifier = fieldModifier.fillMaxWidth().focusRequester(focusRequester),
                enabled = enabled, textStyle = textStyle, isError = errorState.value,
                placeholder = hintResId?.let { { Text(stringResource(it)) } },
                leadingIcon = startIconResId?.let { { Icon(painterResource(it), null) } },
                trailingIcon = endIconResId?.let { { Icon(painterResource(it), null) } } ?: { trailingContent(currentComposer, 0) },
                keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
                maxLines = maxLines ?: Int.MAX_VALUE, singleLine = maxLines == 1,
            )
            if (errorState.value && subtitleResId != 0) Text(stringResource(subtitleResId), color = MaterialTheme.colors.error)
        }
    }

    @JvmStatic fun ValueField(
        modifier: Modifier, leadingModifier: Modifier, trailingModifier: Modifier, titleResId: Int, subtitleResId: Int, iconResId: Int,
        focusRequester: FocusRequester, startIconResId: Int?, endIconResId: Int?, actionResId: Int?, enabled: Boolean,
        valueState: MutableState<String>, errorState: MutableState<Boolean>, hintResId: Int?, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions, maxLines: Int?, trailingContent: Function2<androidx.compose.runtime.Composer?, Int, Unit>,
        onValueChange: (String) -> Unit, textStyle: TextStyle, composer: Any?, changed: Int, defaults: Int, extra: Int,
    ) = draw(composer) {
        field(modifier, leadingModifier, titleResId, subtitleResId, focusRequester, startIconResId ?: iconResId.takeIf { it != 0 },
            endIconResId, enabled, valueState, errorState, hintResId, keyboardOptions, keyboardActions, maxLines, trailingContent,
            onValueChange, textStyle)
    }

    @JvmStatic fun ActionField(
        modifier: Modifier, leadingModifier: Modifier, trailingModifier: Modifier, titleResId: Int, subtitleResId: Int, iconResId: Int,
        focusRequester: FocusRequester, startIconResId: Int?, endIconResId: Int?, enabled: Boolean,
        valueState: MutableState<String>, errorState: MutableState<Boolean>, hintResId: Int?, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions, maxLines: Int?, trailingContent: Function2<androidx.compose.runtime.Composer?, Int, Unit>,
        onValueChange: (String) -> Unit, textStyle: TextStyle, composer: Any?, changed: Int, defaults: Int, extra: Int,
    ) = draw(composer) {
        field(modifier, leadingModifier, titleResId, subtitleResId, focusRequester, startIconResId ?: iconResId.takeIf { it != 0 },
            endIconResId, enabled, valueState, errorState, hintResId, keyboardOptions, keyboardActions, maxLines, trailingContent,
            onValueChange, textStyle)
    }

    /** A switch section: the label, a switch on state (enabled by enabledState), and the trailing content. */
    @JvmStatic fun Section(
        variant: Int, state: MutableState<Boolean>, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        onValueChange: (String) -> Unit, trailing: Function2<androidx.compose.runtime.Composer?, Int, Unit>, textStyle: TextStyle,
        enabledState: MutableState<Boolean>, resId: Int?, composer: Any?, changed: Int, defaults: Int,
    ) = draw(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (resId != null) Text(stringResource(resId), Modifier.weight(1f), style = textStyle)
            Switch(checked = state.value, onCheckedChange = { state.value = it }, enabled = enabledState.value)
            trailing(currentComposer, 0)
        }
    }

    /** Six lines of text in a row that opens on a tap: two columns of three. */
    @JvmStatic fun TextRow(
        first: String, second: String, third: String, fourth: String, fifth: String, sixth: String, onClick: () -> Unit,
        composer: Any?, changed: Int, defaults: Int,
    ) = draw(composer) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            Column(Modifier.weight(1f)) { Text(first); Text(second); Text(third) }
            Column(horizontalAlignment = Alignment.End) { Text(fourth); Text(fifth); Text(sixth) }
        }
    }

    @Composable
    private fun bookingRow(
        showBadge: Boolean, title: String, subtitle: String, stateEvent: String, stateInfo: String, isExpired: Int, price: Double,
        route: String, priceTag: String, showAction: Int, showDivider: String, status: com.brisaza.core.enums.BookingStatus,
        onClick: () -> Unit, secondary: Boolean,
    ) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), style = if (secondary) MaterialTheme.typography.subtitle2 else MaterialTheme.typography.subtitle1)
                if (showBadge) Text(status.name, style = MaterialTheme.typography.caption)
            }
            Text(subtitle, style = MaterialTheme.typography.body2)
            Text(route, style = MaterialTheme.typography.body2)
            Row { Text("$priceTag ${price}", Modifier.weight(1f)); Text(if (isExpired != 0) stateInfo else stateEvent) }
            if (showDivider.isNotEmpty()) Divider()
        }
    }

    @JvmStatic fun BookingRow(
        showBadge: Boolean, title: String, subtitle: String, stateEvent: String, stateInfo: String, isExpired: Int, price: Double,
        route: String, priceTag: String, showAction: Int, showDivider: String, status: com.brisaza.core.enums.BookingStatus,
        onClick: () -> Unit, composer: Any?, changed: Int, defaults: Int, extra: Int,
    ) = draw(composer) {
        bookingRow(showBadge, title, subtitle, stateEvent, stateInfo, isExpired, price, route, priceTag, showAction, showDivider, status, onClick, false)
    }

    @JvmStatic fun SecondaryBookingRow(
        showBadge: Boolean, title: String, subtitle: String, stateEvent: String, stateInfo: String, isExpired: Int, price: Double,
        route: String, priceTag: String, showAction: Int, showDivider: String, status: com.brisaza.core.enums.BookingStatus,
        onClick: () -> Unit, composer: Any?, changed: Int, defaults: Int, extra: Int,
    ) = draw(composer) {
        bookingRow(showBadge, title, subtitle, stateEvent, stateInfo, isExpired, price, route, priceTag, showAction, showDivider, status, onClick, true)
    }
}
