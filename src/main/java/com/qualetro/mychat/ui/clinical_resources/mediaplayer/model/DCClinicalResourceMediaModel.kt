/*
 * Immutable holder for a media item's title, thumbnail bitmap and media URL.
 */
package com.qualetro.mychat.ui.clinical_resources.mediaplayer.model

import android.graphics.Bitmap

data class DCClinicalResourceMediaModel(
    val title: String,
    val thumbnail: Bitmap,
    val mediaUrl: String
)
