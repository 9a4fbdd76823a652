package app.shipment.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The assign sheet's singleton contents (AssignDriverContent). [fabContent] is the add
 * button's content, an add icon (the button opens the add-driver or add-vehicle screen), drawn on the composer passed
 * by hand.
 */
object AssignDriverComposables {
    @JvmField
    val fabContent: (Composer, Int) -> Unit = { composer, _ ->
        val icon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
