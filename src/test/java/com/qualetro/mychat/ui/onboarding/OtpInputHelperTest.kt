package com.qualetro.mychat.ui.onboarding

import android.app.Application
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.qualetro.mychat.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The four OTP boxes of the login screen, fed through their hidden field as the keyboard feeds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpInputHelperTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val field = EditText(context).apply { id = R.id.otp_edit_text }
    private val layout = LinearLayout(context).apply {
        listOf(R.id.otp_box_1, R.id.otp_box_2, R.id.otp_box_3, R.id.otp_box_4).forEach { addView(TextView(context).apply { id = it }) }
        addView(field)
    }
    private val helper = OtpInputHelper(context, layout)
    private val reported = mutableListOf<String>()

    init {
        helper.setOnOtpChangeListener { reported.add(it) }
    }

    private fun type(text: String) = field.setText(text)

    @Test
    fun digitsTypedOneByOneFillTheBoxesAndAreReported() {
        "1234".forEach { type(it.toString()) }
        type("9")

        assertEquals("1234", helper.getOtp())
        assertEquals(listOf("1", "12", "123", "1234"), reported)
        assertEquals("", field.text.toString())
    }

    @Test
    fun aPasteReplacesTheCodeWithItsDigitsAndDeleteClearsBackwards() {
        type("5")
        // Only the digits of a paste are kept, so "7-8 9" arrives whole as "789".
        type("7-8 9")
        assertEquals("789", helper.getOtp())

        // The cursor stands on the empty fourth box: delete clears the third.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals("78", helper.getOtp())
        type("a")
        assertEquals("78", helper.getOtp())
    }
}
