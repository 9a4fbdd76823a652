/*
 * Keeps the arguments of one ToastUtils.Section call and replays it each time it is invoked with a
 * Composer. These include the shared MutableStates state and enabledState and the value-change and
 * trailing lambdas. The state objects are passed by reference, so updates made through them are
 * seen by whoever created them.
 */
package app.ui2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import ca.ToastUtils

class SectionLambda(

    val variant: Int,
    val state: MutableState<Boolean>,
    val shape: KeyboardOptions,
    val colors: KeyboardActions,
    val onValueChange: Function1<String, Unit>,

    val trailing: Function2<Composer?, Int, Unit>,

    val textStyle: TextStyle,
    val enabledState: MutableState<Boolean>,
    val resId: Int?,

    val changedFlags: Int,
    val defaultFlags: Int

) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {

        // The changed argument of invoke is dropped. changedFlags has bit 0 set so the call runs
        // as forced, then goes through updateChangedFlags; defaultFlags is forwarded as stored.
        ToastUtils.Section(
            variant,
            state,
            shape,
            colors,
            onValueChange,
            trailing,
            textStyle,
            enabledState,
            resId,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
