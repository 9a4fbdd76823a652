/*
 * On every call, looks up the back stack entry for a fixed destination id through the fragment's
 * nav controller, which throws if that destination is not on the back stack.
 */
package app.adda.compose

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class NavEntryProvider(
    private val fragment: Fragment,
    private val destinationId: Int,
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(destinationId)
    }
}
