/*
 * Receives each PagingData of bank accounts that a flow emits and posts it to the view model's
 * bankAccounts.
 */
package bank.account.coroutines

import androidx.paging.PagingData
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.parser.b_2

/**
 * With mode 0, a b_2.D call with false on loadingState is made before each post; any other mode
 * only posts.
 */
class PagingDataCollector(private val viewModel: BankViewModel, private val mode: Int) :
    FlowCollector<PagingData<BankAccountModel>> {
    private fun postPagingData(value: PagingData<BankAccountModel>) {
        if (mode == 0) b_2.D(null, false, 1, null, viewModel.loadingState)
        viewModel.bankAccounts.postValue(value)
    }

    /**
     * Nothing here suspends; each emission is forwarded straight to postPagingData.
     */
    override suspend fun emit(value: PagingData<BankAccountModel>) = postPagingData(value)
}
