/*
 * Holds every argument of one ToastUtils.ActionField call and replays that call unchanged whenever
 * it is invoked with a Composer. Nothing is computed here. The modifiers, resource ids, focus
 * requester, callbacks and the two MutableStates pass straight through. Because valueState and
 * errorState are passed by reference, the caller and the field read and write the same text and
 * error objects.
 */
package app.ui2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import ca.ToastUtils

class ActionFieldLambda(

    val modifier: Modifier,
    val leadingModifier: Modifier,
    val trailingModifier: Modifier,
    val titleResId: Int,
    val subtitleResId: Int,
    val iconResId: Int,
    val focusRequester: FocusRequester,
    val startIconResId: Int?,
    val endIconResId: Int?,
    val enabled: Boolean,
    val valueState: MutableState<String>,
    val errorState: MutableState<Boolean>,
    val hintResId: Int?,
    val shape: KeyboardOptions,
    val colors: KeyboardActions,
    val maxLines: Int?,
    val trailingContent: Function2<Composer?, Int, Unit>,
    val onValueChange: Function1<String, Unit>,
    val textStyle: TextStyle,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int,

    ) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {

        // The changed argument of invoke is not forwarded; only the stored flags are. changedFlags
        // gets bit 0, Compose's force bit, set before updateChangedFlags. defaultFlags also passes
        // through updateChangedFlags, and extraFlags goes as stored.
        ToastUtils.ActionField(

            modifier,
            leadingModifier,
            trailingModifier,
            titleResId,
            subtitleResId,
            iconResId,
            focusRequester,
            startIconResId,
            endIconResId,

            enabled,
            valueState,
            errorState,
            hintResId,
            shape,
            colors,
            maxLines,
            trailingContent,
            onValueChange,
            textStyle,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags),
            extraFlags
        )

    }

}
