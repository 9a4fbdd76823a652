/*
 * Holds one notification's title and body text as a plain pair.
 */
package com.brisaza.fcmpushnotification.model.local

import androidx.annotation.Keep

@Keep
data class PushContentWrapper(
    val title: String,
    val content: String
)
