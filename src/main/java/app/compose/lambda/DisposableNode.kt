/*
 * On attach, obtains a disposable handle by running kind 0 of DispatchLambda under read
 * observation, swaps it into handle when pending is set, and releases it on detach.
 */
package app.compose.lambda

import kotlin.jvm.internal.Ref
import lazylayout.DisposableHandle
import modifier.ModifierNode
import node.DispatcherRegistry
import node.LocalReaderNode
import node.ObservingNode

class DisposableNode : ModifierNode(), ObservingNode, LocalReaderNode {
    var handle: DisposableHandle? = null
    var pending: Boolean = false

    override fun onAttach() {
        val handleRef = Ref.ObjectRef<DisposableHandle?>()
        DispatcherRegistry.observeReads(this, DispatchLambda(0, handleRef, this))
        val tempHandle = handleRef.element
        // When pending is false, the newly created handle is dropped and the old one is kept.
        if (pending) {
            handle?.release()
            if (tempHandle != null) {
                tempHandle.acquire()
            }
            handle = tempHandle
        }
    }

    override fun onDetach() {
        handle?.release()
        handle = null
    }
}
