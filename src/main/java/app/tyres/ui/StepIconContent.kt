/*
 * Composable on AnimatedVisibilityScope that passes the first step's drawable and a full-width
 * modifier to an outside helper.
 */
package app.tyres.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brisaza.tyres.R

@Composable
fun AnimatedVisibilityScope.StepIconContent() {
    com.facebook.imagepipeline.nativecode.b_2.v(
        R.drawable.ic_step_1,
        Modifier.fillMaxWidth()
    )
}
