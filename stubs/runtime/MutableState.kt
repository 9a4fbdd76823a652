// Stands for androidx.compose.runtime.MutableState under the renamed runtime package.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
