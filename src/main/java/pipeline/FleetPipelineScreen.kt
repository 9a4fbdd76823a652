package pipeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The fleet's pipeline, three counts in a row (its stages in order), in the form its
 * decompiled recomposition lambda (ParamsComposableCall) calls: the composer by hand.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FleetPipelineScreen(first: Int, second: Int, third: Int, changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            listOf(first, second, third).forEach { Text(it.toString()) }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
