/*
 * Span that forces one typeface and color onto text, applied the same way when the text is drawn
 * and when it is measured.
 */
package src.dcapputils.utilities

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Class which change text style & color
 */
class DCCustomTypefaceSpan(family: String, private val newType: Typeface, var color: Int) :
    TypefaceSpan(family) {

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        // Style bits the old typeface had but tf lacks are imitated; e.g. old BOLD_ITALIC (3) onto
        // a plain tf gives fake 3, so both fake bold and skew apply.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
        paint.color = color
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
}
