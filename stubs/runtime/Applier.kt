// Stands for androidx.compose.runtime.Applier under the renamed runtime package (the tonnage bid content checks the
// composer's applier against it before it emits a node).
package runtime

typealias Applier<N> = androidx.compose.runtime.Applier<N>
