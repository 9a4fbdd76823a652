package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** Vertical space as tall as the dimension resource [dimen]. */
@Composable
fun YSpacer(dimen: Int, modifier: Modifier) {
    Spacer(modifier.height(dimensionResource(dimen)))
}
