package components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource

// The app's button, labelled with a string resource.
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: Int,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    shape: Shape = ButtonDefaults.shape,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = Button(onClick, modifier, enabled, shape, colors) { Text(stringResource(text)) }
