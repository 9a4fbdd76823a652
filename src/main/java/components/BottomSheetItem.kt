package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A choice on a bottom sheet: its icon over its label; [subtitle], when given, under the label. */
@Composable
fun BottomSheetItem(modifier: Modifier, title: String, iconRes: Int, subtitle: String?) {
    Column(modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(iconRes), null, Modifier.size(40.dp))
        Text(title, Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
        if (subtitle != null) Text(subtitle, textAlign = TextAlign.Center)
    }
}
