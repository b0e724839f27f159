package com.qualetro.mychat.ui.imageeditor

import android.app.Application
import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertiesBSFragTest {

    private class Recorder : PropertiesBSFrag.Properties {
        val calls = mutableListOf<String>()
        override fun onColorChanged(colorCode: Int) { calls += "color:$colorCode" }
        override fun onOpacityChanged(opacity: Int) { calls += "opacity:$opacity" }
        override fun onBrushSizeChanged(brushSize: Int) { calls += "size:$brushSize" }
    }

    @Test
    fun brushSlidersAndColourRowReachTheEditorListener() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val sheet = PropertiesBSFrag()
        val recorder = Recorder()
        sheet.setPropertiesChangeListener(recorder)
        sheet.show(activity.supportFragmentManager, "properties")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        root.findViewById<SeekBar>(R.id.sbSize).progress = 40
        root.findViewById<SeekBar>(R.id.sbOpacity).progress = 120

        val colours = root.findViewById<RecyclerView>(R.id.rvColors)
        colours.measure(0, 0)
        colours.layout(0, 0, 1000, 200)
        colours.getChildAt(0).performClick()

        val blue = ContextCompat.getColor(activity, com.quarero.resourcelib.R.color.blue)
        assertEquals(listOf("size:40", "opacity:120", "color:$blue"), recorder.calls)
    }
}
