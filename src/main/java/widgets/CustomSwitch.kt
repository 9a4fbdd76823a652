package widgets

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// A switch bound to a state, in the given colour when on; a change is
// written to the state before the callback runs.
@Composable
fun CustomSwitch(checkedState: MutableState<Boolean>, checkedColor: Color, onCheckedChange: (Boolean) -> Unit) =
    Switch(
        checked = checkedState.value,
        onCheckedChange = {
            checkedState.value = it
            onCheckedChange(it)
        },
        colors = SwitchDefaults.colors(checkedThumbColor = checkedColor, checkedTrackColor = checkedColor),
    )
