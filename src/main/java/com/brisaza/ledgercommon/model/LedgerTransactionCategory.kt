/*
 * Describes one transaction category with its account type, parent ledger link and a set of
 * boolean flags. It also carries a Compose selection state that UI code can read and toggle.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.brisaza.ledgercommon.enums.AccountType

/**
 * isSelected uses neverEqualPolicy, so writing the same value again still counts as a change and
 * notifies readers. copy() passes the same MutableState object to the copy unless a new one is
 * given.
 */
@Keep
data class LedgerTransactionCategory(val accountType: AccountType,
                           val description: String? = "",
                           val id: Int,
                           val identifier: String? = "",
                           val name: String,
                           val parentLedgerId: Int? = 0,
                           val note: Boolean,
                           val trip: Boolean,
                           val attachment: Boolean,
                           val fuel: Boolean,
                           val vehicle: Boolean,
                           val voucher: Boolean,
                           var isSelected: MutableState<Boolean> = mutableStateOf(false, neverEqualPolicy()))
