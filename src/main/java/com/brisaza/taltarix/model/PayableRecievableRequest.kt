package com.brisaza.taltarix.model

import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.AmountStatusType

/**
 * PayableReceivableRequest this data class holds the request params for payable & receivable records
 * @param accountName its type string, having default value as "".
 * @param amountStatusType enum data type contains either account is payable or receivable
 */
@Keep
data class PayableRecievableRequest (
    val accountName : String? = "",
    val amountStatusType: AmountStatusType? = null,
)
