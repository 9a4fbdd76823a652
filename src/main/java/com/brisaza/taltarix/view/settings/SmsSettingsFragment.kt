/*
 * Draws the SMS alert settings screen entirely in Compose, since setupViews does nothing. The
 * content follows the preferred language as a flow. It writes the matching language label into the
 * shared view model and shows the alert settings in a card. Below that comes a preview of the
 * message sent to the contact. The preview text is chosen and filled from the view model's
 * individual transaction and contact, and it is laid out left to right for "en" and right to left
 * for any other language.
 */
package com.brisaza.taltarix.view.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.activityViewModels
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.enums.AccountEntryType
import app.evsavan.formatInteger
import components.textStyle
import cynotor.HiltSmsSettingsBaseFragment
import kotlin.math.abs
import localization.getLocalizedString

class SmsSettingsFragment : HiltSmsSettingsBaseFragment()
{
	private val viewModel: TaltaRixViewModel by activityViewModels()

	override fun getTitleResId(): Int = R.string.sms_alert_text

	override fun setupViews()
	{
	}


	@Composable
	fun SmsSettingsContent()
	{
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.spacedBy( dimensionResource( SdpR.dimen._16sdp ) ),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// Until the flow emits, the language stored in localeHelper's preferences is used, so
			// the first frame already matches the saved choice.
			val language = viewModel.preferencesRepository.languageFlow()
				.collectAsState( initial = localeHelper.languagePrefs.getLanguage() )

			// Any code other than "en" is labelled Urdu; the label is written to the view model
			// each time this column recomposes.
			viewModel.selectedLanguage.value = stringResource(
				if( language.value == "en" )
				{
					CommonR.string.english
				}
				else
				{
					CommonR.string.urdu
				}
			)

			// Only the bottom corners are rounded; the top edge stays square.
			Card(
				modifier = Modifier.fillMaxWidth(),
				shape = RoundedCornerShape(
					bottomEnd = dimensionResource( SdpR.dimen._2sdp ),
					bottomStart = dimensionResource( SdpR.dimen._2sdp ),
				),
				elevation = dimensionResource( SdpR.dimen._4sdp ),
			) {
				SmsAlertSettings()
			}

			Text(
				text = stringResource( R.string.sample_message ),
				modifier = Modifier
					.wrapContentSize()
					.padding(
						start = dimensionResource( SdpR.dimen._10sdp ),
						top = dimensionResource( SdpR.dimen._5sdp ),
					),
				style = textStyle( CommonR.color.colorPrimary, CommonR.dimen.normal_text, 5 ),
			)

			val context = LocalContext.current

			Column(
				modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight()
					.padding( dimensionResource( SdpR.dimen._10sdp ) )
					.background(
						colorResource( CommonR.color.bg_gray ),
						RoundedCornerShape( dimensionResource( SdpR.dimen._4sdp ) ),
					)
			) {
				// A null transaction falls through to the "got" text below, with empty strings for
				// its numbers.
				val individual = viewModel.individualTransactions

				// Only a DEBIT entry picks the "gave" text; CREDIT or any other type picks "got".
				val messageTextRes = if( individual?.accountEntryType == AccountEntryType.DEBIT )
				{
					R.string.sms_message_text_gave
				}
				else
				{
					R.string.sms_message_text_got
				}

				// Arguments go in as contact name, balance and amount, each made positive before
				// formatting, so a balance of -1500 becomes 1500 first. A missing contact or
				// transaction gives an empty string in its place.
				val message = getLocalizedString(
					messageTextRes,
					context,
					viewModel.getLocale(),
					viewModel.contact?.name ?: "",
					viewModel.individualTransactions?.let { abs( it.balance ).formatInteger() } ?: "",
					viewModel.individualTransactions?.let { abs( it.amount ).formatInteger() } ?: "",
				)

				// The preview is laid out in the reading direction of the chosen language
				CompositionLocalProvider(
					LocalLayoutDirection provides if( language.value == "en" ) LayoutDirection.Ltr else LayoutDirection.Rtl
				) {
					Text( text = message )
				}
			}
		}

	}

	/**
	 * hasNetwork is not used; the screen is the same with or without a network.
	 */
	override fun createComposeView( hasNetwork: Boolean ): ComposeView =
		ComposeView( requireContext() ).apply {
			setViewCompositionStrategy( ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed )
			setContent {
				SmsSettingsContent()
			}
		}
}
