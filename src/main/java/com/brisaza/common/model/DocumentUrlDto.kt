/*
 * Serializable holder of a pre-signed URL with its expiry value and document type.
 */
package com.brisaza.common.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DocumentUrlDto(val expiresAfterMillis: Long, val preSignedUrl: String, val documentType: Int) : Serializable
