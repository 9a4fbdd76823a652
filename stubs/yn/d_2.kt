// Stand-in for kotlinx.coroutines.sync.Mutex (shrunk yn.d_2, the library's MutexImpl), as its callers use it.
package yn

typealias d_2 = kotlinx.coroutines.sync.Mutex

/** The shrunk name of Mutex.unlock(owner), as a cancelled lock's handler calls it. */
fun d_2.f(owner: Any?) = unlock(owner)
