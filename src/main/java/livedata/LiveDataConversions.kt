@file:JvmName("LiveDataConversions")

package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

// A view model's loading state or event source as the LiveData that the
// base fragments observe, called as an extension or with the source as its argument. A Flow is collected
// while the LiveData is observed; a LiveData is handed on as it is.

@JvmName("flowAsLiveData")
fun <T> Flow<T>.toLiveData(): LiveData<T> = asLiveData()

@JvmName("liveDataAsLiveData")
fun <T> LiveData<T>.toLiveData(): LiveData<T> = this

fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.toLiveData()

fun <T> toLiveData(data: LiveData<T>): LiveData<T> = data
