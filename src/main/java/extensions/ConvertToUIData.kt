package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** A view model's state flow as the LiveData a screen's base observes. */
fun <T> Flow<T>.convertToUIData(): LiveData<T> = asLiveData()
