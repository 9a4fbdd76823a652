// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under another shrunk name; the
// work is done by v0.d_2, which hands on to the runtime.
package ui.compose.wrappers

class ComposableLambdaHolder(block: Any, tracked: Boolean, key: Int) : v0.d_2(block, tracked, key)
