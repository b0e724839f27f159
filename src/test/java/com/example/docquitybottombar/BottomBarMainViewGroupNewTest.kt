package com.example.docquitybottombar

import android.app.Application
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomBarMainViewGroupNewTest {

    private fun tab(name: String) = BottomTabAppBModel("tool", name, name, android.R.drawable.star_on, 1, 0, null, null)

    @Test
    fun showsOneSlotPerTabAndHidesTheRest() {
        val bar = BottomBarMainViewGroupNew(RuntimeEnvironment.getApplication())
        bar.setTabs(arrayListOf(tab("Feed"), tab("Chat"), tab("Tools")))

        assertEquals("Chat", bar.findViewById<TextView>(R.id.bottomBartext1).text.toString())
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.bottomLayout2).visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.bottomLayout3).visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.bottomLayout4).visibility)
    }
}
