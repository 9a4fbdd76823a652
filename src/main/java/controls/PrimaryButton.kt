package controls

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource

// The app's main button, its text a string resource.
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: Int, colors: ButtonColors, shape: Shape, enabled: Boolean, onClick: () -> Unit) =
    Button(onClick, modifier, enabled, shape, colors) { Text(stringResource(text)) }
