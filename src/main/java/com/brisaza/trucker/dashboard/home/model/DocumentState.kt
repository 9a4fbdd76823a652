/*
 * Holds a document's review type as both a numeric id and a DocumentReviewType value.
 */
package com.brisaza.trucker.dashboard.home.model

import androidx.annotation.Keep
import com.brisaza.trucker.dashboard.home.enums.DocumentReviewType

@Keep
data class DocumentState(val reviewTypeId : Int,
                         val reviewTypeName : DocumentReviewType)
