// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (shrunk wn.p_2): a is the main dispatcher.
package wn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object p_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
