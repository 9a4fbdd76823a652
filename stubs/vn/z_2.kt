// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (shrunk vn.z_2) as its caller reads it: m is the
// context the collection runs in.
package vn

import kotlin.coroutines.CoroutineContext

class z_2(@JvmField val m: CoroutineContext)
