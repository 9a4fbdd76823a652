/*
 * Bundles an entity's id, type, name and number for passing as a Parcelable.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so EntityDetails() builds an empty instance to
 * fill in later.
 */
@Keep
@Parcelize
data class EntityDetails(
    var entityId: Int? = null,
    var entityTypeId: Int? = null,
    var entityName: String? = null,
    var entityTypeName: String? = null,
    var entityNumber: String? = null,
) : Parcelable
