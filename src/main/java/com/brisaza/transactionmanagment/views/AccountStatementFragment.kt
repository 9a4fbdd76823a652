/*
 * Shows a pull-to-refresh list of transaction history, backed by a view model shared with the
 * hosting activity. Setup starts a first load, binds the loading flag to the layout and attaches
 * an initially empty adapter to the list. It then observes events through an
 * AccountStatementObserver and watches the loading state to stop the refresh spinner.
 */
package com.brisaza.transactionmanagment.views

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.brisaza.transactionmanagment.R
import com.brisaza.transactionmanagment.viewmodel.AccountStatementViewModel
import app.transactions.base.HiltAccountStatementBase
import app.transactions.base.AccountStatementObserver
import transactionhistory.TransactionHistoryAdapter
import transaction.binding.AccountStatementBinding
import repositories.CustomerAddressRepository
import kotlinx.coroutines.launch

class AccountStatementFragment : HiltAccountStatementBase<AccountStatementBinding>() {
    override fun getLayoutResId(): Int = R.layout.account_statement_fragment
    override fun getTitleResId(): Int = R.string.trip_transactions

    /**
     * Scoped to the activity, so the same instance and its data outlive this fragment's view.
     */
    val viewModel: AccountStatementViewModel by activityViewModels()

    lateinit var adapter: TransactionHistoryAdapter
    override fun setupViews() {

        val model = viewModel
        model.viewModelScope.launch {
            model.loadData(null)
        }

        getBinding().setViewState(viewModel.loadingFlag)
        getToolbarEventsObserver().setTitle(getString(R.string.trip_transactions))
        adapter = TransactionHistoryAdapter(ArrayList(), CustomerAddressRepository())
        getBinding().transactionList.adapter = adapter
        // A pull reloads with the same null argument as the first load.
        getBinding().refreshLayout.setOnRefreshListener { viewModel.loadData(null) }
        viewModel.eventsLive.observe(viewLifecycleOwner, AccountStatementObserver(this))
        // The emitted value is ignored, so any loading-state emission clears the spinner.
        viewModel.loadingStateLive.observe(viewLifecycleOwner) {
            getBinding().refreshLayout.isRefreshing = false
        }
    }

    override fun isPasswordResetSuccess(): Boolean = true
}
