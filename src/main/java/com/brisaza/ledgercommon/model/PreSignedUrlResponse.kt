/*
 * Response wrapper for a pre-signed URL, which may be absent.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class PreSignedUrlResponse(
    val preSignedUrl: String? = null
)
