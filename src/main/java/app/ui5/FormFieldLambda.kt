/*
 * Captures every argument of editableTextField so that the call can be replayed later with
 * whatever composer invoke receives.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.ledger.ui.editableTextField
import kotlin.jvm.internal.Lambda

class FormFieldLambda(
    val enabled: Boolean, val value: Int, val maxLines:
    Int?, val singleLine: Boolean, val minLines: Int, val dismissHandler: DismissHandler,
    val valueState: MutableState<Boolean>, val isError: Boolean,
    val focusState: MutableState<Boolean>, val changedFlags: Int, val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * p2 is ignored. The stored changedFlags get bit 0 set before updateChangedFlags, so 6 becomes
     * 7, while defaultMask passes through unchanged.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        editableTextField(
            enabled,
            value,
            maxLines,
            singleLine,
            minLines,
            dismissHandler,
            valueState,
            isError,
            focusState,
            p1,
            updateChangedFlags(
                changedFlags or 1
            ), defaultMask
        )
    }
}
