/*
 * A bottom sheet that sends a reminder of the outstanding amount for the current ledger through
 * WhatsApp or SMS. createComposeView draws a header with a close icon above two channel cards.
 * Each card builds its message from the ledger details in the dashboard ViewModel. On a tap it
 * starts the matching intent and then runs the dismiss callback. A card's border is highlighted
 * when it matches the reminder channel selected in the common ViewModel, and setupViews stops the
 * sheet from being dragged.
 */
package com.brisaza.ledger.payable_receivable

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.ui.cashbook.ReminderBottomSheetBase
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R
import com.brisaza.ledger.R as LedgerModuleR
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import formatting.AmountFormatter

class ReminderBottomSheet : ReminderBottomSheetBase() {

    /**
     * Fetched from the activity's ViewModelProvider as CashbookViewmodel and stored as
     * LedgerCommonViewModel, so CashbookViewmodel must be a subtype of it. Because of lazy, the
     * first access must come after the fragment is attached, or requireActivity throws.
     */
    private val ledgerCommonViewModel: LedgerCommonViewModel by lazy {
        ViewModelProvider(requireActivity())[CashbookViewmodel::class.java]
    }
    /**
     * Shares the dashboard graph's instance, which is where getLedgerDetails reads the current
     * ledger from.
     */
    private val ledgerDashboardViewModel: LedgerDashboardViewModel by navGraphViewModels(
        LedgerModuleR.id.navigation_ledger_dashboard
    )

    /**
     * A single channel card. The enabled flag picks the transport and does not block clicks: true
     * sends through WhatsApp and false through SMS.
     */
    @Composable
    fun ChannelButton(
        @StringRes textResId: Int,
        ledgerCommonViewModel: LedgerCommonViewModel,
        ledgerDashboardViewModel: LedgerDashboardViewModel,
        @DrawableRes iconResId: Int,
        onClick: () -> Unit,
        enabled: Boolean = true
    ) {
        val text = stringResource(textResId)
        // Compares the selected channel with this card's string resource id once, on first
        // composition. Because of remember, later changes to selectedReminderChannel do not
        // restyle the border.
        var selectedChannel by remember {
            mutableStateOf(ledgerCommonViewModel.selectedReminderChannel.value == textResId)
        }

        val borderColor = if (selectedChannel)
            colorResource(R.color.primary_button_bg)
        else
            colorResource(R.color.white)

        // When the ledger details are null, totalAmount stays null and the message shows "0".
        val ledgerDetailsCount = ledgerDashboardViewModel.getLedgerDetails()

        val totalAmount = ledgerDetailsCount?.let { details ->
            val remaining = details.amount - details.settledAmount
            // The remaining amount is amount minus settledAmount, and toInt drops any fraction
            // before formatting. For example, 1500.75 - 500.5 = 1000.25 is formatted from 1000.
            AmountFormatter.format(remaining.toInt())
        }

        // The message is rebuilt on each recomposition and captured by the click lambda below, so
        // a tap sends the latest text.
        val message = stringResource(LedgerR.string.outstanding_amount_message, totalAmount ?: "0")

        Card(
            modifier = Modifier
                .size(dimensionResource(SdpR.dimen._124sdp))
                .clickable {
                    // WhatsApp is used by default, SMS when the flag is false
                    val intent = if (enabled) {
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            setPackage("com.whatsapp")
                            putExtra(Intent.EXTRA_TEXT, message)
                        }
                    } else {
                        // The smsto: URI has no recipient, so the SMS app opens with the body
                        // prefilled and the user picks the number.
                        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).apply {
                            putExtra("sms_body", message)
                        }
                    }
                    startActivity(intent)
                    // Runs only after startActivity returns. In ReminderContent this is onDismiss,
                    // which closes the sheet.
                    onClick()
                },
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._12sdp)),
            border = BorderStroke(dimensionResource(SdpR.dimen._2sdp), borderColor),
            elevation = dimensionResource(SdpR.dimen._2sdp)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The icon is decorative, so its content description is null; the Text label below
                // names the channel.
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = null
                )
                Text(text)
            }
        }
    }

    /**
     * Places the titleResId string and the close drawable at opposite ends of a full-width row.
     * The close element's clickable calls dismiss() itself rather than using a callback.
     */
    @Composable
    fun ReminderHeader(@StringRes titleResId: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = SdpR.dimen._16sdp),
                    vertical = dimensionResource(id = SdpR.dimen._16sdp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            b_2.B(
                Modifier,
                stringResource(titleResId),
                b_2.c1(R.color.black, R.dimen.large_text, 3, fontWeight = FontWeight.Bold)
            )
            b_2.u(
                Modifier.clickable { dismiss() },
                R.drawable.ic_close_white_24dp,
                null,
                colorResource(R.color.black)
            )
        }
    }

    /**
     * Shows the header above two evenly spaced channel cards. The WhatsApp card keeps the default
     * enabled = true and the SMS card passes false, which is what chooses each card's intent. Both
     * cards get the same onDismiss.
     */
    @Composable
    fun ReminderContent(
        ledgerCommonViewModel: LedgerCommonViewModel,
        ledgerDashboardViewModel: LedgerDashboardViewModel,
        onDismiss: () -> Unit
    ) {
        ReminderHeader(LedgerR.string.send_reminder_via)

        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = SdpR.dimen._16sdp),
                    vertical = dimensionResource(id = SdpR.dimen._16sdp)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            ChannelButton(R.string.whatsapp, ledgerCommonViewModel, ledgerDashboardViewModel, LedgerR.drawable.ic_whatsapp, onDismiss)
            ChannelButton(R.string.sms, ledgerCommonViewModel, ledgerDashboardViewModel, LedgerR.drawable.ic_sms, onDismiss, false)
        }
    }

    override fun createComposeView(
        hideWhatsapp: Boolean
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Column {
                    // dismiss is passed as onDismiss, so tapping a channel closes the sheet after
                    // its intent is launched.
                    ReminderContent(ledgerCommonViewModel, ledgerDashboardViewModel) { dismiss() }
                }
            }
        }
    }

    /**
     * The cast requires the base class to supply a BottomSheetDialog; any other dialog type makes
     * it throw ClassCastException.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }
}
