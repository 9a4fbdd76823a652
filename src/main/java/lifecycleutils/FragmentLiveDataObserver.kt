package lifecycleutils

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** A flow as the live data a fragment observes. */
object FragmentLiveDataObserver {
    @JvmStatic fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}
