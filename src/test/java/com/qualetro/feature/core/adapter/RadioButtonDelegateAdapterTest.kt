package com.qualetro.feature.core.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.databinding.DelegateAdapterRadioButtonBinding
import com.qualetro.feature.core.model.delegate.RadioAdapterUiModel
import com.qualetro.feature.core.states.RadioAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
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
class RadioButtonDelegateAdapterTest {

    @Test
    fun rowsShowTheirChoiceAndATapOnRowOrButtonSendsItsId() {
        val radio = RadioButtonDelegateAdapter()
        val adapter = CompositeAdapter.Builder().add(radio).build()
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            adapter.submitList(listOf(RadioAdapterUiModel("t1", "Cardiology", false), RadioAdapterUiModel("t2", "Oncology", true)))
            measure(
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 400, 2000)
        }
        val rows = (0 until 2).map { DelegateAdapterRadioButtonBinding.bind(list.layoutManager!!.findViewByPosition(it)!!) }
        assertEquals(listOf("Cardiology", "Oncology"), rows.map { it.tvRadioDelegateAdapter.text.toString() })
        assertEquals(listOf(false, true), rows.map { it.rbDelegateAdapter.isChecked })

        val clicked = mutableListOf<RadioAdapterViewState>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { radio.uiStates.collect { clicked += it } }
        rows[0].root.performClick()
        rows[1].rbDelegateAdapter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        assertEquals(listOf(RadioAdapterViewState.OnRadioClicked("t1"), RadioAdapterViewState.OnRadioClicked("t2")), clicked)
    }
}
