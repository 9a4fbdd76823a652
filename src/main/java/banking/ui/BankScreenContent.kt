/*
 * Wraps one call to ToastUtils.showBankScreen in a two-argument function of composer and changed
 * flags, so the same captured view models, fragment manager, callbacks, slot holder and lifecycle
 * owner can be drawn again with a later composer.
 */
package banking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import screens.ToastUtils
import holders.SlotHolder

/** Recomposes the bank screen with the captured arguments. */
internal class BankScreenContent(
    private val bankViewModel: BankViewModel,
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val fragmentManager: FragmentManager,
    private val commonViewModel: CommonViewModel,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val slotHolder: SlotHolder,
    private val lifecycleObject: LifecycleOwner,
    private val onValueChange: (Any?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument of invoke is ignored. The mask comes from the captured changedFlags
        // with its lowest bit set before updateChangedFlags (6 becomes 7, 7 stays 7), while
        // defaultFlags goes through unchanged.
        ToastUtils.showBankScreen(
                bankViewModel,
                remoteConfigViewModel,
                fragmentManager,
                commonViewModel,
                onPrimaryClick,
                onSecondaryClick,
                slotHolder,
                lifecycleObject,
                onValueChange,
                composer,
                updateChangedFlags(
                        changedFlags or 1
                ),
                defaultFlags
        )
    }
}
