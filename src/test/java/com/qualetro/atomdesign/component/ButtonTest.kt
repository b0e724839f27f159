package com.qualetro.atomdesign.component

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.quarero.mobile.renletec.R
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.quarero.mobile.renletec.R as ThemeR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ButtonTest {
    private val activity = Robolectric.buildActivity(DesignSystemShowcase::class.java).setup().get()

    private fun button(id: Int) = activity.findViewById<Button>(id)
    private fun Button.label() = findViewById<android.widget.TextView>(R.id.btn_text)
    private fun Button.backgroundPixel() = (getChildAt(0).background as BitmapDrawable).bitmap.getPixel(0, 0)
    private fun color(id: Int) = ContextCompat.getColor(activity, id)
    private val teal = 0xFF1D7885.toInt()
    private val lightGrey = 0xFFEFEFEF.toInt()
    private val disabledGrey = 0xFFD0D0D0.toInt()

    @Test
    fun showcaseButtonsTakeTextTypeSizeIconAndStateFromTheirAttributes() {
        val primary = button(R.id.primary)
        assertEquals("primary", primary.text.toString())
        assertEquals(teal, primary.backgroundPixel())
        assertEquals(color(ThemeR.color.color_primary_white), primary.label().currentTextColor)
        assertTrue(primary.isEnabled)

        val secondary = button(R.id.secondary)
        assertEquals(lightGrey, secondary.backgroundPixel())
        assertEquals(color(ThemeR.color.color_primary_black), secondary.label().currentTextColor)

        val disabled = button(R.id.primary_disabled)
        assertFalse(disabled.isEnabled)
        assertEquals(disabledGrey, disabled.backgroundPixel())
        assertEquals(color(ThemeR.color.color_grey_500), disabled.label().currentTextColor)

        val medium = button(R.id.primary_medium)
        assertEquals(activity.resources.getDimensionPixelSize(ThemeR.dimen.medium_btn_width), medium.getChildAt(0).layoutParams.width)

        val pre = button(R.id.primary_pre_icon).label().compoundDrawablesRelative
        assertNotNull(pre[0]); assertNull(pre[2])
        val post = button(R.id.secondary_post_icon).label().compoundDrawablesRelative
        assertNull(post[0]); assertNotNull(post[2])
    }

    @Test
    fun enabledBackgroundAndButtonTypeSwitchAtRunTime() {
        val button = button(R.id.primary)
        button.setEnabledBg(false)
        assertFalse(button.isEnabled)
        assertEquals(disabledGrey, button.backgroundPixel())

        button.setEnabledBg(true)
        button.updateButtonType(isPrimaryButton = false)
        assertTrue(button.isEnabled)
        assertEquals(lightGrey, button.backgroundPixel())

        button.updateButtonType(isPrimaryButton = true)
        assertEquals(teal, button.backgroundPixel())
    }

    @Test
    fun textSetFromKotlinOrJavaShowsOnTheLabelAndIconsCanBeCleared() {
        val button = button(R.id.secondary_pre_icon)
        button.text = "Follow"
        assertEquals("Follow", button.label().text.toString())
        button.setText("Following")
        assertEquals("Following", button.text.toString())

        button.setDrawableSrcWithDrawableRes(R.drawable.ic_plus_v2, R.drawable.ic_send_v2)
        val both = button.label().compoundDrawablesRelative
        assertNotNull(both[0]); assertNotNull(both[2])
        button.removeDrawableSrc()
        assertTrue(button.label().compoundDrawablesRelative.all { it == null })
        assertEquals(View.VISIBLE, button.label().visibility)
    }

    @Test
    fun fabButtonReadsItsOwnEnabledAttribute() {
        val enabled = activity.findViewById<FabButton>(R.id.fab_large)
        val disabled = activity.findViewById<FabButton>(R.id.fab_large_disabled)
        fun FabButton.pixel() = (getChildAt(0).background as BitmapDrawable).bitmap.getPixel(0, 0)
        assertEquals(teal, enabled.pixel())
        assertEquals(disabledGrey, disabled.pixel())
    }
}
