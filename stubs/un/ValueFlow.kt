// Stand-in for kotlinx.coroutines.flow.Flow under a shrunk name (un.ValueFlow), as its caller holds it: without a
// type argument.
package un

typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>
