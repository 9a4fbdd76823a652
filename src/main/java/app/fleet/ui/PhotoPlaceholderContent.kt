/*
 * Draws the placeholder inside an empty photo slot, picked by an integer variant, and the
 * companion holds a ready-made instance for each variant. Variant 0 shows the add-profile-photo
 * prompt, and every other text case shows the add-vehicle-photo prompt, both in light gray body2
 * text inside a centered row. Variant 2 draws nothing, and variant 3 passes the plus icon and
 * white color to b_2.u.
 */
package app.fleet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import com.brisaza.fleet.R as FleetR

/**
 * Any variant outside 0 to 3, including negative values, takes the else branch and shows the same
 * vehicle-photo prompt as 4.
 */
class PhotoPlaceholderContent(val variant : Int) {
    companion object {
        @JvmField val profilePhoto = PhotoPlaceholderContent(0)
        @JvmField val vehiclePhoto = PhotoPlaceholderContent(1)
        @JvmField val emptyPlaceholder = PhotoPlaceholderContent(2)
        @JvmField val addIcon = PhotoPlaceholderContent(3)
        @JvmField val vehiclePhotoDefault = PhotoPlaceholderContent(4)
    }

    @Composable
    fun Content()
    {
        val boxModifier = Modifier
        val centerAlignment = Alignment.CenterVertically
        when(variant) {
            0-> Row(modifier=boxModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = centerAlignment)
            {
                Text(
                        text = stringResource(FleetR.string.add_profile_photo),
                        color = colorResource(R.color.light_gray_text_color),
                        style = MaterialTheme.typography.body2,
                )
            }
            1-> Row(modifier=boxModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = centerAlignment)
            {
                Text(
                        text = stringResource(FleetR.string.add_vehicle_photo),
                        color = colorResource(R.color.light_gray_text_color),
                        style = MaterialTheme.typography.body2,
                )
            }
            // Empty branch, so the slot stays blank.
            2-> {}
            3 -> {
                b_2.u(
                        boxModifier,
                        R.drawable.ic_plus,
                        "",
                        colorResource(R.color.white)
                )
            }

            else -> Row(modifier=boxModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = centerAlignment)
            {
                Text(
                        text = stringResource(FleetR.string.add_vehicle_photo),
                        color = colorResource(R.color.light_gray_text_color),
                        style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}
