/*
 * Captures the arguments of one of three composable calls so the call can be run again with a new
 * Composer. The primary constructor is private, so objects are built only through the two
 * secondary constructors. Each secondary constructor packs its typed arguments into the shared
 * slots scope, flag, modifier, first, second, third and callback. invoke switches on kind, casts
 * every slot back to the type that branch expects, and forwards the captured changed and defaults
 * values. The slot a constructor writes must match the cast made by the branch it selects.
 */
package app.ledger.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import bankcards.BankCards
import com.brisaza.banking.viewmodel.BankViewModel
import kotlin.jvm.internal.Lambda
import routing.Router
import screens.ScreenState
import visibility.ToastUtils

// Restart lambda: re-invokes the captured composable call selected by [kind].
class BankCardLambda private constructor(
    val kind: Int,
    val scope: Any?,
    val flag: Boolean,
    val modifier: Modifier,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val callback: Function<*>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Packs an animated-visibility call: visible goes to flag, and enter, exit and label go to
     * first, second and third. content goes to callback. kind is passed through unchanged; invoke
     * treats 0 as a RowScope receiver and 1 as a ColumnScope receiver.
     */
    constructor(
        scope: Any?,
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: (Any?, Composer, Int) -> Unit,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, scope, visible, modifier, enter, exit, label, content, changed, defaults)

    /**
     * Fixes kind at 2, so invoke takes the else branch. model is stored in scope and onResult in
     * callback.
     */
    constructor(
        flag: Boolean,
        model: BankViewModel,
        modifier: Modifier,
        state: ScreenState,
        router: Router,
        onAction: (Any?, Any?) -> Unit,
        onResult: (Any?) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(2, model, flag, modifier, state, router, onAction, onResult, changed, defaults)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ToastUtils.rowAnimatedVisibility(
                scope as RowScope,
                flag,
                modifier,
                first as EnterTransition,
                second as ExitTransition,
                third as String,
                callback as (Any?, Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            1 -> ToastUtils.columnAnimatedVisibility(
                scope as ColumnScope,
                flag,
                modifier,
                first as EnterTransition,
                second as ExitTransition,
                third as String,
                callback as (Any?, Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            else -> BankCards.bankCard(
                flag,
                scope as BankViewModel,
                modifier,
                first as ScreenState,
                second as Router,
                third as (Any?, Any?) -> Unit,
                callback as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
