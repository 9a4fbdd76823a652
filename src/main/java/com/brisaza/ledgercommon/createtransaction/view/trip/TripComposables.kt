package com.brisaza.ledgercommon.createtransaction.view.trip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.LazyPagingItems
import com.brisaza.ledgercommon.model.OwnerTripsDropDownModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The paged trips, one row each; a tap hands the trip to [onClick]. */
@Composable
fun TripsList(trips: LazyPagingItems<OwnerTripsDropDownModel>, onClick: (OwnerTripsDropDownModel) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(trips.itemCount) { index ->
            trips[index]?.let { trip ->
                Text(trip.name, Modifier.fillMaxWidth().clickable { onClick(trip) }.padding(16.dp))
            }
        }
    }
}

/** The tabs over the pager: a tap turns the pager to its page and tells [onSelect]. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TripTabs(options: List<String>, pagerState: PagerState, onSelect: (Int) -> Unit) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage) {
        options.forEachIndexed { index, title ->
            Tab(selected = pagerState.currentPage == index, onClick = {
                onSelect(index)
                scope.launch { pagerState.animateScrollToPage(index) }
            }, text = { Text(title) })
        }
    }
}

/** The sheet reads the view model's live data as compose state. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> LiveData<T>.collectAsState(): State<T> = remember(this) { asFlow() }.collectAsState(value as T)

/** The next value posted on this live data, once, while [owner] lives. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, block: (T) -> Unit) {
    owner.lifecycleScope.launch { block(asFlow().drop(if (value != null) 1 else 0).first()) }
}
