/*
 * Describes one document card whose picked file and delete flag are held in Compose state, so
 * composables reading them recompose when either changes.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import java.io.File

/**
 * neverEqualPolicy makes every write to isToBeDeleted, even of the same value, count as a change.
 */
@Keep
data class DocumentCardData(
    val id: Int,
    @DrawableRes
    val icon: Int,
    @StringRes
    val text: Int,
    val document: MutableState<File?>,
    var entityDocument: DocumentResponseDto? = null,
    var isToBeDeleted: MutableState<Boolean> = mutableStateOf(false,neverEqualPolicy())
)
