package messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A bank account's status line (pending or verified): the message in [textColor] on a rounded [background]. */
@Composable
fun VerifiedMessage(message: String, background: Color, textColor: Color) {
    Text(
        message, color = textColor,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .background(background, RoundedCornerShape(8.dp)).padding(12.dp)
    )
}
