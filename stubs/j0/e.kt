// Stands for LazyListScope.item(content = ...) with the default key and content type (shrunk
// top-level j0.e). The content is a decompiled composable lambda, so its composer is wrapped (see
// n0.r_2).
package j0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun e(scope: LazyListScope, content: Any) =
    scope.item(content = n0.r_2.adapt(content) as @Composable LazyItemScope.() -> Unit)
