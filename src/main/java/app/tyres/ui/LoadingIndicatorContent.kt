package app.tyres.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.brisaza.common.R
import icons.AccountComposables

class LoadingIndicatorContent(private val kind: Int) {
    companion object {
        /**
         * Shared instances spare callers from allocating one per composition.
         */
        val INSTANCE_0 = LoadingIndicatorContent(0)
        val INSTANCE_1 = LoadingIndicatorContent(1)
    }

    @Composable
    fun renderContent() {
        // A null content description marks the icon as decorative for accessibility.
        Icon(
            AccountComposables.iconVector(),
            null,
            tint = androidx.compose.ui.res.colorResource(R.color.black)
        )
    }
}
