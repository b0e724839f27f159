package com.qualetro.atomdesign.component

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import com.quarero.mobile.renletec.R
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    private fun render(view: View, size: Int = 40): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, size, size)
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun roundedImageViewClipsItsCornersAndDrawsItsBorderFromAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cornerRadius, "12px")
            .addAttribute(R.attr.topRightRadius, "0px")
            .addAttribute(R.attr.borderWidth, "4px")
            .addAttribute(R.attr.borderColor, "#FF0000FF")
            .build()
        val view = RoundedImageView(context, attrs).apply { setImageDrawable(ColorDrawable(Color.GREEN)) }
        val bitmap = render(view)
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))          // rounded top-left corner
        assertEquals(Color.BLUE, bitmap.getPixel(39, 0))                // square top-right corner, border
        assertEquals(Color.BLUE, bitmap.getPixel(20, 1))                // border along the top edge
        assertEquals(Color.GREEN, bitmap.getPixel(20, 20))              // the image inside
    }

    @Test
    fun circularImageViewShowsTheImageInsideTheCircleOnly() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ciBorderWidth, "2px")
            .addAttribute(R.attr.ciBorderColor, "#FFFF0000")
            .build()
        val view = CircularImageView(context, attrs).apply { setImageDrawable(ColorDrawable(Color.GREEN)) }
        val bitmap = render(view)
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2))
        assertEquals(Color.RED, bitmap.getPixel(20, 0))
        assertEquals(Color.GREEN, bitmap.getPixel(20, 20))
    }

    @Test
    fun separatorTakesItsThicknessFromItsOrientationAndFallsBackToItsDefaultColour() {
        val vertical = Separator(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.separator_orientation, "vertical")
            .addAttribute(R.attr.separator_width, "3px")
            .build())
        vertical.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        assertEquals(3, vertical.measuredWidth)
        assertEquals(50, vertical.measuredHeight)

        val horizontal = Separator(context)
        horizontal.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST))
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.dimen_1dp), horizontal.measuredHeight)

        horizontal.setSeparatorColor(Color.MAGENTA)
        assertEquals(Color.MAGENTA, render(horizontal).getPixel(5, 5))
        horizontal.setSeparatorColor(null)
        assertEquals(context.getColor(R.color.separator_color_default), render(horizontal).getPixel(5, 5))
    }
}
