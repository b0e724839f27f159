package com.qualetro.feature.core.view.form

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.FormMobileInputField
import com.qualetro.feature.core.model.delegate.FormNormalInputField
import com.qualetro.feature.core.model.delegate.FormUiModel
import com.qualetro.feature.core.model.delegate.LabelUiModel
import com.qualetro.feature.core.model.delegate.ValidationsUiModel
import com.qualetro.feature.core.model.delegate.ValueUiModel
import com.qualetro.feature.core.states.FormViewState
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormViewTest {

    @Test
    fun theFormCollectsEachFieldAndIsCompleteOnceEveryFieldIsValid() {
        val form = FormView(RuntimeEnvironment.getApplication())
        val states = mutableListOf<FormViewState>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { form.uiStates.collect { states += it } }
        val name = FormNormalInputField(
            type = "text", name = TextUiModel("name"), label = TextUiModel("Name"), errorMsg = TextUiModel("Enter your name"),
            value = ValueUiModel(TextUiModel("Asha Rao"), null),
            validations = ValidationsUiModel(editable = true, required = true, maxLength = 40, minLength = 2, pattern = null)
        )
        val mobile = FormMobileInputField(
            name = TextUiModel("mobile"), label = TextUiModel("Mobile"), errorMsg = TextUiModel("Enter 10 digits"),
            value = ValueUiModel(TextUiModel(""), "91"),
            validations = ValidationsUiModel(editable = true, required = true, maxLength = 10, minLength = 10, pattern = "/[0-9]{10}/")
        )
        form.setFormData(FormUiModel(LabelUiModel(TextUiModel(""), TextUiModel(""), TextUiModel("Register"), TextUiModel(""), TextUiModel("")), listOf(name, mobile)))
        form.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        )
        form.layout(0, 0, 600, 2000)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Asha Rao", form.formMap["name"]?.value?.text)
        assertEquals(FormViewState.UpdatedForm(false), states.last())

        val mobileInput = form.layoutManager!!.findViewByPosition(1)!!.findViewById<EditText>(com.qualetro.feature.core.R.id.mobile_field_input)
        mobileInput.setText("9876543210")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        collector.cancel()

        assertEquals("9876543210", form.formMap["mobile"]?.value?.text)
        assertEquals(FormViewState.UpdatedForm(true), states.last())
    }
}
