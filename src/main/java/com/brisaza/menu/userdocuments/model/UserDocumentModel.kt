/*
 * Describes one user document record with mutable fields. Most fields have defaults, but the last
 * three have none, so every construction must supply udverificationStatusId,
 * udverificationStatusName and isVerified.
 */
package com.brisaza.menu.userdocuments.model

import androidx.annotation.Keep

@Keep
data class UserDocumentModel(
    var id: Int = 0,
    var documentTypeId: Int = 0,
    var userId: Int = 0,
    var documentType: String = "",
    var documentTitle: String = "",
    var documentSubType: String?=null,
    var documentSubTypeId: Int? = null,
    var s3FileName: String = "",
    var originalFileName: String = "",
    var userFullName: String = "",
    var creationDate: String = "",
    var verifiedRemarks: String? = null,
    var udverificationStatusId: Int,
    var udverificationStatusName: String,
    var isVerified: Boolean
)
