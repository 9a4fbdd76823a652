// Stands for androidx.compose.runtime.Applier under the package the decompiled code names.
package runtime

typealias Applier<N> = androidx.compose.runtime.Applier<N>
