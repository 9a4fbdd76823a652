package app.screens

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// The navigation helper that the digitize driver sheet's actions call, and
// the tappable initials of a name that the digitize sheets draw (TextBlockLambda, composer passed by hand).
object LedgerScreensHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun profileImageOrInitials(text: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colors.primary).clickable { onClick() },
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) { Text(app.ledger.ui.LedgerScreens.getInitials(text), color = MaterialTheme.colors.onPrimary) }
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** What a layout node's emission under a foreign applier meets (the digitize card's column). */
    @JvmStatic
    fun invalidApplier(): Nothing = uisupport.UiHelpers.invalidApplier()

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
