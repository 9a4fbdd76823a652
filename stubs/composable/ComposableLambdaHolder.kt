// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the readable name decompiled callers give
// it: the same (block, tracked, key) composable lambda as its shrunk name v0.d_2.
package composable

typealias ComposableLambdaHolder = v0.d_2
