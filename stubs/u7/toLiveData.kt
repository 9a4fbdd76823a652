// Stand-in for androidx.lifecycle.FlowLiveDataConversions.asLiveData under a shrunk name (u7.toLiveData).
package u7

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
