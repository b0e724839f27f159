/*
 * Builds a rounded, shadowed background drawable for a view from color and dimension resources.
 * Resource IDs are resolved through the view's context, and the shadow gravity chooses the
 * paddings and a vertical shadow offset. The view is switched to a software layer so the paint's
 * shadow layer is drawn. The rounded ShapeDrawable is returned wrapped in a LayerDrawable that is
 * inset by the elevation.
 */
package src.dcapputils.uicomponent

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object DCViewUtil {

    /**
     * function to generate a drawable for Shadow corners on a view.
     */
    fun generateBackgroundWithShadow(view: View, @ColorRes backgroundColor: Int, @DimenRes cornerRadius: Int,
                                     @ColorRes shadowColor: Int, @DimenRes elevation: Int, shadowGravity: Int): Drawable {

        // Dimensions resolve to pixels, and elevation is truncated to Int because Rect padding and
        // layer insets take whole pixels.
        val fCornerRaidus = view.context.resources.getDimension(cornerRadius)
        val iElevation = view.context.resources.getDimension(elevation).toInt()
        val iShadowColor = ContextCompat.getColor(view.context, shadowColor)
        val iBackgroundColor = ContextCompat.getColor(view.context, backgroundColor)

        // Eight values give an x and a y radius for each of the four corners, all equal here.
        val roundRadius = floatArrayOf(fCornerRaidus, fCornerRaidus,
                fCornerRaidus, fCornerRaidus, fCornerRaidus, fCornerRaidus,
                fCornerRaidus, fCornerRaidus)


        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.setShadowLayer(fCornerRaidus, 0.0f, 0.0f, 0)

        val padding = Rect()
        var shadowOffset = 0
        // Example with a 6px elevation: Gravity.TOP gives top padding 12, bottom 6 and
        // shadowOffset -2, so the shadow shifts up. BOTTOM and any unlisted gravity give top 6,
        // bottom 12 and offset +2. CENTER gives 6 on both sides and leaves the offset at 0.
        when (shadowGravity) {
            Gravity.TOP -> {
                padding.top = iElevation * 2
                padding.bottom = iElevation
                shadowOffset = -iElevation / 3
            }
            Gravity.BOTTOM -> {
                padding.top = iElevation
                padding.bottom = iElevation * 2
                shadowOffset = iElevation / 3
            }
            Gravity.CENTER -> {
                padding.top = iElevation
                padding.bottom = iElevation
            }
            else -> {
                padding.top = iElevation
                padding.bottom = iElevation * 2
                shadowOffset = iElevation / 3
            }
        }
        padding.left = iElevation
        padding.right = iElevation

        val shapeDrawable = ShapeDrawable()
        shapeDrawable.setPadding(padding)
        shapeDrawable.paint.color = iBackgroundColor
        // The blur radius is a third of the corner radius, and the offset is vertical only, so the
        // shadow spreads evenly left and right.
        shapeDrawable.paint.setShadowLayer((fCornerRaidus / 3), 0.0f, shadowOffset.toFloat(), iShadowColor)

        // A software layer is set on the view itself, not just on the drawable, so the shadow
        // layer on this paint is rendered.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)

        shapeDrawable.shape = RoundRectShape(roundRadius, null, null)

        val layerDrawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
        // Left and right are inset by the elevation, and top and bottom by twice the elevation,
        // which leaves room around the shape for its shadow.
        layerDrawable.setLayerInset(0, iElevation, iElevation * 2, iElevation, iElevation * 2)
        return layerDrawable
    }
}
