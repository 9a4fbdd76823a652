/*
 * Pairs a lookup key with an ur string and a nullable eng string, kept by @Keep under shrinking.
 */
package com.brisaza.internationalization.data.db.entities

import androidx.annotation.Keep

@Keep
data class InternationalizationEntity(
    val key: String,
    val ur: String,
    val eng: String?
)
