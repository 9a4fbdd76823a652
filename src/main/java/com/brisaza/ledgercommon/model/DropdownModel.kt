/*
 * Pairs an integer id with a name, and only the name can be reassigned after creation.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DropdownModel(
    val id: Int,
    var name: String
) : Parcelable
