/*
 * Shows a centred message above a single button whose tap only calls the caller's onClick. The
 * composable holds no state, so dismissing the modal or opening the profile is left entirely to
 * whoever supplies onClick.
 */
package com.brisaza.customer.ui.view.customer_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.customer.R

/** Stands in front of a client's details until the profile is complete: its button opens the profile. */
@Composable
fun ProfileBlockerModal(onClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.please_complete_previous_section))
        // The button label comes from the profile_details string, and the message above it from
        // please_complete_previous_section.
        Button(onClick = onClick) { Text(stringResource(R.string.profile_details)) }
    }
}
