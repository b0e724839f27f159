package com.qualetro.feature.composite.grandround.adapter

import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.makeGone

/**
 * Hides the PDF loading overlay once the page strip is painted, and stops
 * listening as soon as the holder no longer shows this PDF.
 */
internal class ScheduleHidePdfPreDrawListener(
    private val rvPdfPages: RecyclerView,
    private val overlay: FrameLayout,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val modelId: String
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // The holder moved on, so detach without hiding the overlay it now shows for other
        // content.
        if (!stillThisPdf(holder, modelId)) {
            // The holder no longer shows this PDF — stop watching.
            if (rvPdfPages.viewTreeObserver.isAlive) {
                rvPdfPages.viewTreeObserver.removeOnPreDrawListener(this)
            }
            return true
        }
        val painted = stripIsPainted(rvPdfPages)
        // Until painted, the listener stays attached and checks again on every pre-draw pass.
        if (painted) {
            if (rvPdfPages.viewTreeObserver.isAlive) {
                rvPdfPages.viewTreeObserver.removeOnPreDrawListener(this)
            }
            overlay.makeGone()
        }
        // Draw this pass either way; never veto the frame.
        return true
    }
}
