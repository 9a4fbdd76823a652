package com.brisaza.ledger.settlement.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

// A view model's state flow observed as the settlement screens observe their
// LiveData (EditSettlementDetailsFragment observes the dashboard's loading state so).
fun <T> Flow<T>.observe(owner: LifecycleOwner, observer: Observer<T>) = asLiveData().observe(owner, observer)
