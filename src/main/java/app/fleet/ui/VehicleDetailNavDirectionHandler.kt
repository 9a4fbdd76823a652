package app.fleet.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavDirections
import app.compose.ComposeErrors
import app.digitize2.NavigationActionLambda
import com.brisaza.fleet.view.VehicleDetailFragment

/**
 * The vehicle picture's clicks on the details screen (VehicleDetailScreenContent's
 * kind 1). The picture or its edit button opens the image sheet (NavigationActionLambda 3 or 4); a second tap
 * within a second of the last, whose time [lastClick] holds, does nothing.
 */
internal class VehicleDetailNavDirectionHandler(
    private val kind: Int,
    private val lastClick: MutableState<Long>,
    private val fragment: VehicleDetailFragment,
) : (Boolean, Boolean) -> Unit {
    override fun invoke(picture: Boolean, edit: Boolean) = com.facebook.imagepipeline.nativecode.b_2.Z1(lastClick) {
        NavigationActionLambda(if (picture) 3 else 4) { ComposeErrors.findNavController(fragment).navigate(it as NavDirections) }()
    }
}
