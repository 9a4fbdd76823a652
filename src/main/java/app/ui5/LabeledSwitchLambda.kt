/*
 * Stores the arguments for one of two composables and replays them on invoke. Variant 0 calls
 * LabeledSwitch and any other variant calls entryAddedDialog, each with the same argument list.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ledger.ui.LabeledSwitch
import app.ledger.ui.entryAddedDialog
import kotlin.jvm.internal.Lambda

class LabeledSwitchLambda private constructor(
    val variant: Int, val labelRes: Int, val onCheckedChange: () -> Unit,
    val checked: Boolean, val changedFlags: Int, val flags: Int
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    /**
     * This overload, which takes the callback before checked, yields variant 0, so invoke renders
     * LabeledSwitch.
     */
    constructor(
        labelRes: Int,
        onCheckedChange: () -> Unit,
        checked: Boolean,
        changedFlags: Int,
        flags: Int
    ) : this(0, labelRes, onCheckedChange, checked, changedFlags, flags)

    /**
     * This overload, which takes checked before the callback, yields variant 1 (entryAddedDialog).
     * Swapping those two arguments at a call site therefore switches the composable.
     */
    constructor(
        labelRes: Int,
        checked: Boolean,
        onCheckedChange: () -> Unit,
        changedFlags: Int,
        flags: Int
    ) : this(1, labelRes, onCheckedChange, checked, changedFlags, flags)

    /**
     * p2 is not used. changedFlags gets bit 0 set before updateChangedFlags, so 0 becomes 1.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        when (variant) {
            0 -> LabeledSwitch(
                labelRes,
                updateChangedFlags(changedFlags or 1),
                flags,
                p1,
                onCheckedChange, checked
            )

            else -> entryAddedDialog(
                labelRes,
                updateChangedFlags(changedFlags or 1),
                flags,
                p1,
                onCheckedChange, checked
            )
        }
    }
}
