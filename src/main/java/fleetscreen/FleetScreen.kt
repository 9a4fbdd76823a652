package fleetscreen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui5.TextFieldState

/**
 * The toolbar of FleetActivity, in the form its decompiled caller uses (composer passed by hand): the
 * title is the toolbar state's text (the current destination's label), with back, helpline and menu actions.
 * The caller leaves the other three slots null.
 */
fun FleetScreen(
    isRtl: Boolean,
    toolbarEventsState: TextFieldState,
    onBack: () -> Unit,
    onHelpline: () -> Unit,
    fifth: Any?,
    sixth: Any?,
    onMenu: () -> Unit,
    eighth: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val toolbar: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(toolbarEventsState.text.value as String) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "back") } },
            actions = {
                IconButton(onClick = onHelpline) { Icon(Icons.Filled.Call, "helpline") }
                IconButton(onClick = onMenu) { Icon(Icons.Filled.Menu, "menu") }
            },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (toolbar as (Composer, Int) -> Unit).invoke(composer, 0)
}
