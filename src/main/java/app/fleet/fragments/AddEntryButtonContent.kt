/*
 * Composables for white-on-color button content: a row that pairs the add icon with the
 * create-entry label, and a separate white plus icon drawn from a drawable.
 */
package app.fleet.fragments

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.base.DrawableIcon
import app.ui.base.ImageIcons
import app.ui.base.ResourceText
import app.ui.base.resourceTextStyle
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.fleet.R as FleetR

@Composable
fun AddEntryButtonContent() {
    Row {
        // The icon has an empty content description, so the label text that follows is what
        // carries the meaning.
        Icon(
            imageVector = ImageIcons.ADD_ICON,
            contentDescription = "",
            modifier = Modifier,
            tint = colorResource(id = R.color.white)
        )
        // The 8sdp start padding separates the label from the icon, and the label uses the same
        // white color resource as the icon's tint.
        ResourceText(
            modifier = Modifier.padding(start = dimensionResource(id = SdpR.dimen._8sdp)),
            textId = FleetR.string.create_entry_in_cashBook,
            style = resourceTextStyle(colorId = R.color.white, sizeId = R.dimen.normal_text)
        )
    }
}

/**
 * Draws only the plus drawable tinted white, with no label, unlike the row above.
 */
@Composable
fun whiteIcon() {
    DrawableIcon(
        modifier = Modifier,
        drawableId = R.drawable.ic_plus,
        contentDescription = "",
        tint = colorResource(id = R.color.white)
    )
}
