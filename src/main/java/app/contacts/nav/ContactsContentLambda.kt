/*
 * Renders one of two Compose contents, chosen by an index fixed at construction. The companion
 * keeps one shared instance per case, so callers pick content by passing NO_CONTACTS_ITEM or
 * BRAND_BANNER instead of building new objects. The first case hands resource ids straight to b_2
 * calls. The second lays out a drawable and a text side by side on a rounded, coloured background.
 */
package app.contacts.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R.color
import com.brisaza.common.R.dimen
import com.brisaza.core.R.drawable
import com.brisaza.taltarix.R.string
import com.brisaza.taltarix.R.color as TaltaRixColor

/**
 * Composable content of the contact list: case 0 is the "no contact found" list item,
 * any other case the branded banner shown inside an animated visibility block.
 *
 * [scope] is the LazyItemScope for case 0 and the AnimatedVisibilityScope otherwise.
 */
class ContactsContentLambda(
    private val caseIndex: Int,
)  {
    @Composable
    operator fun invoke(scope: Any)  {
        // Only 0 selects the first branch; 1 and any other value render the same banner.
        when (caseIndex) {
            0 -> {
                // Passes b_2.A a 24 sdp padding, the no_contact_found string and the value b_2.c1
                // builds from the ledger text colour, the normal text size, 3 and g2.d0_2.r.
                b_2.A(
                    Modifier.padding(dimensionResource(R.dimen._24sdp)),
                    string.no_contact_found,
                    b_2.c1(
                        color.text_color_ledger,
                        dimen.normal_text,
                        3,
                        g2.d0_2.r
                    )
                )
            }
            else -> {
                // The box wraps its content, so the total_balance_bg fill with 4 sdp rounded
                // corners only covers the row inside it.
                Box(
                    Modifier
                        .wrapContentSize()
                        .background(
                            colorResource(TaltaRixColor.total_balance_bg),
                            RoundedCornerShape(dimensionResource(R.dimen._4sdp))
                        ),
                    contentAlignment = z0.a_2.l
                )  {
                    // The 8 sdp horizontal padding is the banner's side margin, and the 4 sdp
                    // spacing is the gap between the 12 dp drawable and the text.
                    Row(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._8sdp)),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4sdp)),
                        verticalAlignment = z0.a_2.v
                    )  {
                        b_2.u(
                            Modifier.size(12.dp),
                            drawable.tin_symbol_colord,
                            null,
                            f1.s_2.g
                        )
                        // Neither the row nor the box adds vertical padding, so this 8 sdp is all
                        // the height the banner gets beyond the text itself.
                        b_2.B(
                            Modifier.padding(vertical = dimensionResource(R.dimen._8sdp)),
                            b_2.d2(string.truck_it_in),
                            b_2.c1(color.black, dimen.bottom_bar_text_size)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each invoke reads only the stored index, so these instances can be reused across
     * compositions.
     */
    companion object {
        val NO_CONTACTS_ITEM: ContactsContentLambda = ContactsContentLambda(0)
        val BRAND_BANNER: ContactsContentLambda = ContactsContentLambda(1)
    }
}
