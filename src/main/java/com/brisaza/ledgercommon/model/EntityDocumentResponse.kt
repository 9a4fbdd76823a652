/*
 * Describes one document linked to a journal entry mapping, with its stored and original file
 * names and URLs.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Uses Java Serializable rather than Parcelable, and preSignedUrl is the only string field that
 * cannot be null.
 */
@Keep
data class EntityDocumentResponse(
    val id: Int,
    val documentTypeId: Int,
    val journalEntryMappingId: Int,
    val documentTitle: String?,
    val s3FileName: String?,
    val s3FileUrl: String?,
    val originalFileName: String?,
    val creationDate: String?,
    val updateDate: String?,
    val preSignedUrl: String
): Serializable
