package src.dcapputils.uicomponent

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.quarero.mobile.renletec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCColorPicker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCViewsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aLayoutTakesItsShapeFromTheDcShapeAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.background_state, "SECONDARY")
            .addAttribute(R.attr.corner_radius, "8dp")
            .addAttribute(R.attr.corner_type, "LEFT_ONLY")
            .build()
        val layout = DCLinearLayout(context, attrs)
        val shape = layout.background as GradientDrawable
        assertEquals(Color.parseColor(DCColorPicker.SECONDARY), shape.color!!.defaultColor)
        val r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
        assertEquals(listOf(r, r, 0f, 0f, 0f, 0f, r, r), shape.cornerRadii!!.toList())

        // a background_state number and a plain colour both fill the shape
        layout.updateViewColor(1)
        assertEquals(Color.parseColor(DCColorPicker.PRIMARY), shape.color!!.defaultColor)
        layout.updateViewColor(Color.RED)
        assertEquals(Color.RED, shape.color!!.defaultColor)
    }

    @Test
    fun aButtonKeepsItsModeWhileItIsDisabled() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.button_mode, "SECONDARY_STROKED")
            .addAttribute(R.attr.text_value, "Join")
            .build()
        val button = DCButton(context, attrs)
        assertEquals("Join", button.text.toString())
        assertEquals(Color.parseColor(DCColorPicker.SECONDARY), button.currentTextColor)

        button.setEnabledBg(false)
        assertFalse(button.isEnabled)
        assertEquals(Color.WHITE, button.currentTextColor)
        button.setEnabledBg(true)
        assertTrue(button.isEnabled)
        assertEquals(Color.parseColor(DCColorPicker.SECONDARY), button.currentTextColor)
    }

    @Test
    fun aTextViewTakesItsTextMode() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.text_mode, "PARAGRAPH_MEDIUM_ERROR").build()
        val text = DCTextView(context, attrs)
        assertEquals(Color.parseColor(DCColorPicker.ERROR), text.currentTextColor)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics), text.textSize)
    }
}
