/*
 * Holds one tutorial entry: title string resource, thumbnail drawable, video id.
 */
package com.brisaza.trucker.dashboard.tutorials.model

import androidx.annotation.Keep

@Keep
data class TutorialEntity(
    val id: Int,
    val videoTitle: Int,
    val thumbnail: Int,
    val videoId: String
)
