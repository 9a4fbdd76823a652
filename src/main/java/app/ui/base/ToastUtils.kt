package app.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

/** The note card that the shipment screens show their special instructions in. */
object ToastUtils {
    /** The note's drawable beside its title, over its text; [highlighted] frames the card in the primary colour. */
    @Composable
    @JvmStatic
    fun showSpecialInstructions(title: String, text: String, icon: Int, modifier: Modifier, highlighted: Boolean = false) {
        val framed = if (highlighted) modifier.border(1.dp, colorResource(R.color.colorPrimary)) else modifier
        Row(framed.padding(8.dp)) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp).padding(end = 4.dp))
            Column {
                Text(title, fontWeight = FontWeight.Bold)
                Text(text)
            }
        }
    }
}
