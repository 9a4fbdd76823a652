/*
 * Holds five untyped argument slots, a Boolean flag and two Int values, and replays one of six
 * composable calls, chosen by kind, against the Composer it is given. Each secondary constructor
 * sets kind and decides which argument lands in which slot. The matching branch of invoke casts
 * the slots back in that order. Kinds 2 and 3 have no secondary constructor and are reached only
 * through the primary one. The incoming flags parameter is never read; every branch builds its
 * flags from the captured values.
 */
package app.ledger.compose

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.util2.BankingUtils
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.common.model.Driver
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.fleet.view.AddDriverFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import visibility.ToastUtils

// Restart lambda: re-invokes the captured composable call selected by [kind].
class ComposeScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val flag: Boolean,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 1: modifier is stored in first, ahead of state and onClick. invoke must therefore read
     * second, third and then first to rebuild the TriStateCheckbox argument order. enabled travels
     * as flag.
     */
    constructor(
        state: ToggleableState,
        onClick: (() -> Unit)?,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        colors: CheckboxColors,
        changed: Int,
        defaults: Int
    ) : this(modifier, state, onClick, interactionSource, colors, enabled, changed, defaults, 1)

    /**
     * Kind 4 reuses the Int fields: value is kept in changed and the incoming changed in defaults.
     * This is why that branch swaps their roles.
     */
    constructor(
        fragment: BookingDetailFragment,
        bid: PostedBid,
        value: Int,
        sheetState: ModalBottomSheetState,
        flag: Boolean,
        scope: CoroutineScope,
        onAction: (Any?, Any?) -> Unit,
        changed: Int
    ) : this(fragment, bid, sheetState, scope, onAction, flag, value, changed, 4)

    /**
     * Kind 5 has no case of its own. It is served by the else branch, which catches every kind not
     * matched by 0 to 4.
     */
    constructor(
        fragment: AddDriverFragment,
        driver: Driver,
        flag: Boolean,
        model: CommonViewModel,
        text: String,
        onResult: (Any?) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(fragment, driver, model, text, onResult, flag, changed, defaults, 5)

    /**
     * Kind 0: visible becomes flag, and the remaining arguments fill first to fifth in the order
     * given.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: (Any?, Composer, Int) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(modifier, enter, exit, label, content, visible, changed, defaults, 0)

    /**
     * Every branch ORs 1 into the captured changed value before passing it to updateChangedFlags.
     * Kind 4 is the exception: it does this to defaults instead, for the reason noted in that
     * branch.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ToastUtils.animatedVisibility(
                flag,
                first as Modifier,
                second as EnterTransition,
                third as ExitTransition,
                fourth as String,
                fifth as (Any?, Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            1 -> TriStateCheckbox(
                second as ToggleableState,
                third as (() -> Unit)?,
                first as Modifier,
                flag,
                fourth as MutableInteractionSource,
                fifth as CheckboxColors,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // Reached only through the primary constructor. flag is passed after the Context slot.
            2 -> ToastUtils.listSection(
                first as Modifier,
                second as List<*>,
                third as () -> Unit,
                fourth as (Any?) -> Unit,
                fifth as Context,
                flag,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // Also reached only through the primary constructor. It uses the same layout as kind
            // 2: five slots, then flag.
            3 -> BankingUtils.bankScreen(
                first as Context,
                second as BankViewModel,
                third as RemoteConfigViewModel,
                fourth as CommonViewModel,
                fifth as () -> Unit,
                flag,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            4 -> {
                // Here [changed] holds the int argument and [defaults] the changed flags.
                val fragment = first as BookingDetailFragment
                val bid = second as PostedBid
                val sheetState = third as ModalBottomSheetState
                val scope = fourth as CoroutineScope
                val onAction = fifth as (Any?, Any?) -> Unit
                // bidItem is called on the captured fragment. The Int argument kept in changed is
                // passed second, between bid and the sheet state.
                fragment.bidItem(
                    bid,
                    changed,
                    sheetState,
                    flag,
                    scope,
                    onAction,
                    composer,
                    updateChangedFlags(defaults or 1)
                )
            }

            else -> AddDriverFragment.driverForm(
                first as AddDriverFragment,
                second as Driver,
                flag,
                third as CommonViewModel,
                fourth as String,
                fifth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
