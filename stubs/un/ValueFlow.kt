// Stand-in for kotlinx.coroutines.flow.SharedFlow under a shrunk name (un.ValueFlow), as its caller holds it: without a
// type argument.
package un

typealias ValueFlow = kotlinx.coroutines.flow.SharedFlow<Any?>
