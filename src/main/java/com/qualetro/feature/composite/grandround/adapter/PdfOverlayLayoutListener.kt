/*
 * One-shot layout listener that passes the laid-out view's width, minus horizontal padding, to the
 * holder's PDF page adapter.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.View

class PdfOverlayLayoutListener(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so it acts only once per registration.
        v.removeOnLayoutChangeListener(this)
        // For example, width 400 with padding 16 and 16 gives 368.
        val actualWidth = v.width - (v.paddingLeft + v.paddingRight)
        // Zero or negative widths, such as before layout, are skipped.
        if (actualWidth > 0) {
            holder.pdfAdapter?.updateRecyclerViewWidth(actualWidth)
        }
    }
}
