// Stand-in for kotlinx.coroutines.flow.FlowCollector (shrunk un.i_2).
package un

typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
