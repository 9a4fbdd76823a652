package flowutil

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** A flow as live data, collected while observed (the settlement entry's loading states). */
fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
