// Stands for Compose UI's modifierMaterializerOf(modifier) under its source name (the materializer that sets the
// modifier on the emitted layout node); a_2.k gives it under the shrunk name.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun modifierMaterializerOf(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = a_2.k(modifier)
