/*
 * Clickable text span that ignores taps and draws its text grey, taking the colour from the
 * adapter context's resources.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import android.text.TextPaint
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.ui.feed.util.MySpannable

class SurveyViewHolderClickSpan(private val adapter: DcTabItemAdapter) : MySpannable(false) {
    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after super, so the grey replaces the base span's colour.
        ds.color = ResourcesCompat.getColor(adapter.mContext.getResources(), R.color.color_grey_500, null);
    }
}
