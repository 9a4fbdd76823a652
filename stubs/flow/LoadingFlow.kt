// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a shrunk name (flow.LoadingFlow), as its Java callers hold
// it: a type without a type argument.
package flow

interface LoadingFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>
