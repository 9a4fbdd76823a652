// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (shrunk wn.MainDispatcherHolder): dispatcher is the main dispatcher.
package wn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
