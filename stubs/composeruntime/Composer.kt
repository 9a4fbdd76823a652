// Stand-in for androidx.compose.runtime.Composer under the package name the decompiled SMS settings content uses.
package composeruntime

typealias Composer = androidx.compose.runtime.Composer
