// Stands for the implementation of layout.FillScope: fill(modifier, true) makes the modifier fill the
// parent's size, as fillMaxSize does.
package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

open class FillScopeImpl : FillScope {
    fun fill(modifier: Modifier, fill: Boolean): Modifier = if (fill) modifier.fillMaxSize() else modifier
}
