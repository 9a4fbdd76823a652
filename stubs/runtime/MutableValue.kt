// Stands for androidx.compose.runtime.MutableState under the renamed runtime package the digitize date
// filter names (runtime.MutableValue).
package runtime

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
