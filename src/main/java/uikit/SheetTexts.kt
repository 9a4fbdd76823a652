package uikit

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

// The confirmation sheets' texts as RemoveSettlementBottomSheet calls them, a
// string's title under its icon and its centred message in a colour resource and a weight (hundreds: 3 is W300).

@Composable
fun String.iconLabel(modifier: Modifier = Modifier) =
    Text(this, modifier, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)

@Composable
fun String.showStyledText(fontWeight: Int, textColor: Int, modifier: Modifier = Modifier) =
    Text(this, modifier, color = colorResource(textColor), fontWeight = FontWeight((fontWeight * 100).coerceIn(100, 900)),
        style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
