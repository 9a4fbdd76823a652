/*
 * Click action for one account entry that navigates to the transaction details and, when
 * showProgress is set, starts a cash book refresh. The two public constructors take the same
 * values in different orders and only set the mode: callback first gives mode 1, showProgress
 * first gives mode 0. Mode 0 starts the refresh before navigating, and any other mode starts it
 * after navigating.
 */
package app.ledger.prompt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import concurrency.runCoroutine

class AccountEntryClickAction private constructor(
    private val mode: Int,
    private val callback: (NavDirections, Bundle) -> Unit,
    private val showProgress: Boolean,
    private val model: LedgerDashboardViewModel,
    private val list: AccountEntryDtoList
) : () -> Unit {

    constructor(
        callback: (NavDirections, Bundle) -> Unit,
        showProgress: Boolean,
        model: LedgerDashboardViewModel,
        list: AccountEntryDtoList
    ) : this(1, callback, showProgress, model, list)

    constructor(
        showProgress: Boolean,
        model: LedgerDashboardViewModel,
        callback: (NavDirections, Bundle) -> Unit,
        list: AccountEntryDtoList
    ) : this(0, callback, showProgress, model, list)

    override fun invoke() = handleClick()

    fun handleClick() = when (mode) {
        0 -> {
            if (showProgress) {
                startProgress()
            }
            navigate()
        }

        else -> {
            navigate()
            if (showProgress) {
                startProgress()
            }
        }
    }

    /**
     * Loading is switched on and progress off before the refresh coroutine is launched, so the
     * loading state is already set while the repository refreshes.
     */
    private fun startProgress() {
        model.loadingState.value = true
        model.progressState.value = false
        val repository = model.cashBookRepository
        runCoroutine { repository.refresh() }
    }

    private fun navigate() {
        val target = LedgerDashboardDirections.actionToTransactionDetails()
        // The callback receives the target and a new bundle holding the entry's transaction
        // identifier and account id under these two keys.
        val args = Bundle()
        args.putString("TRANSACTION_IDENTIFIER", list.transactionIdentifier)
        args.putInt("ACCOUNT_ID", list.accountId)
        callback.invoke(target, args)
    }
}
