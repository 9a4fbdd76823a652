package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Art the bid sheets show, as BidCountBadge names it. */
object ModalBottomSheetHost {
    /** The truck of the bid count badge. */
    @Composable
    @JvmStatic
    fun badgeIcon(): Painter = painterResource(com.brisaza.core.R.drawable.ic_truck)
}
