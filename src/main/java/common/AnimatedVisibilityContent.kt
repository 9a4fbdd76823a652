package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The content of the report's AnimatedVisibility block (its caller is
 * `app.report.customer.ComposableSlotLambda`, mode 0): the loading bar shown while it is visible.
 */
@Composable
fun AnimatedVisibilityContent() {
    LinearProgressIndicator(Modifier.fillMaxWidth())
}
