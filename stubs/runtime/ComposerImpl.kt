// Stands for Compose's composer (ComposerImpl is internal to the runtime; callers cast to it and use the public
// Composer's members).
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer

/** ComposerImpl.end: closes the node (isNode) or the replaceable group the caller opened. */
fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
