@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
// Stands for androidx.compose.ui.node.ComposeUiNode.Companion's node setters, which Updater.set runs on an
// emitted layout node.
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeUpdaters {
    @JvmStatic fun measurePolicyUpdater(): Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmStatic fun localsUpdater(): Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmStatic fun keyUpdater(): (Any?, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as (Any?, Int) -> Unit
}
