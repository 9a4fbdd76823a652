/*
 * Holds one shared composable lambda for callers to pass as content.
 */
package sytaren

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brisaza.taltarix.R

/** The entity sheet's add button: a white plus. */
object SheetFabContent {
    /**
     * The add_new_contact string serves as the icon's accessibility description.
     */
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.add_new_contact), tint = Color.White) }
}
