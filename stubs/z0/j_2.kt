// Stand-in for androidx.compose.ui.ComposedModifier (shrunk z0.j_2): a Modifier whose element is made by
// factory at composition; hands on to Modifier.composed.
package z0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class j_2(factory: Any) : Modifier by Modifier.composed(
    factory = @Suppress("UNCHECKED_CAST") (factory as @Composable Modifier.() -> Modifier)
)
