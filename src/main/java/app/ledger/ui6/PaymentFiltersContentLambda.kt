/*
 * Builds the filter sheet's Compose content and chooses by kind. For any kind other than 0, it
 * draws a surface that animates its size over the light background. Inside that surface it renders
 * a new instance with kind 0, so the filters are drawn once on top of the surface.
 */
package app.ledger.ui6

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.brisaza.common.R
import com.brisaza.ledger.settlement.view.PaymentHistoryFiltersBottomSheet

/**
 * Kind 0 shows the payment history filters for the shared view model; any other kind shows
 * them on a light background surface.
 */
class PaymentFiltersContentLambda(
    val sheet: PaymentHistoryFiltersBottomSheet, val kind: Int,
) {

    @Composable operator fun invoke() {
        when (kind) {
            // Reading sharedModelLazy.value creates the lazily held view model the first time this
            // content composes.
            0 -> PaymentHistoryFiltersBottomSheet.FiltersContent(
                sheet, sheet.sharedModelLazy.value
            )

            else -> Surface(
                modifier = Modifier.animateContentSize()
                    .background(
                        colorResource(R.color.background_light),
                        RectangleShape
                    )
            ) { PaymentFiltersContentLambda(sheet, 0)() }
        }
    }
}
