/*
 * When invoked, builds a setter tied to `host` and hands it with `context` to
 * `BankingUtils.runWithContext`. Kind 0 selects `FieldStateSetter`, while the other kinds select
 * `ValueSetter` with a fixed number per kind.
 */
package app.cashbook.entry

import addcontact.callbacks.ValueSetter
import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.wrappers.FieldStateSetter
import app.util2.BankingUtils

/** Runs one of five context actions, picked by [kind], each bound to [host]. */
class ContextActionLambda(private val context: Context, private val host: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind outside 0 to 3, including negative values, takes the last branch.
        when (kind) {
            // The cast to `MutableState<Any>` is unchecked, and because generics are erased it
            // does not throw at runtime.
            0 -> BankingUtils.runWithContext(context, FieldStateSetter(host as MutableState<Any>, 19))
            1 -> BankingUtils.runWithContext(context, ValueSetter(host, 4))
            2 -> BankingUtils.runWithContext(context, ValueSetter(host, 5))
            3 -> BankingUtils.runWithContext(context, ValueSetter(host, 13))
            else -> BankingUtils.runWithContext(context, ValueSetter(host, 17))
        }
    }
}
