/*
 * Styles and handles one clickable link inside a TextView's text. The Triple's second part is the
 * click handler, and its LinkProperties supply the color and underline setting.
 */
package com.qualetro.util

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qualetro.mychat.R
import com.qualetro.feature.core.model.LinkProperties
import kotlin.Triple

public class MakeLinksClickableSpan(private val triple: Triple<String, View.OnClickListener, LinkProperties> , private val textView: TextView) :
    ClickableSpan() {
    override fun onClick(view: View) {
        // Moving the selection to 0 clears the highlight the click leaves on the span. The cast
        // assumes the clicked view is a TextView holding Spannable text.
        Selection.setSelection((view as TextView).text as Spannable, 0)
        view.invalidate()
        triple.second.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // A null color falls back to the black resource, while the font is always the semibold
        // Manrope resource.
        textPaint.color =
            triple.third.color ?: ContextCompat.getColor(
                textView.context,R.color.black
            )
        textPaint.typeface = ResourcesCompat.getFont(
            textView.context,
            com.qualetro.atomdesign.theme.R.font.manrope_semi_bold
        )
        textPaint.isUnderlineText = triple.third.isUnderlineText
    }
}
