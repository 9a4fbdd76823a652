package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisaza.base.Loading

/** Posts a loading state to a view model's loading LiveData (its public, read-only name). */
object LoadingHelpers {
    @JvmStatic
    fun postLoading(message: String?, isLoading: Boolean, mask: Int, marker: Any?, liveData: LiveData<Loading>) =
        (liveData as MutableLiveData<Loading>).postValue(Loading(message, isLoading, mask, marker))
}
