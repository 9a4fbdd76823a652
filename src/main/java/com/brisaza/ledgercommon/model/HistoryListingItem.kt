/*
 * Immutable row: icon Int, text, date string, attachment and message flags, and an Int amount.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class HistoryListingItem(
        val icon: Int,
        val text: String,
        val date: String,
        val hasAttachment: Boolean,
        val hasMessage: Boolean,
        val amount: Int
)
