/*
 * Observer callback for the settlement entry screen whose variant decides how its argument is
 * read. Variant 0 takes a Boolean and opens a deep link URI when it is true. Variant 1 takes a
 * Loading state and shows or dismisses the activity's loading dialog. Other variants navigate to
 * payment history.
 */
package app.ledger.ui6

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafely
import com.brisaza.base.Loading
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import app.ui.base.BaseActivity
import com.brisaza.ledger.R

class SettlementLoadingObserver2(private val fragment: SettlementEntryFragment, private val variant: Int) :
    (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> handleFlag(p1 as Boolean?)
            1 -> {
                val loading = p1 as Loading?
                if (loading?.isInProgress == true) (fragment.activity as BaseActivity<*>).showLoadingDialog(loading.message)
                else (fragment.activity as BaseActivity<*>).dismissLoadingDialog()
            }

            else -> handleFlag(p1 as Boolean?)
        }; return Unit
    }

    private fun handleFlag(flag: Boolean?) {
        // Switches on variant again, so the else branch here serves variant 2 and up.
        when (variant) {
            0 -> {
                if (flag == true) {
                    val videoUrl = "custom://OPEN_YOUTUBE_PLAYER/EPkMBmQD4H0"
                    // Navigates by URI rather than by action id, so the nav graph must declare a
                    // matching deep link.
                    fragment.findNavController().navigate(Uri.parse(videoUrl))
                }
            }

            else -> fragment.navigateSafely(
                ActionOnlyNavDirections(R.id.action_settlementEntryFragment_to_paymentHistoryFragment), null,
            )
        }
    }
}
