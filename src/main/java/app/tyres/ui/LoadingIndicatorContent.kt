package app.tyres.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.brisaza.common.R
import icons.AccountComposables

class LoadingIndicatorContent(private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    companion object {
        /**
         * Shared instances spare callers from allocating one per composition.
         */
        val INSTANCE_0 = LoadingIndicatorContent(0)
        val INSTANCE_1 = LoadingIndicatorContent(1)
        // The names the tyre screens' lambda holders read
        @JvmField val INSTANCE = INSTANCE_0
        @JvmField val SECONDARY_INSTANCE = INSTANCE_1
    }

    /** Draws [renderContent] as a composable lambda does (the holders wrap it in one). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { renderContent() }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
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
