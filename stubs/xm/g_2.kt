// Stand-in for kotlin.coroutines.Continuation (shrunk xm.g_2).
package xm

typealias g_2 = kotlin.coroutines.Continuation<Any?>
