/*
 * Shows a dialog telling the user that a contact's outstanding balance is zero, with a Done button
 * that closes it. contactState reads the contact from the fragment arguments through
 * DialogActionLambda case 1, and ZeroBalanceContent turns it into a photo, a name and a
 * description. The button's click handler is DialogActionLambda case 0, which dismisses the
 * fragment with dismissAllowingStateLoss. createComposeView builds the ComposeView and passes it,
 * with this fragment, to setComposeContent.
 */
package app.injection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

import app.ledger.reports.FragmentContentLambda
import app.ui.l0
import ledgerui.StyledText
import ledgerui.ThemedCaption
import ledgerui.contactDisplayName
import uiutil.setComposeContent
import app.view.c2_2

class ZeroBalanceDialog : InjectableFragment() {

    /**
     * The value is computed lazily, so the arguments are read only on the first access to value.
     * It is null when the arguments are missing or have no USER_CONTACT entry.
     */
    @JvmField
    val contactState: Lazy<Any?> = lazy(DialogActionLambda(this, 1))

    override fun setupViews() {
        // The safe cast gives null when there is no dialog or it is not a BottomSheetDialog, and
        // then dragging is left unchanged.
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        behavior?.isDraggable = false
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        @Composable
        fun ZeroBalanceContent(owner: ZeroBalanceDialog) {
            // Only the top two corners are rounded, with a 16sdp radius; the bottom corners stay
            // square.
            val shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen._16sdp),
                topEnd = dimensionResource(R.dimen._16sdp)
            )

            val fill = Modifier.fillMaxWidth(1f)
            // Clipping comes before the background, so the white fill, drawn as a plain rectangle,
            // is cut to the rounded top corners.
            val background = fill
                .clip(shape)
                .background(colorResource(CommonR.color.white), RectangleShape)

            // A null contact gives a null photo URL and an empty name.
            val contact = owner.contactState.value as LedgerContact?
            val photo = contact?.profileImageUrl
            // With no contact, the name is an empty string, and the description below is formatted
            // with that empty name.
            val name = contact?.let { contactDisplayName(it) } ?: ""

            Column(modifier = background) {
                Spacer(modifier = Modifier.height(24.dp))
                b_2.a1(photo, name)
                Spacer(modifier = Modifier.height(12.dp))
                ThemedCaption(stringResource(CommonR.string.zero_outstanding_balance_title))
                // The contact name is inserted into the description string resource.
                val description = stringResource(CommonR.string.zero_outstanding_balance_desc, name)
                StyledText(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = dimensionResource(R.dimen._24sdp)),
                    color = CommonR.color.light_gray_text_color
                )
                Spacer(modifier = Modifier.height(24.dp))

                val doneText = stringResource(CommonR.string.done)
                val buttonShape = RoundedCornerShape(dimensionResource(R.dimen._100sdp))
                val buttonModifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(dimensionResource(R.dimen._16sdp))

                // Clicking calls dismissAllowingStateLoss on the owner, so the dialog can close
                // even after the fragment's state has been saved.
                b_2.r(
                    buttonModifier,
                    doneText,
                    l0.a(
                        colorResource(CommonR.color.primary_button_bg),
                        colorResource(CommonR.color.white)
                    ),
                    buttonShape,
                    onClick = DialogActionLambda(owner, 0)
                )
            }
        }
    }

    override fun createComposeView(enabled: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(c2_2.m)
        // Passes through the enabled flag and this fragment, with case 2, to
        // FragmentContentLambda.
        setComposeContent(FragmentContentLambda(enabled, this, 2), true, 176430218, view)
        return view
    }
}
