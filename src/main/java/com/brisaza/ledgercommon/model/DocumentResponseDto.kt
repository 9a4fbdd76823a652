/*
 * Carries one stored document's type, S3 file name, URL and MIME type; id defaults to 0.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DocumentResponseDto(
    val id: Long = 0,
    val documentTypeId: Int,
    val documentType: String?,
    val s3FileName: String?,
    val s3FileUrl: String?,
    val mimeType: String?
): Serializable
