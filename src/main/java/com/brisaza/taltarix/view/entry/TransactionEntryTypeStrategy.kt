package com.brisaza.taltarix.view.entry

import com.brisaza.ledgercommon.enums.AccountType

/** How the khata entry screen treats the chosen entry type: the account type the entry is saved as. */
class TransactionEntryTypeStrategy(val accountEntryType: AccountType) {
    /** Whether the entry reads as money given and got (a person) or as income and expense. */
    enum class DisplayFlag { GIVEN_GOT, INCOME_EXPENSE }
}
