package search

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The search boxes' capture-free leading icon, a magnifier, for the redesigned and the legacy box (by hand). */
@Suppress("UNCHECKED_CAST")
object SearchBoxSingletons {
    private val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }

    @JvmField val redesignedContent = searchIcon as (Composer, Int) -> Unit
    @JvmField val legacyContent = searchIcon as (Composer, Int) -> Unit
}
