/*
 * Pairs an integer id with its display name for one preference option.
 */
package com.brisaza.trucker.dashboard.preference.model

import androidx.annotation.Keep

@Keep
data class PreferenceEntity(
   val id: Int,
   val name: String
)
