// Stand-in for kotlin.coroutines.CoroutineContext.Element (shrunk xm.j_2).
package xm

typealias j_2 = kotlin.coroutines.CoroutineContext.Element
