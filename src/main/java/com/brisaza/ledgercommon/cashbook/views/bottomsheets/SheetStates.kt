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
