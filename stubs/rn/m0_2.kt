// Stands for kotlinx.coroutines.Dispatchers (shrunk rn.m0_2): a is the IO dispatcher, b the Default one.
package rn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object m0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Default
}
