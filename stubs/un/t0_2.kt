// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (shrunk un.t0_2), as its callers hold it: without a
// type argument.
package un

typealias t0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
