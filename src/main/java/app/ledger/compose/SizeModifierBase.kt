package app.ledger.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode

/**
 * The base of a layout node that animates its size (AnimatedSizeNode): each time the node is
 * attached, [reset] forgets what an earlier lookahead pass recorded.
 */
abstract class SizeModifierBase : Modifier.Node(), LayoutModifierNode {
  open fun reset() {}

  override fun onAttach() {
    reset()
  }
}
