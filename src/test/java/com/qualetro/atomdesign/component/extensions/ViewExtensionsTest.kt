package com.qualetro.atomdesign.component.extensions

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.qualetro.atomdesign.component.constants.DrawablePosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtensionsTest {
    private val view = TextView(RuntimeEnvironment.getApplication())

    @Test
    fun visibilityHelpersShowHideAndToggle() {
        view.makeGone()
        assertEquals(View.GONE, view.visibility)
        view.makeVisible()
        assertEquals(View.VISIBLE, view.visibility)
        view.makeInvisible()
        assertEquals(View.INVISIBLE, view.visibility)
        view.toggleVisibility(true)
        assertEquals(View.VISIBLE, view.visibility)
        toggleVisibility(view, false)
        assertEquals(View.GONE, view.visibility)
        makeVisible(view)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun setTextOrGoneIfEmptyHidesForNullOrEmptyAndShowsText() {
        view.setTextOrGoneIfEmpty("Title")
        assertEquals("Title", view.text.toString())
        assertEquals(View.VISIBLE, view.visibility)
        view.setTextOrGoneIfEmpty("")
        assertEquals(View.GONE, view.visibility)
        view.setTextOrGoneIfEmpty("Back")
        assertEquals(View.VISIBLE, view.visibility)
        view.setTextOrGoneIfEmpty(null)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun setDrawableReplacesOnlyItsSide() {
        val left = ColorDrawable(Color.RED).apply { setBounds(0, 0, 4, 4) }
        val right = ColorDrawable(Color.BLUE).apply { setBounds(0, 0, 4, 4) }
        view.setDrawable(left, DrawablePosition.LEFT)
        view.setDrawable(right, DrawablePosition.RIGHT)
        assertSame(left, view.compoundDrawables[0])
        assertSame(right, view.compoundDrawables[2])
        view.setDrawable(null, DrawablePosition.RIGHT)
        assertSame(left, view.compoundDrawables[0])
        assertNull(view.compoundDrawables[2])
    }

    @Test
    fun colourAndTextRules() {
        assertEquals(Color.parseColor("#1D7885"), "#1D7885".parseColor())
        assertEquals(Color.BLACK, "not a colour".parseColor(Color.BLACK))
        assertEquals(Color.BLACK, parseColor(null, Color.BLACK))
        assertEquals(Color.WHITE, parseColor(" "))
        assertTrue("  \n".isPurelyEmpty())
        assertTrue((null as String?).isPurelyEmpty())
        assertFalse(" a ".isPurelyEmpty())
    }
}
