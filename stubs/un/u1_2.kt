// Stand-in for kotlinx.coroutines.flow.internal.ThrowingCollector (shrunk un.u1_2): a collector that fails with
// l on every value.
package un

import kotlinx.coroutines.flow.FlowCollector

class u1_2(@JvmField val l: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw l
}
