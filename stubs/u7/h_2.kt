// Stand-in for a shrunk class (u7.h_2) that merges androidx.lifecycle.FlowLiveDataConversions.asLiveData (e)
// and the packing of a width and a height into one Long, as androidx.compose.ui.unit.IntSize holds them (a).
package u7

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

object h_2 {
    @JvmStatic
    fun e(flow: Flow<*>): LiveData<*> = flow.asLiveData()

    @JvmStatic
    fun a(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
