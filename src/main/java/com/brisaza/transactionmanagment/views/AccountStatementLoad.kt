package com.brisaza.transactionmanagment.views

import androidx.lifecycle.viewModelScope
import com.brisaza.base.Loading
import com.brisaza.transactionmanagment.gateway.TransactionGateway
import com.brisaza.transactionmanagment.viewmodel.AccountStatementViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads the signed-in user's account statement (holder type 1, the user) of the last [daysCount] days, 30 when
 * null, into the view model's events; the loading state is on while the request runs.
 */
fun AccountStatementViewModel.loadData(daysCount: Int?) {
    viewModelScope.launch {
        loadingState.setValue(Loading(isLoading = true))
        val userId = preferenceManager.userFlow().first()?.id ?: 0
        val repository = AccountStatementRepository
        val gateway = repository.gateway.create(TransactionGateway::class.java)
        events.setValue(repository.dispatcher.execute { gateway.fetchAccountStatement(userId, 1, daysCount ?: 30) })
        loadingState.setValue(Loading(isLoading = false))
    }
}
