package app.otp.compose

import androidx.compose.runtime.Composable
import app.ledger.ui.LedgerScreens

/** A caption in the colour [colorRes], as the OTP screens' error line shows it. */
@Composable
fun labelText(colorRes: Int, text: String) = LedgerScreens.showAlertCaption(text, colorRes)
