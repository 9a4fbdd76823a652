/*
 * Acts as the two-argument Compose callback of the client details fragment: the drawing branch
 * hands the details function a new index-0 instance as its navigation callback, and that instance
 * later casts its arguments to directions and an optional bundle and navigates from the fragment.
 */
package app.ledger.ui5

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.ui3.UiUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import kotlin.jvm.internal.Lambda
import u4.d0_2

/**
 * Composable content for [DaClientDetailsFragment].
 *
 * With [index] 0 this is the navigation callback, otherwise it renders the customer details screen.
 */
class ClientDetailsLambda(
    val fragment: DaClientDetailsFragment,
    val index: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val navDirections = p1 as d0_2
                val bundle = p2 as Bundle?
                UiUtils.navigateWithBundle(fragment, navDirections, bundle)
            }
            else -> {
                val composer = p1 as Composer?
                if (((p2 as Number).toInt() and 0xb) == 0x2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    b_2.H(fragment.customerDetailViewModel, fragment.ensureCustomerDetail(), fragment._daClientDetail.value, ClientDetailsLambda(fragment, 0), composer, (DemandAddaClientModel.`$stable` shl 6) or 0x40)
                }
            }
        }
    }
}
