package com.brisaza.fleet.view.entrylisting

import androidx.compose.runtime.Composable
import app.fleet.fragments.ListingNavigationContent
import app.theme.AppTheme

/**
 * The driver's details (name, mobile number, salary and trips) as
 * ListingNavigationContent draws them, in the app theme.
 */
@Composable
fun DriversTransactionListingFragment.ComposePresentation(isUrdu: Boolean) = AppTheme(isUrdu) {
    ListingNavigationContent()
}
