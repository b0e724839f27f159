package com.qualetro.util

import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.listener.ONDilaogYesNoClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertDialogUtilTest {

    @Test
    fun theListenerHearsTheButtonAndAnEmptyTextLeavesItsButtonOut() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        val listener = object : ONDilaogYesNoClickListener {
            override fun onYesClick(data: Any?) { heard += "yes" }
            override fun onNoClick(data: Any?) { heard += "no" }
        }

        val dialog = AlertDialogUtil.showDialog(null, "K501", null, "", activity, listener)!!
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("yes"), heard)
    }
}
