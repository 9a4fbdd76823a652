// Stand-in for androidx.compose.runtime.Applier under the package name the decompiled SMS settings content uses.
package composeruntime

typealias Applier<N> = androidx.compose.runtime.Applier<N>
