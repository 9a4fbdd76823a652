// Stand-in for kotlinx.coroutines.flow.FlowCollector (shrunk un.FlowCollector).
package un

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
