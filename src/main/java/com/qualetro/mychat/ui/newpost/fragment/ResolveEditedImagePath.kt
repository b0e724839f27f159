/*
 * Requires a non-null bitmap and returns whatever path saveEditedBitmap produces for it.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.Context
import android.graphics.Bitmap

internal fun DQImageEditBottomSheetFragment.resolveEditedImagePath(bitmap: Bitmap?, context: Context): String? {
    return saveEditedBitmap(bitmap!!, context)
}
