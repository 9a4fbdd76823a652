// The card of the verification sheet, VerificationCardContent(sheet, changed): the
// booking's summary (loaded tonnage, rate per tonne and their total) that BookingSummaryLambda draws for that sheet.
package app.bookings.ui2

import androidx.compose.runtime.Composable

@Composable
internal fun VerificationCardContent(sheet: BookingVerificationSheet, changed: Int) = BookingSummaryLambda(sheet).content()
