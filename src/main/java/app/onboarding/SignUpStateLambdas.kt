package app.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.trucker.R as TruckerR

// What SignUpStateContent's countdown shows while it waits to retry.
object SignUpStateLambdas {
    val countdownContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(TruckerR.string.waiting_text))
    }
}
