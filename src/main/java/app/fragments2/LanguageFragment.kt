/*
 * Shows a bottom sheet where the user picks English or Urdu. createComposeView builds the Compose
 * UI: a header row with a close icon, then one card per language. The isUrdu flag it receives
 * decides which card is highlighted. Only the other card reacts to taps, and it opens a yes/no
 * dialog first. On "yes", the dialog's setter stores the new language, dismisses the sheet and
 * recreates the host activity.
 */
package app.fragments2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import ca.ToastUtils
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR
import app.ledger2.LanguageOption

internal class LanguageFragment : BottomSheetHiltBase() {
    companion object {
        /**
         * The tag passed to show is the class name, so the sheet can be looked up in the
         * FragmentManager by that string.
         */
        fun show(manager: FragmentManager) = LanguageFragment().show(manager, "LanguageFragment")
    }

    override fun setupViews() {

    }

    override fun createComposeView(isUrdu: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // This ties the composition's lifetime to the fragment's view lifecycle, so it is
            // released when that view is destroyed rather than when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Column {
                    // dismiss is passed down as onDismiss, so the close icon and a confirmed
                    // switch both close the sheet the same way.
                    languageOptions(isUrdu) { dismiss() }
                }
            }
        }
    }

    @Composable
    internal fun languageOptions(isUrdu: Boolean, onDismiss: () -> Unit) {
        // The header sits above the row of cards because Column stacks its children in call order.
        languageHeader(onDismiss)
        Row(
            Modifier.padding(
                dimensionResource(
                    id = R.dimen._16sdp,
                )
            ).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Both cards get the same isUrdu flag; each one works out its own highlighted state by
            // comparing its string resource id against English or Urdu.
            languageButton(
                CommonR.string.english,
                isUrdu,
                onDismiss
            )

            languageButton(
                CommonR.string.urdu,
                isUrdu,
                onDismiss
            )
        }
    }

    /**
     * The setter runs only from the positive button, and the negative button's empty lambda leaves
     * everything unchanged. The caller therefore applies the language only after an explicit
     * "yes".
     */
    private fun showChangeLanguageDialog(language: LanguageOption, setter: (LanguageOption) -> Unit) {
        val context = requireContext()
        ToastUtils.showAlertDialog(
            context,
            CommonR.string.alert,
            CommonR.string.do_you_want_change_language,
            CommonR.string.yes,
            {
                setter.invoke(language)
            },
            CommonR.string.no,
            {}
        )
    }

    @Composable
    private fun languageHeader(onDismiss: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(
                dimensionResource(
                    id = R.dimen._16sdp,
                )
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = LedgerR.drawable.ic_globe_ledger),
                contentDescription = null,
                tint = colorResource(id = CommonR.color.black),
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._4sdp)))
            Text(
                modifier = Modifier,
                text = stringResource(id = CommonR.string.language),
                fontSize = dimensionResource(id = CommonR.dimen.large_text).value.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = CommonR.color.black),
            )
            // The weighted spacer takes all leftover width, pushing the close icon to the far end
            // of the header row.
            Spacer(Modifier.weight(1F))
            Icon(
                painter = painterResource(id = CommonR.drawable.ic_close_white_24dp),
                contentDescription = null,
                tint = colorResource(
                    id =
                    CommonR.color.black
                ),
                modifier = Modifier.clickable {
                    onDismiss.invoke()
                }
            )
        }
    }

    @Composable
    private fun languageButton(
        value: Int,
        isUrdu: Boolean,

        onDismiss: () -> Unit
    ) {
        val label = stringResource(id = value)
        // remember has no keys, so this keeps the isUrdu value from the first composition. It
        // changes only when the confirm callback flips it.
        val urduSelected = remember { mutableStateOf(isUrdu) }
        // Example: with isUrdu = false, the English card is selected and the Urdu card is not.
        // With isUrdu = true, it is the other way round.
        val isSelected = (!isUrdu && value == CommonR.string.english) || (isUrdu && value == CommonR.string.urdu)
        // The highlight colour is applied only to the card's border stroke below, not to its
        // background.
        val bg = if (isSelected) {
            colorResource(id = CommonR.color.primary_button_bg)
        } else {
            colorResource(id = CommonR.color.white)
        }
        Card(
            modifier = Modifier.width(
                dimensionResource(
                    id = R.dimen._124sdp,
                )
            ).clickable {
                // Only the language that is not active yet asks for a switch
                if (!isSelected) {
                    // The target is taken from urduSelected, not from value. Only the unselected
                    // card reaches this point: with isUrdu = false, the Urdu card is tappable,
                    // urduSelected is false, and URDU is requested.
                    showChangeLanguageDialog(
                        if (urduSelected.value) LanguageOption.ENGLISH else LanguageOption.URDU
                    ) { language ->
                        // This runs only after "yes". It saves the chosen language's code under
                        // USER_LANGUAGE (as ActionDispatcher's kind 16 does), flips the remembered
                        // choice, closes the sheet and lays the screen out again in that language.
                        val host = requireActivity()
                        com.facebook.imagepipeline.nativecode.b_2.a2(
                            host.getSharedPreferences("TRUCK_IT_IN", 0),
                            "USER_LANGUAGE",
                            if (language == LanguageOption.URDU) "ur" else "en",
                        )
                        urduSelected.value = !urduSelected.value
                        onDismiss.invoke()
                        host.recreate()
                    }
                }
            },
            shape = RoundedCornerShape(
                dimensionResource(
                    id = R.dimen._12sdp,
                )
            ),
            border = BorderStroke(
                dimensionResource(
                    id = R.dimen._2sdp,
                ),
                bg
            ),
            elevation = dimensionResource(
                id = R.dimen._2sdp,
            ),
        ) {
            // The label is resolved once per composition from the same resource id that the
            // selection test uses.
            Text(text = label)
        }
    }
}
