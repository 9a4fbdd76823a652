package app.ledger.vehicleselect

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavDirections
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.model.DocumentCardData
import components.TitleText
import com.brisaza.onboarding.signin.view.SignInFragment
import helpers.navigateTo
import app.injection.ZeroBalanceDialog
import items.IconTextItem
import kotlin.jvm.internal.Lambda

// Renders the screen content or handles the navigation for the target selected by index. The kinds whose
// screens are out of the build or stand in other forms there are in ContentRendererScreens.kt (not built).
class ContentRenderer(private val target: Any, private val index: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * This is built once per instance, and invoke falls back to it for every render index.
     */
    private val content: @Composable () -> Unit = { renderContent() }

    @Composable
    private fun drawDocumentCard(document: DocumentCardData) {
        // A 16sdp gap sits above and below the card, and another 16sdp separates the icon from the
        // title.
        Column(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen._16sdp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            b_2.u(icon = document.icon)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
            TitleText(b_2.d2(document.text))
        }
    }

    @Composable
    private fun renderContent() {
        // Each index expects one exact target type, and the cast throws ClassCastException if the
        // target is something else. The navigation indices 11, 12, 14, 17 and 19 must only reach
        // invoke and never this method.
        when (index) {
            1 -> drawDocumentCard(target as DocumentCardData)
            5 -> {
                val item = target as IconTextItem
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Size is set before padding, so the 10sdp top padding sits inside the 30sdp
                    // box. That leaves a 30sdp-wide, 20sdp-tall area for the icon.
                    b_2.u(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen._30sdp))
                            .width(dimensionResource(R.dimen._30sdp))
                            .padding(top = dimensionResource(R.dimen._10sdp)),
                        icon = item.icon,
                        tint = colorResource(CommonR.color.black)
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                    b_2.A(
                        Modifier.padding(vertical = dimensionResource(R.dimen._8sdp)),
                        item.text,
                        b_2.c1(CommonR.color.black, CommonR.dimen.extra_small)
                    )
                }
            }
            13 -> ZeroBalanceDialog.ZeroBalanceContent(target as ZeroBalanceDialog)
        }
    }

    /**
     * Calls arrive here with two untyped arguments, and their meaning depends on index. Indices
     * 11, 12, 14, 17 and 19 take navigation or OTP arguments. Every other index is a render index,
     * and its arguments must be a Composer and an Int. Passing the wrong pair for an index throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (index) {
            // For this index the target is itself the navigation function, and it receives the
            // directions and an optional bundle.
            11 -> (target as Function2<NavDirections, Bundle?, Unit>).invoke(p1 as NavDirections, p2 as Bundle?)
            // Unlike 12 and 14, this branch casts the bundle as non-null, so p2 must not be null
            // here.
            17 -> navigateTo((target as SignInFragment), p1 as NavDirections, p2 as Bundle)
            // A composable lambda is called with the composer and the changed flags.
            else -> (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
