// Stands for androidx.compose.runtime.MutableState under the renamed runtime package the bid sheet's confirm
// action names (runtime.MutableValueState).
package runtime

typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
