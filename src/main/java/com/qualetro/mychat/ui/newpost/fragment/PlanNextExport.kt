/*
 * Chooses how the next export is produced from the preview ImageView. An unzoomed bitmap is
 * copied, a zoomed bitmap is resized using the view size and scale, and anything else is
 * rasterized from the whole view.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import kotlin.math.abs

internal fun DQImageEditBottomSheetFragment.planNextExport(view: ImageView): DQImageEditBottomSheetFragment.NextExportPlan {
    // A scale noticeably away from 1 means the user zoomed the preview.
    val zoomed = abs(view.scaleX - 1f) > 0.01f
    // Only a non-recycled BitmapDrawable yields a source, so any other drawable falls through to
    // RasterFullView.
    val source = when (val drawable = view.drawable) {
        is BitmapDrawable -> drawable.bitmap?.takeIf { !it.isRecycled }
        else -> null
    }

    if (source != null && !zoomed) {
        return DQImageEditBottomSheetFragment.NextExportPlan.CopySoftware(source)
    }
    if (source != null && zoomed) {
        return DQImageEditBottomSheetFragment.NextExportPlan.ResizeZoom(view.width, view.height, view.scaleX, source)
    }
    return DQImageEditBottomSheetFragment.NextExportPlan.RasterFullView(view)
}
