package b

import androidx.activity.OnBackPressedCallback
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment

/**
 * A screen's back-press callback, enabled from the start; [kind] names the screen. Kind 3 is the
 * settlement categories screen, which leaves through its own back-stack rules.
 */
class n0_2(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            3 -> (owner as SettlementCategoriesFragment).navigateBack()
        }
    }
}
