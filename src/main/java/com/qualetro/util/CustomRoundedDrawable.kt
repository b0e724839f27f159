/*
 * Draws a horizontal progress bar inside its bounds. It paints a white background, then a red fill
 * whose width is percent of the bounds width, then a rounded border over the full bounds. The
 * border is black when highlighted and dark grey otherwise. Colors are resolved from the given
 * context on every draw.
 */
package com.qualetro.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quarero.resourcelib.R as ResourceR
import com.qualetro.atomdesign.theme.R

class CustomRoundedDrawable(
    private val percent: Int,
    private val highlighted: Boolean,
    private val context: Context?
) : Drawable() {
    override fun draw(canvas: Canvas) {
        val rect = bounds
        canvas.drawColor(Color.WHITE)
        // Example: percent 40 on bounds 300 wide gives a fill 120 wide, and percent 100 fills the
        // full width.
        val width = (percent / 100.0 * rect.width()).toInt()
        val height = rect.height()
        val roundTopRight: RectF = RectF(
            0f,
            0f,
            (width.toFloat()),
            (height.toFloat())
        )
        // The radii array holds x/y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. The left corners always use 20. The right corners use 12 only from
        // 100 percent up, so a partial fill ends with a square edge.
        val radius = if (percent > 99) 12f else 0f
        val roundedPath: Path = Path()
        roundedPath.addRoundRect(
            roundTopRight, floatArrayOf(20f, 20f, radius, radius, radius, radius, 20f, 20f),
            Path.Direction.CW
        )
        val roundPaint = Paint()
        // The '!!' requires a non-null context, and the getColor calls below rely on the resulting
        // smart cast.
        roundPaint.color = ContextCompat.getColor(context!!, R.color.color_bg_red_200)
        canvas.drawPath(roundedPath, roundPaint)
        val roundBorder = RectF(0f, 0f, rect.width().toFloat(), rect.height().toFloat())
        val pathBorder = Path()
        pathBorder.addRoundRect(
            roundBorder,
            floatArrayOf(20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f),
            Path.Direction.CW
        )
        val paintStroke = Paint()

        paintStroke.color = if (highlighted) {
            ContextCompat.getColor(context, ResourceR.color.color_primary_black)
        } else {
            ContextCompat.getColor(context, R.color.color_grey_dark_border)
        }
        paintStroke.style = Paint.Style.STROKE
        // The 4px stroke is centred on the border path, so only about half of it falls inside the
        // bounds.
        paintStroke.strokeWidth = 4f

        canvas.drawPath(pathBorder, paintStroke)
    }

    override fun setAlpha(alpha: Int) {


    }

    override fun setColorFilter(colorFilter: ColorFilter?) {


    }

    /**
     * Reported as opaque because draw first fills the whole canvas with white.
     */
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
