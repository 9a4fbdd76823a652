package utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui3.UiUtils

/** The navigation that the vehicle bid's result handler calls (the action with its bundle). */
object ComposeErrors {
    @JvmStatic
    fun navigateWith(fragment: Fragment, directions: NavDirections, bundle: Bundle?) =
        UiUtils.navigateWithBundle(fragment, directions, bundle)

    /** The composer's applier is not the UI applier (as q5.j0.k1). */
    @JvmStatic
    fun invalidApplier() = q5.j0.k1()
}
