package app.bookings.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R

/** The "Enter amount" label that CacheOptions holds as a composable lambda. */
object EnterAmountLabel {
    @JvmField
    val instance: @Composable () -> Unit = { Text(stringResource(R.string.enter_amount)) }
}
