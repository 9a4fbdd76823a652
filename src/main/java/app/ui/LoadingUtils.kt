package app.ui

import androidx.lifecycle.MutableLiveData
import com.brisaza.base.Loading

object LoadingUtils {
    /** Sets the loading state shown while a request runs. */
    @JvmStatic fun postLoading(loading: Boolean, state: MutableLiveData<in Loading>) {
        state.value = Loading(isLoading = loading)
    }
}
