package composables

import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.b_2

// The title row of the ledger's small sheets, with its close action.

/** The sheet's title [titleRes] and a close icon that runs [onClose]. */
@Composable
fun SheetTitleBar(titleRes: Int, onClose: () -> Unit) = b_2.S0(titleRes, onClose)
