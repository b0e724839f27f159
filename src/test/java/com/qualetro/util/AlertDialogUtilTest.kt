package com.qualetro.util

import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.listener.ONDilaogYesNoClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun theUpdateButtonOpensTheStorePageAndTheCrossOnlyCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val crossed = AlertDialogUtil.updateAppDialog(activity)!!
        crossed.findViewById<View>(com.qualetro.mychat.R.id.iv_update_app_cross)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(crossed.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        val updated = AlertDialogUtil.updateAppDialog(activity)!!
        updated.findViewById<View>(com.qualetro.mychat.R.id.btn_update_app_now)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(updated.isShowing)
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
    }
}
