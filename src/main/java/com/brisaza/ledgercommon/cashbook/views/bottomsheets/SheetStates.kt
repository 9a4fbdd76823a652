package com.brisaza.ledgercommon.cashbook.views.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The sheets of this package read the view model's live data as compose state. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> LiveData<T>.collectAsState(): State<T> = remember(this) { asFlow() }.collectAsState(value as T)

/** The next value set on this compose state, once, while [owner] lives. */
fun <T> MutableState<T>.observeOnce(owner: LifecycleOwner, block: (T) -> Unit) {
    owner.lifecycleScope.launch { block(snapshotFlow { value }.drop(1).first()) }
}

/** The vehicles the sheet lists (the view model's vehicle list) and the one picked on the view model. */
@Suppress("UNCHECKED_CAST")
val LedgerCommonViewModel.vehicles get() = vehicleListEvents as Flow<PagingData<Vehicle>>
val LedgerCommonViewModel.selectedVehicle: Vehicle? get() = selectedVehicleValueState.value
